package com.galnero.spend.yw.user.b;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * Part B, the jobs of the four tabs (B1-B9, B11-B14), from the tab host the app's start opens, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        reset();
    }

    /** The home tab: one category tab per top category, the hot keywords scrolling, the unread dot. */
    @Test
    public void b1HomeShell() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        Fragment home = fragment(a, "newedition.fragment.HomeFragment");
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        assertTrue(TestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6, 20000));
        ViewFlipper keys = home.getView().findViewById(R.id.tv_search_box);
        assertTrue(TestSupport.waitUntil(() -> keys.getChildCount() == 3, 20000));
        assertTrue(TestSupport.waitUntil(() -> home.getView().findViewById(R.id.home_fragment_msg_hint).getVisibility() == View.VISIBLE, 20000));
        tap(keys);
        assertEquals("ui.search.SearchProductActivity", started());
    }

    /** Coming back to the home tab shows each hot keyword once, not once more per return. */
    @Test
    public void b1HotKeywordsOnceAfterComingBack() throws Exception {
        FragmentActivity a = main();
        Fragment home = fragment(a, "newedition.fragment.HomeFragment");
        ViewFlipper keys = home.getView().findViewById(R.id.tv_search_box);
        assertTrue(TestSupport.waitUntil(() -> keys.getChildCount() == 3, 20000));
        View first = keys.getChildAt(0);
        home.getParentFragmentManager().beginTransaction().setMaxLifecycle(home, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        home.getParentFragmentManager().beginTransaction().setMaxLifecycle(home, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow();
        assertTrue(TestSupport.waitUntil(() -> keys.getChildCount() != 3 || keys.getChildAt(0) != first, 20000));
        assertEquals(3, keys.getChildCount());
    }

    /** Scanning a shop's code on the home tab opens the payment to that shop. */
    @Test
    public void b2ScanAShopCode() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        Fragment home = fragment(a, "newedition.fragment.HomeFragment");
        tap(home.getView().findViewById(R.id.ll_left_bar));
        Intent scan = next();
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", scan.getComponent().getClassName());
        String code = "{\"sellerId\":\"u3\",\"sellerStoreId\":\"m1\",\"storeName\":\"花间咖啡\",\"qrcodeType\":1}";
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Intent pay = next();
        assertEquals(P + "ui.pay.PayActivity", pay.getComponent().getClassName());
        assertNotNull(pay.getSerializableExtra("business"));
    }

    /** A visitor's scan is refused: only a logged-in user pays a shop. */
    @Test
    public void scanNeedsALogin() throws Exception {
        FragmentActivity a = main();
        tap(fragment(a, "newedition.fragment.HomeFragment").getView().findViewById(R.id.ll_left_bar));
        shadowOf(a).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "{\"sellerStoreId\":\"m1\"}"));
        assertTrue(toast("二维码错误，目前仅支持店铺收款码"));
    }

    /** A scanned red-packet address on another host opens as it is, without the user id and device id. */
    @Test
    public void scanOfAnotherHostsRedPacketOpensWithoutIds() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        tap(fragment(a, "newedition.fragment.HomeFragment").getView().findViewById(R.id.ll_left_bar));
        String code = "https://other.example/H5_SMprice/RedbagReceive?id=1";
        shadowOf(a).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        assertEquals(code, next().getStringExtra("url"));
    }

    /** A logged-in user with a new red envelope sees it on the home tab and opens it. */
    @Test
    public void b3ClaimTheHomeRedPacket() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        Fragment home = fragment(a, "newedition.fragment.HomeFragment");
        View packet = home.getView().findViewById(R.id.imgRedpacket);
        assertTrue(TestSupport.waitUntil(() -> packet.getVisibility() == View.VISIBLE, 20000));
        tap(packet);
        Intent open = next();
        assertEquals(P + "newedition.activity.RedpacketDialogActivity", open.getComponent().getClassName());
        assertEquals("8.88", open.getStringExtra("price"));
    }

    /** The recommend feed shows the modules and hot goods; a goods tile opens its detail. */
    @Test
    public void b4RecommendFeedOpensGoods() throws Exception {
        FragmentActivity a = main();
        Fragment rec = fragment(a, "newedition.fragment.recommend.RecommendFragment");
        RecyclerView modules = rows(rec, R.id.rv_home_mould);
        assertTrue(modules.getAdapter().getItemCount() >= 5);
        RecyclerView hot = rows(rec, R.id.rv_home_hot);
        tap(hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llHotGoods));
        Intent detail = next();
        assertEquals(P + "newedition.activity.GoodsDetailActivity", detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("goodsId"));
    }

    /** Tab 1: new products; a tile opens the goods. */
    @Test
    public void b5NewProducts() throws Exception {
        FragmentActivity a = main();
        pageTo(a, 1);
        Fragment f = fragment(a, "newedition.fragment.newproducts.NewProductsFragment");
        RecyclerView all = rows(f, R.id.rv_all_boutique);
        tap(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAllGoods));
        assertEquals("newedition.activity.GoodsDetailActivity", started());
    }

    /** Tab 2 ("限时购"): the slots and the goods of the running one. */
    @Test
    public void b6LimitedTimeSale() throws Exception {
        FragmentActivity a = main();
        pageTo(a, 2);
        Fragment f = fragment(a, "newedition.fragment.limited.LimitedFragment");
        rows(f, R.id.rv_time);
        RecyclerView goods = rows(f, R.id.rv_goods);
        // The goods come twice (the fragment's first load and its onResume): a row is tapped while laid out and bound,
        // as a later reply's rebinding leaves the rows without a position until the next layout.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(TestSupport.waitUntil(() -> {
            goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            goods.layout(0, 0, 1080, 5000);
            row[0] = goods.findViewHolderForAdapterPosition(0);
            return row[0] != null && row[0].getAdapterPosition() == 0;
        }, 20000));
        row[0].itemView.performClick();
        Intent detail = next();
        assertEquals(P + "newedition.activity.GoodsDetailActivity", detail.getComponent().getClassName());
        assertNotNull(detail.getSerializableExtra("listBeans"));
    }

    /** Tabs 3+: a top category; a sub-category opens its goods list. */
    @Test
    public void b7TopCategory() throws Exception {
        FragmentActivity a = main();
        pageTo(a, 3);
        Fragment f = fragment(a, "newedition.fragment.levelfragment.SecondFragment");
        AdapterView<?> grid = f.getView().findViewById(R.id.gv_levelf);
        assertTrue(TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 20000));
        grid.performItemClick(grid, 0, 0);
        assertEquals("newedition.activity.GoodsListActivity", started());
    }

    /** The business tab lists open shops; one opens its detail. */
    @Test
    public void b8FindAShop() throws Exception {
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_mall));
        Fragment f = fragment(a, "newedition.fragment.BusinessFragment");
        RecyclerView shops = rows(f, R.id.lvBusiness);
        tap(shops.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = next();
        assertEquals(P + "newedition.activity.BusinessDetailActivity", detail.getComponent().getClassName());
    }

    /** The cart tab: a quantity goes up on the server; the checked lines go on to the order. */
    @Test
    public void b9ManageTheCart() throws Exception {
        logIn("13800000001", "123456");
        android.os.Bundle g = new android.os.Bundle();
        g.putString("goodsId", "g102");
        Activity d = open("newedition.activity.GoodsDetailActivity", g);
        assertTrue(shows(d.getWindow().getDecorView(), "云音 蓝牙耳机"));
        tap(d.findViewById(R.id.btn_product_detail_add_car));
        View p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((AdapterView<?>) p.findViewById(R.id.gvSpeci)).performItemClick(null, 1, 1);
        tap(p.findViewById(R.id.btnAddCart));
        assertTrue(serverSays("order/Cart/listCart", "s1022"));
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_cart));
        Fragment f = fragment(a, "ui.main.cart.CartFragment");
        RecyclerView cart = f.getView().findViewById(R.id.rv_car_product);
        // the tab's own layout gives the list the height of its three rows
        assertTrue(TestSupport.waitUntil(() -> cart.getChildCount() == 3
                && cart.getHeight() == cart.getChildAt(2).getBottom() - cart.getChildAt(0).getTop(), 20000));
        RecyclerView lines = rows(f, R.id.rv_car_product);
        int before = qty(lines, 0);
        tap(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_count));
        assertTrue(serverSays("order/Cart/listCart", "\"number\":" + (before + 1)));
        tap(f.getView().findViewById(R.id.cb_cart_all));
        tap(f.getView().findViewById(R.id.tv_cart_buy));
        Intent order = next();
        assertEquals(P + "ui.main.cart.order.CartSureOrderActivity", order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("orderType"));
    }

    /** From the cart: the order is previewed with the default address; it needs the agreement; then it goes to pay. */
    @Test
    public void b10ConfirmTheOrder() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_cart));
        Fragment f = fragment(a, "ui.main.cart.CartFragment");
        rows(f, R.id.rv_car_product);
        tap(f.getView().findViewById(R.id.cb_cart_all));
        tap(f.getView().findViewById(R.id.tv_cart_buy));
        Activity order = TestSupport.launch(next());
        assertTrue(shows(order.getWindow().getDecorView(), "张小花"));
        tap(order.findViewById(R.id.tv_commit_order));
        assertTrue(toast("请点击我已同意《优品汇服务协议》"));
        ((android.widget.CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(order.findViewById(R.id.tv_commit_order));
        Intent pay = next();
        assertEquals(P + "newedition.activity.PayActivity", pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("create_order_params").contains("s1021"));
    }

    /** A cross-border order of a user with no real-name record asks for it instead of going on. */
    @Test
    public void b10CrossBorderOrderAsksForTheRealName() throws Exception {
        logIn("13800000002", "abc12345");
        android.os.Bundle g = new android.os.Bundle();
        g.putString("goodsId", "g102");
        Activity d = open("newedition.activity.GoodsDetailActivity", g);
        assertTrue(shows(d.getWindow().getDecorView(), "云音 蓝牙耳机"));
        tap(d.findViewById(R.id.btn_product_detail_buy));
        View p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((AdapterView<?>) p.findViewById(R.id.gvSpeci)).performItemClick(null, 1, 1);
        tap(p.findViewById(R.id.btnBuy));
        Activity order = TestSupport.launch(next());
        assertTrue(shows(order.getWindow().getDecorView(), "阿木"));
        java.lang.reflect.Field gm = order.getClass().getDeclaredField("isGm"); // the stand-in sells no cross-border goods
        gm.setAccessible(true);
        gm.set(order, true);
        ((android.widget.CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(order.findViewById(R.id.tv_commit_order));
        assertTrue(TestSupport.waitUntil(() -> {
            for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (x.isShowing() && has(x.getWindow().getDecorView(), "实名认证提示")) return true;
            return false;
        }, 20000));
    }

    /** The me tab shows the user's name, assets and icons; an asset opens its records. */
    @Test
    public void b11AccountSummary() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_my));
        Fragment me = fragment(a, "newedition.fragment.MeFragment");
        assertTrue(shows(me.getView(), "小花"));
        assertTrue(shows(me.getView(), "12.00"));
        tap(me.getView().findViewById(R.id.tvSpecies));
        Intent assets = next();
        assertEquals(P + "newedition.activity.UserAssetsActivity", assets.getComponent().getClassName());
        assertEquals(1, assets.getIntExtra("type", 0));
    }

    /** The bee harvests the nectar waiting for the user (the ad switch is off). */
    @Test
    public void b12HarvestNectar() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_my));
        Fragment me = fragment(a, "newedition.fragment.MeFragment");
        assertTrue(shows(me.getView(), "小花"));
        assertTrue(serverSays("user/NectarHarvest/listTodoNectarHarvest", "receiveNectar"));
        tap(me.getView().findViewById(R.id.imgBee));
        assertTrue(serverSays("user/NectarHarvest/listTodoNectarHarvest", "\"list\":[]"));
    }

    /** Merchant application from the me grid (code 10): a user without a store goes to the application. */
    @Test
    public void b13ApplyAsMerchant() throws Exception {
        logIn("13800000002", "abc12345");
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_my));
        Fragment me = fragment(a, "newedition.fragment.MeFragment");
        AdapterView<?> grid = me.getView().findViewById(R.id.gvUserIcon);
        assertTrue(TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 20000));
        int at = position(grid, 10);
        grid.performItemClick(grid, at, 0);
        assertEquals("newedition.activity.ApplyMerchantActivity", started());
    }

    /** A merchant application under review is not sent again. */
    @Test
    public void noSecondMerchantApplication() throws Exception {
        assertEquals(null, tapStoreIcon("13800000003"));
        assertTrue(toast("您的商家申请正在审核中，请勿重复申请"));
    }

    /** B13: a store owner's code 10 opens their stores, once the Me tab has their approved store. */
    @Test
    public void b13StoreOwnerOpensTheirStores() throws Exception {
        assertEquals("newedition.activity.UserStoresActivity", tapStoreIcon("13800000004"));
    }

    /** Logs in, taps the Me grid's code 10 once the tab has the user's store state, and gives the screen it opened. */
    static String tapStoreIcon(String phone) throws Exception {
        logIn(phone, "123456");
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_my));
        Fragment me = fragment(a, "newedition.fragment.MeFragment");
        AdapterView<?> grid = me.getView().findViewById(R.id.gvUserIcon);
        assertTrue(TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 20000));
        java.lang.reflect.Field audit = me.getClass().getDeclaredField("mAuditData");
        audit.setAccessible(true);
        assertTrue(TestSupport.waitUntil(() -> {
            try {
                return audit.get(me) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 20000));
        grid.performItemClick(grid, position(grid, 10), 0);
        Intent i = TestSupport.nextStartedIntent(2000);
        return i == null ? null : i.getComponent().getClassName().substring(P.length());
    }

    /** Every code the home and Me grids' handlers act on is offered, and each icon opens its screen. */
    @Test
    public void gridsOfferEveryScreen() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        walk(fragment(a, "newedition.fragment.recommend.RecommendFragment").getView().findViewById(R.id.gr_recommend_classify),
                10, "ui.broad.BroadActivity", 11, "newedition.activity.GrabtheBillActivity", 13, "ui.live.LivePayActivity",
                17, "newedition.activity.MonetaryActivity", 19, "ui.costliving.ActivityShelf", 20, "ui.webview.WebViews",
                22, "newedition.activity.UserTaskWelfareActivity", 23, "newedition.activity.JdShoppingGuideActivity",
                25, "newedition.activity.TbShoppingGuideActivity", 26, "newedition.activity.GasGuideActivity",
                27, "newedition.activity.XieChengActivity", 28, "newedition.activity.HaoYiShengActivity",
                30, "ui.costliving.ActivityShelf");
        tap(a.findViewById(R.id.ll_bar_my));
        walk(fragment(a, "newedition.fragment.MeFragment").getView().findViewById(R.id.gvUserIcon),
                6, "newedition.activity.AfterServiceActivity", 7, "newedition.activity.UserStoresActivity",
                9, "ui.vip.MyVipActivity", 11, "newedition.activity.UserReceivablesCodeActivity",
                12, "ui.offline.OfflineRecordActivity", 13, "ui.large.LargePayActivity",
                15, "ui.offline.OfflineUserRecordActivity", 18, "ui.webview.WebViewChat",
                24, "newedition.activity.ActiveValueActivity");
    }

    /** Taps each code's icon in the grid and checks the screen it starts. */
    static void walk(AdapterView<?> grid, Object... codeThenScreen) throws Exception {
        assertTrue(TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 20000));
        for (int i = 0; i < codeThenScreen.length; i += 2) {
            grid.performItemClick(grid, position(grid, (Integer) codeThenScreen[i]), 0);
            assertEquals("code " + codeThenScreen[i], codeThenScreen[i + 1], started());
        }
    }

    /** No PLUS, no expiry reminder: the seeded users hold no PLUS (nothing grants it). */
    @Test
    public void b14NoExpiryReminderWithoutPlus() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = main();
        tap(a.findViewById(R.id.ll_bar_my));
        Fragment me = fragment(a, "newedition.fragment.MeFragment");
        assertTrue(shows(me.getView(), "小花"));
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d == null || !"花粉PLUS权益到期通知".contentEquals(shadowOf(d).getTitle()));
    }

    static int qty(RecyclerView lines, int row) {
        return Integer.parseInt(((android.widget.TextView) lines.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.et_product_count)).getText().toString());
    }

    static void pageTo(FragmentActivity a, int page) {
        Fragment home = fragment(a, "newedition.fragment.HomeFragment");
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        assertTrue(TestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > page, 20000));
        pager.setCurrentItem(page);
    }

    /** The grid position of the icon with that code (the seed's order). */
    static int position(AdapterView<?> grid, int code) throws Exception {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (((Number) item.getClass().getMethod("getCode").invoke(item)).intValue() == code) return i;
        }
        throw new AssertionError("no icon " + code);
    }
}
