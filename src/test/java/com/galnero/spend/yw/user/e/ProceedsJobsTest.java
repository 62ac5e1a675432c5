package com.galnero.spend.yw.user.e;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.e.E.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Part E, jobs E1 (proceeds wallet), E3 (Alipay signing prompt), E4 (unbind Alipay) and E5 (bind Alipay prompt),
 * from the screens the wallet and settings open, logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProceedsJobsTest {

    @Before
    public void start() throws Exception {
        server();
    }

    @Test
    public void e1ProceedsWalletShowsBalancesAndWithdraws() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.TurnoverActivity", null);
        View cards = a.findViewById(R.id.rvTurnover);
        assertTrue(shows(cards, "123.45"));
        assertTrue(shows(cards, "567.89"));
        tap(a.findViewById(R.id.tvRight));
        assertEquals(A + "BalanceDetailsListActivity", next());
        tap(a.findViewById(R.id.tvTurnoverSub));
        Intent withdraw = TestSupport.nextStartedIntent(20000);
        assertEquals(P + "ui.balance.withdraw.BalanceWithdrawActivity", withdraw.getComponent().getClassName());
        assertEquals("567.89", withdraw.getStringExtra("amount"));
        assertEquals("turnover", withdraw.getStringExtra("balanceType"));
    }

    @Test
    public void e3SigningPromptOpensTheContract() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.UserWalletActivity", null);
        settle(1500);
        tap(a.findViewById(R.id.rl_proceeds_account));
        tap(inDialog(R.id.tv_sure));
        assertEquals(A + "AliSignContractActivity", next());
    }

    @Test
    public void e4UnbindAlipay() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.AlipayAccountInfo", null);
        tap(a.findViewById(R.id.bt_ali_unbind));
        tap(inDialog(R.id.tv_unbind));
        assertTrue(toast("解绑定支付宝成功"));
        assertTrue(a.isFinishing());
        assertEquals("", new JSONObject(asUser("user/User/getUser")).getJSONObject("data").getString("alipayAccount"));
        // once unbound, a second unbind is refused
        a = open("newedition.activity.AlipayAccountInfo", null);
        tap(a.findViewById(R.id.bt_ali_unbind));
        tap(inDialog(R.id.tv_unbind));
        assertTrue(toast("未绑定支付宝"));
    }

    @Test
    public void e5BindAlipayPromptFromTheWallet() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserWalletActivity", null);
        settle(1500);
        tap(a.findViewById(R.id.relAli));
        View bind = inDialog(R.id.tv_bind);
        tap(inDialog(R.id.tv_cancel));
        assertTrue(!bind.isShown());
    }

    /** The dialog on screen that holds the view with this id, once it shows. */
    static View inDialog(int id) {
        View[] v = new View[1];
        assertTrue(TestSupport.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && (v[0] = d.findViewById(id)) != null) return true;
            return false;
        }, 20000));
        return v[0];
    }
}
