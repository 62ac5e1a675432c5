/*
 * Robolectric tests drive the lucky-buy screens by starting an activity, waiting for its list
 * rows, tapping controls and checking the dialog, intent or text that follows. D.server() runs
 * once for the class. Each test then starts from fresh() and the account 13800000001 logged in.
 * The draws field links the two timed-draw tests to teardown: they store their list there, and
 * endScreens disposes that list's adapter after the screens end. JUnit makes a new instance per
 * test, so draws stays null for the winners and my-codes tests.
 */
package com.galnero.spend.yw.user.d;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;
import com.galnero.spend.yw.user.newedition.adapter.LuckyBuyListAdapter;

import org.junit.After;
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

/** Part D, lucky buy (D19 draws and buying codes, D20 winners, D21 my codes and wins), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LuckyJobsTest {

    /**
     * Runs once before any test in this class.
     */
    @BeforeClass
    public static void start() {
        D.server();
    }

    @Before
    public void resetStore() throws Exception {
        // Reset comes before the login, so each test logs in on the state fresh() leaves.
        fresh();
        logIn("13800000001", "123456");
    }

    /** The draws' rows count down with tickers: the screen ends, and its rows' tickers stop as a reload stops them. */
    @After
    public void endScreens() throws Exception {
        // Screens end first; only then are the remaining row tickers of the adapter disposed.
        TestSupport.end();
        // The cast assumes the list kept in draws is always backed by LuckyBuyListAdapter.
        if (draws != null) ((LuckyBuyListAdapter) draws.getAdapter()).disposableList();
    }

    /**
     * Set by a chained assignment before any assertion can fail, so teardown still reaches the
     * list when a test breaks midway.
     */
    private RecyclerView draws;

    /** D19: the draws; a full-amount draw's codes are bought with cash through an order confirmation. */
    @Test
    public void d19BuyCodesWithCash() throws Exception {
        Activity a = TestSupport.start("newedition.activity.LuckyBuyActivity", null);
        RecyclerView list = draws = rows(a.findViewById(R.id.mLuckyBuyProductList), 4);
        // Position 1 is expected to hold the full-amount draw whose title is checked next.
        View draw = row(list, 1);
        assertEquals("星河 X1 智能手机", ((android.widget.TextView) draw.findViewById(R.id.mItemFullBuyTitle)).getText().toString());
        tap(draw.findViewById(R.id.mItemTimeLimitBuyBt));
        // LuckyBuyActivity's dialog lives in the platform FragmentManager, not the support one, so
        // it is looked up there by tag.
        android.app.Fragment dialog = a.getFragmentManager().findFragmentByTag("MonetaryDialogFragment");
        assertTrue(TestSupport.waitUntil(() -> dialog.getView() != null, 20000));
        tap(dialog.getView().findViewById(R.id.mDialogLuckyBuyGoBuy));
        Intent order = next();
        assertEquals(P + "ui.main.cart.order.CartSureOrderActivity", order.getComponent().getClassName());
        // Type "9" is the same order type the lucky-order payment test hands to PayActivity.
        assertEquals("9", order.getStringExtra("orderType"));
    }

    /** D19: codes chosen in a timed draw stay chosen when the screen stops and starts again (as the pay password screen makes it). */
    @Test
    public void d19ChosenCodesKeptOverStop() throws Exception {
        // Built through a controller rather than a helper, so the test can drive the stop and
        // restart itself.
        org.robolectric.android.controller.ActivityController<Activity> c = org.robolectric.Robolectric.buildActivity(
                (Class<Activity>) Class.forName(P + "newedition.activity.LuckyBuyActivity")).setup();
        try {
            Activity a = c.get();
            RecyclerView list = draws = rows(a.findViewById(R.id.mLuckyBuyProductList), 4);
            View draw = null;
            // Rows not laid out return null from findViewByPosition and are passed over; if
            // several rows match, the last one wins.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View v = list.getLayoutManager().findViewByPosition(i);
                if (v != null && has(v, "便携充电宝")) draw = v;
            }
            tap(draw.findViewById(R.id.mItemTimeLimitBuyBt));
            android.app.Fragment dialog = a.getFragmentManager().findFragmentByTag("MonetaryDialogFragment");
            assertTrue(TestSupport.waitUntil(() -> dialog.getView() != null, 20000));
            android.widget.TextView count = dialog.getView().findViewById(R.id.mDialogLuckyBuyNumEt);
            View add = dialog.getView().findViewById(R.id.mDialogLuckyBuyAdd);
            // Each poll taps add once and stops as soon as the count reads 2. The extra tap below
            // makes it 3, the number checked after the restart.
            assertTrue(TestSupport.waitUntil(() -> { tap(add); return "2".equals(count.getText().toString()); }, 20000));
            tap(add);
            // Pausing, stopping, restarting and resuming matches what covering the screen with the
            // pay password screen does to it.
            c.pause().stop().restart().resume();
            pause();
            tap(dialog.getView().findViewById(R.id.mDialogLuckyBuyGoBuy));
            // The confirmation is a plain platform dialog, so its text sits in
            // android.R.id.message.
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            String message = ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString();
            assertEquals("3", count.getText().toString());
            assertTrue(message, message.contains("购买3 个幸运码"));
        } finally {
            // Runs even when an assertion fails, so the activity is always destroyed.
            c.pause().stop().destroy();
        }
    }

    /** D20: the winners of the full-amount and the timed draws. */
    @Test
    public void d20Winners() throws Exception {
        Activity a = open("newedition.activity.LuckyBuyGetDetailActivity", null);
        assertTrue(shows(a, "明前龙井"));
    }

    /** D21: my codes (more codes in a dialog), then my wins. */
    @Test
    public void d21MyCodesAndWins() throws Exception {
        Activity a = open("newedition.activity.LuckyBuyMyGetActivity", null);
        RecyclerView list = rows(a.findViewById(R.id.mLuckyBuyMyGetList), 1);
        assertTrue(shows(a, "星河 X1 智能手机"));
        View more = row(list, 0).findViewById(R.id.mItemLuckyBuyMyGetMoreNum);
        tap(more);
        // This screen keeps its "more" dialog in the support FragmentManager, unlike
        // LuckyBuyActivity.
        assertTrue(TestSupport.waitUntil(() -> ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("more") != null, 20000));
        tap(a.findViewById(R.id.mLuckyBuyMyGetTopImg));
        Activity wins = TestSupport.launch(next());
        assertTrue(shows(wins, "每日坚果礼盒"));
    }
}
