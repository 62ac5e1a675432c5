package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.widget.CheckBox;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.built;
import static com.galnero.spend.yw.user.TestSupport.open;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part C, C49: buying a fuel card from the guide to an unpaid order, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GasJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000002", "abc12345");
    }

    /** C49: a card type and an amount are needed; the order is made for the default address. */
    @Test
    public void c49BuyFuelCard() throws Exception {
        Activity g = open("newedition.activity.GasGuideActivity", null);
        tap(g.findViewById(R.id.tv_sure));
        Activity f = follow();
        tap(f.findViewById(R.id.tv_to_pay));
        assertTrue(toast("请选择油卡类型"));
        tap(f.findViewById(R.id.cl_cart_type_zhong_shi_you));
        tap(f.findViewById(R.id.tv_500));
        tap(f.findViewById(R.id.tv_to_pay));
        Activity p = follow();
        // both address rows show until the default address has loaded, which hides the empty one
        assertTrue(TestSupport.waitUntil(() -> p.findViewById(R.id.cl_address).isShown() && !p.findViewById(R.id.cl_no_address).isShown(), 20000));
        ((CheckBox) p.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(p.findViewById(R.id.tv_to_pay));
        assertTrue(serverHas("order/AgentOilCardOrder/listMyAgentOilCardOrder", "\"amount\":"));
    }
}
