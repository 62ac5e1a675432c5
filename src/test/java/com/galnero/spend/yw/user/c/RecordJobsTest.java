package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData;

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
 * Part C: C24 seller order bill, C27 bind a personal card, C25's harvest on the assets screen and the offline record
 * details (C55, C56), from the screens their callers open, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** C27: a personal card is bound after agreeing to the rules, with the SMS code sent to its phone (not another). */
    @Test
    public void c27BindPersonalCard() throws Exception {
        logIn("13800000003", "123456");
        IdCardInfoData card = new IdCardInfoData("广东省深圳市", "李店主", "440305198801011234", "男", "汉",
                "深圳市公安局", "20200101", "20400101", "front.png", "back.png");
        Activity a = open("newedition.activity.UserBandleCardActivity", extras("ID_CARD_INFO", card));
        tap(a.findViewById(R.id.tv_profession_type));
        assertTrue(TestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_profession) != null, 20000));
        RecyclerView jobs = rows(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_profession), 2);
        tap(row(jobs, 2));
        assertEquals("学生", ((TextView) a.findViewById(R.id.tv_profession_type)).getText().toString());
        type(a, R.id.et_address_content, "深圳市南山区");
        type(a, R.id.edCardNum, "6222020200998877665");
        type(a, R.id.edCardPhone, "13800000003");
        type(a, R.id.edCode, "000000");
        tap(a.findViewById(R.id.tvSub));
        assertTrue(toast("请阅读并同意"));
        tap(a.findViewById(R.id.imgCheck));
        tap(a.findViewById(R.id.tvSub));
        assertTrue(toast("验证码错误"));
        tap(a.findViewById(R.id.tv_pay_send_code));
        type(a, R.id.edCode, captcha("13800000003"));
        tap(a.findViewById(R.id.tvSub));
        assertEquals("ui.main.MainActivity", started());
        assertTrue(asUser("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo").contains("6222020200998877665"));
    }

    /** C24: the seller order bill lists the store's takings by month, each with its orders. */
    @Test
    public void c24SellerOrderBill() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserAllRecordActivity", null);
        ListView lv = a.findViewById(R.id.lvUnderline);
        assertTrue(TestSupport.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1, 20000));
        View month = lv.getAdapter().getView(0, null, lv);
        assertTrue(has(month, "2024年07月"));
        assertTrue(has(month, "88.00"));
        assertEquals(1, ((RecyclerView) month.findViewById(R.id.rv_phone_record)).getAdapter().getItemCount());
    }

    /** C24: a user without store takings sees the empty bill. */
    @Test
    public void c24EmptySellerOrderBill() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.UserAllRecordActivity", null);
        assertTrue(TestSupport.waitUntil(() -> a.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.lvUnderline).getVisibility() == View.GONE, 20000));
    }

    /** C25: the bee on the assets screen harvests the waiting nectar; the pots empty. */
    @Test
    public void c25HarvestNectar() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserAssetsActivity", extras("type", 1));
        View pot = a.findViewById(R.id.llHoney1);
        assertTrue(TestSupport.waitUntil(() -> pot.getVisibility() == View.VISIBLE, 20000));
        unguard(); // the login's tap was under a second ago
        tap(a.findViewById(R.id.imgBee));
        assertTrue(TestSupport.waitUntil(() -> pot.getVisibility() == View.GONE, 20000));
        assertTrue(asUser("user/NectarHarvest/listTodoNectarHarvest").contains("\"list\":[]"));
    }

    /** C55: a store's offline charge (grid code 12) opens its detail with the payer's phone masked. */
    @Test
    public void c55OfflineChargeDetail() throws Exception {
        logIn("13800000001", "123456");
        Activity d = TestSupport.launch(firstRecord(open("ui.offline.OfflineRecordActivity", null)));
        assertEquals("SO20240702001", ((TextView) d.findViewById(R.id.mOfflineChargeDetailOrderNum)).getText().toString());
        assertEquals("138****0002", ((TextView) d.findViewById(R.id.mOfflineChargeDetailPhone)).getText().toString());
    }

    /** C56: the user's offline spending (grid code 15) opens its detail with the award. */
    @Test
    public void c56OfflineSpendingDetail() throws Exception {
        logIn("13800000001", "123456");
        Activity d = TestSupport.launch(firstRecord(open("ui.offline.OfflineUserRecordActivity", null)));
        assertEquals("SO20240610001", ((TextView) d.findViewById(R.id.mOfflineDetailOrderNum)).getText().toString());
        assertEquals("街角咖啡", ((TextView) d.findViewById(R.id.mOfflineDetailName)).getText().toString());
    }

    /** Taps the first record (not a month header) of a sticky record list; returns the screen it opens. */
    static Intent firstRecord(Activity a) {
        ListView list = a.findViewById(R.id.rv_phone_record);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 20000));
        int row = 0;
        while (list.getAdapter().getItemViewType(row) != 0) row++;
        list.getAdapter().getView(row, null, list).performClick();
        return next();
    }
}
