package com.galnero.spend.yw.user;

import android.widget.TextView;

import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

import java.net.URL;

import java.io.InputStream;

import android.content.SharedPreferences;

import android.content.Context;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in server, waiting on the app's threads, following started screens. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in API server once per JVM and points the app's clients at it. */
    public static String server() {
        return StubServer.startOnce();
    }

    /**
     * A new app process for each test, as Robolectric gives a new app: the screens an earlier test left open (never
     * destroyed here) leave the event bus and the screen stack, and the double-tap filter forgets the last tap (its
     * static time would otherwise swallow the first tap of the next test); the app's database instance, open on the
     * last test's file, is closed so that the new app opens its own; external storage is mounted, as on a phone.
     */
    public static void fresh() throws Exception {
        java.lang.reflect.Field bus = Class.forName("com.galnero.spend.yw.user.base.AppBus").getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field stack = Class.forName("com.galnero.spend.yw.user.utils.ActivityManager").getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((java.util.Stack<?>) stack.get(null)).clear();
        forgetLastTap();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.lang.reflect.Field db = Class.forName("com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase").getDeclaredField("INSTANCE");
        db.setAccessible(true);
        if (db.get(null) != null) ((androidx.room.RoomDatabase) db.get(null)).close();
        db.set(null, null);
        started.clear();
    }

    /** The double-tap filter times taps by the real clock: a test's second guarded tap comes well within its second. */
    public static void forgetLastTap() {
        try {
            java.lang.reflect.Field lastClick = Class.forName("com.galnero.spend.yw.user.view.FilterDoubleClick").getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A GET on the stand-in server, as the tests read its store. */
    public static String get(String path) throws Exception {
        try (InputStream in = new URL(server() + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** The app's settings file, where it keeps the login. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The next screen the app starts; fails the test when none comes. */
    public static Intent next() {
        Intent i = nextStartedIntent(20000);
        assertNotNull("no screen started", i);
        return i;
    }

    /** A user's tap: the app's posted work runs first, and the double-tap filter (real clock) lets it through. */
    public static void tap(View v) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        forgetLastTap();
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the class (name after the app's package) is in the build. */
    public static boolean built(String cls) {
        try {
            Class.forName("com.galnero.spend.yw.user." + cls);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Starts a screen by class name (after the app's package) with its caller's extras. */
    public static Activity open(String cls, Bundle extras) throws Exception {
        assertTrue(cls + " is not in the build yet", built(cls));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.galnero.spend.yw.user." + cls);
        if (extras != null) intent.putExtras(extras);
        return launch(intent);
    }

    /** Logs in through the app's password login screen. */
    public static void logIn(String phone, String password) throws Exception {
        Activity a = open("ui.login.passwd.PasswdLoginActivity", null);
        ((TextView) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) a.findViewById(R.id.et_login_passwd)).setText(password);
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(waitUntil(() -> !prefs().getString("user_token", "").isEmpty(), 20000));
        nextStartedIntent(20000);
    }

    /** Lets the main looper and the app's network threads run (virtual and real time) until cond holds. */
    public static boolean waitUntil(BooleanSupplier cond, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return cond.getAsBoolean();
    }

    /** Waits for the next screen that the app starts, from any context (the permission request is no screen). */
    public static Intent nextStartedIntent(long millis) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, millis);
        return found[0];
    }

    /** Starts the screen an Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** The screens this test started with start(), which end() ends after it. */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();
    /** The sequence number of the app's request queue when this test started its first screen. */
    private static int firstRequest;

    /** Starts a screen as launch does, keeping its controller for end(). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        if (started.isEmpty()) firstRequest = queue().getSequenceNumber();
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        started.add(c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /** Starts a screen by class name (after the app's package) with its caller's extras, as open does, for end(). */
    public static <T extends Activity> T start(String cls, Bundle extras) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.galnero.spend.yw.user." + cls);
        if (extras != null) intent.putExtras(extras);
        return start(intent);
    }

    /**
     * After a test, ends the screens it started as the app does when the user leaves them (finish, then destroy), so
     * that their own onDestroy stops their one-second tickers: the next tests run in this JVM, and a ticker left running
     * fires into them. They end once the replies to what they asked have landed (a later reply would start a ticker
     * again, or reach a destroyed screen).
     */
    public static void end() throws Exception {
        if (started.isEmpty()) return;
        boolean answered = waitUntil(TestSupport::answered, 20000);
        try {
            for (ActivityController<?> c : started) {
                c.get().finish();
                c.close();
            }
        } finally {
            started.clear();
        }
        assertTrue("replies to the screens' requests", answered);
    }

    /** The request queue of the app's newedition screens (HttpConnection). */
    public static com.android.volley.RequestQueue queue() throws Exception {
        java.lang.reflect.Field q = Class.forName("com.galnero.spend.yw.user.newedition.netconnect.HttpConnection").getDeclaredField("quee");
        q.setAccessible(true);
        return (com.android.volley.RequestQueue) q.get(null);
    }

    /** The requests the app's queue holds until their replies have been handled; read them under its lock. */
    public static java.util.Set<?> currentRequests() throws Exception {
        java.lang.reflect.Field f = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
        f.setAccessible(true);
        return (java.util.Set<?>) f.get(queue());
    }

    /** A request's number in the queue; one being added on another thread has none yet, and counts as new. */
    private static int sequence(Object request) {
        try {
            return ((com.android.volley.Request<?>) request).getSequence();
        } catch (IllegalStateException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** Whether every request sent since the first start() has had its reply handled (the queue keeps it till then). */
    private static boolean answered() {
        try {
            java.util.Set<?> current = currentRequests();
            synchronized (current) {
                for (Object r : current) if (sequence(r) > firstRequest) return false;
            }
            return true;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Saves a PNG of the activity's window under target/screens/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
