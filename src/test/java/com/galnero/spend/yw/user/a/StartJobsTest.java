package com.galnero.spend.yw.user.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;

import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Part A: the screens the start opens after the splash (A2 welcome pager, A3 splash advert), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        A.server();
    }

    /** First run: the last of the four welcome pages has the button that ends the welcome for good and opens the tabs. */
    @Before
    public void reset() throws Exception {
        A.fresh();
    }

    @Test
    public void a2WelcomePager() throws Exception {
        FragmentActivity a = (FragmentActivity) open("ui.welcome.WelcomeActivity", null);
        ViewPager pager = a.findViewById(R.id.vp_welcome);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        assertTrue(TestSupport.waitUntil(() -> a.findViewById(R.id.llPrint).getVisibility() == View.GONE, 5000));
        View now = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("index") == 4) now = f.getView().findViewById(R.id.tv_welcome_now);
        tap(now);
        assertFalse(prefs().getBoolean("first", true));
        assertEquals("ui.main.MainActivity", started());
    }

    /** The splash advert (as the splash passes it on): tapping the picture opens the advertised goods; skip goes on. */
    @Test
    public void a3SplashAdvert() throws Exception {
        Bundle extras = new Bundle();
        String ads = get("operation/Ad/listAdByPosition?adType=2&adPosition=5");
        extras.putSerializable("adert", (Serializable) new Gson().fromJson(ads, Class.forName(P + "net.entity.AdertEntity")));
        Activity a = open("ui.advert.AdvertActivity", extras);
        tap(a.findViewById(R.id.activity_advert_img));
        Intent goods = next();
        assertEquals(P + "newedition.activity.GoodsDetailActivity", goods.getComponent().getClassName());
        assertEquals(new JSONObject(ads).getJSONArray("data").getJSONObject(0).getString("adUrl"), goods.getStringExtra("goodsId"));

        Activity b = open("ui.advert.AdvertActivity", extras);
        tap(b.findViewById(R.id.activity_advert_txt));
        assertEquals("ui.welcome.WelcomeActivity", started());
    }
}
