package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/** Helpers of part C's tests: the server, logging in through the app, opening screens, taps, calls as the user. */
final class C {
    static final String P = "com.galnero.spend.yw.user.";
    static String base;

    private C() {
    }

    /** Skips the class while the app is out of the build; else starts the stand-in server. */
    static void server() {
        assumeTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
    }

    static boolean built(String cls) {
        try {
            Class.forName(P + cls);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Logs in through the app's password login screen. */
    static void logIn(String phone, String password) throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        type(a, R.id.et_login_phone, phone);
        type(a, R.id.et_login_passwd, password);
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> !prefs().getString("user_token", "").isEmpty(), 20000));
        TestSupport.nextStartedIntent(20000);
    }

    /** Starts a screen by class name with its caller's extras; skips the test while it is out of the build. */
    static Activity open(String cls, Bundle extras) throws Exception {
        assumeTrue(cls + " is not in the build yet", built(cls));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), P + cls);
        if (extras != null) intent.putExtras(extras);
        return TestSupport.launch(intent);
    }

    static void tap(View v) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static Intent next() {
        Intent i = TestSupport.nextStartedIntent(20000);
        assertNotNull("no screen started", i);
        return i;
    }

    static boolean toast(String text) {
        return TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 20000);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    static String get(String path) throws Exception {
        try (InputStream in = new URL(base + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** A GET to the stand-in server as the logged-in user. */
    static JSONObject asUser(String path) throws Exception {
        URLConnection c = new URL(base + path).openConnection();
        c.setRequestProperty("token", prefs().getString("user_token", ""));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }
}
