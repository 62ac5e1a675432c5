package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of part G's tests: opening screens by class name, taps, the captcha, SMS codes, logging in. */
final class G {
    static final String P = "com.galnero.spend.yw.user.";
    static final String MAIN = P + "ui.main.MainActivity";
    static String base;

    private G() {
    }

    /** Starts the stand-in server. */
    static void server() {
        base = TestSupport.server();
    }

    /** A fresh app state and the server store back to its seed, before each test. */
    static void fresh() throws Exception {
        TestSupport.fresh();
        lastTap = 0;
        get("_stub/reset");
    }

    /** Logs in through the app's password login screen. */
    static void logIn(String phone, String password) throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, phone);
        type(a, R.id.et_login_passwd, password);
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> !prefs().getString("user_token", "").isEmpty(), 20000));
        next();
    }

    /** Logs in to the old API too, through the old login's presenter (the app's own call), as its screens need. */
    static void logInOld(String phone, String password) throws Exception {
        Activity on = open("ui.crash.CrashActivity", null);
        Class<?> view = Class.forName(P + "ui.login.passwd.PasswdLoginContract$View");
        Object v = java.lang.reflect.Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (p, m, args) -> null);
        Object presenter = Class.forName(P + "ui.login.passwd.PasswdLoginPresenter").getConstructors()[0].newInstance(on, v);
        prefs().edit().remove("refresh_token").commit(); // a second login in one test waits for its own token
        presenter.getClass().getMethod("loadData", String.class, String.class).invoke(presenter, phone, password);
        assertTrue(TestSupport.waitUntil(() -> prefs().getString("refresh_token", "").startsWith("refresh"), 20000));
    }

    /** Starts a screen of the app by class name, as its callers do. */
    static Activity open(String cls, Bundle extras) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), P + cls);
        if (extras != null) intent.putExtras(extras);
        return TestSupport.launch(intent);
    }

    static long lastTap;

    /** A tap over a second (real time) after the last one (the screens drop taps closer than FilterDoubleClick's second). */
    static void tap(View v) {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) TestSupport.waitUntil(() -> false, wait);
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(v);
        v.performClick();
        lastTap = System.currentTimeMillis();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps "验证" in the captcha dialog the screen opened. */
    static void passCaptcha() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("captcha dialog", d);
        View verify = find(d.getWindow().getDecorView(), "验证");
        assertNotNull(verify);
        verify.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether, within the wait, the latest dialog shows with a view reading exactly this text. */
    static boolean dialogShows(String text) {
        return TestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
        }, 20000);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The SMS code the stand-in server sent to the phone (after the screen asked for it). */
    static String smsCode(String phone) throws Exception {
        String[] code = new String[1];
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                code[0] = new JSONObject(get("_stub/sms?phone=" + phone)).optString("data", "");
            } catch (Exception e) {
                code[0] = "";
            }
            return !code[0].isEmpty() && !"null".equals(code[0]);
        }, 20000));
        return code[0];
    }



    /** Answers the photo picker the screen opened with one picked photo (a small PNG file). */
    static void pick(Activity a) throws Exception {
        Intent ask = next();
        java.io.File f = java.io.File.createTempFile("photo", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(new com.luck.picture.lib.entity.LocalMedia(f.getAbsolutePath(), 40, 30));
        org.robolectric.Shadows.shadowOf(a).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, list));
        ShadowLooper.idleMainLooper();
    }

    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }


    static void set(Object o, String field, Object value) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }

    /** A GET to the stand-in server as the logged-in user. */
    static JSONObject getAsUser(String path) throws Exception {
        java.net.URLConnection c = new URL(base + path).openConnection();
        c.setRequestProperty("token", prefs().getString("user_token", ""));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }
}
