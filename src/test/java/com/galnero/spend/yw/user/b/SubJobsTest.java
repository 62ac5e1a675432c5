/*
 * Robolectric tests of the tabs' sub-screens. Each test opens its screen with the extras its
 * caller would pass, after a reset and a login as the same phone. Most tests wait through
 * B.fragment for the screen's inner fragment and through B.rows, or a polled adapter count, for
 * its list. They then tap or click an item and check the next started intent, a toast, a confirm
 * dialog's effect on the server, or an Otto event. Tests that wait for an event register an
 * anonymous @Subscribe listener on AppBus and unregister it in finally, so a failed assertion does
 * not leave it receiving events in later tests. One test swaps a StubServer route for the length
 * of the test.
 */
package com.galnero.spend.yw.user.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.server.StubServer;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.b.B.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Part B, the jobs of the tabs' sub-screens (B15-B24, B34), each from the screen it starts on with its caller's
 * extras, logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SubJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        reset();
        logIn("13800000001", "123456");
    }

    /** The group-buy orders count down with one-second tickers, which the screen's onDestroy stops. */
    @After
    public void endScreens() throws Exception {
        // Runs after every test, passed or failed.
        TestSupport.end();
    }

    @Test
    public void b15ActiveValueRecords() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.ActiveValueActivity", null);
        Fragment f = fragment(a, "newedition.fragment.ActiveValueFragment");
        rows(f, R.id.rv_active_value_detail);
        // shows walks the fragment's view tree for a TextView holding that name, waiting up to 20
        // seconds.
        assertTrue(shows(f.getView(), "阿木"));
    }

    /** B15: a reload whose reply lands after the records' view is gone is dropped. */
    @Test
    public void b15ActiveValueReplyAfterTheViewIsGone() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.ActiveValueActivity", null);
        Fragment f = fragment(a, "newedition.fragment.ActiveValueFragment");
        rows(f, R.id.rv_active_value_detail);
        Object[] got = new Object[1];
        // Otto finds the listener by its @Subscribe method; the one-slot array lets the anonymous
        // class hand the event back.
        Object listener = new Object() {
            @Subscribe
            public void on(Event.ActiveViewEntity e) {
                got[0] = e;
            }
        };
        AppBus.getInstance().register(listener);
        try {
            // The fragment is removed right after this click, so the reply can only arrive once
            // the records' view is gone.
            f.getView().findViewById(R.id.ly_fragment_active_value_no_data).performClick(); // reloads page 1
            a.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
            // The test asserts only that the reply's event is still posted on AppBus within 20
            // seconds, and that nothing thrown along the way ends the test.
            assertTrue(TestSupport.waitUntil(() -> got[0] != null, 20000));
        } finally {
            AppBus.getInstance().unregister(listener);
        }
    }

    /** B15: a refresh the server refuses with a non-success code ends; the refresh header does not stay. */
    @Test
    @SuppressWarnings("unchecked")
    public void b15ActiveValueRefreshRefused() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.ActiveValueActivity", null);
        Fragment f = fragment(a, "newedition.fragment.ActiveValueFragment");
        rows(f, R.id.rv_active_value_detail);
        SmartRefreshLayout srl = f.getView().findViewById(R.id.srl_active);
        // ROUTES is StubServer's private static map from path to Route, read by reflection so one
        // path's reply can be swapped.
        java.lang.reflect.Field routes = StubServer.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        Map<String, StubServer.Route> map = (Map<String, StubServer.Route>) routes.get(null);
        // put returns the route it replaces; it is kept in real so that finally restores it and
        // later tests get the seeded reply.
        StubServer.Route real = map.put("user/User/getActiveValue",
                r -> JsonParser.parseString("{\"code\":206,\"msg\":\"活跃值统计中\",\"data\":null,\"success\":false}"));
        try {
            srl.autoRefresh();
            // The refresh header is the layout's first child, and GONE means the refresh ended
            // even though the reply carried success false.
            assertTrue(TestSupport.waitUntil(() -> srl.getChildAt(0).getVisibility() == View.GONE, 20000));
        } finally {
            map.put("user/User/getActiveValue", real);
        }
    }

    /** The usable coupons; "use" closes the list and asks the tab host for the shops tab. */
    @Test
    public void b16MyCoupons() throws Exception {
        Object[] asked = new Object[1];
        Object listener = new Object() {
            @Subscribe
            public void on(Event.SwitchoverMainFragment e) {
                asked[0] = e;
            }
        };
        AppBus.getInstance().register(listener);
        try {
            FragmentActivity a = (FragmentActivity) open("newedition.activity.CouponActivity", null);
            Fragment f = fragment(a, "newedition.fragment.CouponUsedFragment");
            AdapterView<?> list = f.getView().findViewById(R.id.lvCoupon);
            // The server's seed must give exactly two usable coupons.
            assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 20000));
            // getView(0, null, list) inflates a fresh row from the adapter itself, so the tap
            // reaches its tvUsed listener without the list being laid out.
            tap(((ListAdapter) list.getAdapter()).getView(0, null, list).findViewById(R.id.tvUsed));
            // The Otto event asking for the shops tab must already have arrived when tap returns.
            assertNotNull(asked[0]);
            assertTrue(a.isFinishing());
        } finally {
            AppBus.getInstance().unregister(listener);
        }
    }

    /** Picking a coupon for an order of 199 yuan sends its voucher id back. */
    @Test
    public void b17PickACoupon() throws Exception {
        Event.SelectCouponEvent[] picked = new Event.SelectCouponEvent[1];
        Object listener = new Object() {
            @Subscribe
            public void on(Event.SelectCouponEvent e) {
                picked[0] = e;
            }
        };
        AppBus.getInstance().register(listener);
        try {
            Bundle b = new Bundle();
            // originalPrice goes in as a string in hundredths: 19900 for the 199 yuan order.
            b.putString("originalPrice", "19900");
            b.putString("sellerStoreId", "");
            b.putInt("couponPosation", -1);
            FragmentActivity a = (FragmentActivity) open("newedition.activity.ChooiseCouponActivity", b);
            Fragment f = fragment(a, "newedition.fragment.ChooiseCouponUsedFragment");
            AdapterView<?> list = f.getView().findViewById(R.id.lvCoupon);
            assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 20000));
            // performItemClick with a null view runs the list's item click listener for position
            // 0, as a tap on the row would.
            list.performItemClick(null, 0, 0);
            assertNotNull(picked[0]);
            // Picking both posts SelectCouponEvent and finishes the screen.
            assertTrue(a.isFinishing());
        } finally {
            AppBus.getInstance().unregister(listener);
        }
    }

    /** Consumption-credit records: the spending list opens a record's detail. */
    @Test
    public void b18MonetaryRecords() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.MonetaryRecordActivity", null);
        Fragment f = fragment(a, "newedition.fragment.MonetaryRecordFragment");
        AdapterView<?> list = f.getView().findViewById(R.id.mMonetaryRecordFragmentRv);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2, 20000));
        ListAdapter rows = (ListAdapter) list.getAdapter();
        View record = null;
        // Rows are inflated in order until one has item_monetary_view; if none has it, record
        // stays null and tap fails its not-null check.
        for (int i = 0; i < rows.getCount() && record == null; i++)
            record = rows.getView(i, null, list).findViewById(R.id.item_monetary_view);
        tap(record);
        assertEquals("newedition.activity.MonetaryDetailActivity", started());
    }

    /** After-sale of a finished order: its goods, the type, then the request form. */
    @Test
    public void b19StartAnAfterSale() throws Exception {
        Bundle b = new Bundle();
        // position 0 puts the screen on the page that ApplyFragment shows, for order o4.
        b.putInt("position", 0);
        b.putString("orderId", "o4");
        FragmentActivity a = (FragmentActivity) open("newedition.activity.AfterServiceActivity", b);
        Fragment f = fragment(a, "newedition.fragment.afterorder.ApplyFragment");
        RecyclerView goods = rows(f, R.id.rv_mine_orders);
        tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvApply));
        // The intent started by the apply button is launched, so the type screen's relRefund can
        // be tapped.
        Activity type = TestSupport.launch(next());
        tap(type.findViewById(R.id.relRefund));
        Intent form = next();
        assertEquals(P + "newedition.activity.AfterTypeDetailActivity", form.getComponent().getClassName());
        // The form must get type "3" for this choice and the order's goods item as a serializable
        // extra.
        assertEquals("3", form.getStringExtra("type"));
        assertNotNull(form.getSerializableExtra("item"));
    }

    /** After-sales in progress open their detail. */
    @Test
    public void b20AfterSalesInProgress() throws Exception {
        Bundle b = new Bundle();
        // position 1 puts the screen on the page that HandleFragment shows, whose single item must
        // carry orderId as1.
        b.putInt("position", 1);
        FragmentActivity a = (FragmentActivity) open("newedition.activity.AfterServiceActivity", b);
        Fragment f = fragment(a, "newedition.fragment.afterorder.HandleFragment");
        AdapterView<?> list = f.getView().findViewById(R.id.rv_mine_orders);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 20000));
        list.performItemClick(null, 0, 0);
        Intent detail = next();
        assertEquals(P + "newedition.activity.AfterReturnDetailActivity", detail.getComponent().getClassName());
        assertEquals("as1", detail.getStringExtra("orderId"));
    }

    /** Group-buy orders: an unpaid one is cancelled on the server. */
    @Test
    public void b21CancelAGroupBuyOrder() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 1);
        // Opened through TestSupport.start with position 1; endScreens ends the screen after the
        // test.
        FragmentActivity a = TestSupport.start("newedition.activity.GroupPurchaseOrderActivity", b);
        Fragment f = fragment(a, "newedition.fragment.gruop.GroupPurchaseOrderFragment");
        RecyclerView orders = rows(f, R.id.rv_group_purchase_order);
        tap(orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_group_cancel));
        // The cancel asks first in a dialog, and its tvCommit confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit));
        // The order must then be listed under status 4 when asked as the logged-in user, polled
        // for up to 20 seconds.
        assertTrue(serverSays("order/GroupBuyOrder/listGroupBuyOrder?status=4", "GB2024001"));
    }

    /** JD goods of a category; opening one asks for the JD app (not installed here). */
    @Test
    public void b22JdGoodsByCategory() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.JdCommodityActivity", null);
        Fragment f = fragment(a, "newedition.fragment.jd.JdCommodityFragment");
        RecyclerView goods = rows(f, R.id.rv_jd_commodity);
        tap(goods.findViewHolderForAdapterPosition(0).itemView);
        // With no JD app installed under Robolectric, the screen shows this toast instead of
        // starting another app.
        assertTrue(toast("未安装京东app"));
    }

    @Test
    public void b23SearchJdGoods() throws Exception {
        Bundle b = new Bundle();
        b.putString("searchKeyword", "京东");
        FragmentActivity a = (FragmentActivity) open("newedition.activity.JdSearchResultActivity", b);
        Fragment f = fragment(a, "newedition.fragment.jd.JdSearchFragment");
        // Checks only that the keyword from the extras leads to a filled list.
        rows(f, R.id.rv_jd_commodity);
    }

    @Test
    public void b24SearchTaobaoGoods() throws Exception {
        Bundle b = new Bundle();
        b.putString("searchKeyword", "夏季");
        FragmentActivity a = (FragmentActivity) open("newedition.activity.TbSearchResultActivity", b);
        Fragment f = fragment(a, "newedition.fragment.tb.TbSearchFragment");
        // The same check for the Taobao search, with its own keyword and list.
        rows(f, R.id.rv_tb_commodity);
    }

    /** The pollen page (hosted by nothing in the app): goods that give pollen; one opens as such. */
    @Test
    public void b34PollenGoods() throws Exception {
        // The first goods row must open GoodsDetailActivity with the flower extra set to "1".
        Fragment f = host("newedition.fragment.pollen.PollenFragment");
        AdapterView<?> list = f.getView().findViewById(R.id.lvflower);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 20000));
        list.performItemClick(null, 0, 0);
        Intent detail = next();
        assertEquals(P + "newedition.activity.GoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("flower"));
    }

    /** A fragment nothing in the app hosts, in a plain activity. */
    static Fragment host(String cls) throws Exception {
        assertTrue(cls + " is not in the build yet", built(cls));
        // setup() runs the activity through create, start and resume, so the fragment is committed
        // to a resumed host.
        FragmentActivity a = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // The app theme is applied to the host before the fragment inflates its views.
        a.setTheme(R.style.AppTheme);
        Fragment f = (Fragment) Class.forName(P + cls).getDeclaredConstructor().newInstance();
        // commitNow adds the fragment at once; fragment then waits for its view, searching child
        // fragments too.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return fragment(a, cls);
    }
}
