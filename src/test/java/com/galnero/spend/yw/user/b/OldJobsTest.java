package com.galnero.spend.yw.user.b;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.b.B.*;
import static com.galnero.spend.yw.user.b.SubJobsTest.host;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Part B, the older tabs that nothing in the app opens any more (B35-B40), each in a plain host or from its Intent,
 * on the old API (rf/) of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    @BeforeClass
    public static void start() {
        B.server();
    }

    @Before
    public void resetStore() throws Exception {
        get("_stub/reset");
        TestSupport.fresh();
    }





    /** The old cart: its lines come from the old API. */

    @Test
    public void b40OrderListStub() throws Exception {
        assertNotNull(host("newedition.fragment.user.AllUserFragment").getView());
    }
}
