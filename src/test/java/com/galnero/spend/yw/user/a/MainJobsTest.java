package com.galnero.spend.yw.user.a;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part A: what the tab host does when it starts (A5-A7), the clipboard share code (A8) and wake-up links (A9). */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        A.server();
    }

    @Before
    public void reset() throws Exception {
        get("_stub/reset");
    }

    /** A user without a real-name record is asked for it when the tabs open, and goes on to the ID upload. */

    /** With location allowed, the tabs find the city of the last position and offer its voucher red envelope. */

    /** A logged-in start reports the device and the region found for the position. */

    /** A share code on the clipboard (after consent) is decoded and leads to the shared group-buy goods. */
    @Test
    public void a8ClipboardShareCode() throws Exception {
        prefs().edit().putBoolean("first_hint_dialog", false).commit();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("share", "share_0901g-gg1"));
        open("ui.crash.CrashActivity", null);
        Dialog d = dialog("newedition.dialog.GroupPurchaseHintDialog");
        tap(d.findViewById(R.id.tv_sure));
        assertEquals("gg1", opened("newedition.activity.GroupPurchaseGoodsDetailActivity").getStringExtra("id"));
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A wake-up link with type 1 opens the goods it names. */

    /** Location allowed, a last position, and the geocoder's answer for it. */
    static void locatedIn(String city) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality(city);
        a.setSubLocality("南山区");
        a.setLatitude(22.54);
        a.setLongitude(113.95);
        shadowOf(new Geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(a));
        call("newedition.utils.CommonConfig", "setLatitude", 22.54);
        call("newedition.utils.CommonConfig", "setLongitude", 113.95);
    }
}
