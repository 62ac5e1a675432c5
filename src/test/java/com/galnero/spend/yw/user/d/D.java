package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galnero.spend.yw.user.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of part D's tests: the server, logging in, opening screens by name, taps, popups, server reads. */
final class D {
    static final String P = "com.galnero.spend.yw.user.";
    static String base;

    private D() {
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

    /** Forgets the last guarded tap (FilterDoubleClick keeps it on the real clock), as a user's pause would. */
    static void pause() throws Exception {
        java.lang.reflect.Field f = Class.forName(P + "view.FilterDoubleClick").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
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

    /**
     * Answers the photo picker the screen opened with a small PNG, put in the device's media store under its file name
     * (where the screens look the picked path up).
     */
    static void pickPhoto(Activity a) throws Exception {
        Intent ask = next();
        java.io.File f = java.io.File.createTempFile("photo", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.ContentValues row = new android.content.ContentValues();
        row.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, f.getName());
        android.net.Uri uri = a.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        for (android.content.ContentResolver cr : new android.content.ContentResolver[]{RuntimeEnvironment.getApplication().getContentResolver(), a.getContentResolver()})
            org.robolectric.Shadows.shadowOf(cr).registerInputStreamSupplier(uri, () -> {
                try {
                    return new java.io.FileInputStream(f);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(new com.luck.picture.lib.entity.LocalMedia(f.getAbsolutePath(), 40, 30));
        org.robolectric.Shadows.shadowOf(a).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, (java.io.Serializable) list));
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

}
