/*
 * Static helpers grouped by task: pixel and screen measurements, money text, URL encoding, the
 * soft keyboard, dialing and APK installs, the app version and device id, and the size and removal
 * of the cache folders. They keep no state of their own, and getColor and getDeviceId resolve
 * through App.appContext instead of a context passed in.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.galnero.spend.yw.user.base.App;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;

/**
 * Sizes, money text, the soft keyboard, calls, cache and app/device helpers.
 */
public class CommonUtils {

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds
     * non-negative results to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding, with scaledDensity, which also follows the user's font size setting.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenHight(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name; an id of 0 means it was not
        // found, and the height then reads as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * For a screen whose top bar runs under the status bar: the bar turns transparent over the
     * layout, shows statusBarColor, and titleView moves its content down by the bar's height.
     */
    public static void initAfterSetContentView(Activity activity, View titleView, int statusBarColor) {
        StatusBarUtil.Companion.immersive(activity);
        // Window.setStatusBarColor exists from Lollipop (API 21) on; older versions keep their bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
        if (titleView != null) {
            // Adds to the view's current top padding, so calling this twice for the same view
            // moves its content down twice.
            titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + getStatusBarHeight(activity),
                    titleView.getPaddingRight(), titleView.getPaddingBottom());
        }
    }

    /**
     * Two decimals, e.g. 12.5 -> "12.50".
     */
    public static String formatMoney(double money) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12" here while formatAmount
        // gives "0.13".
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * The amount sent to the server: two decimals, rounded half up, e.g. 0.125 -> "0.13".
     */
    public static String formatAmount(double amount) {
        // Going through String.valueOf rounds the shortest decimal text of the double: 1.005 is
        // stored as slightly less than 1.005, so new BigDecimal(1.005) would round to "1.00",
        // while "1.005" rounds to "1.01".
        return new BigDecimal(String.valueOf(amount)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * URL-encodes text in UTF-8.
     */
    public static String stringUTF(String str) {
        try {
            // Spaces become "+" and reserved characters are percent-encoded, e.g. "a b&c" gives
            // "a+b%26c".
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.appContext, colorRes);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number; the user still places the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void closeSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token the hide call
            // needs.
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Keeps the keyboard closed when the screen opens and hides it for the given field.
     */
    public static void HideSoft(Activity activity, EditText editText) {
        // The mode stays on this window, so the keyboard is kept closed whenever the window gets
        // focus again.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Shows the soft keyboard for whatever has the focus.
     */
    public static void ShowSoft(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput acts on the keyboard's current state rather than only showing it, so
            // the result depends on whether the keyboard is already open.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * The Android id of this device.
     */
    public static String getDeviceId(Activity activity) {
        Context context = activity != null ? activity : App.appContext;
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Size of the internal and external cache directories, e.g. "1.25MB".
     */
    public static String getAllCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable; only the internal
        // cache is counted then.
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void ClearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            // listFiles gives null for a null argument, a plain file or an unreadable folder; a
            // plain file counts its own length, the rest count 0.
            return file != null && file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Children go first because File.delete fails on a directory that is not empty.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        // The returned flag covers only this entry, not its children, and the cache directories
        // passed in are themselves removed, not just emptied.
        return dir.delete();
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Example: 1,310,720 bytes is 1280 KB, which is not below 1 MB, so it reaches this
            // branch as 1.25 MB and reads "1.25MB".
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /**
     * Opens the system installer for a downloaded APK.
     */
    public static void installApk(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(file, context), "application/vnd.android.package-archive");
        // NEW_TASK because the context may not be an Activity; the read grant lets the installer
        // open the content Uri on Android 7 and later.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A content Uri through the app's FileProvider ("<package>.provider") from Android 7 on, a
     * file Uri before.
     */
    public static Uri getUriForFile(File file, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }
}
