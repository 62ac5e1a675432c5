package com.galnero.spend.yw.user.f;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.f.F.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part F's older screens that nothing in the app opens any more, each started from the Intent its old caller built,
 * on the old API (logged in through the app's old login call) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    @Before
    public void start() throws Exception {
        server();
        logIn();
    }

    /** The "order_detail" extra the old order list put in the Intent. */
    static Bundle order(String id, String productId, int state) throws Exception {
        Bundle b = new Bundle();
        b.putSerializable("order_detail", bean("net.entity.OrderEntity", "{\"OrderID\":\"" + id + "\",\"ProductID\":\""
                + productId + "\",\"BusinessID\":\"self\",\"OrderProductID\":\"" + id + "-0\",\"OrderType\":1,\"OrderState\":" + state + "}"));
        return b;
    }

    static Activity openOld(String cls, Bundle b) throws Exception {
        logInOld();
        return open(cls, b);
    }

    static boolean dialogShows(String text) {
        return until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
        });
    }

    /** F2: the older five-tab order screen lists the orders. */
    @Test
    public void f2OlderOrderTabs() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 0);
        Activity a = open("ui.order.MyOrdersActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_mine_orders)) == 6));
    }

    /** F4: the completed order's receiver. */
    @Test
    public void f4CompletedOrderDetail() throws Exception {
        Bundle b = new Bundle();
        b.putString("platformOrderId", "o4");
        Activity a = open("ui.order.finish.detail.OrderDetailActivity", b);
        assertTrue(until(() -> "138****0001".equals(text(a.findViewById(R.id.tvPhoneNum)))));
        assertEquals("张小花", text(a.findViewById(R.id.tv_person_name)));
    }

    /** F4: deleting the completed order closes its detail. */
    @Test
    public void f4DeleteTheCompletedOrder() throws Exception {
        Bundle b = new Bundle();
        b.putString("platformOrderId", "o4");
        Activity a = openOld("ui.order.finish.detail.OrderDetailActivity", b);
        tap(a.findViewById(R.id.tv_order_one));
        assertTrue(until(a::isFinishing));
    }

    /** F5: a shipped order's tracking is listed; confirming receipt closes the screen. */
    @Test
    public void f5ConfirmReceipt() throws Exception {
        Activity a = openOld("ui.order.away.detail.SendOrderDetailActivity", order("o3", "g201", 4));
        assertTrue(until(() -> text(a.findViewById(R.id.tv_order_detail_no)).contains("PO2024O3")));
        tap(a.findViewById(R.id.tv_order_one));
        Activity l = follow("ui.order.logistics.LogisticsActivity");
        assertTrue(until(() -> count(l.findViewById(R.id.rv_logistics)) == 3));
        tap(a.findViewById(R.id.tv_order_three));
        assertTrue(until(a::isFinishing));
    }

    /** F6: a paid order's detail is shown; reminding the seller. */
    @Test
    public void f6RemindTheSeller() throws Exception {
        Activity a = openOld("ui.order.send.detail.WaitSendOrderDetailActivity", order("o2", "g301", 2));
        assertTrue(until(() -> text(a.findViewById(R.id.tv_order_detail_no)).contains("PO2024O2")));
        tap(a.findViewById(R.id.tv_order_three));
        assertTrue(dialogShows("提醒发货成功"));
    }

    /** F6: the paid order's contact phone keeps its last four digits behind the mask. */
    @Test
    public void f6PhoneMaskKeepsLastFourDigits() throws Exception {
        Activity a = openOld("ui.order.send.detail.WaitSendOrderDetailActivity", order("o2", "g301", 2));
        assertTrue(until(() -> "138****0001".equals(text(a.findViewById(R.id.tv_order_person_phone)))));
    }

    /** F7: paying an unpaid order fails: nothing is paid. */
    @Test
    public void f7PayAnUnpaidOrderFails() throws Exception {
        Activity a = openOld("ui.order.pay.detail.WaitPayOrderDetailActivity", order("o1", "g102", 0));
        tap(a.findViewById(R.id.tv_commit_order));
        assertTrue(toast("支付失败：支付渠道不可用"));
    }

    /** F8: deleting a closed order. */
    @Test
    public void f8DeleteAClosedOrder() throws Exception {
        Activity a = openOld("ui.order.finish.detail.close.OrderCloseDetailActivity", order("o5", "g202", 8));
        tap(a.findViewById(R.id.tv_order_one));
        assertTrue(until(a::isFinishing));
    }

    /** F9: a refunded order's detail opens the return form. */
    @Test
    public void f9RefundDetailOpensTheReturnForm() throws Exception {
        Activity a = openOld("ui.order.refund.detail.OrderDetailActivity", order("o6", "g302", 12));
        tap(a.findViewById(R.id.tv_order_one));
        follow("ui.order.refund.RefundActivity");
    }

    /** F10: returning goods: courier, waybill, submit. */
    @Test
    public void f10ReturnGoods() throws Exception {
        Activity a = openOld("ui.order.refund.RefundActivity", order("o3", "g201", 4));
        tap(a.findViewById(R.id.fl_company));
        Field f = a.getClass().getDeclaredField("popupWindow");
        f.setAccessible(true);
        assertTrue(until(() -> {
            try {
                return f.get(a) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }));
        RecyclerView couriers = ((PopupWindow) f.get(a)).getContentView().findViewById(R.id.rv_company_list);
        assertTrue(until(() -> count(couriers) == 3));
        tap(row(couriers, 0));
        assertEquals("顺丰速运", text(a.findViewById(R.id.tv_order_return_company)));
        type(a, R.id.et_order_return_no, "SF9999");
        tap(a.findViewById(R.id.tv_order_return_commit));
        assertTrue(until(() -> a.findViewById(R.id.ll_order_return_second).getVisibility() == View.VISIBLE));
    }

    /** F11: the returned orders list. */
    @Test
    public void f11ReturnedOrders() throws Exception {
        Activity a = openOld("ui.order.returns.ReturnOrderActivity", null);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_mine_orders)) == 1));
    }

    /** F11: a flight order listed where a goods order stood shows its route on that row, not the goods. */
    @Test
    public void f11AFlightOrderRowShowsItsRoute() throws Exception {
        Activity a = openOld("ui.order.returns.ReturnOrderActivity", null);
        RecyclerView rv = a.findViewById(R.id.rv_mine_orders);
        assertTrue(until(() -> count(rv) == 1));
        row(rv, 0);
        // the list's first page as the server would answer it, with one flight order
        a.getClass().getMethod("show", java.util.List.class).invoke(a, java.util.Collections.singletonList(bean("net.entity.OrderEntity",
                "{\"OrderID\":\"a1\",\"OrderType\":3,\"Begincity\":\"深圳\",\"Endcity\":\"北京\"}")));
        View r = row(rv, 0);
        assertEquals("深圳", text(r.findViewById(R.id.tv_order_air_start_name)));
        assertEquals(View.GONE, r.findViewById(R.id.view_order_product).getVisibility());
    }

    /** F12 and F13: air-ticket and hotel orders show what the extra carries. */
    @Test
    public void f12f13AirAndHotelOrders() throws Exception {
        Bundle air = new Bundle();
        air.putSerializable("order_detail", bean("net.entity.OrderEntity",
                "{\"OrderID\":\"a1\",\"OrderNum\":\"AIR001\",\"OrderType\":3,\"Begincity\":\"深圳\",\"Endcity\":\"北京\"}"));
        Activity a = open("ui.order.air.AirOrderDetailActivity", air);
        assertTrue(text(a.findViewById(R.id.tv_air_order_no)).contains("AIR001"));
        Bundle hotel = new Bundle();
        hotel.putSerializable("order_detail", bean("net.entity.OrderEntity",
                "{\"OrderID\":\"h1\",\"OrderNum\":\"HOTEL001\",\"OrderType\":4,\"Title\":\"海景酒店\"}"));
        Activity h = open("ui.order.hotel.HotelOrderDetailActivity", hotel);
        assertTrue(text(h.findViewById(R.id.tv_hotel_order_no)).contains("HOTEL001"));
    }

    /** F15 (and F16, the same form): a new pay password with the SMS code sent to the user's phone. */
    @Test
    public void f15ResetThePayPassword() throws Exception {
        Activity a = openOld("ui.pay.find.FindPayPasswdActivity", null);
        tap(a.findViewById(R.id.tv_pay_send_code));
        String code = smsCode();
        assertTrue(toast("验证码已发送")); // the reply's own toast, before the one this test looks for
        type(a, R.id.et_pay_passwd_code, code);
        type(a, R.id.et_pay_passwd, "654321");
        type(a, R.id.et_pay_passwd_sure, "654322");
        tap(a.findViewById(R.id.btn_pay_passwd_sure));
        assertTrue(toast("两次输入密码不一致"));
        type(a, R.id.et_pay_passwd_sure, "654321");
        tap(a.findViewById(R.id.btn_pay_passwd_sure));
        assertTrue(until(a::isFinishing));
    }

    /** F16: a pay password is set with the SMS code, not without it. */
    @Test
    public void f16SetThePayPasswordNeedsTheCode() throws Exception {
        Activity a = openOld("ui.pay.setting.SetPayPasswdActivity", null);
        type(a, R.id.et_pay_passwd_code, "12345");
        type(a, R.id.et_pay_passwd, "654321");
        type(a, R.id.et_pay_passwd_sure, "654321");
        tap(a.findViewById(R.id.btn_pay_passwd_sure));
        assertTrue(toast("验证码错误"));
        tap(a.findViewById(R.id.tv_pay_send_code));
        type(a, R.id.et_pay_passwd_code, smsCode());
        tap(a.findViewById(R.id.btn_pay_passwd_sure));
        assertTrue(dialogShows("设置成功"));
    }

    /** F17: the payment success page shows what it was given and opens the order. */
    @Test
    public void f17PaySuccessPage() throws Exception {
        Bundle b = new Bundle();
        b.putString("money", "20.00");
        b.putString("order_no", "o2");
        b.putString("payType", "1");
        Activity a = open("ui.pay.success.PaySuccessActivity", b);
        assertTrue(text(a.findViewById(R.id.tv_pay_success_money)).contains("20.00"));
    }

    /** F21: the old product page shows the product; collecting it flips the button; adding it to the cart says so. */
    @Test
    public void f21ProductDetailCollect() throws Exception {
        Bundle b = new Bundle();
        b.putString("productID", "g101");
        b.putString("userID", "u1");
        Activity a = openOld("ui.product.detail.ProductDetailActivity", b);
        assertTrue(until(() -> "星河 X1 智能手机".equals(text(a.findViewById(R.id.tv_product_detail_name)))));
        tap(a.findViewById(R.id.btn_product_detail_car));
        assertTrue(until(() -> "已收藏".equals(text(a.findViewById(R.id.btn_product_detail_car)))));
        // adding it to the cart: a spec is picked in the popup, whose confirm adds it
        tap(a.findViewById(R.id.btn_product_detail_add_car));
        pickSpecAndConfirm(a);
        assertTrue(toast("已加入购物车"));
    }

    /** F21: the comment tab names the product's comment labels (the server sends them without counts). */
    @Test
    public void f21CommentLabelsShowTheirNames() throws Exception {
        Bundle b = new Bundle();
        b.putString("productID", "g101");
        b.putString("userID", "");
        Activity p = openOld("ui.product.detail.ProductDetailActivity", b);
        tap(p.findViewById(R.id.rb_product_detail_comment));
        RecyclerView rv = p.findViewById(R.id.rv_detail_comment);
        assertTrue(until(() -> count(rv) > 0));
        View header = row(rv, 0);
        assertTrue(find(header, "质量好") != null && find(header, "物流快") != null);
    }

    /** In the spec popup the old product page opened, picks the spec, waits for the page to show it, and confirms. */
    static void pickSpecAndConfirm(Activity page) throws Exception {
        PopupWindow[] pop = {null};
        assertTrue(until(() -> (pop[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null));
        tap(pop[0].getContentView().findViewById(R.id.tv_color_special));
        assertTrue(until(() -> text(page.findViewById(R.id.tv_product_detail_models)).startsWith("已选")));
        tap(pop[0].getContentView().findViewById(R.id.tv_buy_now));
    }

    /** F22: the picture grid of the pictures it is given; a tapped one opens in the viewer. */
    @Test
    public void f22PictureGrid() throws Exception {
        Bundle b = new Bundle();
        b.putString("images", base + "img/a.png," + base + "img/b.png");
        Activity a = open("ui.product.detail.BigPictureActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_hotel_pic)) == 2));
        tap(row(a.findViewById(R.id.rv_hotel_pic), 1));
        assertEquals("2/2", text(follow("ui.big.BigPictureActivity").findViewById(R.id.tvTitle)));
    }

    /** F21 > F23: buying now on the product page confirms the order; paying it fails (nothing is paid). */
    @Test
    public void f23BuyNowAndPayFails() throws Exception {
        Activity a = buyNow();
        tap(a.findViewById(R.id.tv_commit_order));
        assertTrue(toast("支付失败：支付渠道不可用"));
    }

    /** F23 with 花蜜: the pay password is asked first, then paying fails (nothing is paid). */
    @Test
    public void f23BuyNowWithNectarAsksThePayPassword() throws Exception {
        Activity a = buyNow();
        tap(a.findViewById(R.id.cb_pay_balance));
        tap(a.findViewById(R.id.tv_commit_order));
        PopupWindow[] pop = {null};
        assertTrue(until(() -> (pop[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pop[0].getContentView().findViewById(R.id.et_pay_pwd) != null));
        ((android.widget.EditText) pop[0].getContentView().findViewById(R.id.et_pay_pwd)).setText("123456");
        assertTrue(toast("支付失败：支付渠道不可用"));
    }

    /** F21 > F23: buying g101 now on the old product page opens the order confirmation. */
    static Activity buyNow() throws Exception {
        Bundle b = new Bundle();
        b.putString("productID", "g101");
        b.putString("userID", "");
        Activity p = openOld("ui.product.detail.ProductDetailActivity", b);
        assertTrue(until(() -> text(p.findViewById(R.id.tv_product_detail_name)).length() > 0));
        tap(p.findViewById(R.id.btn_product_detail_buy));
        pickSpecAndConfirm(p);
        return follow("ui.product.detail.order.SureOrderActivity");
    }

    /** F24: a review with stars and text. */
    @Test
    public void f24ReviewABoughtProduct() throws Exception {
        Activity a = openOld("ui.comment.PushCommentActivity", order("o4", "g101", 5));
        type(a, R.id.et_comment_remark, "很好用");
        tap(a.findViewById(R.id.tv_top_right));
        assertTrue(dialogShows("评论成功"));
    }

    /** F25: the goods collected on the product page and the shop collected on its page stand in my favourites. */
    @Test
    public void f25Favourites() throws Exception {
        Bundle b = new Bundle();
        b.putString("productID", "g102");
        b.putString("userID", "");
        Activity p = openOld("ui.product.detail.ProductDetailActivity", b);
        assertTrue(until(() -> text(p.findViewById(R.id.tv_product_detail_name)).length() > 0));
        tap(p.findViewById(R.id.btn_product_detail_car));
        assertTrue(until(() -> "已收藏".equals(text(p.findViewById(R.id.btn_product_detail_car)))));
        Bundle shop = new Bundle();
        shop.putString("BusinessID", "m1");
        shop.putString("Longitude", "113.95");
        shop.putString("Latitude", "22.54");
        Activity s = open("ui.merchant.detail.MerchantDetailActivity", shop);
        assertTrue(until(() -> "花间咖啡".equals(text(s.findViewById(R.id.tv_merchant_detail_name)))));
        tap(s.findViewById(R.id.tv_merchant_favorite));
        assertTrue(until(() -> "已收藏".equals(text(s.findViewById(R.id.tv_merchant_favorite)))));
        Activity a = open("ui.collect.MyCollectActivity", null);
        View list = a.findViewById(R.id.rv_my_collect);
        assertTrue(until(() -> count(list) == 1));
        tap(a.findViewById(R.id.rb_collect_store));
        View shops = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("fragment1")
                .getView().findViewById(R.id.rv_my_collect);
        assertTrue(until(() -> count(shops) == 1));
    }

    /** F29: shops found by name. */
    @Test
    public void f29MerchantResults() throws Exception {
        Bundle b = new Bundle();
        b.putString("key", "咖啡");
        Activity a = open("ui.search.result.activity.merchant.SearchMerchantResultActivity", b);
        assertTrue(until(() -> count(a.findViewById(R.id.rv_search_merchant_result)) == 1));
    }

    /** F30: the product and shop tabs of a search. */
    @Test
    public void f30SearchResultTabs() throws Exception {
        Bundle b = new Bundle();
        b.putString("key", "咖啡");
        Activity a = open("ui.search.result.SearchResultActivity", b);
        tap(a.findViewById(R.id.rb_search_store));
        assertTrue(until(() -> count(a.findViewById(R.id.rv_search_merchant_result)) == 1));
    }

    /** F32: categories and their subcategories; a subcategory lists its own goods. */
    @Test
    public void f32Categories() throws Exception {
        Activity goods = subcategoryGoods();
        tap(goods.findViewById(R.id.rl_product_all));
        assertTrue(until(() -> count(goods.findViewById(R.id.rv_search_product_result)) == 2));
    }

    /** F28 from a subcategory (F32): pulling up before any goods are listed lists the first page. */
    @Test
    public void f28PullUpBeforeTheFirstPage() throws Exception {
        Activity goods = subcategoryGoods();
        // pull the list up by 700 pixels and let go
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = goods.findViewById(R.id.srl_products);
        srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500, 1000, 0));
        assertTrue(srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0)));
        srl.onTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, 500, 300, 0));
        assertTrue(until(() -> count(goods.findViewById(R.id.rv_search_product_result)) == 2));
    }

    /** Opens the categories, picks the fourth top category and its third subcategory: that one's goods screen. */
    private Activity subcategoryGoods() throws Exception {
        Activity a = open("ui.sort.SortActivity", null);
        android.view.ViewGroup tops = a.findViewById(R.id.ll_sort_one);
        assertTrue(until(() -> tops.getChildCount() == 6));
        tap(tops.getChildAt(3).findViewById(R.id.tv_sort_one_name));
        RecyclerView subs = a.findViewById(R.id.rv_sort_two);
        assertTrue(until(() -> count(subs) == 3));
        row(subs, 2).performClick();
        Activity goods = follow("ui.search.result.activity.product.SearchProductResultActivity");
        return goods;
    }

    /** F35: a new nickname. */
    @Test
    public void f35NewNickname() throws Exception {
        Activity a = openOld("ui.information.InformationActivity", null);
        tap(a.findViewById(R.id.fl_user_nick));
        type(a, R.id.et_input_nice_name, "花花");
        tap(a.findViewById(R.id.tv_top_right));
        tap(a.findViewById(R.id.tv_top_right));
        assertTrue(until(a::isFinishing));
    }

    /** F36: the bound phone changes after both SMS checks. */
    @Test
    public void f36ChangeTheBoundPhone() throws Exception {
        Activity a = openOld("ui.information.update.UpdatePhoneActivity", null);
        tap(a.findViewById(R.id.tv_pay_send_code));
        type(a, R.id.et_update_phone_passwd_code, smsCode());
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertTrue(until(() -> "确定".equals(text(a.findViewById(R.id.tv_update_phone_next)))));
        type(a, R.id.et_update_phone_number, "13600000006");
        tap(a.findViewById(R.id.tv_pay_send_new_code));
        type(a, R.id.et_update_phone_passwd_new_code, smsCode("13600000006"));
        tap(a.findViewById(R.id.tv_update_phone_next));
        assertTrue(until(a::isFinishing));
    }

    /** F37: feedback is sent; an empty one is refused. */
    @Test
    public void f37Feedback() throws Exception {
        Activity a = openOld("ui.feed.FeedBackActivity", null);
        tap(a.findViewById(R.id.btn_feed_commit));
        assertTrue(toast("请填写反馈意见"));
        type(a, R.id.et_feed_back, "希望增加夜间模式");
        tap(a.findViewById(R.id.btn_feed_commit));
        assertTrue(until(a::isFinishing));
    }

    static String smsCode() throws Exception {
        return smsCode("13800000001");
    }

    static String smsCode(String phone) throws Exception {
        String[] code = new String[1];
        assertTrue(until(() -> {
            try {
                code[0] = new org.json.JSONObject(get("_stub/sms?phone=" + phone)).optString("data", "");
            } catch (Exception e) {
                code[0] = "";
            }
            return !code[0].isEmpty() && !"null".equals(code[0]);
        }));
        return code[0];
    }
}
