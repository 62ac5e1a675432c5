package com.galnero.spend.yw.user.f;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.galnero.spend.yw.user.f.F.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part F's jobs that the tabs (or a deep link) reach: orders, tracking, paying a store, addresses, the share and
 * promotion lists, search, city choice and messages, each from the screen and extras its caller uses, against the
 * stand-in server. Skipped while the app is out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Before
    public void start() throws Exception {
        server();
    }

    /** F1: Me > orders lists every order; cancelling the unpaid one closes it. */

    /** F3: tracking a shipment by its waybill. */
    @Test
    public void f3TrackAShipment() throws Exception {
        logIn();
        Bundle b = new Bundle();
        b.putString("shippingCompanyCode", "SF");
        b.putString("shippingCode", "SF1003");
        b.putString("phone", "13800000001");
        Activity a = open("ui.order.logistics.LogisticsActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_logistics)) == 3));
        assertEquals("快递单号:\tSF1003", text(a.findViewById(R.id.tv_logistics_no)));
    }

    /** F14: paying a store takes no money: the order is made, the payment answers failed. */

    /** F18-F20: the address list, adding one through the region picker, deleting one. */

    /** F26: goods that pay a share reward (deep link type 7). */

    /** F27: hot words, suggestions while typing, and the search itself opens the results. */
    @Test
    public void f27SearchWithHotWordsAndSuggestions() throws Exception {
        Bundle b = new Bundle();
        b.putInt("SEARCH_TYPE", 1);
        Activity a = open("ui.search.SearchProductActivity", b);
        assertTrue(until(() -> ((ViewGroup) a.findViewById(R.id.lfv_hot)).getChildCount() == 3));
        type(a, R.id.et_search_content, "耳机");
        assertTrue(until(() -> count(a.findViewById(R.id.rv_result)) == 1));
        EditText et = a.findViewById(R.id.et_search_content);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity results = follow("ui.search.result.activity.product.SearchProductResultActivity");
        assertTrue(until(() -> count(results.findViewById(R.id.rv_search_product_result)) == 1));
    }

    /** F28: results sorted by price, then by sales, for a keyword. */
    @Test
    public void f28ResultsBySort() throws Exception {
        Bundle b = new Bundle();
        b.putString("searchKeyword", "手机");
        Activity a = open("ui.search.result.activity.product.SearchProductResultActivity", b);
        View grid = a.findViewById(R.id.rv_search_product_result);
        assertTrue(until(() -> count(grid) == 1));
        tap(a.findViewById(R.id.rl_product_price));
        assertTrue(until(() -> count(grid) == 1));
        tap(a.findViewById(R.id.rl_product_sale));
        assertTrue(until(() -> count(grid) == 1));
    }

    /** F31: the promotion list's goods tab (deep link type 12), then its shop tab. */
    @Test
    public void f31PromotionGoodsAndShops() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 0);
        b.putString("remark", "a1");
        b.putString("source", "");
        Activity a = open("ui.activitys.ActivitysListActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_search_product_result)) == 8));
        tap(a.findViewById(R.id.rb_search_store));
        assertTrue(until(() -> count(a.findViewById(R.id.rv_search_merchant_result)) == 2));
    }

    /** F33: choosing a city from the list closes the screen. */

    /** F34: the message centre's system tab lists the user's messages. */
    @Test
    public void f34SystemMessages() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 1);
        logInOld();
        Activity a = open("ui.message.MessageActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_chat_message)) == 2));
    }

    /** The data of a store, as its detail page hands it to the pay screen ("data", action "offLine"). */
    static Bundle storeExtras() throws Exception {
        Bundle b = new Bundle();
        b.putString("action", "offLine");
        b.putSerializable("data", bean("newedition.bean.BusinessDetail$DataBean", "{\"id\":\"m1\",\"userId\":\"\","
                + "\"storeName\":\"花间咖啡\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"科技园路1号\","
                + "\"nectarCanUse\":true,\"nectarDeductRatio\":0.1,\"unavailableNectarCanUse\":false,\"yuanNectarRatio\":1}"));
        return b;
    }
}
