package com.galnero.spend.yw.user.f;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.f.F.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part F's jobs that the tabs (or a deep link) reach: orders, tracking, paying a store, addresses, the share and
 * promotion lists, search, city choice and messages, each from the screen and extras its caller uses, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Before
    public void start() throws Exception {
        server();
    }

    /** F1: Me > orders lists every order; cancelling the unpaid one closes it. */
    @Test
    public void f1OrdersCancelTheUnpaidOne() throws Exception {
        logIn();
        Bundle b = new Bundle();
        b.putInt("position", 0);
        Activity a = open("newedition.activity.UserOrderActivity", b);
        RecyclerView rv = a.findViewById(R.id.rv_mine_orders);
        assertTrue(until(() -> count(rv) == 6));
        View cancel = null;
        for (int i = 0; i < 6 && cancel == null; i++) {
            View c = row(rv, i).findViewById(R.id.tv_order_cancel);
            if (c.getVisibility() == View.VISIBLE) cancel = c;
        }
        tap(cancel);
        assertTrue(until(() -> {
            int closed = 0;
            for (int i = 0; i < count(rv); i++)
                if ("已取消".equals(text(row(rv, i).findViewById(R.id.tv_order_seller_status)))) closed++;
            return closed == 2;
        }));
    }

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

    /** F3: tracking fetched by its waybill lists the latest event first, as tracking handed over with the order does. */
    @Test
    public void f3TrackingLatestFirst() throws Exception {
        logIn();
        Bundle b = new Bundle();
        b.putString("shippingCompanyCode", "SF");
        b.putString("shippingCode", "SF1003");
        b.putString("phone", "13800000001");
        Activity a = open("ui.order.logistics.LogisticsActivity", b);
        RecyclerView rv = a.findViewById(R.id.rv_logistics);
        assertTrue(until(() -> count(rv) == 3));
        assertEquals("派送中", text(row(rv, 0).findViewById(R.id.tv_logistics_content)));
    }

    /** F14: paying a store takes no money: the order is made, the payment answers failed. */
    @Test
    public void f14PayAStoreFails() throws Exception {
        logIn();
        Activity a = open("ui.pay.PayActivity", storeExtras());
        assertTrue(until(() -> count(a.findViewById(R.id.rv_pay_type)) == 2));
        tap(a.findViewById(R.id.tv_commit_order));
        assertTrue(toast("请先输入金额再付款"));
        type(a, R.id.tv_pay_money, "20");
        tap(a.findViewById(R.id.tv_commit_order));
        assertTrue(toast("支付失败：支付渠道不可用"));
        tap(a.findViewById(R.id.tvChooise));
        coupons(follow("newedition.activity.ChooiseCouponActivity")).performItemClick(null, 1, 1);
        tap(a.findViewById(R.id.tvReduce));
        AdapterView<?> again = coupons(follow("newedition.activity.ChooiseCouponActivity"));
        assertTrue(((CheckBox) again.getAdapter().getView(1, null, again).findViewById(R.id.cbCoupon)).isChecked());
    }

    /** F14: an amount with cents goes to the coupon choice in whole fen, not one fen less. */
    @Test
    public void f14AmountWithCentsGoesToCouponsInFen() throws Exception {
        logIn();
        Activity a = open("ui.pay.PayActivity", storeExtras());
        type(a, R.id.tv_pay_money, "4.99");
        tap(a.findViewById(R.id.tvChooise));
        Intent coupons = TestSupport.nextStartedIntent(WAIT);
        assertEquals("499", coupons.getStringExtra("originalPrice"));
    }

    /** F18-F20: the address list, adding one through the region picker, deleting one. */
    @Test
    public void f18to20Addresses() throws Exception {
        Bundle b = new Bundle();
        b.putString("source", "product");
        logInOld();
        Activity list = open("ui.address.manager.AddressManagerActivity", b);
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        assertTrue(until(() -> count(rv) == 2));

        tap(list.findViewById(R.id.tv_top_right));
        Activity add = follow("ui.address.add.AddressActivity");
        type(add, R.id.et_address_name, "李四");
        type(add, R.id.et_address_phone, "13700000007");
        type(add, R.id.et_address_detail_content, "深南大道1号");
        tap(add.findViewById(R.id.tv_address_content));
        Field f = add.getClass().getDeclaredField("mPopupWindow");
        f.setAccessible(true);
        RecyclerView areas = ((PopupWindow) f.get(add)).getContentView().findViewById(R.id.rv_area);
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            View[] pick = {null};
            assertTrue(until(() -> {
                for (int i = 0; i < count(areas) && pick[0] == null; i++)
                    if (name.equals(text(row(areas, i).findViewById(R.id.tv_city_name)))) pick[0] = row(areas, i);
                return pick[0] != null;
            }));
            tap(pick[0]);
        }
        assertEquals("广东省 深圳市 南山区", text(add.findViewById(R.id.tv_address_content)));
        tap(add.findViewById(R.id.tv_top_right));
        assertTrue(until(add::isFinishing));
        assertTrue(until(() -> count(rv) == 3));

        tap(row(rv, 2).findViewById(R.id.rl_delete));
        assertTrue(until(() -> count(rv) == 2));
    }

    /** F18: an edited address saved without a tap on its default box stays as default as it was. */
    @Test
    public void f18EditedAddressKeepsItsDefault() throws Exception {
        Bundle b = new Bundle();
        b.putString("source", "product");
        logInOld();
        Activity list = open("ui.address.manager.AddressManagerActivity", b);
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        assertTrue(until(() -> count(rv) == 2));
        assertEquals("张大花", text(row(rv, 1).findViewById(R.id.tv_address_name)));
        tap(row(rv, 1).findViewById(R.id.iv_address_update));
        Activity edit = follow("ui.address.update.AddressUpdateActivity");
        tap(edit.findViewById(R.id.tv_top_right));
        assertTrue(until(edit::isFinishing));

        RecyclerView again = open("ui.address.manager.AddressManagerActivity", b).findViewById(R.id.rv_address_list);
        assertTrue(until(() -> count(again) == 2));
        assertEquals("张小花", text(row(again, 0).findViewById(R.id.tv_address_name)));
        assertEquals(View.GONE, row(again, 1).findViewById(R.id.iv_default).getVisibility());
    }

    /** F26: goods that pay a share reward (deep link type 7), by price up, then down. */
    @Test
    public void f26ShareRewardGoods() throws Exception {
        Activity a = open("ui.share.ShareProductActivity", null);
        RecyclerView rv = a.findViewById(R.id.rv_search_product_result);
        assertTrue(until(() -> count(rv) > 1));
        tap(a.findViewById(R.id.rl_product_price));
        assertTrue(until(() -> price(rv, 0) < price(rv, count(rv) - 1)));
        tap(a.findViewById(R.id.rl_product_price));
        assertTrue(until(() -> price(rv, 0) > price(rv, count(rv) - 1)));
    }

    static double price(RecyclerView rv, int i) {
        return Double.parseDouble(text(row(rv, i).findViewById(R.id.tv_share_goods_price_now)));
    }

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

    /** F28: results for a keyword, the cheapest first by price, the best-selling first by sales. */
    @Test
    public void f28ResultsBySort() throws Exception {
        Bundle b = new Bundle();
        b.putString("searchKeyword", "机");
        Activity a = open("ui.search.result.activity.product.SearchProductResultActivity", b);
        android.widget.GridView grid = a.findViewById(R.id.rv_search_product_result);
        assertTrue(until(() -> count(grid) == 2));
        tap(a.findViewById(R.id.rl_product_price));
        assertTrue(until(() -> "云音 蓝牙耳机".equals(text(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvName)))));
        tap(a.findViewById(R.id.rl_product_sale));
        assertTrue(until(() -> "星河 X1 智能手机".equals(text(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvName)))));
    }

    /** F31: the promotion list's goods tab (deep link type 12), then its shop tab. */
    @Test
    public void f31PromotionGoodsAndShops() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 0);
        b.putString("remark", "pr1");
        b.putString("source", "");
        Activity a = open("ui.activitys.ActivitysListActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_search_product_result)) == 4));
        tap(a.findViewById(R.id.rb_search_store));
        assertTrue(until(() -> count(a.findViewById(R.id.rv_search_merchant_result)) == 1));
    }

    /** F33: the city chosen from the list goes back to the utility company list that asked for it. */
    @Test
    public void f33ChooseACity() throws Exception {
        Bundle b = new Bundle();
        b.putString("projectId", "c2670");
        Activity companies = open("ui.live.choose.ChooseCompanyActivity", b);
        tap(companies.findViewById(R.id.tv_right));
        Activity a = follow("ui.city.CityChoiceActivity");
        android.widget.ListView lv = a.findViewById(R.id.lv_city);
        assertTrue(until(() -> count(lv) > 1));
        View city = null;
        for (int i = 1; city == null; i++) city = lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_city_name);
        String name = text(city);
        tap(city);
        assertTrue(until(a::isFinishing));
        assertEquals(name, text(companies.findViewById(R.id.tv_right)));
    }

    /** F34: the message centre's system tab lists the user's messages. */
    @Test
    public void f34SystemMessages() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 1);
        logInOld();
        Activity a = open("ui.message.MessageActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_chat_message)) == 2));
    }

    /** F34: a message tapped as the list refreshes, before its next layout, is let go rather than crashing the screen. */
    @Test
    public void f34TapAMessageAsTheListRefreshes() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 1);
        logInOld();
        Activity a = open("ui.message.MessageActivity", b);
        RecyclerView rv = a.findViewById(R.id.rv_chat_message);
        assertTrue(until(() -> count(rv) == 2));
        View message = row(rv, 0);
        rv.getAdapter().notifyDataSetChanged();
        message.performClick();
    }

    /** The data of a store, as its detail page hands it to the pay screen ("data", action "offLine"). */
    /** The coupon chooser's list of usable coupons, once loaded (for 20 yuan: one unusable, one usable). */
    static AdapterView<?> coupons(Activity c) {
        FragmentManager fm = ((FragmentActivity) c).getSupportFragmentManager();
        assertTrue(until(() -> fm.findFragmentByTag("fragment0") != null && fm.findFragmentByTag("fragment0").getView() != null));
        AdapterView<?> list = fm.findFragmentByTag("fragment0").getView().findViewById(R.id.lvCoupon);
        assertTrue(until(() -> count(list) == 2));
        return list;
    }

    static Bundle storeExtras() throws Exception {
        Bundle b = new Bundle();
        b.putString("action", "offLine");
        b.putSerializable("data", bean("newedition.bean.BusinessDetail$DataBean", "{\"id\":\"m1\",\"userId\":\"\","
                + "\"storeName\":\"花间咖啡\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"科技园路1号\","
                + "\"nectarCanUse\":true,\"nectarDeductRatio\":0.1,\"unavailableNectarCanUse\":false,\"yuanNectarRatio\":1}"));
        return b;
    }
}
