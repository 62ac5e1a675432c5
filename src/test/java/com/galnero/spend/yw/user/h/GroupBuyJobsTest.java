package com.galnero.spend.yw.user.h;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.h.H.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part H's shopping-card group buy (Rec code 30 > ActivityShelf) and the shopping-card balance and bill (Me code 2 >
 * wallet > ActivityShelf), each from the Intent its caller builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJobsTest {
    static final String DETAILS = "ui.spellGroup.FragmentSpellGroupDetails";

    @Before
    public void start() throws Exception {
        server("ui.spellGroup.FragmentSpellGroupHome");
        logIn();
    }

    static LinkedHashMap<String, String> activity(String id) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("activityId", id);
        return m;
    }

    /** H32: the group-buy list with its rules page; its button opens a group. */
    @Test
    public void h32GroupBuyListRulesAndAGroup() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentSpellGroupHome");
        View v = top(a, "ui.spellGroup.FragmentSpellGroupHome").getView();
        RecyclerView list = rows(v, R.id.recycler, 5);
        tap(row(list, 0).findViewById(R.id.tv_play_rule));
        Intent rules = next();
        assertEquals(P + "ui.webview.WebViews", rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("url").endsWith("h5/app/ruleOfCollage.html"));
        assertTrue(shows(row(list, 1), "¥100.00"));
        tap(row(list, 1).findViewById(R.id.textGoToGroup));
        assertTrue(shows(top(a, DETAILS).getView(), "Invite friends"));
        // H33: inviting friends opens the share sheet
        View invite = top(a, DETAILS).getView().findViewById(R.id.text);
        assertTrue(until(() -> invite.getTag() != null));
        tap(invite);
        assertTrue(shareSheetOpens());
    }

    /** Whether the app started the system share sheet (an Intent without a component, which next() passes over). */
    static boolean shareSheetOpens() {
        return until(() -> {
            Intent i = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
            return i != null && Intent.ACTION_CHOOSER.equals(i.getAction());
        });
    }

    /** H33, H34: a group not yet joined: joining confirms the order and opens its payment; a second join goes to the orders. */
    @Test
    public void h33h34JoinAGroupAndPay() throws Exception {
        FragmentActivity a = shelf(DETAILS, P + DETAILS, activity("gca4"));
        View join = top(a, DETAILS).getView().findViewById(R.id.text);
        // the layout's button already reads "Join now": the loaded details are its tag
        assertTrue(until(() -> join.getTag() != null && "Join now".equals(text(join))));
        tap(join);
        Dialog hint = ShadowDialog.getLatestDialog();
        tap(hint.findViewById(R.id.tv_sure));
        View confirm = top(a, "ui.spellGroup.FragmentGroupConfirmOrder").getView();
        tap(confirm.findViewById(R.id.tv_commit_order));
        assertTrue(toast("Service Agreement"));
        ((CheckBox) confirm.findViewById(R.id.checkBoxAgreement)).setChecked(true);
        tap(confirm.findViewById(R.id.tv_commit_order));
        Intent pay = next();
        assertEquals(P + "newedition.activity.PayActivity", pay.getComponent().getClassName());
        assertEquals("12", pay.getStringExtra("orderType"));
        assertTrue(asUser("order/GroupBuyCardActivityOrder/getUserOrderPageList?orderStatus=2").contains("gca4"));
        tap(confirm.findViewById(R.id.tv_commit_order));
        top(a, "ui.spellGroup.FragmentSpellGroupOrderTab");
    }

    /** H35: my group orders; cancelling the unpaid one turns it cancelled. */
    @Test
    public void h35OrdersCancelTheUnpaidOne() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentSpellGroupOrderTab");
        View page = page(top(a, "ui.spellGroup.FragmentSpellGroupOrderTab"), 0).getView();
        rows(page, R.id.recycler, 4);
        // the rows' countdowns re-lay the list: find the button on the list as it stands at the tap
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        RecyclerView list = rows(page, R.id.recycler, 4);
        View cancel = null;
        for (int i = 0; i < 4; i++) {
            View c = row(list, i).findViewById(R.id.textCancelSpellGroup);
            if (c.getVisibility() == View.VISIBLE) cancel = c;
        }
        cancel.performClick();
        assertTrue(until(() -> {
            try {
                String cancelled = asUser("order/GroupBuyCardActivityOrder/getUserOrderPageList?orderStatus=3");
                return cancelled.contains("gco3") && !cancelled.contains("\"payStatus\":1"); // cancelled, not paid
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** H35 > H36: tapping an order row opens that order's group. */
    @Test
    public void h35TappingAnOrderOpensItsGroup() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentSpellGroupOrderTab");
        View page = page(top(a, "ui.spellGroup.FragmentSpellGroupOrderTab"), 0).getView();
        RecyclerView list = rows(page, R.id.recycler, 4);
        String number = text(row(list, 0).findViewById(R.id.textOrderNumber));
        row(list, 0).performClick();
        String id = top(a, "ui.spellGroup.FragmentGroupOrderDetails").getArguments().getString(P + "ui.spellGroup.FragmentGroupOrderDetails");
        assertTrue(number, id != null && number.endsWith(":" + id));
    }

    /** H35: an order page's switch-city control opens the city choice. */
    @Test
    public void h35OrderPageSwitchesCity() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentSpellGroupOrderTab");
        tap(page(top(a, "ui.spellGroup.FragmentSpellGroupOrderTab"), 0).getView().findViewById(R.id.textRightFunction));
        top(a, "ui.costliving.FragmentToggleCity");
    }

    /** H36: an order's group with its members; inviting friends opens the share sheet. */
    @Test
    public void h36OrderDetailShowsTheGroup() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentGroupOrderDetails", P + "ui.spellGroup.FragmentGroupOrderDetails", "gco1");
        View v = top(a, "ui.spellGroup.FragmentGroupOrderDetails").getView();
        assertEquals(2, rows(v, R.id.recyclerAll, 2).getAdapter().getItemCount());
        assertTrue(shows(v, "1"));
        View invite = v.findViewById(R.id.text);
        assertTrue(until(() -> invite.getTag() != null && "Invite friends".equals(text(invite))));
        tap(invite);
        assertTrue(shareSheetOpens());
    }

    /** H37, H38: the card balance, and its details as this month's bill. */
    @Test
    public void h37h38CardBalanceAndBill() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentShopCardBalance", P + "ui.spellGroup.FragmentShopCardBalance", "83.00");
        View v = top(a, "ui.spellGroup.FragmentShopCardBalance").getView();
        assertTrue(shows(v, "83.00"));
        tap(v.findViewById(R.id.textRight));
        View bill = top(a, "ui.spellGroup.FragmentShopCardBill").getView();
        rows(bill, R.id.recycler, 2);
        assertTrue(until(() -> text(bill.findViewById(R.id.textAmount)).endsWith("83.00")));
    }

    /** H39: the card bill as tabs; the second title turns to its page, which lists the month too. */
    @Test
    public void h39CardBillTabs() throws Exception {
        FragmentActivity a = shelf("ui.spellGroup.FragmentShopCardBillTab");
        androidx.fragment.app.Fragment tabs = top(a, "ui.spellGroup.FragmentShopCardBillTab");
        rows(page(tabs, 0).getView(), R.id.recycler, 2);
        tap(tabs.getView().findViewById(R.id.magicIndicator).findViewById(1));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) tabs.getView().findViewById(R.id.viewPager)).getCurrentItem());
        rows(page(tabs, 1).getView(), R.id.recycler, 2);
    }

    /** H32: a login the server no longer knows answers 401, and the group-buy list opens the login screen. */
    @Test
    public void h32StaleLoginOpensTheLogin() throws Exception {
        app().getSharedPreferences("config", android.content.Context.MODE_PRIVATE).edit().putString("user_token", "stale").commit();
        shelf("ui.spellGroup.FragmentSpellGroupHome");
        assertEquals(P + "ui.login.LoginActivity", next().getComponent().getClassName());
    }
}
