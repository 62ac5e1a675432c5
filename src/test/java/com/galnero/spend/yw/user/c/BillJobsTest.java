package com.galnero.spend.yw.user.c;

import android.app.Activity;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part C, the wallet's bills (C20 balance, C21 turnover, C22 withdrawals, C23 commission, C25
 * assets), opened with the extras their callers put, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000001", "123456");
    }

    /** C20: the balance's 明细 opens the balance bill, which lists the balance changes; back closes the balance. */
    @Test
    public void c20BalanceBill() throws Exception {
        Activity b = open("newedition.activity.UserBalanceActivity", extras("money", "12.00"));
        tap(b.findViewById(R.id.tvRight));
        Activity a = follow();
        assertTrue(listShows(a.findViewById(R.id.lvOnline), "订单返还"));
        assertTrue(listShows(a.findViewById(R.id.lvOnline), "余额总计¥15.00")); // the month's sum, not its row count
        tap(b.findViewById(R.id.rlBack));
        assertTrue(b.isFinishing());
    }

    /** C21: the turnover bill lists the store's takings. */
    @Test
    public void c21TurnoverBill() throws Exception {
        Activity a = open("newedition.activity.BalanceDetailsListActivity", extras("type", 0));
        assertTrue(shows(a, "88.00"));
    }

    /** C22: the withdrawal records are listed. */
    @Test
    public void c22WithdrawalRecords() throws Exception {
        Activity a = open("newedition.activity.BillListActivity", null);
        assertTrue(listShows(a.findViewById(R.id.lvbill), "20.00"));
        assertTrue(listShows(a.findViewById(R.id.lvbill), "提现总计¥20.00"));
    }

    /** C23: the commission shows the amount and leads to its details; part of it is withdrawn. */
    @Test
    public void c23Commission() throws Exception {
        Activity a = open("newedition.activity.CommissionActivity", extras("COMMISSION", "0.00"));
        tap(a.findViewById(R.id.tvRight));
        Activity d = follow();
        assertTrue(listShows(d.findViewById(R.id.lvOnline), "推荐奖励"));
        assertTrue(listShows(d.findViewById(R.id.lvOnline), "佣金总计¥3.00"));
        // 2.00 of it withdrawn without invoice to the payout card, with the pay password: recorded, no money moves
        assertTrue(shows(a.findViewById(R.id.tvCommissionNums), "3.00"));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        prefs().edit().putBoolean("commission_no_invoice_explain_13800000001", true).commit();
        tap(a.findViewById(R.id.tvCommissionSub));
        Activity w = follow();
        type(w, R.id.et_money_new, "2");
        tap(w.findViewById(R.id.tv_commission_invoice));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_invoice));
        assertTrue(fieldIs(w, "commissionInvoice", 2) && fieldIs(w, "payPass", "true"));
        tap(w.findViewById(R.id.tv_withdraw_sure));
        org.robolectric.Shadows.shadowOf(w).receiveResult(next(), Activity.RESULT_OK, new android.content.Intent().putExtra("pass", "123456"));
        assertTrue(serverHas("user/User/getUser", "\"commission\":100"));
    }

    /** C25: the assets show the nectar records. */
    @Test
    public void c25Assets() throws Exception {
        Activity a = open("newedition.activity.UserAssetsActivity", extras("type", 3));
        assertTrue(shows(a, "每日采蜜"));
    }

    /** C25: with exchange off, going from the nectar tab to the flower-seed tab hides the nectar withdraw. */
    @Test
    public void c25AssetsSpeciesTabHidesWithdraw() throws Exception {
        Activity a = open("newedition.activity.UserAssetsActivity", extras("type", 2));
        assertTrue(TestSupport.waitUntil(() -> a.findViewById(R.id.tv_right).getVisibility() == android.view.View.VISIBLE, 20000));
        tap(a.findViewById(R.id.tvAssetsSpecies));
        assertEquals(android.view.View.GONE, a.findViewById(R.id.tv_right).getVisibility());
    }
}
