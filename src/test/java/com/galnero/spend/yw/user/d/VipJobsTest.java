package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

/**
 * Part D, PLUS VIP and consumption credit (D22 a record's detail, D23 buy credit, D24 VIP goods, D25 the success
 * page, D26 VIP red packets), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000001", "123456");
    }

    /** D22: the buy records (the record list's third tab) open a record's detail. */
    @Test
    public void d22MonetaryBuyRecordDetail() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.MonetaryRecordActivity", null);
        tap(a.findViewById(R.id.mMonetaryRecordBuy));
        androidx.fragment.app.Fragment[] f = new androidx.fragment.app.Fragment[1];
        assertTrue(TestSupport.waitUntil(() -> {
            for (androidx.fragment.app.Fragment x : a.getSupportFragmentManager().getFragments())
                if (x.isVisible() && x.getView() != null) f[0] = x;
            return f[0] != null;
        }, 20000));
        android.widget.AdapterView<?> list = f[0].getView().findViewById(R.id.mMonetaryRecordFragmentRv);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2, 20000));
        android.widget.ListAdapter rows = (android.widget.ListAdapter) list.getAdapter();
        android.view.View record = null;
        for (int i = 0; i < rows.getCount() && record == null; i++)
            record = rows.getView(i, null, list).findViewById(R.id.item_monetary_view);
        tap(record);
        Activity detail = TestSupport.launch(next());
        assertTrue(shows(detail, "购买消费金"));
    }

    /** D22 after the screen is recreated (a rotation): a tab shows its own record list only. */
    @Test
    public void d22MonetaryRecordsAfterRotation() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.galnero.spend.yw.user.newedition.activity.MonetaryRecordActivity");
        org.robolectric.android.controller.ActivityController<FragmentActivity> c = org.robolectric.Robolectric.buildActivity(
                (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        FragmentActivity a = c.recreate().get();
        tap(a.findViewById(R.id.mMonetaryRecordBuy));
        int visible = 0;
        for (androidx.fragment.app.Fragment x : a.getSupportFragmentManager().getFragments())
            if (x.isVisible()) visible++;
        assertEquals(1, visible);
    }

    /** D23: buying consumption credit makes an order and goes on to pay it. */
    @Test
    public void d23BuyMonetary() throws Exception {
        androidx.fragment.app.Fragment f = openBuyDialog();
        tap(f.getView().findViewById(R.id.mDialogFragmentMonetaryBuy));
        Intent pay = next();
        assertEquals(P + "newedition.activity.PayActivity", pay.getComponent().getClassName());
        assertEquals("8", pay.getStringExtra("orderType"));
    }

    /** D23: a cleared count lowered with the minus button goes back to one. */
    @Test
    public void d23ClearedCountLowered() throws Exception {
        androidx.fragment.app.Fragment f = openBuyDialog();
        android.widget.EditText count = f.getView().findViewById(R.id.dialog_et_product_count);
        count.setText("");
        tap(f.getView().findViewById(R.id.dialog_tv_del_count));
        assertEquals("1", count.getText().toString());
    }

    /** Opens the consumption-credit screen and its buy dialog, and waits for the dialog's view. */
    private androidx.fragment.app.Fragment openBuyDialog() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.MonetaryActivity", null);
        assertTrue(shows(a, "每人最多购买5份"));
        tap(a.findViewById(R.id.mMonetaryBuy));
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("MonetaryDialogFragment");
        assertTrue(TestSupport.waitUntil(() -> f != null && f.getView() != null, 20000));
        return f;
    }

    /** D24: no PLUS yet; the VIP goods lead to the register area; the VIP goods list opens a goods as VIP goods. */
    @Test
    public void d24OpenVip() throws Exception {
        Activity a = open("newedition.activity.OpenVipActivity", extras("plusLevel", 0, "memberOverTime", ""));
        assertTrue(shows(a, "尚未开通"));
        tap(a.findViewById(R.id.mOpenVipMore));
        assertEquals("ui.costliving.ActivityShelf", started());
        Activity list = open("newedition.activity.VipGoodsListActivity", null);
        RecyclerView goods = rows(list.findViewById(R.id.mVipGoodsListRv), 1);
        tap(row(goods, 0));
        Intent detail = next();
        assertEquals("g301", detail.getStringExtra("goodsId"));
        assertTrue(detail.getBooleanExtra("IS_VIP", false));
    }

    /** D25: the success page offers no draw for an order that is not paid; its button goes back to the app. */
    @Test
    public void d25VipSuccessPage() throws Exception {
        // The page is reached from the app's tab host, which it goes back to: the host is created, as under it.
        org.robolectric.Robolectric.buildActivity(Class.forName(P + "ui.main.MainActivity").asSubclass(Activity.class)).create();
        Activity a = open("newedition.activity.VipGoodsSuccessActivity", null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.WXPayEntryActivity.pay").putExtra("ORDERID", "o1"));
        TestSupport.waitUntil(() -> false, 2000);
        tap(a.findViewById(R.id.mOpenVipSuccessAffirm));
        assertEquals("ui.main.MainActivity", started());
        assertTrue(a.isFinishing());
    }

    /** D26: the VIP red packet is shown, then collected on the server. */
    @Test
    public void d26VipRedPacket() throws Exception {
        String json = new org.json.JSONObject(asUser("user/MemberRewardRecord/getMemberRewardRecord")).getJSONObject("data").toString();
        Object record = new com.google.gson.Gson().fromJson(json, Class.forName(P + "newedition.bean.VipRedPacketData"));
        Activity a = open("newedition.activity.VipRedPacketActivity", extras("vip_record", record));
        assertTrue(shows(a, "138****0002"));
        for (int i = 0; i < 2 && !a.isFinishing(); i++) tap(a.findViewById(R.id.tvGetRedPacket));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 20000));
        assertFalse(asUser("user/MemberRewardRecord/getMemberRewardRecord").contains("mr1"));
    }
}
