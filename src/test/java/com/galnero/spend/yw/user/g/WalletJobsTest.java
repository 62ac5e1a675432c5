/*
 * Runs the wallet and team screens end to end under Robolectric. Before each test G.fresh() is
 * called, and each test then logs in through logIn with the account it needs. Screens are opened
 * with prepared extras or reached by taking the next started Intent. The pay password step is
 * answered by handing a result Intent back to the screen. Changes on the server are checked by
 * polling the user record with userHas; changes on screen by waiting up to 20000 ms for text,
 * counts, dialogs or toasts.
 */
package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.g.G.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part G, jobs G16 (my team), G20 (withdraw with the pay password) and G22 (phone top-up amount), logged in through
 * the app's login screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @BeforeClass
    public static void server() {
        G.server();
    }

    @Before
    public void resetStore() throws Exception {
        // No login happens here. Each test logs in itself, some with accounts other than the
        // first.
        G.fresh();
    }

    @Test
    public void g16TeamCountsAndTheMerchantTab() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("ui.vip.MyVipActivity", null);
        // The first tab's label carries its member count, so 用户(2) must match the two rows that
        // follow.
        assertTrue(TestSupport.waitUntil(() -> "用户(2)".contentEquals(((android.widget.TextView) a.findViewById(R.id.rb_vip_one)).getText()), 20000));
        RecyclerView first = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("fragment0").getView().findViewById(R.id.rv_mine_vips);
        assertTrue(TestSupport.waitUntil(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 2, 20000));
        a.findViewById(R.id.rb_vip_two).performClick();
        // The second tab's fragment view is fetched only after its radio button is clicked.
        View tab = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("fragment1").getView();
        RecyclerView rv = tab.findViewById(R.id.rv_mine_vips);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 20000));
    }

    /** G16: when an application to a superior is settled, the team reloads without doubling its pages. */
    @Test
    public void g16ReloadAfterApplyingKeepsTwoPages() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("ui.vip.MyVipActivity", null);
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.view_pager);
        assertTrue(TestSupport.waitUntil(() -> pager.getAdapter() != null, 20000));
        // The first adapter is kept so the reload can be detected: the posted event must make the
        // screen install a new adapter. The page count and indicator dots must then still be 2,
        // not 4.
        Object first = pager.getAdapter();
        com.galnero.spend.yw.user.base.AppBus.getInstance().post(new com.galnero.spend.yw.user.newedition.event.Event.ApplySuperiorEntity());
        assertTrue(TestSupport.waitUntil(() -> pager.getAdapter() != first, 20000));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.ll_indicator)).getChildCount());
    }

    /**
     * G20, 花蜜: from the assets' nectar tab, 采蜜 opens the withdraw, which takes the nectar it offers with the pay
     * password, twice, the reopened screens offering what the assets show; a screen still offering more is refused.
     */
    @Test
    public void g20WithdrawNectarWithThePayPassword() throws Exception {
        logIn("13800000001", "123456");
        withdraw(TestSupport.launch(nectarWithdraw("50.00")), "10", "123456");
        assertTrue(TestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && find(d.getWindow().getDecorView(), "提现成功") != null;
        }, 20000));
        // usableNectar is held in hundredths: 50.00 minus 10 leaves 40.00, that is 4000.
        assertTrue(userHas("usableNectar", 4000));
        Intent w = nectarWithdraw("40.00");
        withdraw(TestSupport.launch(w), "30", "123456");
        // 40.00 minus 30 leaves 10.00, that is 1000.
        assertTrue(userHas("usableNectar", 1000));
        nectarWithdraw("10.00");
        // The assets now show 10.00, but the withdraw is relaunched from the older Intent still
        // offering 40.00. Asking 20 must be refused with 可提现金额不足, and currentNectar stays 1000.
        withdraw(TestSupport.launch(w), "20", "123456");
        assertTrue(TestSupport.waitUntil(() -> "可提现金额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20000));
        assertTrue(userHas("currentNectar", 1000));
    }

    /** Opens the assets' nectar tab, which shows that nectar, and taps 采蜜: the withdraw Intent, offering the same. */
    static Intent nectarWithdraw(String nectar) throws Exception {
        Bundle extras = new Bundle();
        // type 2 is the value used to open the assets on the tab showing tvNectar.
        extras.putInt("type", 2);
        Activity assets = open("newedition.activity.UserAssetsActivity", extras);
        assertTrue(TestSupport.waitUntil(() -> nectar.contentEquals(((android.widget.TextView) assets.findViewById(R.id.tvNectar)).getText()), 20000));
        tap(assets.findViewById(R.id.tv_right));
        Intent w = next();
        assertEquals("nectar", w.getStringExtra("balanceType"));
        // The withdraw Intent must offer exactly the figure the assets screen showed, as the same
        // two-decimal string.
        assertEquals(nectar, w.getStringExtra("amount"));
        return w;
    }

    /** G20, 余额: taken from the 余额 the wallet shows (fund); more is refused, though the screen holds an older figure. */
    @Test
    public void g20WithdrawTheBalanceUpToWhatIsThere() throws Exception {
        logIn("13800000003", "123456");
        Bundle extras = new Bundle();
        extras.putString("amount", "300.00");
        extras.putString("balanceType", "balance");
        Activity a = open("ui.balance.withdraw.BalanceWithdrawActivity", extras);
        // The screen offers 300.00, but the account has less, so the 300 request is refused.
        withdraw(a, "300", "888888");
        assertTrue(TestSupport.waitUntil(() -> "可提现金额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20000));
        withdraw(a, "100", "888888");
        // fund ends at 13456, that is 134.56, after the 100 withdrawal. balance is checked at
        // 56789, so the withdrawal is taken from fund.
        assertTrue(userHas("fund", 13456));
        assertTrue(userHas("balance", 56789));
    }

    /** Waits for the screen's pay-password state, types the amount, confirms and gives the pay password the app asks for. */
    static void withdraw(Activity a, String amount, String payPassword) {
        // The condition never holds, so this is a fixed 1.5 second pause for the screen to load
        // its pay-password state before typing.
        TestSupport.waitUntil(() -> false, 1500);
        type(a, R.id.et_money_new, amount);
        tap(a.findViewById(R.id.tv_withdraw_sure));
        Intent ask = next();
        assertEquals(P + "newedition.activity.DialogPayPassActivity", ask.getComponent().getClassName());
        // Robolectric does not deliver the dialog's result, so the test answers the request with
        // RESULT_OK and the password in the pass extra.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pass", payPassword));
    }

    /** Waits until the caller's user row has that figure. */
    static boolean userHas(String field, int value) {
        return TestSupport.waitUntil(() -> {
            try {
                // Any exception, such as a failed request or a missing field, counts as not yet. A
                // record that never reaches value makes this return false after 20000 ms.
                return getAsUser("user/User/getUser").getJSONObject("data").getInt(field) == value;
            } catch (Exception e) {
                return false;
            }
        }, 20000);
    }

    @Test
    public void g22PickAnAmountAndGoOnToPay() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("ui.recharge.phone.RechargePhoneActivity", null);
        RecyclerView rv = a.findViewById(R.id.rv_phone_charge);
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6, 20000));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View first = rv.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        // The first of the six amounts is picked by clicking its inner layout, and the pay Intent
        // must then carry its value, 30.
        first.findViewById(R.id.ll_recharge_phone).performClick();
        tap(a.findViewById(R.id.tv_recharge_phone_sure));
        Intent pay = next();
        assertEquals(P + "ui.recharge.phone.pay.PhonePayActivity", pay.getComponent().getClassName());
        assertEquals("30", pay.getStringExtra("money"));
    }

    @Test
    public void g23PayATopUpByTheFirstChannelIsRefused() throws Exception {
        logIn("13800000001", "123456");
        Bundle extras = new Bundle();
        extras.putString("money", "30");
        Activity a = open("ui.recharge.phone.pay.PhonePayActivity", extras);
        RecyclerView types = a.findViewById(R.id.rv_pay_type);
        assertTrue(TestSupport.waitUntil(() -> types.getAdapter().getItemCount() > 0, 20000));
        // No channel is chosen, so the first listed one is used. Refusal is shown by a toast
        // starting with 支付失败.
        tap(a.findViewById(R.id.tv_commit_order));
        assertTrue(TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"), 20000));
    }

    @Test
    public void g8ChangeTheBoundAlipayAccount() throws Exception {
        logIn("13800000001", "123456");
        Bundle extras = new Bundle();
        extras.putString("alipayAccount", "old@alipay.test");
        Activity a = open("ui.bind.BindAlipayActivity", extras);
        type(a, R.id.et_update_phone_number, "new@alipay.test");
        type(a, R.id.et_update_phone_name, "张小花");
        tap(a.findViewById(R.id.tv_update_phone_next));
        // The old account comes in as an extra, and success is shown only by the 绑定成功 dialog.
        assertTrue(dialogShows("绑定成功"));
    }
}
