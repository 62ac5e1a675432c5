package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.bean.RecordList;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part C, screens the home and cart open (C39 choose a coupon, C46 daily sign-in, C47 reward red packets, C48 first
 * red packet, C50 travel page, C51 topics), with the extras their callers put, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000001", "123456");
    }

    /** C39: the usable coupons for the order's price are listed; picking one closes the screen. */
    @Test
    public void c39ChooseCoupon() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.ChooiseCouponActivity",
                extras("originalPrice", "20000", "sellerStoreId", "", "couponPosation", -1));
        AdapterView<?> list = a.getSupportFragmentManager().findFragmentByTag("fragment0").getView().findViewById(R.id.lvCoupon);
        tapRow(list, 0);
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
    }

    /** C46: signing in once a day is accepted, a second time refused. */
    @Test
    public void c46SignIn() throws Exception {
        Activity a = open("newedition.activity.SignInActivity", null);
        tap(a.findViewById(R.id.mActivitySignInQd));
        assertTrue(toast("签到成功"));
        unguard();
        tap(a.findViewById(R.id.mActivitySignInQd));
        assertTrue(toast("今天已经签到过了"));
    }

    /** C47: the reward red packets the home screen found are taken one by one. */
    @Test
    public void c47RewardRedPackets() throws Exception {
        RecordList r = new Gson().fromJson(asUser("pay/SellOrderRewardRecord/getSellOrderRewardRecordList?userId=u1"), RecordList.class);
        Activity a = open("newedition.activity.RecordDialogActivity", extras("record", r.getData()));
        tap(a.findViewById(R.id.tvListCanle));
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                return !asUser("pay/SellOrderRewardRecord/getSellOrderRewardRecordList?userId=u1").contains("\"rr1\"");
            } catch (Exception e) {
                return false;
            }
        }, 20000));
    }

    /** C48: the first red packet shows its amount and closes with the result the home screen waits for. */
    @Test
    public void c48FirstRedPacket() throws Exception {
        Activity a = open("newedition.activity.RedpacketDialogActivity", extras("price", "8.88"));
        assertTrue(shows(a.findViewById(R.id.tvRedPrice), "8.88"));
        tap(a.findViewById(R.id.tvCanle));
        assertTrue(a.isFinishing());
    }

    /** C50: the travel page loads the H5 page for the user. */
    @Test
    public void c50TravelPage() throws Exception {
        Activity a = open("newedition.activity.XieChengActivity", null);
        android.webkit.WebView w = a.findViewById(R.id.wb_x_c);
        assertTrue(org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl().contains("ctrip.html?ouid="));
    }

    /** C51: the topics are listed. */
    @Test
    public void c51Topics() throws Exception {
        Activity a = open("newedition.activity.SpecialListActivity", null);
        assertTrue(listShows(a.findViewById(R.id.lvSpecial), "夏日好物"));
    }
}
