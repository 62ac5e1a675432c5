package com.galnero.spend.yw.user.e;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.e.E.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Part E, jobs E1 (proceeds wallet), E2 (Alipay merchant account application, with E16 picking the area), E3 (Alipay signing prompt), E4 (unbind Alipay), E5 (bind Alipay prompt) and E6 (bank-card proceeds account),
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

    /** E1: the card's balance is the whole proceeds, the 123.45 to withdraw plus the 20.00 pending. */
    @Test
    public void e1ProceedsBalanceIsWithdrawablePlusPending() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.TurnoverActivity", null);
        assertTrue(shows(a.findViewById(R.id.rvTurnover), "143.45"));
    }

    @Test
    public void e2ApplyForAnAlipayMerchantAccount() throws Exception {
        logIn("13800000001", "123456");
        Activity wallet = open("newedition.activity.UserWalletActivity", null);
        loaded(wallet, "aliMerchantUserInfoBean");
        tap(wallet.findViewById(R.id.rl_proceeds_account));
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "AlipayNewAccountActivity", i.getComponent().getClassName());
        Activity intro = TestSupport.launch(i);
        // the store's type is read and the form opens once the 10 s reading time is over
        assertTrue(shows(intro.findViewById(R.id.tv_select_enterprise), "小微商户"));
        View fill = intro.findViewById(R.id.bt_sure);
        assertTrue(TestSupport.waitUntil(fill::isEnabled, 15000));
        tap(fill);
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "AlipayNewAccountStepOneActivity", i.getComponent().getClassName());
        Activity a = TestSupport.launch(i);
        loaded(a, "turnoverAliNewEnterpriseBean"); // the saved draft (none) is looked up first
        assertEquals("小花的花店", ((android.widget.TextView) a.findViewById(R.id.tv_ali_business_name)).getText().toString());
        type(a, R.id.et_ali_business_short_name, "小花");
        tap(a.findViewById(R.id.tv_ali_business_city));
        for (String area : new String[]{"广东省", "深圳市", "南山区"})
            tap((View) StoreJobsTest.inDialogText(area).getParent()); // the list row holds the name
        assertEquals("广东省深圳市南山区", ((android.widget.TextView) a.findViewById(R.id.tv_ali_business_city)).getText().toString());
        type(a, R.id.et_ali_merchant_contact, "张小花");
        type(a, R.id.et_ali_merchant_alipay_account, "13800000001");
        tap(a.findViewById(R.id.bt_ali_sure));
        assertTrue(toast("请勾选《授权协议》"));
        loaded(a, "isRoomHaveData", Boolean.TRUE::equals); // the form was kept as a draft
        tap(a.findViewById(R.id.img_ali_agree));
        tap(a.findViewById(R.id.bt_ali_sure));
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "AlipayNewApplyResultActivity", i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("resultStatus", false));
        // the application waits for review: a second one is refused and the result says why
        tap(a.findViewById(R.id.bt_ali_sure));
        i = TestSupport.nextStartedIntent(20000);
        assertEquals("您已提交过进件资料", i.getStringExtra("resultMessage"));
    }

    /**
     * E6 (nothing opens the intro: it starts from its Intent), small-merchant type: the first form is filled from the
     * approved store, the second one takes the uploaded bank card (read back: number and bank) and photos, and E16
     * picks the bank's area from the YinSheng tree.
     */
    @Test
    public void e6OpenABankCardProceedsAccount() throws Exception {
        logIn("13800000001", "123456");
        chooseType(R.id.tv_small_enterprise);
        tap(inDialog(R.id.tv_freeze_sure)); // the small merchant's monthly limit
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "TurnoverInfoStepOneActivity", i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("enterpriseType", 0));
        Activity a = TestSupport.launch(i);
        assertTrue(shows(a.findViewById(R.id.tv_person_code), "440305199506011234")); // the store's ID card, read
        type(a, R.id.tv_person_phone, "13800000001");
        tap(a.findViewById(R.id.bt_next));
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "TurnoverInfoStepTwoActivity", i.getComponent().getClassName());
        Activity b = TestSupport.launch(i);
        tap(b.findViewById(R.id.imgCheck));
        tap(b.findViewById(R.id.iv_bank_front));
        pick(b);
        assertTrue(shows(b.findViewById(R.id.tv_deposit_bank), "中国工商银行"));
        for (int id : new int[]{R.id.iv_bank_reverse, R.id.iv_person_and_card, R.id.iv_environment_one, R.id.iv_environment_two}) {
            tap(b.findViewById(id));
            pick(b);
        }
        loaded(b, "turnoverNewSmallEnterpriseBean", o -> {
            TurnoverNewSmallEnterpriseBean p = (TurnoverNewSmallEnterpriseBean) o;
            return p.getBankCardReverseUrl() != null && p.getPersonAndIdCardUrl() != null
                    && p.getEnvironmentOneUrl() != null && p.getEnvironmentTwoUrl() != null;
        });
        tap(b.findViewById(R.id.tv_bank_address));
        for (String area : new String[]{"广东省", "深圳市", "南山区"})
            tap((View) StoreJobsTest.inDialogText(area).getParent()); // the list row holds the name
        assertTrue(shows(b.findViewById(R.id.tv_bank_address), "广东省深圳市南山区"));
        tap(b.findViewById(R.id.tv_account_opening_branch));
        tap(inDialog(R.id.btnSubmit));
        assertEquals("中国工商银行深圳南山支行", ((android.widget.TextView) b.findViewById(R.id.tv_account_opening_branch)).getText().toString());
        type(b, R.id.tv_bank_idCard_code, "440305199506011234");
        type(b, R.id.tv_bank_phone, "13800000001");
        type(b, R.id.tv_phone, "13800000001");
        tap(b.findViewById(R.id.bt_sure));
        tap(inDialog(R.id.tv_freeze_sure));
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "TurnoverNewApplyResultActivity", i.getComponent().getClassName());
        assertTrue(shows(TestSupport.launch(i).findViewById(android.R.id.content), "信息提交成功"));
        // the server keeps the application, in review, with the uploaded photos it serves
        JSONObject account = new JSONObject(asUser("pay/Merchant/getMerchantBankAccount")).getJSONObject("data");
        assertEquals(2, account.getInt("status"));
        assertEquals("6222020200112233445", account.getString("bankAccno"));
        String photo = account.getJSONArray("yesImagesList").getJSONObject(9).getString("imgUrl");
        assertTrue(photo, uploaded(photo));
    }

    /**
     * E6, enterprise type (the individual type takes the same forms): the approved store's licence is recognised and
     * fills the business part of form 1; form 2 takes the account, the bank picked from the list and the photos.
     */
    @Test
    public void e6OpenABankCardProceedsAccountAsAnEnterprise() throws Exception {
        logIn("13800000004", "123456");
        chooseType(R.id.tv_enterprise);
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(2, i.getIntExtra("enterpriseType", 0));
        Activity a = TestSupport.launch(i);
        assertTrue(shows(a.findViewById(R.id.tv_business_code), "91440300MA5F000001")); // the store's licence, read
        assertTrue(shows(a.findViewById(R.id.tv_person_code), "440305199506011234"));
        type(a, R.id.tv_business_short_name, "花间咖啡");
        type(a, R.id.tv_person_phone, "13800000004");
        tap(a.findViewById(R.id.bt_next));
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "TurnoverInfoStepTwoActivity", i.getComponent().getClassName());
        Activity b = TestSupport.launch(i);
        tap(b.findViewById(R.id.imgCheck));
        tap(b.findViewById(R.id.tv_deposit_bank));
        tap(inDialog(R.id.tv_sure)); // the first bank of the list
        tap(b.findViewById(R.id.tv_bank_address));
        for (String area : new String[]{"广东省", "深圳市", "南山区"})
            tap((View) StoreJobsTest.inDialogText(area).getParent());
        tap(b.findViewById(R.id.tv_account_opening_branch));
        tap(inDialog(R.id.btnSubmit));
        assertEquals("中国工商银行深圳南山支行", ((android.widget.TextView) b.findViewById(R.id.tv_account_opening_branch)).getText().toString());
        for (int id : new int[]{R.id.iv_person_and_card, R.id.iv_signature, R.id.iv_environment_one, R.id.iv_environment_two}) {
            tap(b.findViewById(id));
            pick(b);
        }
        loaded(b, "turnoverNewEnterpriseBean", o -> {
            TurnoverNewEnterpriseBean p = (TurnoverNewEnterpriseBean) o;
            return p.getPersonAndIdCardUrl() != null && p.getLicenceOpeningAccountsUrl() != null
                    && p.getEnvironmentOneUrl() != null && p.getEnvironmentTwoUrl() != null;
        });
        type(b, R.id.tv_bank_card_code, "4000020200998877665");
        type(b, R.id.tv_bank_idCard_code, "440305199506011234");
        type(b, R.id.tv_bank_phone, "13800000004");
        type(b, R.id.tv_phone, "13800000004");
        tap(b.findViewById(R.id.bt_sure));
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "TurnoverNewApplyResultActivity", i.getComponent().getClassName());
        assertTrue(shows(TestSupport.launch(i).findViewById(android.R.id.content), "信息提交成功"));
        // the server keeps the application with the store's licence picture
        JSONObject account = new JSONObject(asUser("pay/Merchant/getMerchantBankAccount")).getJSONObject("data");
        assertEquals("4000020200998877665", account.getString("bankAccno"));
        assertEquals("深圳市花间咖啡有限公司", account.getString("custname"));
        assertEquals("29991231 20400101", account.getString("validtime") + " " + account.getString("certifiDate")); // both terms
        assertTrue(account.getJSONArray("yesImagesList").getJSONObject(0).getString("imgUrl").endsWith("img/s4-licence.png"));
    }

    /** E6, enterprise type, for a store with no licence on record: the licence picked on form 1 is read and kept. */
    @Test
    public void e6AStoreWithoutALicenceTakesThePickedOne() throws Exception {
        logIn("13800000001", "123456");
        chooseType(R.id.tv_enterprise);
        Activity a = TestSupport.launch(TestSupport.nextStartedIntent(20000));
        assertTrue(shows(a.findViewById(R.id.tv_person_code), "440305199506011234"));
        type(a, R.id.tv_person_phone, "13800000001");
        tap(a.findViewById(R.id.bt_next));
        assertTrue(toast("请上传营业执照"));
        tap(a.findViewById(R.id.iv_business_license));
        pick(a);
        assertTrue(shows(a.findViewById(R.id.tv_business_code), "91440300MA5F000001"));
        type(a, R.id.tv_business_short_name, "小花");
        tap(a.findViewById(R.id.bt_next));
        assertEquals(A + "TurnoverInfoStepTwoActivity", next());
    }

    /** E6, enterprise type: a fixed-term ID card without its end date is refused on form 1. */
    @Test
    public void e6EnterpriseIdCardNeedsItsEndDate() throws Exception {
        logIn("13800000004", "123456");
        chooseType(R.id.tv_enterprise);
        Activity a = TestSupport.launch(TestSupport.nextStartedIntent(20000));
        assertTrue(shows(a.findViewById(R.id.tv_business_code), "91440300MA5F000001"));
        assertTrue(shows(a.findViewById(R.id.tv_person_code), "440305199506011234"));
        tap(a.findViewById(R.id.rb_fixation_time));
        type(a, R.id.tv_person_end_date, "");
        type(a, R.id.tv_business_short_name, "花间咖啡");
        type(a, R.id.tv_person_phone, "13800000004");
        tap(a.findViewById(R.id.bt_next));
        assertTrue(toast("请选择身份证有效期"));
        loaded(a, "isRoomHaveData", Boolean.TRUE::equals); // the form was kept as a draft
    }

    /** E6, form 1: the first tap on a date field opens the date picker, and its date fills the field. */
    @Test
    public void e6FirstTapOnADateOpensThePicker() throws Exception {
        logIn("13800000004", "123456");
        chooseType(R.id.tv_enterprise);
        Activity a = TestSupport.launch(TestSupport.nextStartedIntent(20000));
        assertTrue(shows(a.findViewById(R.id.tv_person_code), "440305199506011234"));
        tap(a.findViewById(R.id.tv_person_start_date));
        tap(inDialog(R.id.tv_finish)); // the picker opens on today
        assertTrue(shows(a.findViewById(R.id.tv_person_start_date), new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())));
    }

    @Test
    public void e3SigningPromptOpensTheContract() throws Exception {
        logIn("13800000003", "123456");
        // the main screen prompts at the start (account status 4, to sign)
        open("ui.main.MainActivity", null);
        Dialog[] prompt = new Dialog[1];
        assertTrue(TestSupport.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.getClass().getSimpleName().equals("AliMerchantUserInfoDialog")) prompt[0] = d;
            return prompt[0] != null;
        }, 20000));
        tap(prompt[0].findViewById(R.id.tv_sure));
        String started;
        do started = next(); while (!started.equals(A + "AliSignContractActivity"));
        Activity a = open("newedition.activity.UserWalletActivity", null);
        loaded(a, "aliMerchantUserInfoBean");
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
        loaded(a, "payPass", "true"::equals); // a pay password is set: the Alipay row offers to bind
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

    /** E6's intro: picks the merchant type and goes on once the store's data has filled the form's defaults. */
    static void chooseType(int type) throws Exception {
        Activity intro = open("newedition.activity.TurnoverNewAccountActivity", null);
        tap(intro.findViewById(R.id.tv_select_enterprise));
        tap(inDialog(type));
        View fill = intro.findViewById(R.id.bt_sure);
        assertTrue(TestSupport.waitUntil(fill::isEnabled, 15000));
        tap(fill);
    }
}
