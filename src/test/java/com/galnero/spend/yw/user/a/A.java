package com.galnero.spend.yw.user.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of part A's tests: the server, logging in, opening screens, taps, dialogs, toasts. */
final class A {
    static final String P = "com.galnero.spend.yw.user.";
    static String base;

    private A() {
    }

    /** Starts the stand-in server. */
    static void server() throws Exception {
        assertTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
    }

    /**
     * A new app process for each test, as Robolectric gives a new app: the screens an earlier test left open (never
     * destroyed here) leave the event bus and the screen stack, and the double-tap filter forgets the last tap.
     */
    static void fresh() throws Exception {
        TestSupport.fresh();
        get("_stub/reset");
    }

    static boolean built(String cls) {
        try {
            Class.forName(cls.contains(".") && !cls.startsWith("com.") ? P + cls : cls);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }


    /** Logs in to the old API too, through the old login's presenter (the app's own call), as its screens need. */
    static void logInOld(String phone, String password) throws Exception {
        Activity on = open("ui.crash.CrashActivity", null);
        Class<?> view = Class.forName(P + "ui.login.passwd.PasswdLoginContract$View");
        Object v = Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (p, m, args) -> null);
        Object presenter = Class.forName(P + "ui.login.passwd.PasswdLoginPresenter").getConstructors()[0].newInstance(on, v);
        presenter.getClass().getMethod("loadData", String.class, String.class).invoke(presenter, phone, password);
        assertTrue(TestSupport.waitUntil(() -> prefs().getString("refresh_token", "").startsWith("refresh"), 20000));
    }

    /** Starts a screen by class name with its caller's extras. */
    static Activity open(String cls, Bundle extras) throws Exception {
        return TestSupport.launch(intent(cls, extras));
    }

    static Intent intent(String cls, Bundle extras) {
        assertTrue(cls + " is not in the build yet", built(cls));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), P + cls);
        if (extras != null) intent.putExtras(extras);
        return intent;
    }

    /** The added fragment of that class (name after the package) with its view, searched through child fragments too. */
    static Fragment fragment(FragmentActivity a, String cls) {
        Fragment[] f = new Fragment[1];
        assertTrue(cls, TestSupport.waitUntil(() -> (f[0] = find(a.getSupportFragmentManager().getFragments(), P + cls)) != null
                && f[0].getView() != null, 20000));
        return f[0];
    }

    private static Fragment find(java.util.List<Fragment> list, String cls) {
        for (Fragment f : list) {
            if (!f.isAdded()) continue;
            if (f.getClass().getName().equals(cls)) return f;
            Fragment c = find(f.getChildFragmentManager().getFragments(), cls);
            if (c != null) return c;
        }
        return null;
    }



    static String started() {
        return next().getComponent().getClassName().replace(P, "");
    }

    /** The next started screen of that class (name after the package), skipping others the screens start meanwhile. */
    static Intent opened(String cls) {
        Intent[] found = new Intent[1];
        assertTrue(cls, TestSupport.waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(P + cls)) found[0] = i;
            return found[0] != null;
        }, 20000));
        return found[0];
    }

    static boolean toast(String text) {
        return TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(text), 20000);
    }

    /** The shown dialog of that class (name after the package), once it is up. */
    static Dialog dialog(String cls) {
        Dialog[] d = new Dialog[1];
        assertTrue(cls, TestSupport.waitUntil(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs())
                if (x.isShowing() && x.getClass().getName().equals(P + cls)) d[0] = x;
            return d[0] != null;
        }, 20000));
        return d[0];
    }


    /** A static (or Kotlin object, via INSTANCE) method of the app, by class and method name. */
    static Object call(String cls, String method, Object... args) throws Exception {
        Class<?> c = Class.forName(P + cls);
        Object target = null;
        try {
            target = c.getField("INSTANCE").get(null);
        } catch (NoSuchFieldException e) {
            // a plain static method
        }
        for (Method m : c.getMethods())
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(target, args);
        throw new NoSuchMethodException(cls + "." + method);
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
