package com.galnero.spend.yw.user.a;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part A: the helpers other screens call (A17 Taobao, A18 JD, A20 pay-password popup), the WeChat callback (A15) and
 * the screens nothing in the app opens, run from their Intent (A21 old settings, A22 picture viewer, A24-A28).
 */
@RunWith(RobolectricTestRunner.class)
public class HelperJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        A.server();
    }

    @Before
    public void reset() throws Exception {
        A.fresh();
    }

    /** Taobao goods for a user who has not authorised Taobao go to its authorisation page, which can't open here. */
    @Test
    public void a17TaobaoGoodsNeedAuthorisation() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("ui.crash.CrashActivity", null);
        Object goods = new Gson().fromJson("{\"itemId\":\"tb1\",\"clickUrl\":\"//item.taobao.com/item.htm?id=1\"}",
                Class.forName(P + "newedition.bean.TaoBaoGoodsListEntity$DataBean$ListBean"));
        call("utils.AliUtils", "getTaoBaoStatus", a, goods);
        assertTrue(toast("无法打开淘宝页面"));
    }

    /** A JD page asks for the JD app, which is not installed. */
    @Test
    public void a18JdPageWithoutTheJdApp() throws Exception {
        call("utils.JDUtils", "openJd", RuntimeEnvironment.getApplication(), "https://item.jd.com/1.html", "u1");
        assertTrue(toast("未安装京东app"));
    }

    /** WeChat's login/share callback screen hands the result on and closes. */
    @Test
    public void a15WeChatCallback() throws Exception {
        Activity a = open("wxapi.WXEntryActivity", null);
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
    }

    /** The pay-password popup checks six digits with the server: a wrong one is cleared, the right one goes on. */
    @Test
    public void a20PayPasswordPopup() throws Exception {
        logIn("13800000001", "123456");
        logInOld("13800000001", "123456");
        Activity a = open("ui.crash.CrashActivity", null);
        boolean[] verified = new boolean[1];
        Class<?> v = Class.forName(P + "utils.DialogUtils$DiaLogVerify");
        Object listener = Proxy.newProxyInstance(v.getClassLoader(), new Class[]{v}, (p, m, args) -> verified[0] = true);
        call("utils.DialogUtils", "PayPwd", a, listener);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText pwd = popup.getContentView().findViewById(R.id.et_pay_pwd);
        pwd.setText("654321");
        assertTrue(toast("支付密码错误"));
        assertEquals("", pwd.getText().toString());
        pwd.setText("123456");
        assertTrue(TestSupport.waitUntil(() -> verified[0] && !popup.isShowing(), 20000));
    }

    /** The old settings screen logs out: the stored user goes and the login screen opens. */
    @Test
    public void a21OldSettingsLogOut() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("ui.setting.SettingActivity", null);
        tap(a.findViewById(R.id.btn_login_out));
        assertEquals("", prefs().getString("user_id", ""));
        opened("ui.login.LoginActivity");
    }

    /** The picture viewer opens on the tapped picture and counts the pages. */
    @Test
    public void a22PictureViewer() throws Exception {
        Bundle extras = new Bundle();
        extras.putStringArrayList("url", new ArrayList<>(Arrays.asList(base + "img/m1-1.png", base + "img/m1-2.png")));
        extras.putInt("position", 1);
        Activity a = open("ui.big.BigPictureActivity", extras);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_big_picture)).getCurrentItem());
        assertEquals("2/2", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** The picture viewer, made anew by the system (a turn of the screen, a return after the app was ended), shows its pictures again. */
    @Test
    @SuppressWarnings("unchecked")
    public void a22PictureViewerMadeAnew() throws Exception {
        Bundle extras = new Bundle();
        extras.putStringArrayList("url", new ArrayList<>(Arrays.asList(base + "img/m1-1.png", base + "img/m1-2.png")));
        extras.putInt("position", 1);
        org.robolectric.android.controller.ActivityController<Activity> c = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(P + "ui.big.BigPictureActivity"), intent("ui.big.BigPictureActivity", extras)).setup();
        try {
            c.recreate();
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) c.get()).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_big_picture + ":1");
            java.lang.reflect.Field url = page.getClass().getDeclaredField("url");
            url.setAccessible(true);
            assertEquals(base + "img/m1-2.png", url.get(page));
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** The crash screen shows the error and restarts the app at the tabs. */
    @Test
    public void a24CrashScreen() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("errorMsg", "java.lang.IllegalStateException: boom");
        Activity a = open("ui.crash.CrashActivity", extras);
        assertEquals("java.lang.IllegalStateException: boom", ((TextView) a.findViewById(R.id.tv_error_msg)).getText().toString());
        tap(a.findViewById(R.id.btn_reboot));
        opened("ui.main.MainActivity");
    }

    /** The violation notice sends the user back to log in. */
    @Test
    public void a25ViolationNotice() throws Exception {
        Activity a = open("ui.black.BlackerActity", null);
        assertEquals("违规处罚通知", ((TextView) a.findViewById(R.id.tv_top_name)).getText().toString());
        tap(a.findViewById(R.id.ibtn_bar_left));
        opened("ui.login.LoginActivity");
    }

    /** The loading screen closes when the app posts that its requests finished. */
    @Test
    public void a26LoadingScreen() throws Exception {
        Activity a = open("ui.main.LoadingActivity", null);
        Object bus = call("base.AppBus", "getInstance");
        bus.getClass().getMethod("post", Object.class).invoke(bus, Class.forName(P + "otto.NetRequestFinishEvent").newInstance());
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
    }

    /** The update service hands the APK link to the system downloader. */
    @Test
    public void a27DownloadUpdate() throws Exception {
        assertTrue(built("service.UpdateService"));
        Intent i = new Intent().putExtra("app_download_url", base + "h5/download/app.apk");
        Robolectric.buildService(Class.forName(P + "service.UpdateService").asSubclass(android.app.Service.class), i)
                .create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request r = null;
        for (long id = 0; r == null && id < 10; id++) r = shadowOf(dm).getRequest(id);
        assertEquals(base + "h5/download/app.apk", shadowOf(r).getUri().toString());
    }

    /** Started again for a second download, the update service still listens once for downloads to end, until it ends. */
    @Test
    public void a27DownloadUpdateTwice() throws Exception {
        Intent i = new Intent().putExtra("app_download_url", base + "h5/download/app.apk");
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = Robolectric.buildService(
                Class.forName(P + "service.UpdateService").asSubclass(android.app.Service.class), i).create().startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, updateListeners());
        c.destroy();
        assertEquals(0, updateListeners());
    }

    private static long updateListeners() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getBroadcastReceiver().getClass().getName().startsWith(P + "service.UpdateService")).count();
    }

    /** Started again by the system after it was ended, without its intent, the update service downloads nothing. */
    @Test
    public void a27UpdateServiceRestarted() throws Exception {
        android.app.Service s = Robolectric.buildService(Class.forName(P + "service.UpdateService").asSubclass(android.app.Service.class))
                .create().get();
        s.onStartCommand(null, 0, 2);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(dm).getRequestCount());
    }

    /** When its download fails, the update service ends, and with it its notice. */
    @Test
    public void a27UpdateServiceEndsAfterDownload() throws Exception {
        Intent i = new Intent().putExtra("app_download_url", base + "h5/download/app.apk");
        android.app.Service s = Robolectric.buildService(Class.forName(P + "service.UpdateService").asSubclass(android.app.Service.class), i)
                .create().startCommand(0, 1).get();
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request r = null;
        for (long id = 0; r == null && id < 10; id++) r = shadowOf(dm).getRequest(id);
        shadowOf(r).setStatus(DownloadManager.STATUS_FAILED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertTrue(TestSupport.waitUntil(() -> shadowOf(s).isStoppedBySelf(), 5000));
    }

    /** The update service's notice, which keeps it in the foreground, is on a channel of the app, as Android 8 and later require. */
    @Test
    public void a27UpdateNoticeChannel() throws Exception {
        android.app.Service s = Robolectric.buildService(Class.forName(P + "service.UpdateService").asSubclass(android.app.Service.class))
                .create().get();
        android.app.NotificationManager nm = (android.app.NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = shadowOf(s).getLastForegroundNotification().getChannelId();
        assertTrue(channel != null && nm.getNotificationChannel(channel) != null);
    }

    /** The grab-order popup shows the text set on it. */
    @Test
    public void a28GrabOrderPopupText() throws Exception {
        Activity a = open("ui.crash.CrashActivity", null);
        Object popup = Class.forName(P + "newedition.utils.CheckDialog").getConstructor(Context.class).newInstance(a);
        popup.getClass().getMethod("setContent", String.class).invoke(popup, "附近有新订单");
        java.lang.reflect.Field tit = popup.getClass().getDeclaredField("tvTit");
        tit.setAccessible(true);
        assertEquals("附近有新订单", ((TextView) tit.get(popup)).getText().toString());
    }

    /** The grab-order popup counts down and its card opens the order to grab. */
    @Test
    public void a28GrabOrderPopup() throws Exception {
        Activity a = open("ui.crash.CrashActivity", null);
        Object popup = Class.forName(P + "newedition.utils.CheckDialog").getConstructor(Context.class).newInstance(a);
        popup.getClass().getMethod("show").invoke(popup);
        java.lang.reflect.Field card = popup.getClass().getDeclaredField("relGrabBill");
        card.setAccessible(true);
        ((View) card.get(popup)).performClick();
        opened("newedition.activity.GrabtheBillDetailActivity");
    }

    /** Shown again after a dismiss, the grab-order popup comes back with its countdown from the start. */
    @Test
    public void a28GrabOrderPopupShownAgain() throws Exception {
        Activity a = open("ui.crash.CrashActivity", null);
        Object popup = Class.forName(P + "newedition.utils.CheckDialog").getConstructor(Context.class).newInstance(a);
        java.lang.reflect.Field time = popup.getClass().getDeclaredField("tvTime");
        time.setAccessible(true);
        TextView tv = (TextView) time.get(popup);
        popup.getClass().getMethod("show").invoke(popup);
        assertTrue(TestSupport.waitUntil(() -> "(28s)".equals(tv.getText().toString()), 5000));
        popup.getClass().getMethod("dismiss").invoke(popup);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        popup.getClass().getMethod("show").invoke(popup);
        assertTrue(TestSupport.waitUntil(() -> "(29s)".equals(tv.getText().toString()) && tv.isAttachedToWindow(), 5000));
    }
}
