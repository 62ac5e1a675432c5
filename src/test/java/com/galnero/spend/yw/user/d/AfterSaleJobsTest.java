/*
 * Drives the after-sale screens in Robolectric against the test server, which starts once per
 * class and has its store reset to the seed before each test. Each test opens a screen, taps
 * through it, launches each next started intent as the following screen, and checks text or
 * toasts. The tab helper waits for the tab's fragment and its view before any test reads rows. D10
 * also reads the server as the logged-in user to confirm the saved application, while D12 needs no
 * login.
 */
package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Part D, after-sale (D10 apply for one order line, D11 an application's detail, D12 the static forms). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
    }

    /** The view of the after-sale tab i (0 apply, 1 in progress, 2 records) of the after-sale screen. */
    static View tab(FragmentActivity a, int i) {
        // Tab fragments appear under the tag "fragment" plus the index; both the fragment and its
        // view must exist, waiting up to 20000 ms, because the view is null until the fragment is
        // created.
        assertTrue(TestSupport.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("fragment" + i) != null
                && a.getSupportFragmentManager().findFragmentByTag("fragment" + i).getView() != null, 20000));
        return a.getSupportFragmentManager().findFragmentByTag("fragment" + i).getView();
    }

    /** D10: Me > after-sale: a line of a paid order, refund only, with a reason and a description. */
    @Test
    public void d10ApplyForRefund() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = (FragmentActivity) open("newedition.activity.AfterServiceActivity", extras("position", 0));
        RecyclerView rv = rows(tab(a, 0).findViewById(R.id.rv_mine_orders), 0);
        // Uses the first row whose apply button is visible, skipping lines that cannot be applied
        // for; the loop stops as soon as one is found.
        View apply = null;
        for (int i = 0; i < rv.getAdapter().getItemCount() && apply == null; i++) {
            View b = row(rv, i).findViewById(R.id.tvApply);
            if (b.getVisibility() == View.VISIBLE) apply = b;
        }
        // Fails here, not with a null tap, when no seeded line offers an apply button.
        assertNotNull(apply);
        tap(apply);
        // Taps only record the started intent; launch builds that screen so the test can go on in
        // it.
        Activity type = TestSupport.launch(next());
        tap(type.findViewById(R.id.relRefund));
        Activity d = TestSupport.launch(next());
        assertTrue(shows(d, "仅退款"));
        tap(d.findViewById(R.id.relChooise));
        ((RadioButton) popup().findViewById(R.id.rbThre)).setChecked(true);
        tap(d.findViewById(R.id.tvSub));
        assertTrue(toast("请填写具体原因"));
        ((TextView) d.findViewById(R.id.edContent)).setText("尺码不合适");
        tap(d.findViewById(R.id.tvSub));
        Activity after = TestSupport.launch(next());
        // The in-progress button being checked shows the new application landed on the right tab.
        assertTrue(((RadioButton) after.findViewById(R.id.rb_after_handle)).isChecked());
        // Status 1 lists in-progress applications; finding the description proves the server
        // stored this one.
        assertTrue(asUser("order/AfterServiceApplication/listMyAfterServiceApplication?status=1").contains("尺码不合适"));
    }

    /** D11: an application in progress opens its detail, then its communication record. */
    @Test
    public void d11ApplicationDetail() throws Exception {
        logIn("13800000001", "123456");
        FragmentActivity a = (FragmentActivity) open("newedition.activity.AfterServiceActivity", extras("position", 1));
        // This tab's list is an AdapterView, so its row is tapped by performItemClick.
        tapRow((AdapterView<?>) tab(a, 1).findViewById(R.id.rv_mine_orders), 0);
        Activity d = TestSupport.launch(next());
        assertTrue(shows(d, "手工牛肉干"));
        tap(d.findViewById(R.id.relExchange));
        Activity msg = TestSupport.launch(next());
        assertTrue(shows(msg, "2024-05-21 10:00:00"));
    }

    /** D12: the static forms: a type leads to its return form, whose reason list opens. */
    @Test
    public void d12StaticForms() throws Exception {
        Activity a = open("newedition.activity.ChoiceAfterTypeActivity", null);
        tap(a.findViewById(R.id.relExchange));
        Activity form = TestSupport.launch(next());
        assertTrue(shows(form, "换货"));
        tap(form.findViewById(R.id.relReturnAll));
        // popup itself waits for a showing window, so the assert only guards its result.
        assertNotNull(popup());
    }
}
