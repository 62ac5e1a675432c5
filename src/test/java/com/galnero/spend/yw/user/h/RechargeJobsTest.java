package com.galnero.spend.yw.user.h;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.LiveResult;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.h.H.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part H's broadband recharge (Rec code 10) and the old utility-bill chain (Rec code 13), each from the Intent its
 * caller builds, against the stand-in server. No payment is taken: the orders stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = H.Place.class)
public class RechargeJobsTest {

    @Before
    public void start() throws Exception {
        server("ui.broad.BroadActivity");
        logIn();
        locate("广东省", "深圳市");
    }

    /** H11: the area's packages; a package and a valid account open the payment. */
    @Test
    public void h11BroadbandPackageAndAccount() throws Exception {
        Activity a = open("ui.broad.BroadActivity", null);
        RecyclerView list = rows(a.getWindow().getDecorView(), R.id.rv_broad_list, 3);
        EditText phone = a.findViewById(R.id.et_broad_phone);
        phone.setText("gd0755123");
        tap(a.findViewById(R.id.tv_broad_recharge));
        assertTrue(toast("请选择充值金额"));
        tap(row(list, 0));
        phone.setText("!");
        tap(a.findViewById(R.id.tv_broad_recharge));
        assertTrue(toast("宽带账号"));
        phone.setText("gd0755123");
        tap(a.findViewById(R.id.tv_broad_recharge));
        Intent pay = next();
        assertEquals(P + "ui.broad.pay.BroadPayActivity", pay.getComponent().getClassName());
        assertEquals("gd0755123", pay.getStringExtra("account"));
        assertEquals("bb-gd-100", pay.getStringExtra("rechargeBusinessNo"));
    }

    /** H12: paying the package makes the order; the payment answers failed and the order stays unpaid. */
    @Test
    public void h12BroadbandPaymentFails() throws Exception {
        Bundle b = new Bundle();
        b.putSerializable("detail", new Gson().fromJson("{\"itemId\":\"bb-gd-200\",\"itemName\":\"广东电信宽带 200元\",\"inPrice\":\"200\"}",
                RechargeList.DataBean.ListBean.class));
        b.putString("account", "gd0755888");
        b.putString("rechargeBusinessNo", "bb-gd-200");
        Activity a = open("ui.broad.pay.BroadPayActivity", b);
        tap(a.findViewById(R.id.tv_commit_order));
        assertTrue(toast("支付失败"));
        assertTrue(asUser("order/RechargeOrder/listRechargeOrder?orderType=2").contains("gd0755888 待支付"));
    }

    /** H13: the broadband recharge records; the back button (bound by its number) closes them. */
    @Test
    public void h13BroadbandRecords() throws Exception {
        Activity a = open("ui.broad.record.BroadRecordActivity", null);
        rows(a.getWindow().getDecorView(), R.id.rv_phone_record, 2);
        assertTrue(shows(a.getWindow().getDecorView(), "¥\t100.00"));
        tap(a.findViewById(2131298380));
        assertTrue(a.isFinishing());
    }

    /** H14: the city list hands the picked city back and closes. */
    @Test
    public void h14ChooseABroadbandCity() throws Exception {
        Activity broad = open("ui.broad.BroadActivity", null);
        Activity a = open("ui.broad.city.CityActivity", null);
        pickCity(a, "北京市");
        assertTrue(a.isFinishing());
        assertEquals("北京市", text(broad.findViewById(R.id.rb_broad_area)));
    }

    /** H11, H14: a package picked before another city is chosen is not paid for with that city's list shown. */
    @Test
    public void h14AnotherCityDropsThePickedPackage() throws Exception {
        Activity a = open("ui.broad.BroadActivity", null);
        tap(row(rows(a.getWindow().getDecorView(), R.id.rv_broad_list, 3), 0));
        pickCity(open("ui.broad.city.CityActivity", null), "北京市");
        rows(a.getWindow().getDecorView(), R.id.rv_broad_list, 2);
        ((EditText) a.findViewById(R.id.et_broad_phone)).setText("bj010123");
        tap(a.findViewById(R.id.tv_broad_recharge));
        assertTrue(toast("请选择充值金额"));
    }

    /** H15, H16: the bill entry shows the rewards; water lists the city's water companies. */
    @Test
    public void h15h16BillEntryAndCompanies() throws Exception {
        Activity a = open("ui.live.LivePayActivity", null);
        assertTrue(shows(a.findViewById(R.id.tv_water_txt), "300"));
        tap(a.findViewById(R.id.tv_water_buy));
        Intent choose = next();
        assertEquals("c2670", choose.getStringExtra("projectId"));
        Activity c = open("ui.live.choose.ChooseCompanyActivity", choose.getExtras());
        rows(c.getWindow().getDecorView(), R.id.rv_live_query, 1);
        assertTrue(shows(c.getWindow().getDecorView(), "深圳市水务集团"));
    }

    /** H16: the company tapped in the list is handed back as the screen's result. */
    @Test
    public void h16PickACompany() throws Exception {
        Bundle b = new Bundle();
        b.putString("projectId", "c2670");
        Activity c = open("ui.live.choose.ChooseCompanyActivity", b);
        row(rows(c.getWindow().getDecorView(), R.id.rv_live_query, 1), 0).performClick();
        assertTrue(c.isFinishing());
        Intent picked = org.robolectric.Shadows.shadowOf(c).getResultIntent();
        assertEquals("深圳市水务集团", ((CompanyEntity.DataBean.ListBean) picked.getSerializableExtra("live_detail")).getOrganizationName());
    }

    /** H17, H18: a water bill by account number, then its payment: the order is made, the payment fails. */
    @Test
    public void h17h18QueryAndPayAWaterBill() throws Exception {
        Bundle b = new Bundle();
        b.putSerializable("live_detail", new Gson().fromJson("{\"OrganizationName\":\"深圳市水务集团\",\"ItemId\":\"w-sz-1\","
                + "\"Province\":\"广东\",\"City\":\"深圳\",\"ProjectId\":\"c2670\"}", CompanyEntity.DataBean.ListBean.class));
        Activity a = open("ui.live.water.WaterActivity", b);
        ((EditText) a.findViewById(R.id.et_live_no)).setText("0755001234");
        tap(a.findViewById(R.id.tv_live_query_now));
        Intent bill = next();
        assertEquals(P + "ui.live.result.LiveResultActivity", bill.getComponent().getClassName());
        Activity r = open("ui.live.result.LiveResultActivity", bill.getExtras());
        assertTrue(shows(r.findViewById(R.id.tv_live_result_need_money), "56.50"));
        tap(r.findViewById(R.id.tv_commit_order));
        assertTrue(toast("支付失败"));
        assertTrue(asUser("order/RechargeOrder/listRechargeOrder?orderType=3").contains("0755001234 待支付"));
    }

    /** H18: a bill with a penalty; checking and unchecking the coins shows the bill and penalty together again. */
    @Test
    public void h18BillTotalKeepsThePenalty() throws Exception {
        Bundle b = new Bundle();
        b.putString("live_tyep", "水费");
        b.putString("itemid", "w-sz-1");
        b.putString("accountno", "0755001234");
        b.putSerializable("coalbill", new Gson().fromJson("{\"accountNo\":\"0755001234\",\"payAmount\":\"56.50\",\"penalty\":\"2.00\"}",
                LiveResult.DataBean.WaterCoalBillBean.class));
        Activity r = open("ui.live.result.LiveResultActivity", b);
        assertTrue(shows(r.findViewById(R.id.tv_order_money), "58.50"));
        android.widget.CheckBox coins = r.findViewById(R.id.cb_pay_balance);
        coins.setChecked(true);
        coins.setChecked(false);
        assertTrue(shows(r.findViewById(R.id.tv_order_money), "58.50"));
    }
}
