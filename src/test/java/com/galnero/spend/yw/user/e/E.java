package com.galnero.spend.yw.user.e;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of part E's tests: the server, logging in through the app, opening screens, taps, picked photos. */
final class E {
    static final String P = "com.galnero.spend.yw.user.";
    static final String A = P + "newedition.activity.";
    static String base;

    private E() {
    }

    /** Starts the stand-in server. */
    static void server() throws Exception {
        assertTrue("the app (base.App) is not in the build yet", built("base.App"));
        base = TestSupport.server();
        get("_stub/reset");
        TestSupport.fresh();
        // the file provider keeps the storage roots of its first use in a static cache; each test has its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }


    /** Logs in through the app's password login screen. */
    static void logIn(String phone, String password) throws Exception {
        Activity a = TestSupport.open("ui.login.passwd.PasswdLoginActivity", null);
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_passwd)).setText(password);
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> !prefs().getString("user_token", "").isEmpty(), 20000));
        TestSupport.nextStartedIntent(20000);
    }



    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The next screen the app starts, by class name. */
    static String next() {
        Intent i = TestSupport.nextStartedIntent(20000);
        assertNotNull("no screen started", i);
        return i.getComponent().getClassName();
    }

    static boolean toast(String text) {
        return TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 20000);
    }

    static boolean shows(View root, String text) {
        return TestSupport.waitUntil(() -> find(root, text) != null, 20000);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }



    /** A GET to the stand-in server as the logged-in user. */
    static String asUser(String path) throws Exception {
        java.net.URLConnection c = new URL(base + path).openConnection();
        c.setRequestProperty("token", prefs().getString("user_token", ""));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Whether the stand-in serves a file uploaded under this address (it answers unknown keys with a PNG placeholder). */
    static boolean uploaded(String url) throws Exception {
        java.net.URLConnection c = new URL(url).openConnection();
        return url.startsWith(base + "qiniu/") && "image/jpeg".equals(c.getContentType()) && c.getContentLength() > 0;
    }

    /** Waits until the screen's field holds what its reply (or its saved-draft lookup) put there. */
    static void loaded(Object screen, String field, java.util.function.Predicate<Object> ready) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        assertTrue(field, TestSupport.waitUntil(() -> {
            try {
                return ready.test(f.get(screen));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 20000));
    }

    static void loaded(Object screen, String field) throws Exception {
        loaded(screen, field, java.util.Objects::nonNull);
    }

    /** Lets the screen's requests come back. */
    static void settle(long millis) {
        TestSupport.waitUntil(() -> false, millis);
    }

    private static InputStream open(File f) {
        try {
            return new java.io.FileInputStream(f);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static File photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the camera the screen opened: a small PNG where the screen asked the photo to go. */
    static void shoot(Activity a) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        assertTrue("no camera opened", TestSupport.waitUntil(() -> (asked[0] = shadowOf(a).getNextStartedActivityForResult()) != null, 20000));
        Intent ask = asked[0].intent;
        File f = photo();
        Uri uri = ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        for (ContentResolver cr : new ContentResolver[]{RuntimeEnvironment.getApplication().getContentResolver(),
                a.getContentResolver()})
            shadowOf(cr).registerInputStreamSupplier(uri, () -> open(f));
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    /** Answers the photo picker the screen opened with one picked photo (a small PNG file). */
    static void pick(Activity a) throws Exception {
        Intent ask = TestSupport.nextStartedIntent(20000);
        assertNotNull("no photo picker opened", ask);
        File f = photo();
        // the screens look the photo up in the device's media store by file name and read it from there
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, f.getName());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        for (ContentResolver cr : new ContentResolver[]{RuntimeEnvironment.getApplication().getContentResolver(),
                a.getContentResolver()}) {
            shadowOf(cr).registerInputStreamSupplier(uri, () -> open(f));
            shadowOf(cr).registerInputStreamSupplier(Uri.fromFile(f), () -> open(f));
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(f.getAbsolutePath(), 40, 30));
        String key = PictureConfig.EXTRA_RESULT_SELECTION;
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(key, (Serializable) list));
        ShadowLooper.idleMainLooper();
    }
}
