package com.galnero.spend.yw.user.e;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.e.E.*;
import static com.galnero.spend.yw.user.e.ProceedsJobsTest.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part E, jobs E8 (view my store's data) and E9 (upgrade a store, with E17 choosing the merchant type), from
 * "my stores", logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Before
    public void start() throws Exception {
        server();
        logIn("13800000001", "123456");
    }

    /** The first store row of "my stores", once the list has loaded. */
    static View firstStore(Activity stores) {
        ListView list = stores.findViewById(R.id.lvStore);
        assertTrue(TestSupport.waitUntil(() -> list.getChildCount() > 0, 20000));
        return list.getChildAt(0);
    }

    @Test
    public void e8ViewMyStoresRegistrationData() throws Exception {
        Activity stores = open("newedition.activity.UserStoresActivity", null);
        tap(firstStore(stores).findViewById(R.id.ll_store));
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "MerchantActivity", i.getComponent().getClassName());
        Activity a = TestSupport.launch(i);
        assertEquals("小花的花店", ((TextView) a.findViewById(R.id.tv_merchant_business_name)).getText().toString());
        assertEquals("小微商户", ((TextView) a.findViewById(R.id.tv_merchant_business_type)).getText().toString());
        assertEquals("广东省深圳市南山区", ((TextView) a.findViewById(R.id.tv_merchant_business_city)).getText().toString());
    }

    @Test
    public void e9UpgradeAStoreToAnIndividualMerchant() throws Exception {
        Activity stores = open("newedition.activity.UserStoresActivity", null);
        tap(firstStore(stores).findViewById(R.id.tv_update));
        tap(inDialog(R.id.tv_person));
        Intent i = TestSupport.nextStartedIntent(20000);
        assertEquals(A + "UpdateMerchantActivity", i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("updateType", 0));
        Activity a = TestSupport.launch(i);
        tap(a.findViewById(R.id.bt_update_merchant_sure));
        assertTrue(toast("请输入营业执照号码"));
        // the licence photo is recognised and fills the licence number, name and date
        tap(a.findViewById(R.id.iv_update_merchant_business_license));
        pick(a);
        assertTrue(TestSupport.waitUntil(() -> "91440300MA5F000001".equals(
                ((TextView) a.findViewById(R.id.et_update_merchant_business_code)).getText().toString()), 20000));
        tap(a.findViewById(R.id.bt_update_merchant_sure));
        assertTrue(toast("提交成功，请等待审核"));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
        // while the upgrade is reviewed, another one is refused
        stores = open("newedition.activity.UserStoresActivity", null);
        tap(firstStore(stores).findViewById(R.id.tv_update));
        assertTrue(toast("升级店铺正在审核中"));
    }
}
