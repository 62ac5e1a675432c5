package com.galnero.spend.yw.user.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.squareup.otto.Subscribe;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galnero.spend.yw.user.b.B.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Part B, the jobs of the tabs' sub-screens (B15-B24, B34), each from the screen it starts on with its caller's
 * extras, logged in through the app, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SubJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        get("_stub/reset");
        TestSupport.fresh();
        logIn("13800000001", "123456");
    }

    @Test
    public void b15ActiveValueRecords() throws Exception {
        FragmentActivity a = (FragmentActivity) open("newedition.activity.ActiveValueActivity", null);
        Fragment f = fragment(a, "newedition.fragment.ActiveValueFragment");
        rows(f, R.id.rv_active_value_detail);
        assertTrue(shows(f.getView(), "阿木"));
    }

    /** The usable coupons; "use" closes the list and asks the tab host for the shops tab. */

    /** Picking a coupon for an order of 199 yuan sends its voucher id back. */

    /** Consumption-credit records: the spending list opens a record's detail. */

    /** After-sale of a finished order: its goods, the type, then the request form. */
    @Test
    public void b19StartAnAfterSale() throws Exception {
        Bundle b = new Bundle();
        b.putInt("position", 0);
        b.putString("orderId", "o4");
        FragmentActivity a = (FragmentActivity) open("newedition.activity.AfterServiceActivity", b);
        Fragment f = fragment(a, "newedition.fragment.afterorder.ApplyFragment");
        RecyclerView goods = rows(f, R.id.rv_mine_orders);
        tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvApply));
        Activity type = TestSupport.launch(next());
        tap(type.findViewById(R.id.relRefund));
        Intent form = next();
        assertEquals(P + "newedition.activity.AfterTypeDetailActivity", form.getComponent().getClassName());
        assertEquals("3", form.getStringExtra("type"));
        assertNotNull(form.getSerializableExtra("item"));
    }

    /** After-sales in progress open their detail. */

    /** Group-buy orders: an unpaid one is cancelled on the server. */

    /** JD goods of a category; opening one asks for the JD app (not installed here). */



    /** The pollen page (hosted by nothing in the app): goods that give pollen; one opens as such. */

    /** A fragment nothing in the app hosts, in a plain activity. */
    static Fragment host(String cls) throws Exception {
        assertTrue(cls + " is not in the build yet", built(cls));
        FragmentActivity a = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        Fragment f = (Fragment) Class.forName(P + cls).getDeclaredConstructor().newInstance();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return fragment(a, cls);
    }
}
