/*
 * Drives three payment paths from the outside, mostly through reflection so that app classes are
 * reached by name: a WebView's JavaScript bridge, the WeChat pay result screen fed a response by
 * hand, and AwardHelper with a dynamic-proxy listener. Each test checks its outcome through
 * toasts, a finishing activity, the server's order record read with asUser, or the calls the proxy
 * recorded.
 */
package com.galnero.spend.yw.user.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part A: paying from an H5 page (A13), the WeChat Pay result (A14), the lucky draw after a paid order (A16). */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * JUnit runs this once before any test in the class.
     */
    @BeforeClass
    public static void start() throws Exception {
        A.server();
    }

    /**
     * Runs before every test, so no test depends on what an earlier one left behind.
     */
    @Before
    public void reset() throws Exception {
        A.fresh();
    }

    /** An H5 page asks to pay an unpaid order through its bridge; the stand-in takes no money and the failure shows. */
    @Test
    public void a13PayFromAnH5Page() throws Exception {
        logIn("13800000001", "123456");
        Bundle extras = new Bundle();
        extras.putString("url", base + "h5/app/pay.html");
        Activity a = open("ui.webview.WebViews", extras);
        // Robolectric's WebView shadow returns the object the screen registered with
        // addJavascriptInterface under the name "android".
        Object bridge = shadowOf((WebView) a.findViewById(R.id.web_upper)).getJavascriptInterface("android");
        // getMethod matches the exact parameter list (String, String, String, int, String), so any
        // change to the bridge method's signature throws NoSuchMethodException here; setAccessible
        // lets invoke reach it even if the bridge class itself is not public.
        Method pay = bridge.getClass().getMethod("payAil", String.class, String.class, String.class, int.class, String.class);
        pay.setAccessible(true);
        pay.invoke(bridge, "o1", "1", "u1", 1, "PO2024O1");
        assertTrue(toast("支付"));
        // The order's status is read from data.platformOrder and must still be 1 after the failed
        // attempt.
        assertTrue(asUser("order/PlatformOrder/getMyPlatformOrderVO?platformOrderId=o1").getJSONObject("data").getJSONObject("platformOrder").getInt("status") == 1);
    }

    /** WeChat reports a cancelled payment: the result screen says so and closes. */
    @Test
    public void a14WeChatPayCancelled() throws Exception {
        Activity a = open("wxapi.WXPayEntryActivity", null);
        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code; onResp is called directly, as the SDK would
        // call it.
        resp.errCode = -2;
        ((IWXAPIEventHandler) a).onResp(resp);
        assertTrue(toast("支付取消"));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
    }

    /** A paid order earns one lucky draw: the offer opens the draw page with the user's token; a second ask gets none. */
    @Test
    public void a16LuckyDrawAfterPaidOrder() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("ui.crash.CrashActivity", null);
        // The polling lambdas below read this list while the listener may be adding to it from
        // another thread.
        List<String> calls = new CopyOnWriteArrayList<>();
        Class<?> l = Class.forName(P + "utils.AwardHelper$IAwardClickListener");
        // Each call is recorded as its method name plus ":" and its first argument, so ok(url)
        // becomes "ok:<url>" and a call with no arguments, such as error(), becomes just "error".
        Object listener = Proxy.newProxyInstance(l.getClassLoader(), new Class[]{l}, (p, m, args) -> {
            calls.add(m.getName() + (args == null ? "" : ":" + args[0]));
            return null;
        });
        call("utils.AwardHelper", "addAwardClickListener", listener);
        call("utils.AwardHelper", "requestAward", a, "1", "o2");
        // Polls for up to 20000 ms, because the offer appears only after the server answers.
        assertTrue(TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "你获得一次抽奖机会".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()), 20000));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        String token = prefs().getString("user_token", "");
        // The recorded calls become the failure message, so a mismatch shows what was received.
        assertTrue(calls.toString(), calls.contains("ok:" + base + "h5/lucky-draw?token=" + token));
        // The same order is asked for again, and this time only the error callback is expected.
        call("utils.AwardHelper", "requestAward", a, "1", "o2");
        assertTrue(TestSupport.waitUntil(() -> calls.contains("error"), 20000));
    }
}
