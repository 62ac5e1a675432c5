package com.galnero.spend.yw.user.f;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of part F's tests: screens by class name, taps, lists, logging in. */
final class F {
    static final String P = "com.galnero.spend.yw.user.";
    static final long WAIT = 20000;
    static String base;

    private F() {
    }

    /** Starts the stand-in server and resets its store. */
    static void server() throws Exception {
        assertTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
        get("_stub/reset");
        TestSupport.fresh();
    }



    /** Starts the screen the app just asked for. */
    static Activity follow(String cls) throws Exception {
        Intent i = TestSupport.nextStartedIntent(WAIT);
        assertNotNull("no screen started", i);
        assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().equals(P + cls));
        return TestSupport.launch(i);
    }

    /** Logs in through the app's password login screen (the newer API's token). */
    static void logIn() throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_passwd, "123456");
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(until(() -> !prefs().getString("user_token", "").isEmpty()));
        TestSupport.nextStartedIntent(WAIT);
    }

    /**
     * The old API's login call of the app (PasswdLoginPresenter), which stores its access and refresh tokens; made on
     * the feedback screen, which calls nothing when it opens (an old call without the token would send the app to
     * the login screen and clear the newer login).
     */
    static void logInOld() throws Exception {
        Activity on = open("ui.feed.FeedBackActivity", null);
        Class<?> view = Class.forName(P + "ui.login.passwd.PasswdLoginContract$View");
        Object v = Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (p, m, args) -> null);
        Object presenter = Class.forName(P + "ui.login.passwd.PasswdLoginPresenter").getConstructors()[0].newInstance(on, v);
        presenter.getClass().getMethod("loadData", String.class, String.class).invoke(presenter, "13800000001", "123456");
        assertTrue(until(() -> prefs().getString("refresh_token", "").startsWith("refresh")));
    }

    static boolean until(java.util.function.BooleanSupplier cond) {
        return TestSupport.waitUntil(cond, WAIT);
    }

    static boolean toast(String text) {
        return until(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A tap a second (of real time too) after the last one (screens drop taps closer than FilterDoubleClick's second). */
    static void tap(View v) throws InterruptedException {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait);
        assertNotNull(v);
        v.performClick();
        lastTap = System.currentTimeMillis();
        ShadowLooper.idleMainLooper();
    }

    /** FilterDoubleClick counts real time between taps. */
    private static long lastTap;

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(View v) {
        return String.valueOf(((TextView) v).getText());
    }

    static int count(View list) {
        if (list instanceof RecyclerView)
            return ((RecyclerView) list).getAdapter() == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
        return ((AdapterView<?>) list).getAdapter() == null ? -1 : ((AdapterView<?>) list).getAdapter().getCount();
    }

    /** Row i of a list, laid out on a phone-sized screen. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** An app bean (such as the "order_detail" extra) from the JSON the server sent for it. */
    static Serializable bean(String cls, String json) throws Exception {
        return (Serializable) new Gson().fromJson(json, Class.forName(P + cls));
    }


    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

}
