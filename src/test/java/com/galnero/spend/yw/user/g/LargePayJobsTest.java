/*
 * Drives the merchant's large bank-transfer payment screens end to end against the local test
 * server, and every test starts from a reseeded server with the seeded merchant logged in through
 * the real login screen. Tests open screens by class name, type into fields and tap through G's
 * paced taps, and answer photo pickers with a generated PNG. They then check either the intent a
 * screen started or the server's own records. Reflection reads screen fields and bean getters
 * because those classes are only named as strings. The status helper turns the server's
 * month-grouped records list into one order's status.
 */
package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.g.G.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part G, the merchant's large bank-transfer payment: G24 (create it), G25 (voucher, finish), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LargePayJobsTest {

    /**
     * Runs once per class: G.server sets G.base, and the JSON fixtures below build their image
     * URLs from it.
     */
    @BeforeClass
    public static void server() {
        G.server();
    }

    @Before
    public void resetStore() throws Exception {
        // Resetting comes before logging in, so the token used by every test belongs to the
        // freshly seeded server state and lastTap starts at zero.
        G.fresh();
        logIn("13800000001", "123456");
    }

    @Test
    public void g24CreateALargeTransferPayment() throws Exception {
        Activity a = open("ui.large.LargePayActivity", null);
        TextView order = a.findViewById(R.id.tv_large_pay_order), store = a.findViewById(R.id.tv_large_pay_store);
        // The order number and store name both come back from the server, and the form is not
        // filled until both are on screen.
        assertTrue(TestSupport.waitUntil(() -> order.length() > 0 && "小花的花店".contentEquals(store.getText()), 20000));
        type(a, R.id.et_large_pay_phone, "13800000002");
        type(a, R.id.et_large_pay_money, "20000");
        // Polls the screen's private isTrue flag, read by reflection, until it turns true after
        // the phone and amount are typed; the upload and commit steps start only after that.
        assertTrue(TestSupport.waitUntil(() -> (Boolean) field(a, "isTrue"), 20000));
        RecyclerView rv = a.findViewById(R.id.rv_large_pay_pic);
        // The list is measured and laid out by hand so its first row exists as a view;
        // findViewByPosition returns null for rows that have not been laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 400);
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_comment_upload).performClick();
        pick(a);
        tap(a.findViewById(R.id.tv_large_pay_commit));
        PopupWindow[] pop = new PopupWindow[1];
        // The confirm step is a popup window, not a dialog, so it is found as the application's
        // latest popup and must also be showing.
        assertTrue(TestSupport.waitUntil(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pop[0].isShowing(), 20000));
        pop[0].getContentView().findViewById(R.id.tv_large_commit).performClick();
        Intent detail = next();
        assertEquals(P + "ui.large.detail.LargePayDetailActivity", detail.getComponent().getClassName());
        Object data = detail.getSerializableExtra("large_data");
        // The typed 20000 reaches the bean as 2000000, a hundredfold, so the amount is held in
        // hundredths; the getter's long is compared with a long literal.
        assertEquals(2000000L, data.getClass().getMethod("getTotalPay").invoke(data));
        // the detail (and from it the success screen) shows the amount typed
        TextView money = TestSupport.launch(detail).findViewById(R.id.tv_large_pay_money_name);
        assertEquals("20000", money.getText().toString());
    }

    @Test
    public void g25UploadTheVoucherAndFinish() throws Exception {
        // The record is written as JSON and turned into the app's bean by Gson, so only the fields
        // named here are set; totalPay 5000000 is the 50000 passed as large_money, in hundredths.
        JSONObject lp2 = new JSONObject().put("id", "lp2").put("sellerStoreId", "s1").put("userPhone", "13800000003")
                .put("totalPay", 5000000).put("actualPay", 5050000).put("orderNumber", "LP20240715001")
                .put("contractImageUrls", base + "img/lp2-contract.png");
        Bundle extras = new Bundle();
        extras.putSerializable("large_data", (Serializable) new Gson().fromJson(lp2.toString(),
                Class.forName(P + "newedition.bean.LargeBean$DataBean")));
        extras.putString("large_money", "50000");
        Activity a = open("ui.large.detail.LargePayDetailActivity", extras);
        tap(a.findViewById(R.id.iv_large_pay_upload_pic));
        pick(a);
        // String.valueOf turns a null field into the text "null", which is not empty, so the
        // second check is what rules out a field that is still unset.
        assertTrue(TestSupport.waitUntil(() -> !String.valueOf(field(a, "AuthorizationImg")).isEmpty()
                && field(a, "AuthorizationImg") != null, 20000));
        tap(a.findViewById(R.id.tv_large_pay_finish));
        assertEquals(P + "ui.large.success.LargePaySuccessActivity", next().getComponent().getClassName());
    }

    @Test
    public void g27OldDetailUploadsTheVoucherAndFinishes() throws Exception {
        // The old detail screen needs the old API's token, so the old login runs after the one
        // done in the setup.
        logInOld("13800000001", "123456");
        Bundle extras = new Bundle();
        // PayAmount travels as text: 50500.00 is the actualPay of 5050000 used for the same order
        // number above, read in hundredths.
        extras.putSerializable("large_detail", (Serializable) new Gson().fromJson(
                "{\"LargePaymentOrderNum\":\"LP20240715001\",\"PayAmount\":\"50500.00\"}",
                Class.forName(P + "net.entity.LargePayRecordEntity$PaymentList")));
        Activity a = open("ui.large.record.LargeDetailActivity", extras);
        tap(a.findViewById(R.id.iv_large_pay_upload_pic));
        pick(a);
        assertTrue(TestSupport.waitUntil(() -> !String.valueOf(field(a, "AuthorizationImg")).isEmpty(), 20000));
        tap(a.findViewById(R.id.tv_large_pay_finish));
        assertEquals(P + "ui.large.success.LargePaySuccessActivity", next().getComponent().getClassName());
        // Finishing is also checked on the server: the order's status must reach 2 in the records
        // list, and status gives -1 until the order shows up.
        assertTrue(TestSupport.waitUntil(() -> status("LP20240715001") == 2, 20000));
    }

    /** The status of the caller's large payment, from the stand-in's records list. */
    static int status(String orderNumber) {
        try {
            org.json.JSONArray months = getAsUser("order/LargePayment/listLargePaymentByMonth?pageNum=1&pageSize=10")
                    .getJSONObject("data").getJSONArray("list");
            // The list is grouped by month, each month holding a largePaymentList, so both levels
            // are walked and the first entry with a matching orderNumber decides.
            for (int m = 0; m < months.length(); m++) {
                org.json.JSONArray l = months.getJSONObject(m).getJSONArray("largePaymentList");
                for (int i = 0; i < l.length(); i++)
                    if (orderNumber.equals(l.getJSONObject(i).getString("orderNumber"))) return l.getJSONObject(i).getInt("status");
            }
        } catch (Exception e) {
            // A failed request or a missing key counts the same as not found, so a caller polling
            // with waitUntil simply asks again.
            return -1;
        }
        return -1;
    }
}
