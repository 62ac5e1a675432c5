package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.content.Intent;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.d.D.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part D, the order-grabbing hall (D7), a grab offered by a push (D8) and seeds for share options (D27). */
@RunWith(RobolectricTestRunner.class)
public class HallJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** The grab dialog counts down with a timer, which its onDestroy cancels. */
    @After
    public void endScreens() throws Exception {
        TestSupport.end();
    }

    /** D7: a store owner's hall: the balance, the store's bills; withdraw opens with the hall's balance type. */
    @Test
    public void d7StoreOwnersHall() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.GrabtheBillStoreActivity", null);
        android.widget.ListView stores = a.findViewById(R.id.lvListStore);
        // the tab shows the store list only once it holds rows
        assertTrue(TestSupport.waitUntil(() -> stores.getAdapter() != null && stores.getAdapter().getCount() > 0, 20000));
        tap(a.findViewById(R.id.tvAssetsNectar));
        assertTrue(shows(a, "街角咖啡(审核中)"));
        tap(a.findViewById(R.id.imgWithdrawal));
        Intent w = next();
        assertEquals(P + "ui.balance.withdraw.BalanceWithdrawActivity", w.getComponent().getClassName());
        assertEquals("check", w.getStringExtra("balanceType"));
    }

    /** D8: the push offers a bill; grabbing it makes it the user's and opens its detail. */
    @Test
    public void d8GrabOfferedBill() throws Exception {
        logIn("13800000001", "123456");
        String push = "{\"extrasParam\":{\"type\":5,\"data\":{\"id\":\"sp1\",\"countdown\":\"30\",\"money\":\"3800\","
                + "\"storeName\":\"街角咖啡\",\"storePhone\":\"13800000003\",\"expireTime\":" + (System.currentTimeMillis() + 30000) + "}}}";
        Activity a = TestSupport.start("newedition.activity.CheckDialogActivity", extras("cn.jpush.android.EXTRA", push));
        assertTrue(shows(a, "街角咖啡"));
        tap(a.findViewById(R.id.relGrabBill));
        Intent d = next();
        assertEquals(P + "newedition.activity.GrabtheBillDetailActivity", d.getComponent().getClassName());
        assertEquals("sp1", d.getStringExtra("id"));
        assertTrue(serverHas("order/SplitOrderRecord/getSplitOrderRecord?id=sp1", "\"userId\":\"u1\""));
    }

    /** D8: a bill another user grabbed first stays theirs; the offer says so and opens nothing. */
    @Test
    public void d8BillTakenAlready() throws Exception {
        logIn("13800000001", "123456");
        String push = "{\"extrasParam\":{\"type\":5,\"data\":{\"id\":\"sp2\",\"countdown\":\"30\",\"money\":\"12000\","
                + "\"storeName\":\"街角咖啡\",\"storePhone\":\"13800000003\"}}}";
        Activity a = TestSupport.start("newedition.activity.CheckDialogActivity", extras("cn.jpush.android.EXTRA", push));
        tap(a.findViewById(R.id.relGrabBill));
        assertTrue(toast("该订单已被抢"));
        assertNull(TestSupport.nextStartedIntent(100));
    }

    /** D27: the ID card photo read by the server, then one share option for seeds, confirmed in the dialog and with the pay password. */
    @Test
    public void d27ExchangeSeedsForShares() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.ExchangeShareActivity", null);
        assertTrue(TestSupport.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.et_name)).getText().toString().equals("张小花"), 20000));
        tap(a.findViewById(R.id.iv_scan));
        pickPhoto(a);
        assertTrue(TestSupport.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.et_idcard)).getText().toString()
                .equals("440305199506011234"), 20000));
        pause();
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exchange_sure));
        Intent ask = next();
        assertEquals(P + "newedition.activity.DialogPayPassActivity", ask.getComponent().getClassName());
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pass", "123456"));
        assertTrue(toast("兑换成功"));
        assertTrue(asUser("user/StockRight/getStockRight").contains("\"count\":1"));
    }
}
