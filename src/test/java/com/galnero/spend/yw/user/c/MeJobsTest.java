package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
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
 * Part C, the screens of the Me tab's icon grid (C12 personal centre, C18 wallet, C19 balance, C33 addresses, C34
 * favourites, C35 footprints, C36 orders, C37 lucky draw after paying, C38 coupons), opened with the extras MeFragment puts, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000001", "123456");
    }

    /** C12: the personal centre leads to the profile, the referral code and the account safety. */
    @Test
    public void c12PersonalCentre() throws Exception {
        Activity a = open("newedition.activity.UserCenterActivity", null);
        tap(a.findViewById(R.id.rlUserInfo));
        assertEquals("newedition.activity.UserInfoActivity", started());
        tap(a.findViewById(R.id.rlUserSafe));
        assertEquals("newedition.activity.AccountSafetyActivity", started());
    }

    /** C18, C19: the wallet shows the user's money; the balance opens with it and leads to the withdrawal. */
    @Test
    public void c18WalletAndC19Balance() throws Exception {
        Activity a = open("newedition.activity.UserWalletActivity", extras(P + "newedition.activity.UserWalletActivity", 0));
        assertTrue(shows(a.findViewById(R.id.tvSpeciesNums), "12.00"));
        tap(a.findViewById(R.id.relBalance));
        Activity b = follow();
        tap(b.findViewById(R.id.tvSub));
        assertEquals("ui.balance.withdraw.BalanceWithdrawActivity", started());
    }

    /** C33: the addresses are listed; editing one refuses a bad phone and saves a good one. */
    @Test
    public void c33EditAddress() throws Exception {
        Activity a = open("newedition.activity.UserAddressActivity", null);
        AdapterView<?> list = a.findViewById(R.id.lvUserAddress);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 20000));
        View row = ((ListAdapter) list.getAdapter()).getView(0, null, list);
        tap(row.findViewById(R.id.imgEdit));
        Activity e = follow();
        type(e, R.id.et_address_phone, "12345");
        tap(e.findViewById(R.id.tv_address_save));
        assertTrue(toast("手机号"));
        type(e, R.id.et_address_phone, "13912345678");
        type(e, R.id.et_address_name, "王小花");
        tap(e.findViewById(R.id.tv_address_save));
        assertTrue(serverHas("user/UserAddress/listUserAddress", "王小花"));
    }

    /** C33: pulling up loads the next page of addresses below the first. */
    @Test
    public void c33MoreAddressesLoadBelowTheFirstPage() throws Exception {
        for (int i = 0; i < 9; i++)
            asUser("user/UserAddress/insertUserAddress?receiveUsername=W" + i + "&phone=13912345678&province=p&city=c&area=a&address=x");
        Activity a = open("newedition.activity.UserAddressActivity", null);
        AdapterView<?> list = a.findViewById(R.id.lvUserAddress);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 20000));
        // at the list's end, pull it up by 700 pixels and let go
        assertTrue(TestSupport.waitUntil(() -> {
            ((android.widget.ListView) list).scrollListBy(1000);
            return !list.canScrollVertically(1);
        }, 2000));
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = a.findViewById(R.id.srl_home);
        srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500, 1000, 0));
        assertTrue(srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0)));
        srl.onTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, 500, 300, 0));
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter().getCount() == 11, 20000));
    }

    /** C34: a favourite goods is listed and opens its detail. */
    @Test
    public void c34Favourites() throws Exception {
        asUser("user/UserFavorite/insertUserFavorite?goodsId=g101");
        Activity a = open("newedition.activity.UserCollectionActivity", null);
        AdapterView<?> list = a.findViewById(R.id.lvCollection);
        tapRow(list, 0);
        assertEquals("newedition.activity.GoodsDetailActivity", started());
    }

    /** C35: a visited goods is listed under its day. */
    @Test
    public void c35Footprints() throws Exception {
        asUser("user/UserFootprint/insertUserFootprint?goodsId=g101");
        Activity a = open("newedition.activity.UserFootprintActivity", null);
        AdapterView<?> list = a.findViewById(R.id.lvCollection);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 20000));
    }

    /** C36: the orders open on the tab MeFragment names and list the user's orders. */
    @Test
    public void c36Orders() throws Exception {
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity)
                open("newedition.activity.UserOrderActivity", extras("position", 0));
        View all = a.getSupportFragmentManager().findFragmentByTag("fragment0").getView();
        rows(all.findViewById(R.id.rv_mine_orders), 5);
    }

    /** C37: after a WeChat payment the order screen offers the lucky draw of the paid order and opens it. */
    @Test
    public void c37LuckyDrawAfterPay() throws Exception {
        open("newedition.activity.UserOrderActivity", extras("position", 0));
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(
                new android.content.Intent("com.WXPayEntryActivity.pay").putExtra("ORDERID", "o3"));
        assertTrue(TestSupport.waitUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20000));
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        android.content.Intent web = next();
        assertEquals("幸运抽奖", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("lucky-draw"));
    }

    /** C37: the draw is still offered when the order screen was stopped behind the pay screen. */
    @Test
    public void c37LuckyDrawAfterStop() throws Exception {
        Activity a = open("newedition.activity.UserOrderActivity", extras("position", 0));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a, "onStop");
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(
                new android.content.Intent("com.WXPayEntryActivity.pay").putExtra("ORDERID", "o3"));
        assertTrue(TestSupport.waitUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20000));
    }

    /** C38: the coupons list the usable ones. */
    @Test
    public void c38Coupons() throws Exception {
        Activity a = open("newedition.activity.CouponActivity", null);
        assertTrue(shows(a, "满99元可用"));
    }
}
