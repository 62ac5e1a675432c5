package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of part C's tests: the server, logging in, opening screens by name, taps, popups, server reads. */
final class C {
    static final String P = "com.galnero.spend.yw.user.";
    static String base;

    private C() {
    }

    /** Starts the stand-in server. */
    static void server() {
        assertTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
    }

    /**
     * Puts the server's store back to the seed, and the app's double-tap filter back to no tap: its last tap time is
     * static and each test starts its clock anew.
     */
    static void fresh() throws Exception {
        get("_stub/reset");
        TestSupport.fresh();
    }


    /** Logs in through the app's password login screen. */
    static void logIn(String phone, String password) throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        ((TextView) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) a.findViewById(R.id.et_login_passwd)).setText(password);
        tap(a.findViewById(R.id.img_agree));
        TestSupport.forgetLastTap();
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> !prefs().getString("user_token", "").isEmpty(), 20000));
        TestSupport.nextStartedIntent(20000);
    }


    static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) v);
            else if (v instanceof java.io.Serializable && !(v instanceof String)) b.putSerializable((String) kv[i], (java.io.Serializable) v);
            else b.putString((String) kv[i], (String) v);
        }
        return b;
    }

    static void tap(View v) throws Exception {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        TestSupport.forgetLastTap(); // the double-tap filter's clock is the real one, which a test outruns
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps row i of a ListView or GridView once it shows rows. */
    static void tapRow(AdapterView<?> list, int i) {
        assertTrue("rows", TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > i, 20000));
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the list shows more than n rows, lays it out, and returns it. */
    static androidx.recyclerview.widget.RecyclerView rows(androidx.recyclerview.widget.RecyclerView rv, int n) {
        assertNotNull(rv);
        assertTrue("rows", TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > n, 20000));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** The view of row i of a laid-out list. */
    static View row(androidx.recyclerview.widget.RecyclerView rv, int i) {
        View v = rv.getLayoutManager().findViewByPosition(i);
        assertNotNull("row " + i, v);
        return v;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        assertTrue("popup", TestSupport.waitUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing(), 20000));
        return app.getLatestPopupWindow().getContentView();
    }


    static String started() {
        return next().getComponent().getClassName().substring(P.length());
    }

    static boolean toast(String part) {
        return TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part), 20000);
    }

    static boolean shows(Activity a, String text) {
        return TestSupport.waitUntil(() -> has(a.getWindow().getDecorView(), text), 20000);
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


    /** Waits until the stand-in server, asked as the logged-in user, answers that path with text holding that part. */
    static boolean serverHas(String path, String text) {
        return TestSupport.waitUntil(() -> {
            try {
                return asUser(path).contains(text);
            } catch (Exception e) {
                return false;
            }
        }, 20000);
    }

    /** A GET to the stand-in server as the logged-in user. */
    static String asUser(String path) throws Exception {
        java.net.URLConnection c = new URL(base + path).openConnection();
        c.setRequestProperty("token", prefs().getString("user_token", ""));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }


    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Starts the screen the app started last and returns it. */
    static Activity follow() throws Exception {
        return TestSupport.launch(next());
    }

    /** The view under v that shows exactly this text. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Passes the captcha the app shows before it sends an SMS code; returns the code the server sent. */
    static String captcha(String phone) throws Exception {
        assertTrue("captcha", TestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 20000));
        tap(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "验证"));
        String[] code = new String[1];
        assertTrue("sms", TestSupport.waitUntil(() -> {
            try {
                code[0] = new org.json.JSONObject(get("_stub/sms?phone=" + phone)).optString("data", "");
                return !code[0].isEmpty() && !code[0].equals("null");
            } catch (Exception e) {
                return false;
            }
        }, 20000));
        return code[0];
    }

    /** Types six digits into the screen's PasswordView. */
    static void pin(Activity a, String digits) {
        ((TextView) ((ViewGroup) a.findViewById(R.id.pwd_view)).getChildAt(0)).setText(digits);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the screen's field (set when its answer arrives) reads this value. */
    static boolean fieldIs(Object o, String name, Object value) {
        return TestSupport.waitUntil(() -> {
            try {
                java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
                f.setAccessible(true);
                return value.equals(f.get(o));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, 20000);
    }

    /** Forgets the last guarded tap (the double-tap filter uses the real clock), as a user waiting a second would. */
    static void unguard() throws Exception {
        java.lang.reflect.Field f = Class.forName(P + "view.FilterDoubleClick").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0);
    }

    /** Waits until a row of the list (as its adapter draws it) shows the text. */
    static boolean listShows(AdapterView<?> list, String text) {
        assertNotNull(list);
        return TestSupport.waitUntil(() -> {
            android.widget.Adapter ad = list.getAdapter();
            if (ad == null) return false;
            for (int i = 0; i < ad.getCount(); i++) if (has(ad.getView(i, null, list), text)) return true;
            return false;
        }, 20000);
    }
}
