package com.galnero.spend.yw.user.a;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;


import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part A: what the tab host does when it starts (A5-A7), the clipboard share code (A8), wake-up links (A9), the banner (A10). */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        A.server();
    }

    @Before
    public void reset() throws Exception {
        A.fresh();
    }

    /** A user without a real-name record is asked for it when the tabs open, and goes on to the ID upload. */
    @Test
    public void a5RealNameReminder() throws Exception {
        logIn("13800000002", "abc12345");
        open("ui.main.MainActivity", null);
        Dialog d = dialog("newedition.dialog.RealNameDialog");
        tap(d.findViewById(R.id.tvSub));
        assertEquals("real_name_authentication", opened("newedition.activity.UploadIdCardActivity").getStringExtra("action"));
    }

    /** Without location access the tabs ask for it; "open" asks the system for both location permissions. */
    @Test
    public void a6AskForLocation() throws Exception {
        Activity a = open("ui.main.MainActivity", null);
        Dialog d = dialog("newedition.dialog.GetLocationDialog");
        tap(d.findViewById(R.id.tv_open));
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** A logged-in start reports the device and the region the start's location lookup found. */
    @Test
    public void a7ReportDeviceRegion() throws Exception {
        logIn("13800000002", "abc12345");
        call("utils.CheckVersionUtil", "setProvince", "广东省");
        call("utils.CheckVersionUtil", "setCity", "深圳市");
        call("utils.CheckVersionUtil", "setArea", "南山区");
        open("ui.main.MainActivity", null);
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                return asUser("user/User/getUser").getJSONObject("data").getString("city").equals("深圳市");
            } catch (Exception e) {
                return false;
            }
        }, 20000));
    }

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

    /** Opened from a tab notification whose link names no tab id, the tabs still come up, on the home tab. */
    @Test
    public void a5PushWithoutTabIdOpensTheTabs() throws Exception {
        String extrasParam = "{\"type\":1,\"data\":{\"targetUrl\":\"" + base + "h5/lxlgshop_11\"}}";
        android.os.Bundle push = new android.os.Bundle();
        push.putString("cn.jpush.android.EXTRA", "{\"extrasParam\":\"" + extrasParam.replace("\"", "\\\"") + "\"}");
        FragmentActivity a = (FragmentActivity) open("ui.main.MainActivity", push);
        fragment(a, "newedition.fragment.HomeFragment");
        assertTrue(a.findViewById(R.id.iv_bar_home).isSelected());
    }

    /** Opened on a home category, the user moves to another tab; coming back to the app keeps that tab. */
    @Test
    public void a5TabChoiceKeptAfterComingBack() throws Exception {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("TAB_ID", "c1");
        @SuppressWarnings("unchecked")
        org.robolectric.android.controller.ActivityController<Activity> c = org.robolectric.Robolectric.buildActivity(
                (Class<Activity>) Class.forName(P + "ui.main.MainActivity"), intent("ui.main.MainActivity", extras)).setup();
        try {
            Activity a = c.get();
            tap(a.findViewById(R.id.ll_bar_mall));
            assertTrue(a.findViewById(R.id.iv_bar_mall).isSelected());
            c.pause().stop().restart().resume();
            assertTrue(a.findViewById(R.id.iv_bar_mall).isSelected());
            assertTrue(!a.findViewById(R.id.iv_bar_home).isSelected());
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** A wake-up link with type 1 opens the goods it names. */
    @Test
    public void a9WakeUpLink() throws Exception {
        Intent link = intent("ui.main.MainActivity", null).setData(Uri.parse("lxlgshop://open?type=1&ProductID=g101"));
        TestSupport.launch(link);
        assertEquals("g101", opened("newedition.activity.GoodsDetailActivity").getStringExtra("goodsId"));
    }

    /** The home tab's banner: a goods slide opens the goods, a page slide opens the page with sharing on. */
    @Test
    public void a10HomeBanner() throws Exception {
        FragmentActivity a = (FragmentActivity) open("ui.main.MainActivity", null);
        ViewGroup banner = fragment(a, "newedition.fragment.recommend.RecommendFragment").getView().findViewById(R.id.banner);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        assertTrue(TestSupport.waitUntil(() -> pages.getAdapter().getItemCount() == 2, 20000));
        lay(banner);
        tap(pages.getLayoutManager().findViewByPosition(0));
        assertEquals("g101", opened("newedition.activity.GoodsDetailActivity").getStringExtra("goodsId"));
        pages.scrollToPosition(1);
        lay(banner);
        tap(pages.getLayoutManager().findViewByPosition(1));
        Intent page = opened("ui.webview.WebViews");
        assertEquals(base + "h5/subject/sb1", page.getStringExtra("url"));
        assertTrue(page.getBooleanExtra("isShare", false));
    }

    static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 400);
    }
}
