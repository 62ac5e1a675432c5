package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part C, cards and stores (C26 bank cards, C28 commission payout card, C29 store proceeds account, C30 my stores,
 * C31 store receiving code), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** C26: the bound card is listed. */
    @Test
    public void c26BankCards() throws Exception {
        logIn("13800000004", "123456");
        Activity a = open("newedition.activity.UserBannkCardActivity", null);
        assertTrue(listShows(a.findViewById(R.id.lvBannk), "招商银行"));
    }

    /** C28: a new payout card is saved and shown on the card screen. */
    @Test
    public void c28PayoutCard() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UstaxBankCardActivity", null);
        tap(a.findViewById(R.id.tv_change_bank_card));
        Activity e = follow();
        type(e, R.id.et_bank_name, "招商银行");
        type(e, R.id.et_bank_card_code, "6225880011223344");
        tap(e.findViewById(R.id.tv_sure));
        assertTrue(TestSupport.waitUntil(e::isFinishing, 20000));
        assertTrue(shows(a.findViewById(R.id.tv_bank_name), "招商银行"));
        assertTrue(asUser("user/User/getUser").contains("6225880011223344"));
    }

    /** C29: the store's Alipay proceeds account is shown; a change is confirmed with the SMS code. */
    @Test
    public void c29ProceedsAccount() throws Exception {
        logIn("13800000004", "123456");
        Activity a = open("newedition.activity.ProceedsAccountActivity", null);
        assertTrue(shows(a.findViewById(R.id.tv_ali_account), "zha*"));
        tap(a.findViewById(R.id.bt_proceeds_account_change));
        Activity c = follow();
        type(c, R.id.et_ali_account, "new@alipay.test");
        tap(c.findViewById(R.id.bt_confirm));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.tv_bind));
        Intent ask = next();
        assertEquals("msmCode", ask.getStringExtra("action"));
        shadowOf(c).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pass", "123456"));
        assertTrue(TestSupport.waitUntil(c::isFinishing, 20000));
    }

    /** C30: the user's stores are listed. */
    @Test
    public void c30MyStores() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.UserStoresActivity", null);
        assertTrue(listShows(a.findViewById(R.id.lvStore), "小花的花店"));
    }

    /** C31: the store's receiving code shows the store. */
    @Test
    public void c31ReceivingCode() throws Exception {
        logIn("13800000001", "123456");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity a = open("newedition.activity.UserReceivablesCodeActivity", null);
        android.widget.ImageView qr = a.findViewById(R.id.imgRMB);
        android.graphics.drawable.Drawable before = qr.getDrawable();
        assertTrue(TestSupport.waitUntil(() -> qr.getDrawable() != before, 20000));
    }

    /** C31: the store picker, opened before the stores have come, lists them when opened again. */
    @Test
    public void c31StorePickerOpenedEarlyListsTheStoresLater() throws Exception {
        logIn("13800000001", "123456");
        com.android.volley.RequestQueue requests = TestSupport.queue();
        requests.stop(); // a slow network: the stores have not come at the first tap
        Activity a;
        try {
            a = open("newedition.activity.UserReceivablesCodeActivity", null);
            tap(a.findViewById(R.id.ibtn_bar_right));
        } finally {
            requests.start();
        }
        java.lang.reflect.Field f = a.getClass().getDeclaredField("mIdMap");
        f.setAccessible(true);
        java.util.Map<?, ?> stores = (java.util.Map<?, ?>) f.get(a);
        assertTrue(TestSupport.waitUntil(() -> !stores.isEmpty(), 20000));
        tap(a.findViewById(R.id.ibtn_bar_right));
        assertTrue(TestSupport.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && offers(d.getWindow().getDecorView(), "小花的花店")) return true;
            return false;
        }, 20000));
    }

    /** Whether a picker wheel under v offers this text. */
    static boolean offers(android.view.View v, String text) {
        if (v instanceof android.widget.NumberPicker) {
            String[] texts = ((android.widget.NumberPicker) v).getDisplayedValues();
            return texts != null && java.util.Arrays.asList(texts).contains(text);
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (offers(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
