package com.galnero.spend.yw.user.b;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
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

import static com.galnero.spend.yw.user.b.B.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part B, the adapters other screens show (B25-B33): each screen as its caller opens it, logged in, with its list
 * filled by the part's adapter from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        get("_stub/reset");
        logIn("13800000001", "123456");
    }


    /** FAQ categories and the feedback list (Me icon 17). */

    /** Notices; one opens its detail. */


    @Test
    public void b29Shareholders() throws Exception {
        list(open("newedition.activity.BindPublicAccountActivity", null), R.id.rv_shareholder);
    }


    /** Payment records: the day groups hold their payments. */

    /** Limited-time goods: buying shows its SKUs to pick from. */


    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        assertNotNull(rv);
        assertTrue("rows", TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 20000));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }
}
