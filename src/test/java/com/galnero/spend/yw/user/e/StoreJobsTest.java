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

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.e.E.*;
import static com.galnero.spend.yw.user.e.ProceedsJobsTest.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part E, jobs E7 (apply to open a store, with E15 picking the business category and E17 the merchant type),
 * E8 (view my store's data), E9 (upgrade a store) and E15 (pick a business category on the merchants tab), from the Me tab's merchant entries, logged in through the
 * app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Before
    public void start() throws Exception {
        server();
    }

    /** The first store row of "my stores", once the list has loaded. */
    static View firstStore(Activity stores) {
        ListView list = stores.findViewById(R.id.lvStore);
        assertTrue(TestSupport.waitUntil(() -> list.getChildCount() > 0, 20000));
        return list.getChildAt(0);
    }

    @Test
    public void e8ViewMyStoresRegistrationData() throws Exception {
        logIn("13800000001", "123456");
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
        logIn("13800000001", "123456");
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
        // the map page hands back the place picked, with its coordinates
        tap(a.findViewById(R.id.tv_update_merchant_business_map));
        Intent map = TestSupport.nextStartedIntent(20000);
        androidx.fragment.app.FragmentActivity page = TestSupport.launch(map);
        android.webkit.WebView web = page.getSupportFragmentManager().findFragmentById(R.id.constraintFragment).getView().findViewById(R.id.webView);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("backToOpen", String.class).invoke(bridge, "{\"address\":\"深圳湾\",\"lat\":22.51,\"lng\":113.93}");
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        tap(a.findViewById(R.id.bt_update_merchant_sure));
        assertTrue(toast("提交成功，请等待审核"));
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
        assertTrue(asUser("user/SellerStoreUpgradeInfo/getSellerStoreUpgradeInfoByUserId").contains("\"latitude\":\"22.51\""));
        // while the upgrade is reviewed, another one is refused
        stores = open("newedition.activity.UserStoresActivity", null);
        tap(firstStore(stores).findViewById(R.id.tv_update));
        assertTrue(toast("升级店铺正在审核中"));
    }

    @Test
    public void e7ApplyToOpenAStore() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.ApplyMerchantActivity", null);
        loaded(a, "applyMerchantBean"); // the saved draft (none) is looked up first
        tap(a.findViewById(R.id.bt_apply_merchant_sure));
        assertTrue(toast("请选择商户类型"));
        tap(a.findViewById(R.id.tv_apply_merchant_business_type));
        tap(inDialog(R.id.tv_small_enterprise));
        type(a, R.id.et_apply_merchant_business_name, "阿木水果店");
        // the business category: three levels of the MCC list
        tap(a.findViewById(R.id.tv_apply_merchant_business_types));
        for (String level : new String[]{"餐饮美食", "咖啡茶饮", "咖啡馆"})
            tap((View) inDialogText(level).getParent()); // the list row holds the name
        assertTrue(TestSupport.waitUntil(() -> ((TextView) a.findViewById(R.id.tv_apply_merchant_business_types))
                .getText().toString().contains("咖啡馆"), 20000));
        tap(a.findViewById(R.id.tv_apply_merchant_business_city));
        tap(inDialog(R.id.tv_scan_confirm));
        type(a, R.id.et_apply_merchant_business_address, "体育西路10号");
        tap(a.findViewById(R.id.tv_apply_merchant_business_map));
        Intent map = TestSupport.nextStartedIntent(20000);
        org.robolectric.Shadows.shadowOf(a).receiveResult(map, Activity.RESULT_OK,
                new Intent().putExtra("detail", "广州市天河区体育西路").putExtra("latitude", 23.13).putExtra("longitude", 113.32));
        // ID card sides are recognised and fill the operator's name, number and dates
        for (int id : new int[]{R.id.iv_apply_merchant_idcard_person, R.id.iv_apply_merchant_idcard_emblem,
                R.id.iv_apply_merchant_hand_card, R.id.iv_apply_merchant_door_head_img, R.id.iv_apply_merchant_operation_site_img_1,
                R.id.iv_apply_merchant_operation_site_img_2, R.id.iv_apply_merchant_operation_site_img_3}) {
            tap(a.findViewById(id));
            pick(a);
            settle(500);
        }
        assertTrue(TestSupport.waitUntil(() -> "440305199506011234".equals(
                ((TextView) a.findViewById(R.id.et_apply_merchant_person_code)).getText().toString()), 20000));
        type(a, R.id.et_apply_merchant_merchant_contact_phone, "1380000");
        tap(a.findViewById(R.id.bt_apply_merchant_sure));
        assertTrue(toast("联系方式手机号码格式错误"));
        type(a, R.id.et_apply_merchant_merchant_contact_phone, "13800000002");
        tap(a.findViewById(R.id.bt_apply_merchant_sure));
        assertEquals(A + "ApplyMerchantResultActivity", next());
        // the application now waits for review, and a second one is refused
        tap(a.findViewById(R.id.bt_apply_merchant_sure));
        assertTrue(toast("您的商家申请正在审核中，请勿重复申请"));
    }

    /** E7: the emblem side is read, a portrait side the server can't read is refused, a readable one fills the form. */
    @Test
    public void e7IdCardFillsTheFormAfterARefusedPortraitSide() throws Exception {
        logIn("13800000002", "abc12345");
        Activity a = open("newedition.activity.ApplyMerchantActivity", null);
        loaded(a, "applyMerchantBean");
        tap(a.findViewById(R.id.iv_apply_merchant_idcard_emblem));
        pick(a);
        loaded(a, "applyMerchantBean", o -> ((com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean) o).getIdCardFrontUrl() != null);
        ((com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity) a).getIdCardInfo("",
                com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity.IDCARD_PERSON);
        assertTrue(toast("身份证验证失败！"));
        tap(a.findViewById(R.id.iv_apply_merchant_idcard_person));
        pick(a);
        assertTrue(TestSupport.waitUntil(() -> "440305199506011234".equals(
                ((TextView) a.findViewById(R.id.et_apply_merchant_person_code)).getText().toString()), 20000));
    }

    @Test
    public void e15PickABusinessCategoryToFilterTheMerchants() throws Exception {
        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) open("ui.main.MainActivity", null);
        tap(main.findViewById(R.id.ll_bar_mall));
        androidx.fragment.app.Fragment[] f = new androidx.fragment.app.Fragment[1];
        assertTrue(TestSupport.waitUntil(() -> {
            for (androidx.fragment.app.Fragment g : main.getSupportFragmentManager().getFragments())
                if (g.getClass().getName().equals(P + "newedition.fragment.BusinessFragment") && g.getView() != null) f[0] = g;
            return f[0] != null;
        }, 20000));
        androidx.recyclerview.widget.RecyclerView list = f[0].getView().findViewById(R.id.lvBusiness);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 20000));
        tap(f[0].getView().findViewById(R.id.cb_product_sale));
        for (String level : new String[]{"购物", "超市便利", "生鲜超市"})
            tap((View) inDialogText(level).getParent()); // the list row holds the name
        TextView sale = f[0].getView().findViewById(R.id.cb_product_sale);
        assertTrue(TestSupport.waitUntil(() -> sale.getText().toString().equals("购物超市便利生鲜超市"), 20000));
        // only the merchants of that category are listed
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1, 20000));
    }

    /** The view in a shown dialog whose text contains this. */
    static View inDialogText(String text) {
        View[] v = new View[1];
        assertTrue(TestSupport.waitUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing() && (v[0] = find(d.getWindow().getDecorView(), text)) != null) return true;
            return false;
        }, 20000));
        return v[0];
    }
}
