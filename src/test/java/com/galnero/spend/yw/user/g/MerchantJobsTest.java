/*
 * Covers the merchant's and payer's screens around stores and records: choosing a store,
 * large-payment and offline records, the store's notice phones, introduction and show images, the
 * old merchant application and an old offline detail. Every test starts from a reseeded server
 * with the seeded merchant logged in through the real login screen. Some tests check the intent a
 * screen started or returned, and others read the server's data back as the logged-in user through
 * getAsUser. firstStore and openFirstRecord are the shared lookups. Beans that the screens expect
 * in their extras are made by passing JSON through Gson into the app's classes, named as strings.
 */
package com.galnero.spend.yw.user.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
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

/**
 * Part G, the merchant's and payer's records and store choice: G15 (pick a store), G26 (large-payment records),
 * G28 (merchant's offline charges), G29 (payer's offline spending), logged in through the app's login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    @BeforeClass
    public static void server() {
        G.server();
    }

    @Before
    public void resetStore() throws Exception {
        G.fresh();
        // Reset runs before login, so the token belongs to the fresh server state that every test
        // reads.
        logIn("13800000001", "123456");
    }

    @Test
    public void g15PickAnApprovedStore() throws Exception {
        Activity a = open("ui.integral.hand.change.ChangeStoreActivity", null);
        RecyclerView rv = a.findViewById(R.id.rv_change_store);
        // Waits until the list holds exactly one store; any other count fails once the wait runs
        // out.
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1, 20000));
        rv.measure(0, 0);
        // The list is laid out by hand so that row 0 exists as a view that can be clicked.
        rv.layout(0, 0, 1080, 1920);
        rv.getLayoutManager().findViewByPosition(0).performClick();
        // The wait's outcome is not asserted; the chosen store is read from the activity's result
        // intent under the business key.
        TestSupport.waitUntil(a::isFinishing, 5000);
        Intent result = shadowOf(a).getResultIntent();
        Serializable store = result.getSerializableExtra("business");
        assertEquals("小花的花店", store.getClass().getMethod("getStoreName").invoke(store));
    }

    @Test
    public void g26LargePaymentRecordsByMonth() throws Exception {
        Activity pay = open("ui.large.LargePayActivity", null);
        // The top-right action of the large payment screen starts its records screen, and that
        // started intent is launched by hand.
        tap(pay.findViewById(R.id.tv_top_right));
        Activity a = TestSupport.launch(next());
        RecyclerView rv = a.findViewById(R.id.rv_large_pay_record);
        // The seeded merchant has two large-payment records, and the count is polled because the
        // list fills from a server reply.
        assertTrue(TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2, 20000));
    }

    @Test
    public void g28MerchantOfflineChargeToItsDetail() throws Exception {
        Activity a = open("ui.offline.OfflineRecordActivity", null);
        Intent detail = openFirstRecord(a);
        assertEquals(P + "newedition.activity.OfflineChargeDetailActivity", detail.getComponent().getClassName());
        // The charge detail receives only the order number, as a string extra under CHARGE_ORDER.
        assertEquals("SO20240702001", detail.getStringExtra("CHARGE_ORDER"));
    }

    @Test
    public void g29PayerOfflineSpendingToItsDetail() throws Exception {
        Activity a = open("ui.offline.OfflineUserRecordActivity", null);
        Intent detail = openFirstRecord(a);
        assertEquals(P + "newedition.activity.OfflineDetailActivity", detail.getComponent().getClassName());
        assertEquals("SO20240610001", detail.getStringExtra("ORDER_NUM"));
    }

    @Test
    public void g38EditTheStoresNoticePhones() throws Exception {
        JSONObject[] row = new JSONObject[1];
        // Polls until the server answers with a store, and keeps that row to build the screen's
        // bean from.
        assertTrue(TestSupport.waitUntil(() -> (row[0] = firstStore()) != null, 20000));
        Bundle extras = new Bundle();
        // Gson maps the JSON row onto the nested bean the manager screen reads from its item
        // extra, so the bean's fields get exactly what the server returned.
        extras.putSerializable("item", (Serializable) new Gson().fromJson(row[0].toString(),
                Class.forName(P + "newedition.bean.UserSeller$DataBean$SellerStoreListBean$ListBean")));
        Activity a = open("ui.merchant.manager.MerchantManagerActivity", extras);
        // Only the second clerk phone is typed; the other fields keep what the row carried.
        type(a, R.id.et_apply_merchant_salesclerk_phone_two, "13800000009");
        tap(a.findViewById(R.id.bt_save));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
        JSONObject saved = firstStore();
        // After the save finishes the screen, the server's noticePhone is read again and must
        // contain the new number, and the assertion message shows what it held.
        assertTrue(saved.getString("noticePhone"), saved.getString("noticePhone").contains("13800000009"));
    }

    @Test
    public void g14StockFlowerSeedScreensOpenTheStoreSwitch() throws Exception {
        Activity hand = open("ui.integral.hand.InventoryHandActivity", null);
        // Only the store switch is followed from this screen; the recharge screen is checked by
        // its title alone.
        tap(hand.findViewById(R.id.tv_top_right));
        assertEquals(P + "ui.integral.hand.change.ChangeStoreActivity", next().getComponent().getClassName());
        Activity buy = open("ui.integral.recharge.IntegralRechargeActivity", null);
        assertEquals("购买库存花种", ((TextView) buy.findViewById(R.id.tv_top_name)).getText().toString());
    }

    @Test
    public void g30OldOfflineDetailOpensWithItsRecord() throws Exception {
        Bundle extras = new Bundle();
        // The whole reply, including its data wrapper, is mapped onto OfflineRecordEntity and
        // passed as the detail extra.
        JSONObject bill = getAsUser("user/SellerBalanceDetail/listSellerBalanceDetailByMonth?orderType=1");
        extras.putSerializable("detail", new Gson().fromJson(bill.toString(), com.galnero.spend.yw.user.net.entity.OfflineRecordEntity.class));
        Activity a = open("ui.offline.OfflineDetailActivity", extras);
        assertEquals("线下消费明细", ((TextView) a.findViewById(R.id.tv_top_name)).getText().toString());
        // The order number is shown after its label, and the money below it is shown with two
        // decimals.
        assertEquals("订单号：SO20240702001", ((TextView) a.findViewById(R.id.tv_offline_detail_no)).getText().toString());
        assertEquals("88.00", ((TextView) a.findViewById(R.id.tv_offline_detail_money)).getText().toString());
    }

    @Test
    public void g40StoreIntroductionNeedsWordsToSave() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("business_id", "s1");
        Activity a = open("ui.merchant.manager.introduce.IntroducePicActivity", extras);
        // The first save, with no introduction typed, must only raise the toast; G.tap spaces the
        // second save more than a second later, so the screen does not drop it as a double tap.
        tap(a.findViewById(R.id.tv_right));
        assertEquals("请填写简介", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_store_remark, "手冲精品咖啡");
        tap(a.findViewById(R.id.tv_right));
        // Finishing is checked at once, with no wait, so the save has to end the screen within the
        // main looper idling that tap does.
        assertTrue(a.isFinishing());
    }

    @Test
    public void g41SaveTheStoresShowImages() throws Exception {
        Bundle extras = new Bundle();
        // Two images already shown with a count of 3 leave row 2 as the free slot, and the test
        // taps it to add a third image.
        extras.putString("show_image", base + "img/s1-p1.png," + base + "img/s1-p2.png");
        extras.putString("business_id", "s1");
        extras.putInt("show_count", 3);
        Activity a = open("ui.merchant.manager.show.ShowPicActivity", extras);
        RecyclerView rv = a.findViewById(R.id.rv_show_pic);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getLayoutManager().findViewByPosition(2).performClick();
        pick(a);
        tap(a.findViewById(R.id.tv_right));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
        // The saved list lands in the config prefs under CACHE_PUBLICITY as a JSON array of URLs:
        // the two passed in, in order, then the uploaded one under the server's qiniu path.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("CACHE_PUBLICITY", "");
        org.json.JSONArray urls = new org.json.JSONArray(saved);
        assertEquals(saved, 3, urls.length());
        assertTrue(saved, urls.getString(1).endsWith("s1-p2.png") && urls.getString(2).startsWith(base + "qiniu/"));
        // Removing base leaves the uploaded file's path on the test server, and fetching it shows
        // the upload stored something.
        assertTrue(get(urls.getString(2).substring(base.length())).length() > 0);
    }

    @Test
    public void g31OldMerchantApplicationWithItsPhotos() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("source", "");
        Activity a = open("ui.apply.ApplyMerchantActivity", extras);
        type(a, R.id.et_apply_business_name, "小花二店");
        type(a, R.id.et_apply_business_detail_address, "科技园路200号");
        type(a, R.id.et_apply_business_num, "91440300MA5F000009");
        type(a, R.id.et_apply_business_person, "张小花");
        type(a, R.id.et_apply_business_idcard, "440305199506011234");
        tap(a.findViewById(R.id.tv_apply_business_location_map));
        Intent ask = next();
        // The map screen is launched from the intent the apply screen started, and its result is
        // fed back by hand with receiveResult, because the two activities are driven separately
        // here.
        Activity map = TestSupport.launch(ask);
        type(map, R.id.et_map_address, "深圳市南山区科技园");
        tap(map.findViewById(R.id.tv_map_sure));
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        tap(a.findViewById(R.id.btn_merchant_next));
        Intent up = next();
        // The next step hands the typed store name on to the upload screen as the storeName extra.
        assertEquals("小花二店", up.getStringExtra("storeName"));
        Activity upload = TestSupport.launch(up);
        tap(upload.findViewById(R.id.btn_upload));
        // Uploading without a license photo stops at a toast, before any request is sent.
        assertEquals("请上传营业执照", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(upload.findViewById(R.id.iv_upload_business_pic));
        pick(upload);
        tap(upload.findViewById(R.id.btn_upload));
        // Once the license is uploaded, the ID card section becomes visible; the wait covers the
        // upload's round trip.
        assertTrue(TestSupport.waitUntil(() -> upload.findViewById(R.id.ll_upload_idcard).getVisibility() == View.VISIBLE, 20000));
        tap(upload.findViewById(R.id.iv_upload_idcard_front_pic));
        pick(upload);
        tap(upload.findViewById(R.id.iv_upload_idcard_reverse_pic));
        pick(upload);
        TextView button = upload.findViewById(R.id.btn_upload);
        tap(button);
        // After both ID photos have uploaded, the button changes to the finish label, and tapping
        // it again submits the application, which the success dialog confirms.
        assertTrue(TestSupport.waitUntil(() -> "完成".contentEquals(button.getText()), 20000));
        tap(button);
        assertTrue(dialogShows("资料提交成功"));
        // The server then holds the application for the logged-in merchant with status 1, ID photo
        // URLs under the upload path, and a license URL that can be fetched.
        JSONObject applied = getAsUser("user/SellerStore/getVerifySellerStore").getJSONObject("data");
        assertEquals("小花二店", applied.getString("storeName"));
        assertEquals(1, applied.getInt("status"));
        assertTrue(applied.getString("legalPersonIdcardImgUrls").startsWith(base + "qiniu/"));
        assertTrue(get(applied.getString("bussinessLicenseImgUrl").substring(base.length())).length() > 0);
    }

    /** The caller's first store as the stand-in lists it, or null while it answers no data. */
    static JSONObject firstStore() {
        try {
            // Reads data.sellerStoreList.list[0] for the seeded user u1; any failure, from the
            // request or from a missing key, gives null, so pollers ask again.
            return getAsUser("user/Seller/getMySeller?userId=u1").getJSONObject("data")
                    .getJSONObject("sellerStoreList").getJSONArray("list").getJSONObject(0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Taps the first record (not a month header) of the screen's sticky list; returns the screen it opens. */
    static Intent openFirstRecord(Activity a) {
        ListView list = a.findViewById(R.id.rv_phone_record);
        // More than one row is awaited so that there is room for a month header before the first
        // record.
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 20000));
        ListAdapter ad = list.getAdapter();
        int row = 0;
        while (ad.getItemViewType(row) != 0) row++;
        // The row's view is built directly from the adapter and clicked, so the list never has to
        // be laid out.
        View v = ad.getView(row, null, list);
        v.performClick();
        return next();
    }
}
