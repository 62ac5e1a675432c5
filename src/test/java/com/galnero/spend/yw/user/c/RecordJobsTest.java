package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part C, the wallet's cards and accounts (C26 bank cards, C27 bind a card, C28 payout card, C29 proceeds account,
 * C30 my stores, C31 receiving QR), sign-in and red packets (C46-C48), the offline record details (C55, C56) and the
 * subordinate applications (C57), from the screens their callers open, against the stand-in server.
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

    /** C26: the bound card shows with its bank and the last digits of its number. */
    @Test
    public void c26BankCards() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserBannkCardActivity", null);
        ListView lv = a.findViewById(R.id.lvBannk);
        assertTrue(TestSupport.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1, 20000));
        View row = lv.getAdapter().getView(0, null, lv);
        assertTrue(has(row, "中国工商银行"));
        assertTrue(has(row, "445"));
    }

    /** C27: a personal card is bound with the SMS code sent to its phone, after agreeing to the rules. */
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
        tap(a.findViewById(R.id.tv_pay_send_code));
        type(a, R.id.edCode, captcha("13800000003"));
        tap(a.findViewById(R.id.tvSub));
        assertTrue(toast("请阅读并同意"));
        tap(a.findViewById(R.id.imgCheck));
        tap(a.findViewById(R.id.tvSub));
        assertEquals("ui.main.MainActivity", started());
        assertTrue(asUser("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo").contains("6222020200998877665"));
    }

    /** C28: the payout card shows masked; a new one is saved and shown on return. */
    @Test
    public void c28PayoutCard() throws Exception {
        logIn("13800000001", "123456");
        Object bean = new Gson().fromJson("{\"bankAccno\":\"6222020200112233445\",\"bankName\":\"中国工商银行\"}",
                Class.forName(P + "newedition.bean.GetEcdepoUserInfoBean$DataBean"));
        android.os.Bundle b = new android.os.Bundle();
        b.putParcelable("bankCardBean", (android.os.Parcelable) bean);
        Activity a = open("newedition.activity.UstaxBankCardActivity", b);
        assertEquals("6222***********3445", ((TextView) a.findViewById(R.id.tv_bank_code)).getText().toString());
        tap(a.findViewById(R.id.tv_change_bank_card));
        Activity e = follow();
        assertTrue(!e.findViewById(R.id.tv_sure).isEnabled());
        type(e, R.id.et_bank_name, "中国银行");
        type(e, R.id.et_bank_card_code, "6217000011112222");
        tap(e.findViewById(R.id.tv_sure));
        assertTrue(TestSupport.waitUntil(e::isFinishing, 20000));
        assertEquals("中国银行", ((TextView) a.findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("6217********2222", ((TextView) a.findViewById(R.id.tv_bank_code)).getText().toString());
    }

    /** C29: the store's proceeds account shows masked; a change is sent with the SMS code the caller confirms. */
    @Test
    public void c29ProceedsAccount() throws Exception {
        logIn("13800000003", "123456");
        Activity a = open("newedition.activity.ProceedsAccountActivity", null);
        assertTrue(shows(a.findViewById(R.id.tv_real_name), "李**"));
        tap(a.findViewById(R.id.bt_proceeds_account_change));
        Activity c = follow();
        tap(c.findViewById(R.id.bt_confirm));
        assertTrue(toast("请输入新的支付宝账号"));
        type(c, R.id.et_ali_account, "13800000003");
        tap(c.findViewById(R.id.bt_confirm));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_bind));
        Intent pass = next();
        assertEquals("msmCode", pass.getStringExtra("action"));
        shadowOf(c).receiveResult(pass, Activity.RESULT_OK, new Intent().putExtra("pass", "123456"));
        assertTrue(TestSupport.waitUntil(c::isFinishing, 20000));
    }

    /** C30: a store of the list is closed after confirming. */
    @Test
    public void c30CloseAStore() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserStoresActivity", null);
        ListView lv = a.findViewById(R.id.lvStore);
        assertTrue(TestSupport.waitUntil(() -> lv.getChildCount() > 0, 20000));
        tap(lv.getChildAt(0).findViewById(R.id.tv_close));
        tap(popup().findViewById(R.id.tvCommit));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
        assertTrue(asUser("user/Seller/getMySeller?userId=u1").contains("\"status\":4"));
    }

    /** C31: the store's receiving QR code is drawn. */
    @Test
    public void c31ReceivingCode() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserReceivablesCodeActivity", null);
        ImageView qr = a.findViewById(R.id.imgRMB);
        assertTrue(TestSupport.waitUntil(() -> qr.getDrawable() != null, 20000));
    }

    /** C46: today's sign-in adds a day; then signing in is off until tomorrow. */
    @Test
    public void c46SignIn() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.SignInActivity", null);
        assertTrue(shows(a, "已签到 2天"));
        tap(a.findViewById(R.id.mActivitySignInQd));
        assertTrue(toast("签到成功"));
        assertTrue(shows(a, "已签到 3天"));
        assertTrue(!a.findViewById(R.id.mActivitySignInQd).isEnabled());
    }

    /** C47: of the reward red packets the home tab found, one is claimed. */
    @Test
    public void c47RewardRedPackets() throws Exception {
        logIn("13800000001", "123456");
        Object record = new Gson().fromJson(new JSONObject(asUser("pay/SellOrderRewardRecord/getSellOrderRewardRecordList"))
                .getJSONObject("data").toString(), Class.forName(P + "newedition.bean.RecordList$DataBean"));
        Activity a = open("newedition.activity.RecordDialogActivity", extras("record", record));
        assertTrue(shows(a.findViewById(R.id.tvListCanle), "点击领取(2)"));
        tap(a.findViewById(R.id.tvListCanle));
        assertTrue(shows(a.findViewById(R.id.tvReceiveOneContent), "SO1001"));
        assertTrue(shows(a.findViewById(R.id.tvListCanle), "点击领取(1)"));
        assertTrue(asUser("pay/SellOrderRewardRecord/getSellOrderRewardRecordList").contains("\"total\":1"));
    }

    /** C48: the first red packet shows its amount and closes with the result its caller waits for. */
    @Test
    public void c48FirstRedPacket() throws Exception {
        Activity a = open("newedition.activity.RedpacketDialogActivity", extras("price", "8.88"));
        assertEquals("8.88  元", ((TextView) a.findViewById(R.id.tvRedPrice)).getText().toString());
        tap(a.findViewById(R.id.tvCanle));
        assertTrue(a.isFinishing());
        assertEquals(100200, shadowOf(a).getResultCode());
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

    /** C57: the team screen's button lists the applications to become a subordinate; one is refused. */
    @Test
    public void c57RefuseSubordinate() throws Exception {
        logIn("13800000003", "123456");
        Activity vip = open("ui.vip.MyVipActivity", null);
        assertTrue(shows(vip.findViewById(R.id.tv_vip_right), "下级申请(1)"));
        tap(vip.findViewById(R.id.tv_vip_right));
        Activity a = follow();
        RecyclerView rv = rows(a.findViewById(R.id.rv_subordinate), 0);
        assertTrue(has(row(rv, 0), "138 0000 0002"));
        tap(row(rv, 0).findViewById(R.id.tv_refuse));
        assertTrue(toast("拒绝成功"));
        assertEquals(0, rv.getAdapter().getItemCount());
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
