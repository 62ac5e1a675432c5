package com.galnero.spend.yw.user.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.TestSupport;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of part B's tests: the server, logging in, the tab host and its fragments, taps, lists. */
final class B {
    static final String P = "com.galnero.spend.yw.user.";
    static String base;

    private B() {
    }

    /** Starts the stand-in server. */
    static void server() {
        assertTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
    }

    /** Before each test: the server back to its seed, a fresh app state (TestSupport.fresh). */
    static void reset() throws Exception {
        get("_stub/reset");
        TestSupport.fresh();
    }

    /** Logs in to the old API too, through the login screen's presenter (PasswdLoginPresenter, the old login call). */
    static void logInOld(String phone, String password) throws Exception {
        logIn(phone, password);
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        java.lang.reflect.Field f = Class.forName(P + "base.BaseActivity").getDeclaredField("mPresenter");
        f.setAccessible(true);
        Object presenter = f.get(a);
        prefs().edit().remove("access_token").commit(); // a second login in one test waits for its own token
        presenter.getClass().getMethod("loadData", String.class, String.class).invoke(presenter, phone, password);
        assertTrue(TestSupport.waitUntil(() -> !prefs().getString("access_token", "").isEmpty(), 20000));
    }


    /** The tab host as the app's start leaves it, on the home tab. */
    static FragmentActivity main() throws Exception {
        return (FragmentActivity) open("ui.main.MainActivity", null);
    }

    /** The fragment of that class once it is added and has its view, searched through child fragments too. */
    static Fragment fragment(FragmentActivity a, String cls) {
        Fragment[] f = new Fragment[1];
        assertTrue(cls, TestSupport.waitUntil(() -> (f[0] = find(a.getSupportFragmentManager().getFragments(), P + cls)) != null
                && f[0].getView() != null, 20000));
        return f[0];
    }

    private static Fragment find(java.util.List<Fragment> list, String cls) {
        for (Fragment f : list) {
            if (f.getClass().getName().equals(cls) && f.isAdded()) return f;
            if (f.isAdded()) {
                Fragment c = find(f.getChildFragmentManager().getFragments(), cls);
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Waits until the list under id in the fragment shows rows, and returns it. */
    static RecyclerView rows(Fragment f, int id) {
        RecyclerView rv = f.getView().findViewById(id);
        assertNotNull(rv);
        assertTrue("rows", TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 20000));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** A user's tap after a pause: the double-tap filter (real clock) lets it through. */
    static void tap(View v) throws Exception {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        TestSupport.forgetLastTap(); // the double-tap filter's clock is the real one, which a test outruns
        java.lang.reflect.Field last = Class.forName(P + "view.FilterDoubleClick").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }


    static String started() {
        return next().getComponent().getClassName().substring(P.length());
    }

    static boolean toast(String text) {
        return TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 20000);
    }

    static boolean shows(View v, String text) {
        return TestSupport.waitUntil(() -> has(v, text), 20000);
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }


    /** A GET to the stand-in server as the logged-in user. */
    static org.json.JSONObject asUser(String path) throws Exception {
        java.net.URLConnection c = new URL(base + path).openConnection();
        c.setRequestProperty("token", prefs().getString("user_token", ""));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new org.json.JSONObject(s.useDelimiter("\\A").next());
        }
    }

    /** Waits until the call as the user answers with text holding that part. */
    static boolean serverSays(String path, String part) {
        return TestSupport.waitUntil(() -> {
            try {
                return asUser(path).toString().contains(part);
            } catch (Exception e) {
                return false;
            }
        }, 20000);
    }

}
