/*
 * Drives the goods-detail screen under Robolectric from end to end against an HTTP server whose
 * base address is fetched once for the class, then checks results on screen and by reading the
 * server back. Before each test the server data and local state are reset. Most tests then log in
 * through the password screen, so the saved token exists, and reach the detail screen from the
 * home lists or from an Intent built in open. The helpers share state through the saved token:
 * call sends it with every server read, so logIn must run before any serverSays that reads a
 * user's favorites or cart. Every tap waits a little over a second first.
 */
package com.galnero.spend.yw.user.d2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.PreviewOrder;
import com.galnero.spend.yw.user.ui.login.passwd.PasswdLoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1 from the home tab: a goods of the hot list; collect it, pick its two specs and buy it now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobsTest {
    /**
     * Set once in start and put in front of every path in call; all tests of the class share it.
     */
    static String base;

    @BeforeClass
    public static void start() {
        base = TestSupport.server();
    }

    @Before
    public void reset() throws Exception {
        // Server data is reset before local state so each test sees the same records, whatever an
        // earlier test collected or bought.
        call("_stub/reset");
        TestSupport.fresh();
    }

    @Test
    public void d1FromHomeCollectAndBuyNow() throws Exception {
        // Logging in first saves the token that call attaches to the favorite and goods checks
        // below.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the polling lambda both find the list and hand it out, since a
        // captured local must be effectively final.
        RecyclerView[] hot = new RecyclerView[1];
        assertTrue(TestSupport.waitUntil(() -> (hot[0] = main.findViewById(R.id.rv_home_hot)) != null
                && hot[0].getAdapter() != null && hot[0].getAdapter().getItemCount() > 0, 20000));
        assertTrue("the hot list has room", TestSupport.waitUntil(() -> hot[0].getHeight() > 0, 5000));
        // Forces a layout 1080 pixels wide and up to 5000 high so the list binds its first rows;
        // findViewHolderForAdapterPosition(0) returns null for a row that was never laid out.
        hot[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        hot[0].layout(0, 0, 1080, 5000);
        tap(hot[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llHotGoods));
        // The tap only records a start request; the started Intent is taken and launched here to
        // get a running detail screen.
        GoodsDetailActivity a = (GoodsDetailActivity) TestSupport.launch(TestSupport.nextStartedIntent(20000));
        // The goods id the home row passed on is kept so the server can be asked about this exact
        // goods.
        String goods = a.getIntent().getStringExtra("goodsId");
        shown(a);
        View buyButton = a.findViewById(R.id.btn_product_detail_buy);
        // Asks the enclosing scroll views to bring the button into view at once; the assertion
        // fails if no part of it can be made visible.
        buyButton.requestRectangleOnScreen(new android.graphics.Rect(0, 0, buyButton.getWidth(), buyButton.getHeight()), true);
        assertTrue("the buy button can be scrolled on screen", buyButton.getGlobalVisibleRect(new android.graphics.Rect()));

        tap(a.findViewById(R.id.llCollection));
        // Polled because collecting is an asynchronous request; a failed request counts as not yet
        // matched, since serverSays returns false on any error.
        assertTrue(TestSupport.waitUntil(() -> serverSays("user/UserFavorite/getUserFavorite?goodsId=" + goods, "\"1\""), 20000));

        // Options 0 and 1 of the two specs are picked in the popup the buy button opens, then the
        // popup's own buy button is tapped.
        tap(choose(a, R.id.btn_product_detail_buy, 0, 1).findViewById(R.id.btnBuy));
        Intent buy = TestSupport.nextStartedIntent(20000);
        assertEquals(CartSureOrderActivity.class.getName(), buy.getComponent().getClassName());
        // The order preview travels as a Serializable extra under the key order, and this buy-now
        // path must set orderType to 1.
        PreviewOrder order = (PreviewOrder) buy.getSerializableExtra("order");
        assertEquals("1", order.getOrderType());
        String sku = order.getOrderGoodsSubmitDTOList().get(0).getGoodsSkuId();
        assertFalse(sku.isEmpty());
        // The quoted SKU id has to appear in this goods' detail reply, which ties the chosen SKU
        // to the goods that was opened.
        assertTrue(serverSays("goods/Goods/getGoodsDetail?goodsId=" + goods, "\"" + sku + "\""));
    }

    /** D1 for a goods of the home feed's running seckill: its countdown runs to the slot's end; it is ordered at the seckill price. */
    @Test
    public void d1SeckillCountdownAndPrice() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] goods = new RecyclerView[1];
        assertTrue(TestSupport.waitUntil(() -> {
            // Each poll lays out the home feed and then its two seckill lists in this order, so
            // after the loop goods[0] is rv_seckill_goods; the whole pass repeats until its first
            // row exists.
            for (int id : new int[]{R.id.rv_home_mould, R.id.rv_seckill_time, R.id.rv_seckill_goods}) {
                RecyclerView rv = main.findViewById(id);
                // A list that is still missing means the feed is not built yet, so this poll fails
                // and the next one tries again.
                if (rv == null) return false;
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
                rv.layout(0, 0, 1080, 5000);
                goods[0] = rv;
            }
            return goods[0].findViewHolderForAdapterPosition(0) != null;
        }, 20000));
        tap(goods[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llSpieck));
        GoodsDetailActivity a = TestSupport.start(TestSupport.nextStartedIntent(20000));
        // the running slot (seeded as started an hour ago, three hours long) has just under two hours left
        assertTrue(TestSupport.waitUntil(() -> "01".contentEquals(((TextView) a.findViewById(R.id.tvSpikeHour)).getText()), 20000));
        tap(a.findViewById(R.id.btn_product_detail_buy));
        // The application's latest popup window is taken as the spec popup the buy button just
        // opened.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((GridView) pop.findViewById(R.id.gvSpeci)).performItemClick(null, 0, 0);
        tap(pop.findViewById(R.id.btnBuy));
        // The screen the popup's buy button starts is launched so its order price can be read.
        android.app.Activity order = TestSupport.launch(TestSupport.nextStartedIntent(20000));
        assertTrue(TestSupport.waitUntil(() -> "¥99.00".contentEquals(((TextView) order.findViewById(R.id.tvOrderPrice)).getText()), 20000));
        TestSupport.end();
    }

    /** A SKU out of stock can't be put in the cart. */
    @Test
    public void d1OutOfStockSku() throws Exception {
        logIn();
        // Opened straight from its id, skipping the home lists.
        GoodsDetailActivity a = open("g101");
        shown(a);
        // Options 1 and 0 of the two specs select the SKU that has no stock, so the cart button
        // must only raise the toast.
        tap(choose(a, R.id.llSpeci, 1, 0).findViewById(R.id.btnAddCart));
        assertTrue(TestSupport.waitUntil(() -> "该规格暂时无货".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The cart listing must not contain that SKU id, showing that nothing was added.
        assertFalse(serverSays("order/Cart/listCart", "s1013"));
    }

    /** An unknown goods shows the server's message and no cart button. */
    @Test
    public void d1UnknownGoods() {
        // No login is needed: the unknown id is answered with an error message that the screen
        // shows as a toast.
        GoodsDetailActivity a = open("nope");
        assertTrue(TestSupport.waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The add-to-cart button must stay hidden when the goods could not be loaded.
        assertEquals(View.GONE, a.findViewById(R.id.btn_product_detail_add_car).getVisibility());
    }

    /**
     * Builds the detail screen as if it were started with a goodsId extra, taking it through
     * setup's lifecycle steps up to a resumed, visible activity.
     */
    static GoodsDetailActivity open(String id) {
        Bundle b = new Bundle();
        b.putString("goodsId", id);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtras(b);
        return Robolectric.buildActivity(GoodsDetailActivity.class, i).setup().get();
    }

    static void shown(GoodsDetailActivity a) {
        TextView name = a.findViewById(R.id.tvName);
        // A non-empty name means the detail reply has arrived and been bound.
        assertTrue(TestSupport.waitUntil(() -> name.getText().length() > 0, 20000));
    }

    /** Opens the spec popup from that button and picks an option of each of the two specs. */
    static View choose(GoodsDetailActivity a, int button, int first, int second) {
        tap(a.findViewById(button));
        // The popup is read as the application's latest popup window, so choose must follow
        // directly on the tap that opens it; each item click passes a null view and uses the
        // position as the id too.
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((GridView) v.findViewById(R.id.gvSpeci)).performItemClick(null, first, first);
        ((GridView) v.findViewById(R.id.gvSpeciTwo)).performItemClick(null, second, second);
        return v;
    }

    static void logIn() {
        // The agreement toggle is tapped before login, and the wait ends only once a token is
        // saved in the config preferences.
        PasswdLoginActivity a = Robolectric.buildActivity(PasswdLoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((TextView) a.findViewById(R.id.et_login_passwd)).setText("123456");
        tap(a.findViewById(R.id.img_agree));
        tap(a.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitUntil(() -> !token().isEmpty(), 20000));
        // The screen that login starts is consumed here, so the callers' next nextStartedIntent
        // returns the screen they trigger and not this one.
        TestSupport.nextStartedIntent(20000);
    }

    /** Taps as a user does, a second after the last tap (the app ignores quicker taps). */
    static void tap(View v) {
        // A condition that never holds makes waitUntil spend the whole 1100 ms, so taps stay more
        // than a second apart.
        TestSupport.waitUntil(() -> false, 1100);
        v.performClick();
        // The short wait after the click gives its effects 100 ms before the caller checks them.
        TestSupport.waitUntil(() -> false, 100);
    }

    static String token() {
        // Returns an empty string until a login saves a token, which is the change logIn waits
        // for.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("user_token", "");
    }

    static boolean serverSays(String path, String part) {
        try {
            // Any network or HTTP error yields false, so polling callers treat a failure as not
            // yet matched.
            return call(path).contains(part);
        } catch (Exception e) {
            return false;
        }
    }

    static String call(String path) throws Exception {
        URLConnection c = new URL(base + path).openConnection();
        // Every request carries the current token header, so a check reads the logged-in user's
        // data.
        c.setRequestProperty("token", token());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body a single token; an empty body returns an empty
            // string instead of throwing.
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
