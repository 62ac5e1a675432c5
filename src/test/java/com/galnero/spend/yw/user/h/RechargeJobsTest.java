package com.galnero.spend.yw.user.h;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galnero.spend.yw.user.h.H.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part H's broadband recharge (Rec code 10) and the old utility-bill chain (Rec code 13), each from the Intent its
 * caller builds, against the stand-in server. No payment is taken: the orders stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = H.Place.class)
public class RechargeJobsTest {

    @Before
    public void start() throws Exception {
        server("ui.broad.BroadActivity");
        logIn();
        locate("广东省", "深圳市");
    }

    /** H11: the area's packages; a package and a valid account open the payment. */

    /** H12: paying the package makes the order; the payment answers failed and the order stays unpaid. */

    /** H13: the broadband recharge records. */

    /** H14: the city list hands the picked city back and closes. */

    /** H15, H16: the bill entry shows the rewards; water lists the city's water companies. */
    @Test
    public void h15h16BillEntryAndCompanies() throws Exception {
        Activity a = open("ui.live.LivePayActivity", null);
        assertTrue(shows(a.findViewById(R.id.tv_water_txt), "300"));
        tap(a.findViewById(R.id.tv_water_buy));
        Intent choose = next();
        assertEquals("c2670", choose.getStringExtra("projectId"));
        Activity c = open("ui.live.choose.ChooseCompanyActivity", choose.getExtras());
        rows(c.getWindow().getDecorView(), R.id.rv_live_query, 1);
        assertTrue(shows(c.getWindow().getDecorView(), "深圳市水务集团"));
    }

    /** H17, H18: a water bill by account number, then its payment: the order is made, the payment fails. */
}
