/*
 * Runs the older screens end to end under Robolectric: each test opens a screen through open with
 * a name such as ui.reward.RewardActivity, types into and taps its views, and waits up to 20000 ms
 * for the text, row count, dialog, toast or finishing state that should follow. G.server() is
 * called once for the class. Before each test, G.fresh() runs and then logInOld with the first
 * account, so every test starts from the same point. A second screen is reached by taking the
 * Intent a tap started and launching it. Lists are laid out at 1080 by 1920 before a row is looked
 * up, because view holders exist only after layout.
 */
package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.g.G.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part G, the older screens on the old API (HttpMethods): logged in to it through the old login's presenter, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    @BeforeClass
    public static void server() {
        // Called once before any test in the class, not per test, so all tests here share what it
        // sets up.
        G.server();
    }

    @Before
    public void resetStore() throws Exception {
        // G.fresh() runs before the login so the login happens against the refreshed state. Tests
        // that need another account, or the app's own login as well, log in again on top of this.
        G.fresh();
        logInOld("13800000001", "123456");
    }

    /**
     * Polls until the view's text matches text character for character. contentEquals works on any
     * CharSequence, so a Spannable from getText still matches. The view is looked up again on each
     * poll. The result is what waitUntil returns, and every caller asserts it is true.
     */
    static boolean shows(Activity a, int id, String text) {
        return TestSupport.waitUntil(() -> text.contentEquals(((TextView) a.findViewById(id)).getText()), 20000);
    }

    @Test
    public void g36ShopDetailThenMakeItAFavourite() throws Exception {
        Bundle extras = new Bundle();
        // The shop id and both coordinates are put as strings, not numbers.
        extras.putString("BusinessID", "m1");
        extras.putString("Longitude", "113.95");
        extras.putString("Latitude", "22.54");
        Activity a = open("ui.merchant.detail.MerchantDetailActivity", extras);
        assertTrue(shows(a, R.id.tv_merchant_detail_name, "花间咖啡"));
        tap(a.findViewById(R.id.tv_merchant_favorite));
        // One tap is expected to give a favourite count of 1, so this relies on m1 having no
        // favourites after the refresh. The tab characters around the bar are part of the exact
        // text.
        assertTrue(shows(a, R.id.tv_merchant_detail_sale, "销量: 320\t|\t收藏: 1"));
        assertTrue(shows(a, R.id.tv_merchant_favorite, "已收藏"));
    }

    /**
     * The null check keeps the condition from throwing before an adapter is attached. The count
     * must equal n exactly, so a list holding more rows than n also fails.
     */
    static boolean rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        return TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n, 20000);
    }

    @Test
    public void g10FlowerSeedRecordsOfTheMonth() throws Exception {
        Activity a = open("ui.integral.consume.ConsumeIntegralActivity", null);
        assertTrue(shows(a, R.id.tv_consume_inventory, "1200"));
        assertTrue(rows(a, R.id.rv_consume_inventory, 3));
        // Position 1 is the second row, so this relies on the order of the month's records: the
        // second is the -50 exchange.
        Activity detail = tapRow(a, R.id.rv_consume_inventory, 1);
        assertTrue(shows(detail, R.id.tv_inventory_detail_money, "-50"));
        assertTrue(shows(detail, R.id.tv_inventory_detail_type, "兑换商品"));
    }

    @Test
    public void g17VipHomeCountsTheTeam() throws Exception {
        Activity a = open("ui.vip.home.VipHomeActivity", null);
        assertTrue(shows(a, R.id.tv_first_level, "2"));
        assertTrue(shows(a, R.id.tv_first_level_count, "688.00"));
        assertTrue(shows(a, R.id.tv_second_level, "1"));
    }

    @Test
    public void g18NectarRecordsOfTheMonth() throws Exception {
        Activity a = open("ui.reward.RewardActivity", null);
        // The withdrawable nectar starts at 50.00, the same starting figure withdrawNectar below
        // subtracts from.
        assertTrue(shows(a, R.id.tv_reward_today_withdraw, "50.00"));
        assertTrue(rows(a, R.id.rv_reward, 3));
        Activity detail = tapRow(a, R.id.rv_reward, 1);
        assertTrue(shows(detail, R.id.tv_inventory_detail_money, "5.00"));
        assertTrue(shows(detail, R.id.tv_inventory_detail_type, "店铺消费奖励"));
    }

    /** G18: a record tapped as the list refreshes, before its next layout, is let go rather than crashing the screen. */
    @Test
    public void g18TapARecordAsTheListRefreshes() throws Exception {
        Activity a = open("ui.reward.RewardActivity", null);
        assertTrue(rows(a, R.id.rv_reward, 3));
        RecyclerView rv = a.findViewById(R.id.rv_reward);
        // Measuring and laying out creates holders for the visible rows; without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        android.view.View record = rv.findViewHolderForAdapterPosition(1).itemView;
        // notifyDataSetChanged invalidates the holders with no new layout pass, so the tapped row
        // no longer has a known adapter position. The test only needs performClick not to throw.
        rv.getAdapter().notifyDataSetChanged();
        record.performClick();
    }

    @Test
    public void g18WithdrawNectarWithThePayPassword() throws Exception {
        // Taking 20 from 50.00 leaves 30.00.
        withdrawNectar("20", "30.00");
    }

    /** G18: exactly the smallest amount, 0.1, is withdrawn. */
    @Test
    public void g18WithdrawTheSmallestAmount() throws Exception {
        // Taking 0.1 from 50.00 leaves 49.90, compared as two-decimal text.
        withdrawNectar("0.1", "49.90");
    }

    /** Withdraws amount of the 50.00 nectar with the pay password; the reward screen then shows left. */
    private void withdrawNectar(String amount, String left) throws Exception {
        Activity a = open("ui.reward.RewardActivity", null);
        assertTrue(shows(a, R.id.tv_reward_today_withdraw, "50.00"));
        tap(a.findViewById(R.id.tv_reward_withdraw));
        // Under Robolectric the tap only records the started Intent. It is taken with next() and
        // launched to get the withdraw screen as a live Activity.
        Activity w = TestSupport.launch(next());
        type(w, R.id.et_balance_withdraw_money, amount);
        tap(w.findViewById(R.id.tv_withdraw_sure));
        // The pay password entry is the latest PopupWindow recorded on the application's shadow.
        // No confirm tap follows, so the test relies on the screen acting once the six digits are
        // set.
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) pop.getContentView().findViewById(R.id.et_pay_pwd)).setText("123456");
        // The withdraw screen finishing is taken as success. A new reward screen is then opened so
        // the figure is read fresh, not from the first screen.
        assertTrue(TestSupport.waitUntil(w::isFinishing, 20000));
        assertTrue(shows(open("ui.reward.RewardActivity", null), R.id.tv_reward_today_withdraw, left));
    }

    @Test
    public void g19BalanceRecordsOfTheMonth() throws Exception {
        Activity a = open("ui.balance.MyBalanceActivity", null);
        assertTrue(shows(a, R.id.tv_balance_money, "0.00"));
        assertTrue(rows(a, R.id.rv_my_balance, 2));
        Activity detail = tapRow(a, R.id.rv_my_balance, 1);
        assertTrue(shows(detail, R.id.tv_balance_detail_money, "88.00"));
        assertTrue(shows(detail, R.id.tv_balance_detail_type, "店铺收款"));
    }

    /** Taps the list's row at the position (laid out as on screen) and opens the screen the row starts. */
    static Activity tapRow(Activity a, int id, int position) throws Exception {
        // A RecyclerView binds holders only during layout, so measure and layout must come before
        // the lookup, or the click below would hit a null holder. position is zero-based.
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row's click starts the detail screen. Launching that Intent gives the caller the
        // detail Activity to assert on.
        return TestSupport.launch(next());
    }

    @Test
    public void g37MyStores() throws Exception {
        Activity a = open("ui.merchant.mine.MyMerchantActivity", null);
        // The label and unit are part of the compared text, so any change to the count's format
        // breaks this match.
        assertTrue(shows(a, R.id.tv_my_merchant_count, "店铺数量:1家"));
        assertTrue(rows(a, R.id.rv_my_merchant, 1));
    }

    @Test
    public void g9ChangeTheLoginPasswordWithTheOldOne() throws Exception {
        Activity safe = open("ui.safe.AccountSafeActivity", null);
        tap(safe.findViewById(R.id.ll_update_login_passwd));
        Activity choose = TestSupport.launch(next());
        tap(choose.findViewById(R.id.tv_know));
        Activity a = TestSupport.launch(next());
        type(a, R.id.et_update_login_old_passwd, "123456");
        // The same button serves both steps. Its text changing to 确定 shows that the old password
        // was accepted and the new-password step is showing.
        tap(a.findViewById(R.id.tv_update_login_next));
        assertTrue(shows(a, R.id.tv_update_login_next, "确定"));
        type(a, R.id.et_update_new_passwd, "abc12345");
        type(a, R.id.et_update_sure_new_passwd, "abc12345");
        tap(a.findViewById(R.id.tv_update_login_next));
        assertTrue(dialogShows("修改成功,请重新登录"));
        // Logging in with the new password checks that the change took effect, not just that the
        // dialog appeared.
        logIn("13800000001", "abc12345");
    }

    @Test
    public void g35MyInvitationQrCode() throws Exception {
        logIn("13800000001", "123456");
        logInOld("13800000001", "123456");
        Activity a = open("ui.qrcode.recommend.RecommendQRCodeActivity", null);
        assertTrue(shows(a, R.id.activity_recommend_introduce, "好友扫码注册，成为你的直推会员"));
        android.widget.ImageView qr = a.findViewById(R.id.iv_recommend_qr_code);
        // The QR image arrives later, so the test waits for a drawable instead of checking at
        // once.
        assertTrue(TestSupport.waitUntil(() -> qr.getDrawable() != null, 20000));
    }

    @Test
    public void g21BindABankCardWithAnSmsCode() throws Exception {
        logInOld("13800000002", "abc12345");
        Activity a = open("ui.bank.BankManagerActivity", null);
        // The second account must start with no card, shown by the button offering 绑定银行卡 before
        // the binding.
        assertTrue(shows(a, R.id.tv_binding_alipay_card, "绑定银行卡"));
        tap(a.findViewById(R.id.tv_binding_alipay_card));
        Activity bind = TestSupport.launch(next());
        type(bind, R.id.et_real_name, "王小二");
        type(bind, R.id.et_id_card_no, "440305199506011234");
        type(bind, R.id.et_bank_card_no, "6222020200998877665");
        type(bind, R.id.et_bank_card_phone, "13800000002");
        // The send tap comes before smsCode is read for the same phone number.
        tap(bind.findViewById(R.id.tv_card_send_code));
        type(bind, R.id.et_bank_card_code, smsCode("13800000002"));
        ((android.widget.CheckBox) bind.findViewById(R.id.cb_card)).setChecked(true);
        tap(bind.findViewById(R.id.tv_binding_alipay_next_step));
        assertTrue(TestSupport.waitUntil(bind::isFinishing, 20000));
        Activity again = open("ui.bank.BankManagerActivity", null);
        // A freshly opened manager now offering 更改银行卡 shows the binding was kept, not just that
        // the bind screen closed.
        assertTrue(shows(again, R.id.tv_binding_alipay_card, "更改银行卡"));
    }

    /** G21: two code replies (the user tapped send twice before the first came) leave one countdown running. */
    @Test
    public void g21TwoCodeRepliesKeepOneCountdown() throws Exception {
        Activity bind = open("ui.bank.bind.BindCardActivity", new Bundle());
        // getCode is called by reflection twice in a row, as two replies arriving before either
        // countdown ends. The send button must then still be unclickable.
        bind.getClass().getMethod("getCode", String.class).invoke(bind, "");
        bind.getClass().getMethod("getCode", String.class).invoke(bind, "");
        assertTrue(!bind.findViewById(R.id.tv_card_send_code).isClickable());
    }

    @Test
    public void g34StoreReceivingCode() throws Exception {
        // External storage is reported as mounted before the receiving-code screen opens.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Bundle extras = new Bundle();
        // The store extra is built by Gson from JSON into the class named P +
        // net.entity.StoreEntity, looked up at run time. Its image path points under base.
        extras.putSerializable("store", (java.io.Serializable) new com.google.gson.Gson().fromJson(
                "{\"BusinessID\":\"s1\",\"BusinessName\":\"小花的花店\",\"FilePath\":\"" + base + "img/s1.png\"}", Class.forName(P + "net.entity.StoreEntity")));
        Activity a = open("ui.qrcode.received.ReceivedQRCodeActivity", extras);
        assertTrue(shows(a, R.id.tv_receive_name, "小花的花店"));
        android.widget.ImageView qr = a.findViewById(R.id.iv_received_qr_code);
        assertTrue(TestSupport.waitUntil(() -> qr.getDrawable() != null, 20000));
        tap(a.findViewById(R.id.tv_received_record));
        Intent records = next();
        // The record screen must get the same store id, s1, that came in with the store extra.
        assertEquals("s1", records.getStringExtra("BusinessID"));
        androidx.recyclerview.widget.RecyclerView rv = TestSupport.launch(records).findViewById(R.id.rv_phone_record);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1, 20000));
    }

    @Test
    public void g39SetTheStoresAuthoriser() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("phone", "13800000002");
        extras.putString("BusinessID", "s1");
        extras.putString("head", base + "img/avatar-u2.png");
        extras.putString("name", "用户0002");
        extras.putString("source", "");
        Activity a = open("ui.merchant.manager.authorizer.AuthorizerActivity", extras);
        tap(a.findViewById(R.id.tv_authorizer_sure));
        // The authoriser is set from the phone, id, avatar and name extras alone, with source left
        // empty, and success is shown by the 操作成功 dialog.
        assertTrue(dialogShows("操作成功"));
    }

    @Test
    public void g32IdentityCheckWithTheIdPhoto() throws Exception {
        logIn("13800000001", "123456");
        logInOld("13800000001", "123456");
        Activity a = open("ui.upload.authen.AuthenActivity", null);
        tap(a.findViewById(R.id.iv_authen_upload_front));
        pick(a);
        tap(a.findViewById(R.id.btn_authen_upload));
        // Finishing after the upload tap is the only success signal checked here.
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
    }

    @Test
    public void g32SuccessShowsTheVerifiedNameAndIdCard() throws Exception {
        // commit writes synchronously, so both values are stored before the success screen opens
        // and reads them.
        prefs().edit().putString("RealName", "张小花").putString("IDCardNo", "4403**********1234").commit();
        Activity a = open("ui.upload.authen.success.AuthenSuccessActivity", null);
        assertTrue(shows(a, R.id.tv_success_name, "张小花"));
        assertTrue(shows(a, R.id.tv_success_idcard, "4403**********1234"));
    }

    @Test
    public void g11FlowerSeedMallToAProduct() throws Exception {
        Activity a = open("ui.integral.mall.IntegralMallActivity", null);
        assertTrue(rows(a, R.id.rv_integral_mall, 3));
        RecyclerView rv = a.findViewById(R.id.rv_integral_mall);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Row 0's price joins the cash and the flower seeds in one text, 9.90 plus 300.
        assertEquals("9.90+300花种", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_integral_mall_goods_price_now)).getText().toString());
        assertTrue(shows(a, R.id.tv_mall_special_one_name, "花种兑换 保温杯"));
        tap(a.findViewById(R.id.ll_mall_one));
        Activity detail = TestSupport.launch(next());
        assertTrue(shows(detail, R.id.tv_product_detail_name, "花种兑换 保温杯"));
        assertTrue(shows(detail, R.id.tv_product_detail_price, "¥59.00"));
        // G12 from here: the spec popup prices the chosen spec, and buying it opens the order
        tap(detail.findViewById(R.id.btn_product_detail_buy));
        // The spec chooser is the latest PopupWindow. The detail screen showed ¥59.00; choosing
        // 500ml must reprice the popup to ¥9.90+300花种.
        android.view.View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(pop, "500ml"));
        assertTrue(TestSupport.waitUntil(() -> "¥9.90+300花种".contentEquals(((TextView) pop.findViewById(R.id.tv_choose_money)).getText()), 20000));
        tap(pop.findViewById(R.id.tv_buy_now));
        Intent buy = next();
        // The order Intent is checked for its target and the product id mp1, not launched.
        assertEquals(P + "ui.integral.mall.order.sure.IntegralMallSureOrderActivity", buy.getComponent().getClassName());
        assertEquals("mp1", buy.getStringExtra("IntegralProductID"));
    }

    @Test
    public void g13MallOrders() throws Exception {
        Activity a = open("ui.integral.mall.order.IntegralOrderActivity", null);
        assertTrue(rows(a, R.id.rv_mine_orders, 1));
        RecyclerView rv = a.findViewById(R.id.rv_mine_orders);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_one));
        // The first order's button must pass its shipping code, SF1000001, to the screen it
        // starts.
        assertEquals("SF1000001", next().getStringExtra("shippingCode"));
    }

    @Test
    public void g12BuyAMallProductAsAnUnpaidOrder() throws Exception {
        logIn("13800000001", "123456");
        logInOld("13800000001", "123456");
        Bundle extras = new Bundle();
        extras.putString("productID", "mp3");
        Activity detail = open("ui.integral.mall.detail.IntegralMallDetailActivity", extras);
        // Before a choice, the models line lists every colour. After 黑色 is picked it reads 已选, a
        // tab, then the chosen colour.
        assertTrue(shows(detail, R.id.tv_product_detail_models, "颜色:白色,黑色"));
        tap(detail.findViewById(R.id.btn_product_detail_buy));
        android.view.View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(pop, "黑色"));
        assertTrue(shows(detail, R.id.tv_product_detail_models, "已选\t颜色:黑色"));
        tap(pop.findViewById(R.id.tv_buy_now));
        Activity a = TestSupport.launch(next());
        // The order screen's address arrives later. The test waits until field(a, "addr") is no
        // longer null before checking the address text.
        assertTrue(TestSupport.waitUntil(() -> field(a, "addr") != null, 20000));
        assertTrue(shows(a, R.id.tv_order_address, "广东省深圳市南山区科技园路100号2栋"));
        tap(a.findViewById(R.id.ll_sure_order_place_data));
        Intent ask = next();
        Activity list = TestSupport.launch(ask);
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2, 20000));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        tap(rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.cl_content));
        // The address list was started for a result, which Robolectric does not hand back between
        // activities. The list's result Intent is fed to the order screen with receiveResult under
        // the same request Intent, ask, so the second address, 张大花, becomes the recipient.
        org.robolectric.Shadows.shadowOf(a).receiveResult(ask, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultIntent());
        assertEquals("张大花", ((TextView) a.findViewById(R.id.tv_order_person)).getText().toString());
        tap(a.findViewById(R.id.tv_commit_order));
        // mallOrders asks the old API directly. 2 means the new order joined the one order already
        // listed, the one g13 sees.
        assertTrue(TestSupport.waitUntil(() -> mallOrders() == 2, 20000));
        Activity orders = open("ui.integral.mall.order.IntegralOrderActivity", null);
        assertTrue(rows(orders, R.id.rv_mine_orders, 2));
        orders.findViewById(R.id.rv_mine_orders).measure(0, 0);
        orders.findViewById(R.id.rv_mine_orders).layout(0, 0, 1080, 1920);
        // Activity.findViewById returns the first match in the view tree, so this checks the
        // colour on the first bound row of the laid-out list.
        assertTrue(shows(orders, R.id.tv_order_integral_color, "颜色:黑色"));
    }

    @Test
    public void g33ApplyAsAgentThenTheFeePaymentIsRefused() throws Exception {
        Activity a = open("ui.apply.daili.ApplyDaiLiActivity", null);
        type(a, R.id.et_apply_daili_name, "张小花");
        type(a, R.id.et_apply_daili_idcardNo, "440305199506011234");
        type(a, R.id.et_apply_daili_phone, "13800000001");
        tap(a.findViewById(R.id.tv_address_content));
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView areas = pop.getContentView().findViewById(R.id.rv_area);
        // Each level loads into the same list after the previous pick. Each round polls, laying
        // the list out and scanning its children for the row showing the name, then clicks it. row
        // is a one-element array because the lambda may capture only effectively final variables.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            android.view.View[] row = new android.view.View[1];
            assertTrue(name, TestSupport.waitUntil(() -> {
                areas.measure(0, 0);
                areas.layout(0, 0, 1080, 1920);
                for (int i = 0; i < areas.getChildCount(); i++)
                    if (find(areas.getChildAt(i), name) != null) row[0] = areas.getChildAt(i);
                return row[0] != null;
            }, 20000));
            row[0].performClick();
        }
        assertTrue(shows(a, R.id.tv_address_content, "广东省 深圳市 南山区"));
        tap(a.findViewById(R.id.tv_apply_daili_send_code));
        type(a, R.id.et_apply_daili_code, smsCode("13800000001"));
        ((android.widget.CheckBox) a.findViewById(R.id.cb_apply_daili_agreement)).setChecked(true);
        tap(a.findViewById(R.id.tv_apply_daili_sure));
        Activity pay = TestSupport.launch(next());
        tap(pay.findViewById(R.id.tv_commit_order));
        // String.valueOf turns a missing toast into the text null, so the check stays false
        // instead of throwing until a toast appears.
        assertTrue(TestSupport.waitUntil(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("支付失败"), 20000));
    }

    /** How many mall orders the old API lists for the logged-in user. */
    static int mallOrders() {
        try {
            java.net.URLConnection c = new java.net.URL(base + "rf/api/IntegralProduct/GetIntegralProductOrderList").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + prefs().getString("access_token", ""));
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return new org.json.JSONObject(in.useDelimiter("\\A").next()).getJSONArray("data").length();
            }
        } catch (Exception e) {
            return -1;
        }
    }
}
