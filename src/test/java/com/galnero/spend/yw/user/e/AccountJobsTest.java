/*
 * Walks the corporate bank-account screens under Robolectric: registering and resubmitting the
 * company account, binding its card and confirming the received amount, uploading ID card photos
 * and replacing an expiring ID card. Each test resets the server through server() from E and logs
 * in with a fixed phone and password. It then opens a screen by class name or follows the Intent a
 * tap starts, and answers camera and photo-picker requests with shoot and pick. Results are
 * checked through toasts, started Intents and screen text, and by reading the account record back
 * with asUser. The local helpers find a wheel picker or an exact-text view inside whichever
 * dialogs are showing.
 */
package com.galnero.spend.yw.user.e;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.e.E.*;
import static com.galnero.spend.yw.user.e.ProceedsJobsTest.inDialog;
import static com.galnero.spend.yw.user.e.StoreJobsTest.inDialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part E, jobs E10 (corporate account), E11 (its bank card), E12 (confirm the amount received), E13 (ID card
 * upload for the real-name check) and E14 (replace an expired ID card), from "my bank cards" and the Me tab,
 * logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void start() throws Exception {
        // Each test starts from reset server data, fresh local state and a cleared file-provider
        // cache.
        server();
    }

    /** "My bank cards" once its account record has loaded; tvAddPublicCard then opens the screen for its status. */
    static Intent addPublicCard() throws Exception {
        Activity cards = open("newedition.activity.UserBannkCardActivity", null);
        // The account record must be loaded before the tap, because the screen that opens depends
        // on it: the tests expect BindPublicAccountActivity for 13800000002 and
        // BindPublicBankCardActivity for 13800000003.
        loaded(cards, "mUserAccountInfoData");
        tap(cards.findViewById(R.id.tvAddPublicCard));
        // Only the Intent is returned; callers check its class name and then launch it.
        return TestSupport.nextStartedIntent(20000);
    }

    /** Turns the wheel of the picker on screen to this row. */
    static void spin(int index) {
        android.widget.NumberPicker[] p = new android.widget.NumberPicker[1];
        assertTrue(TestSupport.waitUntil(() -> {
            // Checks every dialog that is still showing and stops at the first whose view tree
            // holds a NumberPicker.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing() && (p[0] = wheel(d.getWindow().getDecorView())) != null) return true;
            return false;
        }, 20000));
        // index is a zero-based row, so spin(1) selects the second row.
        p[0].setValue(index);
    }

    static android.widget.NumberPicker wheel(View v) {
        // Depth-first search: returns the view itself if it is a picker, otherwise the first
        // picker among its children in order, or null when there is none.
        if (v instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker p = wheel(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** The view in a shown dialog whose whole text is this. */
    static View exactly(String text) {
        // When the view inDialogText returns does not carry exactly this text, the loop moves on
        // through the following siblings in the same parent until one does.
        View v = inDialogText(text);
        while (!((TextView) v).getText().toString().equals(text)) {
            android.view.ViewGroup box = (android.view.ViewGroup) v.getParent();
            v = box.getChildAt(box.indexOfChild(v) + 1);
        }
        return v;
    }

    /** The first registration: the licence and ID card photos are shot and uploaded, the shareholder is added. */
    @Test
    public void e10RegisterTheCorporateAccount() throws Exception {
        logIn("13800000002", "abc12345");
        // as "my bank cards" starts it for a user with no account record yet (no extras: status 3, a blank form)
        Activity a = open("newedition.activity.BindPublicAccountActivity", null);
        tap(inDialog(R.id.mDialogBindPublicAccountBt)); // what the bank asks for
        // ids and values are parallel arrays of eight entries each; pass k types values[k] into
        // ids[k], so the two must change together.
        int[] ids = {R.id.mBindPublicAccountName, R.id.mBindPublicAccountPhone, R.id.mBindPublicAccountAddress,
                R.id.mBindPublicAccountLicense, R.id.mBindPublicAccountLegalBusinessScope, R.id.mBindPublicAccountLegalName,
                R.id.mBindPublicAccountLegalTelphone, R.id.mBindPublicAccountLegalIdCard};
        String[] values = {"深圳市阿木水果有限公司", "0755-66668888", "深圳市南山区科技园路2号", "91440300MA5F000002", "水果零售",
                "王阿木", "13800000002", "440305199001011234"};
        for (int k = 0; k < ids.length; k++) type(a, ids[k], values[k]);
        // Each of these date fields opens a picker, and its confirm button accepts the date it
        // opens on.
        for (int id : new int[]{R.id.mBindPublicAccountTime, R.id.mBindPublicAccountLegalDeadlineStart, R.id.mBindPublicAccountLegalDeadlineEnd}) {
            tap(a.findViewById(id));
            tap(inDialogText("确认"));
        }
        // Each photo field opens the camera, and shoot answers it with a small PNG written where
        // the screen asked for it.
        for (int id : new int[]{R.id.mBindPublicAccountUptateLicense, R.id.mBindPublicAccountRenxiang, R.id.mBindPublicAccountGuohui}) {
            tap(a.findViewById(id));
            shoot(a);
        }
        for (String photo : new String[]{"licenseImg", "idCardImgZ", "idCardImgF"}) // kept once uploaded
            loaded(a, photo, v -> String.valueOf(v).startsWith(base + "qiniu/"));
        RecyclerView rv = a.findViewById(R.id.rv_shareholder);
        rv.scrollBy(0, rv.getChildAt(0).getHeight()); // below the company's data
        // Row 1 is the first shareholder, because row 0 holds the company's data.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        TextView name = row.findViewById(R.id.et_shareholder_name), code = row.findViewById(R.id.et_code);
        name.requestFocus(); // the row keeps what is typed while the field has focus
        name.setText("王阿木");
        code.requestFocus();
        code.setText("440305199001011234");
        // The card type is confirmed as preset; the end date below is closed with tv_sure instead
        // of the start date's confirm text.
        tap(row.findViewById(R.id.tv_card_type));
        tap(inDialogText("确定"));
        tap(row.findViewById(R.id.tv_start_date));
        tap(inDialogText("确认"));
        tap(row.findViewById(R.id.tv_end_date));
        tap(inDialog(R.id.tv_sure));
        rv.scrollBy(0, 10000); // down to the finance contact and the submit button
        type(a, R.id.mBindPublicAccountFinanceName, "王阿木");
        type(a, R.id.mBindPublicAccountFinancePhone, "13800000002");
        type(a, R.id.mBindPublicAccountFinanceIdCard, "440305199001011234");
        // The finance contact's two dates are confirmed the same way as the earlier ones.
        for (int id : new int[]{R.id.mBindPublicAccountFinanceDeadlineStart, R.id.mBindPublicAccountFinanceDeadlineEnd}) {
            tap(a.findViewById(id));
            tap(inDialogText("确认"));
        }
        // Sending the code first asks for confirmation in a dialog, and its button is found by its
        // exact text.
        tap(a.findViewById(R.id.mBindPublicAccountSendCode));
        tap(exactly("验证"));
        // A disabled send button shows that the code request went out and its countdown is
        // running.
        assertTrue(TestSupport.waitUntil(() -> !a.findViewById(R.id.mBindPublicAccountSendCode).isEnabled(), 20000));
        // The code the server sent to this phone is read from the data field of its SMS endpoint's
        // JSON.
        type(a, R.id.mBindPublicAccountEtCode, new JSONObject(get("_stub/sms?phone=13800000002")).getString("data"));
        tap(a.findViewById(R.id.mBindPublicAccountSubmit));
        assertTrue(toast("提交成功"));
        // The record is read back as this user: status must be 4, bindType 1, and each photo
        // address must serve a non-empty JPEG.
        JSONObject account = new JSONObject(asUser("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo")).getJSONObject("data");
        assertEquals(4, account.getInt("status"));
        assertEquals("1", account.getString("bindType"));
        for (String photo : new String[]{"corporateCertImg", "cardImgObverse", "cardImgReverse"})
            assertTrue(account.getString(photo), uploaded(account.getString(photo)));
    }

    @Test
    public void e10ResubmitTheCorporateAccount() throws Exception {
        logIn("13800000002", "abc12345");
        // Here the tap is followed, and this user's record routes it to the account form, which is
        // checked to show the returned application.
        Intent i = addPublicCard();
        assertEquals(A + "BindPublicAccountActivity", i.getComponent().getClassName());
        Activity a = TestSupport.launch(i);
        // the returned application is shown for correction, with its shareholder
        RecyclerView rv = a.findViewById(R.id.rv_shareholder);
        // The company name showing means the record has been loaded into the list.
        assertTrue(shows(rv, "深圳市阿木水果有限公司"));
        rv.scrollBy(0, rv.getChildAt(0).getHeight()); // below the company's data
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        tap(row.findViewById(R.id.tv_card_type));
        spin(1); // the second personal certificate type
        tap(inDialogText("确定"));
        // The label must change to the name of the second row.
        assertEquals("护照", ((TextView) row.findViewById(R.id.tv_card_type)).getText().toString());
        rv.scrollBy(0, 10000); // down to the submit button
        // Submitting without the SMS code must be refused with a toast before anything is sent.
        tap(a.findViewById(R.id.mBindPublicAccountSubmit));
        assertTrue(toast("请输入手机验证码"));
        tap(a.findViewById(R.id.mBindPublicAccountSendCode));
        tap(exactly("验证"));
        assertTrue(TestSupport.waitUntil(() -> !a.findViewById(R.id.mBindPublicAccountSendCode).isEnabled(), 20000));
        String code = new JSONObject(get("_stub/sms?phone=13800000002")).getString("data");
        type(a, R.id.mBindPublicAccountEtCode, code);
        tap(a.findViewById(R.id.mBindPublicAccountSubmit));
        assertTrue(toast("提交成功"));
        // A successful submit finishes the screen.
        assertTrue(a.isFinishing());
        JSONObject account = new JSONObject(asUser("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo")).getJSONObject("data");
        assertEquals(4, account.getInt("status"));
        // The saved controlShareholder JSON must contain the quoted value 102, so the changed card
        // type reached the server.
        assertTrue(account.getString("controlShareholder").contains("\"102\""));
    }

    @Test
    public void e11BindTheCorporateCardThenE12ConfirmTheAmount() throws Exception {
        logIn("13800000003", "123456");
        Intent i = addPublicCard();
        assertEquals(A + "BindPublicBankCardActivity", i.getComponent().getClassName());
        Activity a = TestSupport.launch(i);
        type(a, R.id.mBindPublicBankNum, "755912345678901");
        type(a, R.id.mBindPublicBankCompanyName, "深圳市三木贸易有限公司");
        type(a, R.id.mBindPublicBankPhone, "13800000003");
        // Submitting before the bank name is typed must be refused with a toast.
        tap(a.findViewById(R.id.mBindPublicBackSubmit));
        assertTrue(toast("请输入银行名称"));
        type(a, R.id.mBindPublicBankName, "招商银行");
        loaded(a, "mOptions1Items"); // the account kinds come with the screen
        // The picker's confirm accepts its preset row, whose label the next assertion expects.
        tap(a.findViewById(R.id.mBindPublicBankType));
        tap(inDialogText("确定"));
        assertEquals("基本存款账户", ((TextView) a.findViewById(R.id.mBindPublicBankType)).getText().toString());
        tap(a.findViewById(R.id.mBindPublicBackSubmit));
        // A complete form starts the amount check screen, carrying the account number under
        // bankAccno.
        i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "CheckoutBindPublicAccountActivity", i.getComponent().getClassName());
        assertEquals("755912345678901", i.getStringExtra("bankAccno"));
        // E12: the amount the bank sent confirms the account; a wrong one is refused
        Activity c = TestSupport.launch(i);
        assertTrue(shows(c.findViewById(R.id.mCheckoutAccountNum), "755912345678901"));
        // 1.00 must be refused and 0.12 accepted, so the amount the server expects for this
        // account is 0.12.
        type(c, R.id.mCheckoutAccountEt, "1.00");
        tap(c.findViewById(R.id.mCheckoutAccountBt));
        assertTrue(toast("金额不正确"));
        type(c, R.id.mCheckoutAccountEt, "0.12");
        tap(c.findViewById(R.id.mCheckoutAccountBt));
        assertTrue(TestSupport.waitUntil(c::isFinishing, 20000));
        // After the confirmation, the record's status must read 0.
        assertEquals(0, new JSONObject(asUser("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo")).getJSONObject("data").getInt("status"));
    }

    @Test
    public void e13UploadTheIdCardForTheRealNameCheck() throws Exception {
        logIn("13800000002", "abc12345");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("action", "real_name_authentication"); // as MeFragment's real-name hint puts it
        Activity a = open("newedition.activity.UploadIdCardActivity", extras);
        // Each side's tap opens the photo picker, which pick answers with one small PNG.
        tap(a.findViewById(R.id.mUploadIdcardLlFront));
        pick(a);
        tap(a.findViewById(R.id.mUploadIdcardLlReverse));
        pick(a);
        tap(a.findViewById(R.id.mUploadIdCardBtSubmit));
        // Submitting starts IdentifyingInformationActivity with both image names ending in .jpg,
        // although the picked files are PNG, and with the recognised ID data as a Serializable
        // extra.
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "IdentifyingInformationActivity", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("cardImgObverse").endsWith(".jpg"));
        assertTrue(i.getStringExtra("cardImgReverse").endsWith(".jpg"));
        assertEquals("440305199506011234", ((com.galnero.spend.yw.user.newedition.bean.IdCardInfoData)
                i.getSerializableExtra("ID_CARD_INFO")).getCode());
    }

    @Test
    public void e14ReplaceTheExpiringIdCard() throws Exception {
        logIn("13800000001", "123456");
        Activity cards = open("newedition.activity.UserBannkCardActivity", null);
        // the bound card's ID card is about to expire
        assertTrue(shows(cards.findViewById(R.id.tv_id_card_status_hint), cards.getString(R.string.id_card_be_about_to)));
        tap(cards.findViewById(R.id.tv_id_card_update));
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "UpdatePriCstmRgstActivity", i.getComponent().getClassName());
        Activity a = TestSupport.launch(i);
        // Submitting before any photo is taken must be refused with a toast.
        tap(a.findViewById(R.id.mUploadIdCardBtSubmit));
        assertTrue(toast("请拍摄你的身份证照片"));
        // Each side opens the camera here, and shoot answers it, unlike the picker used in e13.
        tap(a.findViewById(R.id.mUploadIdcardLlFront));
        shoot(a);
        tap(a.findViewById(R.id.mUploadIdcardLlReverse));
        shoot(a);
        tap(a.findViewById(R.id.mUploadIdCardBtSubmit));
        assertTrue(toast("身份证验证成功"));
        assertTrue(a.isFinishing());
        // The updated record must hold expire 2 and the new end date 20400101.
        JSONObject account = new JSONObject(asUser("pay/EcdepoUserInfo/getCorporateEcdepoUserInfo")).getJSONObject("data");
        assertEquals(2, account.getInt("expire"));
        assertEquals("20400101", account.getString("customerCertExpiryend"));
    }
}
