package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.d.D.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part D, the goods jobs (D1 detail, D2 category goods, D6 stores, D9 order detail), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** D1: a goods from the home lists; pick a spec in the selector and put it in the cart. */
    @Test
    public void d1GoodsDetailToCart() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.GoodsDetailActivity", extras("goodsId", "g102"));
        assertTrue(shows(a, "云音 蓝牙耳机"));
        tap(a.findViewById(R.id.btn_product_detail_add_car));
        View p = popup();
        tapRow(p.findViewById(R.id.gvSpeci), 1);
        tap(p.findViewById(R.id.btnAddCart));
        assertTrue(serverHas("order/Cart/listCart", "s1022"));
    }

    /** D2: a category's goods, one tab per sub-category; a goods opens its detail. */
    @Test
    public void d2CategoryGoods() throws Exception {
        Activity a = open("newedition.activity.GoodsListActivity", extras("title", "数码", "pid", "c1"));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertTrue(TestSupport.waitUntil(() -> tabs.getTabCount() == 2, 20000));
        assertTrue(shows(a, "星河 X1 智能手机"));
        tapRow((AdapterView<?>) a.findViewById(R.id.gv_three), 0);
        assertEquals("newedition.activity.GoodsDetailActivity", started());
    }

    /** D6: the recommended stores; a store's detail with its photos, and pay the store. */
    @Test
    public void d6StoresAndDetail() throws Exception {
        Activity list = open("newedition.activity.BusinessListActivity", null);
        tapRow(list.findViewById(R.id.lvBusiness), 0);
        Activity a = TestSupport.launch(next());
        assertTrue(shows(a, "花间咖啡"));
        androidx.recyclerview.widget.RecyclerView imgs = a.findViewById(R.id.rvImgs);
        assertTrue(TestSupport.waitUntil(() -> imgs.getAdapter().getItemCount() == 2, 20000));
        tap(a.findViewById(R.id.btnBuy));
        assertEquals("ui.pay.PayActivity", started());
    }

    /** D9: an order's detail, as a message of type 2 opens it. */
    @Test
    public void d9OrderDetail() throws Exception {
        logIn("13800000001", "123456");
        Activity a = open("newedition.activity.OrderDetailActivity", extras("platformOrderId", "o3"));
        assertTrue(shows(a, "PO2024O3"));
        assertTrue(shows(a, "张小花"));
    }
}
