package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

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

/** Part D, JD and Taobao shopping (D16 JD goods and search, D18 Taobao guide, goods and search). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000001", "123456");
    }

    /** D16: JD goods of the first category; the search icon opens the JD search, whose results show. */
    @Test
    public void d16JdGoodsAndSearch() throws Exception {
        Activity a = open("newedition.activity.JdCommodityActivity", null);
        assertTrue(shows(a, "京东 保温杯 500ml"));
        tap(a.findViewById(R.id.imgRight));
        Intent search = next();
        assertEquals(P + "ui.search.SearchProductActivity", search.getComponent().getClassName());
        assertEquals(3, search.getIntExtra("SEARCH_TYPE", 0));
        Activity r = open("newedition.activity.JdSearchResultActivity", extras("searchKeyword", "鼠标"));
        assertTrue(shows(row(rows(r.findViewById(R.id.rv_jd_commodity), 0), 0), "京东 无线鼠标"));
    }

    /** D17: a JD goods (as the JD lists hand it on) gets its promotion link; buying asks for the JD app. */
    @Test
    public void d17JdGoodsDetail() throws Exception {
        android.os.Bundle b = new android.os.Bundle();
        b.putParcelable("jdGoodsBean", new com.google.gson.Gson().fromJson("{\"skuName\":\"京东 保温杯 500ml\",\"price\":59.9,"
                + "\"flowerReward\":\"返2花种\",\"imageList\":[],\"materialUrl\":\"" + base + "h5/jd/jd1\",\"couponLink\":\"\"}",
                com.galnero.spend.yw.user.net.entity.JdGoodsEntity.DataBean.ListBean.class));
        Activity a = open("newedition.activity.JdGoodsDetailActivity", b);
        assertTrue(shows(a, "京东 保温杯 500ml"));
        tap(a.findViewById(R.id.btn_product_detail_buy));
        assertTrue(toast("未安装京东app"));
    }

    /** D18: the Taobao guide accepted, the goods list; a function opens its goods; the search shows results. */
    @Test
    public void d18TaobaoGuideGoodsAndSearch() throws Exception {
        Activity g = open("newedition.activity.TbShoppingGuideActivity", null);
        ((CheckBox) g.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(g.findViewById(R.id.tv_sure));
        Activity a = TestSupport.launch(next());
        assertTrue(prefs().getBoolean("13800000001tbGuide", false));
        assertTrue(shows(row(rows(a.findViewById(R.id.rv_tb_goods), 0), 0), "淘宝 夏季凉席"));
        RecyclerView fn = rows(a.findViewById(R.id.rv_function), 0);
        tap(row(fn, 0));
        Activity goods = TestSupport.launch(next());
        assertTrue(shows(goods, "品牌女装"));
        assertTrue(shows(row(rows(goods.findViewById(R.id.rv_tb_goods), 0), 0), "淘宝 夏季凉席"));
        Activity r = open("newedition.activity.TbSearchResultActivity", extras("searchKeyword", "T恤"));
        assertTrue(shows(row(rows(r.findViewById(R.id.rv_tb_commodity), 0), 0), "淘宝 夏季T恤"));
    }
}
