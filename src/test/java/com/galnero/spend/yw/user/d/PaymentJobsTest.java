package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.content.Intent;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.d.D.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part D, payments (D3 an order, D4 a change fee, D5 a fuel-card order), against the stand-in server: no payment
 * goes through, the orders stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** D3: an unpaid order paid again with Alipay: the payment fails and the order waits for payment still. */
    @Test
    public void d3PayAnOrderAgain() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.PayActivity", extras("orderId", "o1", "orderType", "1",
                "orderNumber", "PO2024O1", "price", "128.00", "haveNectar", false));
        assertTrue(shows(a, "支付宝"));
        tap(a.findViewById(R.id.tvPay));
        assertTrue(toast("支付失败"));
        assertTrue(asUser("order/PlatformOrder/getMyPlatformOrderVO?platformOrderId=o1").contains("\"status\":1"));
    }

    /** D3 with nectar: the pay password is asked for, and a wrong one stops the payment. */
    @Test
    public void d3WrongPayPassword() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.PayActivity", extras("orderId", "o1", "orderType", "1",
                "orderNumber", "PO2024O1", "price", "128.00"));
        assertTrue(shows(a, "支付宝"));
        tap(a.findViewById(R.id.tvPay));
        Intent ask = next();
        assertEquals(P + "newedition.activity.DialogPayPassActivity", ask.getComponent().getClassName());
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pass", "654321"));
        assertTrue(toast("密码错误"));
    }

    /** D3 lucky buy: the draw refuses more codes than the user may still buy; the refusal shows and the spinner closes. */
    @Test
    public void d3LuckyOrderRefusedClosesSpinner() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.PayActivity", extras("orderType", "9", "price", "19.00", "haveNectar", false,
                "create_order_params", "{\"luckyBuyId\":\"lb1\",\"buyAmount\":19,\"isNectarDeduction\":false,\"paymentMethod\":1}"));
        assertTrue(shows(a, "支付宝"));
        tap(a.findViewById(R.id.tvPay));
        assertTrue(toast("当前购买已达上限"));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** D4: the referrer-change fee paid in cash: the fee order is made, its payment fails. */
    @Test
    public void d4ReferrerChangeFee() throws Exception {
        Activity a = openFeeOrder(2000);
        assertTrue(shows(a, "新用户上下级关系补充服务费"));
        ((android.widget.CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(a.findViewById(R.id.tv_commit_order));
        Activity pay = TestSupport.launch(next());
        assertTrue(shows(pay, "支付宝"));
        tap(pay.findViewById(R.id.tvPay));
        assertTrue(toast("支付失败"));
    }

    /** D4: a fee too small for the nectar threshold deducts no money and takes no nectar. */
    @Test
    public void d4SmallFeeTakesNoNectar() throws Exception {
        Activity a = openFeeOrder(100);
        android.widget.CheckBox deposit = a.findViewById(R.id.cb_cart_product_deposit);
        assertTrue(TestSupport.waitUntil(deposit::isEnabled, 20000));
        tap(deposit);
        assertTrue(shows(a.findViewById(R.id.tvNectarDeposit), "已抵扣0.0元\n系统将扣除可提现花蜜0.00个"));
    }

    /** Signs in 13800000003 and opens the referrer-change fee order for the given price (cents). */
    private Activity openFeeOrder(int price) throws Exception {
        logIn("13800000003", "123456");
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "newedition.activity.ApplyCartOrderActivity")
                .setAction("superiorAndSubordinateAction").putExtras(extras("allPrice", price, "unitPrice", price, "size", 1, "ids", "cr1"));
        return TestSupport.launch(i);
    }

    /** D5: a fuel-card order paid with the chosen pay type fails and stays unpaid. */
    @Test
    public void d5FuelCardOrder() throws Exception {
        logIn("13800000001", "123456");
        org.json.JSONObject o = new org.json.JSONObject(asUser("order/AgentOilCardOrder/insertAgentOilCardOrder?cardType=1&operateType=1&totalPrice=10000")).getJSONObject("data");
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "newedition.activity.ApplyCartOrderPayActivity")
                .setAction("oilCardPayAction").putExtras(extras("id", o.getString("id"), "money", "100.00", "orderNum", o.getString("orderNum"), "password", ""));
        Activity a = TestSupport.launch(i);
        assertTrue(shows(a, "支付宝"));
        tap(a.findViewById(R.id.tvPay));
        assertTrue(toast("支付失败"));
        assertTrue(asUser("order/AgentOilCardOrder/listMyAgentOilCardOrder").contains("\"status\":0"));
    }
}
