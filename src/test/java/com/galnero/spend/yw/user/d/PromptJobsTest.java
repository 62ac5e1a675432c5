/*
 * Robolectric tests open a screen, trigger a prompt and follow where it leads. Two polling helpers
 * serve them all. dialog(cls) scans the shown dialogs for a showing one of the given class.
 * opened(cls) drains the started-activity queue until an intent for the given class appears. Each
 * test logs in its own account and grants the permissions it needs. Only d30 installs the
 * CityGeocoder shadow, through its @Config, so that location lookups find a city.
 */
package com.galnero.spend.yw.user.d;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.d.D.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part D, prompts of other screens: seed rules (D28), the voucher red envelope (D30), leaving the tax page (D32). */
@RunWith(RobolectricTestRunner.class)
public class PromptJobsTest {

    /** A device whose location lookup finds a city. */
    @Implements(android.location.Geocoder.class)
    public static class CityGeocoder {
        /**
         * Replaces Geocoder.getFromLocation. Whatever max is, it returns a single address that
         * echoes the given coordinates with a fixed city name.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setLocality("深圳市");
            return Collections.singletonList(a);
        }
    }

    /**
     * Runs once before any test in this class.
     */
    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        // No login here: each test logs in the account it needs, and d32 uses a different one from
        // the others.
        fresh();
    }

    /** The shown dialog of that class. */
    static Dialog dialog(String cls) {
        // A one-element array lets the lambda hand back the dialog it found.
        Dialog[] d = new Dialog[1];
        // The class name is the assertion message, so a timeout names the dialog that never
        // showed.
        assertTrue(cls, TestSupport.waitUntil(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs())
                if (x.isShowing() && x.getClass().getName().equals(P + cls)) d[0] = x;
            return d[0] != null;
        }, 20000));
        return d[0];
    }

    /** The next started screen of that class (other screens started on the way are passed over). */
    static Intent opened(String cls) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        assertTrue(cls, TestSupport.waitUntil(() -> {
            Intent i;
            // Every queued intent is consumed while searching, so screens started on the way are
            // gone for any later next() call. Intents without a component are skipped.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (i.getComponent() != null && i.getComponent().getClassName().equals(P + cls)) found[0] = i;
            return found[0] != null;
        }, 20000));
        return found[0];
    }

    /** D28: the seed rules dialog of the assets screen leads to the rules page. */
    @Test
    public void d28SeedRules() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserAssetsActivity", null);
        tap(a.findViewById(R.id.tvUnNectar));
        tap(dialog("newedition.dialog.FlowerSeedlingRuleDialog").findViewById(R.id.tv_details));
        // The rules dialog's details button must start WebViews with a url ending in the rules
        // page path.
        assertTrue(opened("ui.webview.WebViews").getStringExtra("url").endsWith("h5/app/NectarRules.html"));
    }

    /** D30: with the location found, the tabs offer the voucher red envelope; opening it goes to the welfare tasks. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void d30VoucherRedEnvelope() throws Exception {
        logIn("13800000001", "123456");
        // Granted before MainActivity opens, so the permissions are already held when the screen
        // checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        open("ui.main.MainActivity", null);
        Dialog d = dialog("newedition.dialog.HomeRedEnvelopesDialog");
        assertTrue(shows(d.getWindow().getDecorView(), "新人专享红包"));
        tap(d.findViewById(R.id.iv_anniu));
        // opened asserts by itself, so its result is not needed.
        opened("newedition.activity.UserTaskWelfareActivity");
    }

    /** D32: commission without invoice opens the tax registration page; back asks to leave it; its upload asks camera or album. */
    @Test
    public void d32LeaveTaxPage() throws Exception {
        logIn("13800000002", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Sets the per-account flag, whose key ends with the login number, before the withdraw
        // screen opens.
        prefs().edit().putBoolean("commission_no_invoice_explain_13800000002", true).commit();
        Activity a = open("ui.balance.withdraw.BalanceWithdrawActivity", extras("amount", "100.00", "balanceType", "commission"));
        ((TextView) a.findViewById(R.id.et_money_new)).setText("10");
        tap(a.findViewById(R.id.tv_commission_invoice));
        // Choosing no invoice is what brings up the tax registration WebView waited for below.
        tap(dialog("newedition.dialog.CommissionInvoiceDialog").findViewById(R.id.tv_no_invoice));
        WebView web = a.findViewById(R.id.wv_real_name);
        assertTrue(TestSupport.waitUntil(() -> web.getVisibility() == android.view.View.VISIBLE, 20000));
        boolean[] answered = {false};
        // Calls the WebView's chrome client directly, as a page's file input would. The callback
        // only records that an answer came back.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, v -> answered[0] = true, new android.webkit.WebChromeClient.FileChooserParams() {
            // Describes a single-file image pick with capture off; the remaining parameters are
            // null.
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // Cancelling the camera-or-album dialog must still answer the file chooser, which the next
        // assertion checks.
        tap(dialog("newedition.dialog.SelectCameraPhotoDialog").findViewById(R.id.tv_cancel));
        assertTrue(answered[0]);
        a.onBackPressed();
        // Confirming the exit must hide the WebView and return the invoice choice to its
        // placeholder text.
        tap(dialog("newedition.dialog.ExitUstaxWebDialog").findViewById(R.id.tv_exit));
        assertTrue(web.getVisibility() != android.view.View.VISIBLE);
        assertEquals("请选择", ((TextView) a.findViewById(R.id.tv_commission_invoice)).getText().toString());
    }
}
