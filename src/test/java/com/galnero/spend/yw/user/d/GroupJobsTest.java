package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

/** Part D, group buy (D13 a shared goods and its teams, D14 join a team, D15 cancel a group order). */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** The group-buy screens count down with one-second tickers, which their onDestroy stops. */
    @After
    public void endScreens() throws Exception {
        TestSupport.end();
    }

    static Dialog dialog() {
        assertTrue("dialog", TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000));
        return ShadowDialog.getLatestDialog();
    }

    /** The view the screen bound to that field. */
    static android.view.View bound(Activity a, String field) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (android.view.View) f.get(a);
    }

    /**
     * D13: the shared goods shows its open teams (a team opens its detail); starting a team goes to the order, which
     * comes with the user's address; its payment fails as every payment here does.
     */
    @Test
    public void d13GoodsTeamsAndNewTeam() throws Exception {
        logIn("13800000001", "123456");
        Activity a = TestSupport.start("newedition.activity.GroupPurchaseGoodsDetailActivity", extras("id", "gg1"));
        assertTrue(shows(a, "每日坚果礼盒"));
        tap(bound(a, "tvToJoin")); // the screen's own button, not a team row's
        Activity teams = TestSupport.start(next());
        RecyclerView rv = rows(teams.findViewById(R.id.rv_goods_all_group_purchase), 0);
        tap(row(rv, 0).findViewById(R.id.tv_to_join));
        Intent team = next();
        assertEquals(P + "newedition.activity.GroupPurchaseDetailActivity", team.getComponent().getClassName());
        assertTrue(team.getStringExtra("teamId").startsWith("t"));
        tap(bound(a, "tvToCreate"));
        tap(dialog().findViewById(R.id.tv_sure));
        Intent order = next();
        assertEquals(P + "ui.main.cart.order.CartSureOrderActivity", order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("isGroup", false));
        assertEquals("", order.getStringExtra("teamId"));
        Activity confirm = TestSupport.start(order);
        assertTrue(shows(confirm, "张小花"));
        ((android.widget.CheckBox) confirm.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(confirm.findViewById(R.id.tv_commit_order));
        Activity pay = TestSupport.start(next());
        assertTrue(shows(pay, "支付宝"));
        tap(pay.findViewById(R.id.tvPay));
        assertTrue(toast("支付失败"));
    }

    /** D14: a user not in the team joins it: the check passes and the order confirmation opens for that team. */
    @Test
    public void d14JoinTeam() throws Exception {
        logIn("13800000003", "123456");
        Activity a = TestSupport.start("newedition.activity.GroupPurchaseDetailActivity", extras("teamId", "t1"));
        assertTrue(shows(a, "每日坚果礼盒"));
        tap(a.findViewById(R.id.tv_to_join));
        tap(dialog().findViewById(R.id.tv_sure));
        Intent order = next();
        assertEquals(P + "ui.main.cart.order.CartSureOrderActivity", order.getComponent().getClassName());
        assertEquals("t1", order.getStringExtra("teamId"));
        assertEquals("gg1", order.getStringExtra("activityGoodsId"));
    }

    /** D15: an unpaid group order is cancelled after the confirmation dialog. */
    @Test
    public void d15CancelGroupOrder() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = TestSupport.start("newedition.activity.GroupPurchaseOrderActivity", extras("position", 1));
        assertTrue(TestSupport.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("fragment1").getView() != null, 20000));
        RecyclerView rv = rows(a.getSupportFragmentManager().findFragmentByTag("fragment1").getView().findViewById(R.id.rv_group_purchase_order), 0);
        tap(row(rv, 0).findViewById(R.id.tv_group_cancel));
        tap(dialog().findViewById(R.id.tvCommit));
        assertTrue(toast("取消成功"));
        assertFalse(asUser("order/GroupBuyOrder/listGroupBuyOrder?status=1").contains("GB2024001"));
    }
}
