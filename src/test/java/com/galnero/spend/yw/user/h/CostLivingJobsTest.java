package com.galnero.spend.yw.user.h;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.h.H.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part H's recharge and payment hub (ActivityShelf and its fragments): what Rec code 1, 19, the wallet and the VIP
 * and merchant screens open, each from the Intent its caller builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = H.Place.class)
public class CostLivingJobsTest {
    static final String HUB = "ui.costliving.FragmentRechargePayment";

    @Before
    public void start() throws Exception {
        server("ui.costliving.FragmentRechargePayment");
        logIn();
        locate("广东省", "深圳市");
    }

    /** H20: Rec code 1 opens the hub, which locates the city and lists the user's bound accounts; gas is not offered yet. */
    @Test
    public void h20HubListsMyPaymentsOfTheLocatedCity() throws Exception {
        Fragment hub = top(shelf(null), HUB);
        RecyclerView mine = rows(hub.getView(), R.id.recyclerMyPayment, 2);
        assertEquals("深圳市", text(hub.getView().findViewById(R.id.textCity)));
        assertEquals("Account: 0755001234", text(row(mine, 0).findViewById(R.id.textAccount)));
        RecyclerView grid = rows(hub.getView(), R.id.recyclerRechargePayment, 4);
        tap(row(grid, 3));
        assertTrue(toast("Coming soon"));
    }

    /** H21: where the device's place is not known, a bill type asks for a city first. */
    @Test
    public void h21NoCityNoUnits() throws Exception {
        H.Place.addresses = java.util.Collections.emptyList();
        RecyclerView grid = rows(top(shelf(null), HUB).getView(), R.id.recyclerRechargePayment, 4);
        tap(row(grid, 1));
        assertTrue(toast(app().getString(R.string.chooseCity)));
    }

    /** H20: where the device's place is not known, the hub still lists the user's bound accounts. */
    @Test
    public void h20NoCityStillListsMyPayments() throws Exception {
        H.Place.addresses = java.util.Collections.emptyList();
        rows(top(shelf(null), HUB).getView(), R.id.recyclerMyPayment, 2);
    }

    /** H21, H22: water > a unit of the city > an account number binds it and opens its bill. */
    @Test
    public void h21h22ChooseUnitAndBindAnAccount() throws Exception {
        FragmentActivity a = shelf(null);
        RecyclerView grid = rows(top(a, HUB).getView(), R.id.recyclerRechargePayment, 4);
        tap(row(grid, 1));
        Fragment unit = top(a, "ui.costliving.FragmentChooseUnit");
        RecyclerView units = rows(unit.getView(), R.id.recycler, 1);
        assertEquals("深圳市水务集团", text(row(units, 0)));
        tap(row(units, 0));
        Fragment account = top(a, "ui.costliving.FragmentAccount");
        View next = account.getView().findViewById(R.id.textNext);
        assertFalse(next.isEnabled());
        ((EditText) account.getView().findViewById(R.id.editAccountNumber)).setText("0755999001");
        tap(next);
        Fragment bill = top(a, "ui.costliving.FragmentLivingExpenses");
        assertTrue(shows(bill.getView(), "0755999001"));
        assertTrue(asUser("order/Elife/getElifeListAll").contains("0755999001"));
    }

    /** H23: a bound account with arrears: less than owed is refused, the rest opens the recharge payment as a water order. */
    @Test
    public void h23PayTheArrearsOfABoundAccount() throws Exception {
        FragmentActivity a = shelf(null);
        tap(row(rows(top(a, HUB).getView(), R.id.recyclerMyPayment, 2), 0));
        View bill = top(a, "ui.costliving.FragmentLivingExpenses").getView();
        assertTrue(until(() -> "¥56.50".equals(text(bill.findViewById(R.id.textCost)))));
        rows(bill, R.id.recycler, 6);
        EditText amount = bill.findViewById(R.id.editAmount);
        amount.setText("50");
        tap(bill.findViewById(R.id.textPayNow));
        assertTrue(toast("56.50"));
        amount.setText("60");
        tap(bill.findViewById(R.id.textPayNow));
        Intent pay = next();
        assertEquals(P + "ui.recharge.phone.pay.PhonePayActivity", pay.getComponent().getClassName());
        assertEquals("60", pay.getStringExtra("money"));
        assertEquals("3", pay.getStringExtra("requestType"));
        assertEquals("0755001234", pay.getStringExtra("account"));
    }

    /** H21 after the host is recreated (a rotation): a bill type still opens the units of the city. */
    @Test
    public void h21ChooseUnitAfterRotation() throws Exception {
        Intent intent = new Intent().setClassName(app(), SHELF);
        @SuppressWarnings("unchecked")
        FragmentActivity a = org.robolectric.Robolectric.buildActivity((Class<FragmentActivity>) cls("ui.costliving.ActivityShelf"), intent)
                .setup().recreate().get();
        RecyclerView grid = rows(top(a, HUB).getView(), R.id.recyclerRechargePayment, 4);
        tap(row(grid, 1));
        rows(top(a, "ui.costliving.FragmentChooseUnit").getView(), R.id.recycler, 1);
    }

    /** H22, H26: the account screen's city opens the city list. */
    @Test
    public void h22AccountCityOpensTheCityList() throws Exception {
        FragmentActivity a = shelf(null);
        tap(row(rows(top(a, HUB).getView(), R.id.recyclerRechargePayment, 4), 1));
        tap(row(rows(top(a, "ui.costliving.FragmentChooseUnit").getView(), R.id.recycler, 1), 0));
        tap(top(a, "ui.costliving.FragmentAccount").getView().findViewById(R.id.textCity));
        top(a, "ui.costliving.FragmentToggleCity");
    }

    /** H24: the records of every type by month, and one record's detail. */
    @Test
    public void h24PaymentRecordsAndDetail() throws Exception {
        FragmentActivity a = shelf("ui.costliving.FragmentPaymentRecord");
        RecyclerView months = rows(top(a, "ui.costliving.FragmentPaymentRecord").getView(), R.id.recycler, 2);
        RecyclerView first = rows(row(months, 0), R.id.recycler, 4);
        tap(row(first, 0));
        View detail = top(a, "ui.costliving.FragmentPaymentDetails").getView();
        assertTrue(shows(detail, "深圳供电局"));
        assertEquals("Amount paid: ¥120.00", text(detail.findViewById(R.id.textAmount)));
    }

    /** H25: deleting a bound account after the confirmation. */
    @Test
    public void h25DeleteABoundAccount() throws Exception {
        FragmentActivity a = shelf("ui.costliving.FragmentAccountManager");
        View list = top(a, "ui.costliving.FragmentAccountManager").getView();
        tap(row(rows(list, R.id.recycler, 2), 0).findViewById(R.id.imageClear));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.textSure));
        rows(list, R.id.recycler, 1);
        assertFalse(asUser("order/Elife/getElifeListAll").contains("\"ea1\""));
    }

    /** H25: an account the server refuses to delete (here: already gone) stays listed, and the server's message shows. */
    @Test
    public void h25ARefusedDeleteKeepsTheAccount() throws Exception {
        FragmentActivity a = shelf("ui.costliving.FragmentAccountManager");
        View list = top(a, "ui.costliving.FragmentAccountManager").getView();
        RecyclerView rv = rows(list, R.id.recycler, 2);
        asUser("order/Elife/deleteElife?id=ea1");
        tap(row(rv, 0).findViewById(R.id.imageClear));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.textSure));
        assertTrue(toast("账号不存在"));
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /** H26: the hub's city opens the city list; a picked city comes back to the hub. */
    @Test
    public void h26PickACityForTheHub() throws Exception {
        FragmentActivity a = shelf(null);
        Fragment hub = top(a, HUB);
        rows(hub.getView(), R.id.recyclerMyPayment, 2);
        tap(hub.getView().findViewById(R.id.textCity));
        View cities = top(a, "ui.costliving.FragmentToggleCity").getView();
        RecyclerView beijing = rows(row(rows(cities, R.id.recycler, 5), 0), R.id.recycler, 1);
        tap(row(beijing, 0));
        assertTrue(until(() -> "北京市".equals(text(top(a, HUB).getView().findViewById(R.id.textCity)))));
    }

    /** H27: Rec code 19 signs in once a day. */
    @Test
    public void h27SignInOncePerDay() throws Exception {
        View v = top(shelf("ui.costliving.FragmentSignin"), "ui.costliving.FragmentSignin").getView();
        assertTrue(shows(v, "2"));
        View signin = v.findViewById(R.id.textSignin);
        assertTrue(signin.isEnabled());
        tap(signin);
        assertTrue(until(() -> !signin.isEnabled()));
        assertTrue(shows(v.findViewById(R.id.textSignedin), "3"));
        assertTrue(asUser("user/UserSignIn/getUserSignIn").contains("\"isSignIn\":false"));
    }

    /** H28, H30: the VIP registration area is picked with the area picker, then the VIP goods open. */
    @Test
    public void h28PickTheRegistrationArea() throws Exception {
        FragmentActivity a = shelf("ui.costliving.FragmenVipRegisterArea");
        View v = top(a, "ui.costliving.FragmenVipRegisterArea").getView();
        View next = v.findViewById(R.id.textNext);
        tap(v.findViewById(R.id.textArea));
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.textSure));
        assertTrue(next.isEnabled());
        assertEquals("北京市 北京市 东城区", text(v.findViewById(R.id.textArea)));
        tap(next);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.textSure));
        assertEquals(P + "newedition.activity.VipGoodsListActivity", next().getComponent().getClassName());
    }

    /** H29: the map page's bridge hands the picked place back to the merchant form. */
    @Test
    public void h29MapPageReturnsThePlace() throws Exception {
        FragmentActivity a = shelf("ui.costliving.FragmentWeb", P + "ui.costliving.FragmentWeb", base + "h5/app/chooseAddress.html");
        WebView web = top(a, "ui.costliving.FragmentWeb").getView().findViewById(R.id.webView);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("backToOpen", String.class).invoke(bridge, "{\"address\":\"深圳湾\",\"lat\":22.5,\"lng\":113.9}");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("深圳湾", shadowOf(a).getResultIntent().getStringExtra("detail"));
        assertTrue(a.isFinishing());
    }

    /** H19: the spellgroup:// link opens the group-buy detail it names. */
    @Test
    public void h19DeepLinkOpensTheGroupBuy() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("spellgroup://open?activityId=gca1&teamId=T1"))
                .setClassName(app(), SHELF);
        FragmentActivity a = TestSupport.launch(link);
        View v = top(a, "ui.spellGroup.FragmentSpellGroupDetails").getView();
        assertTrue(shows(v, "2"));
        rows(v, R.id.recyclerAll, 2);
    }

    /** H31: the test screen's cart bar starts the trade SDK, which reports its start. */
    @Test
    public void h31TestScreenStartsTheTradeSdk() throws Exception {
        Activity a = open("ui.costliving.ActivityMainTest", null);
        tap(a.findViewById(R.id.ll_bar_cart));
        assertTrue(until(() -> !org.robolectric.shadows.ShadowLog.getLogsForTag("淘宝").isEmpty()));
        assertEquals("AlibcTradeSDK初始化成功", org.robolectric.shadows.ShadowLog.getLogsForTag("淘宝").get(0).msg);
    }
}
