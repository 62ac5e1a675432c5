/*
 * Robolectric tests of MainActivity's bottom tab bar with no user logged in. The server is started
 * once per class, and the app's static state is reset before each test. One test checks that the
 * home fragment shows first and that the bar is laid out as one row under a larger content area.
 * It then checks that the mall tab swaps fragments, while the cart and my tabs start LoginActivity
 * instead of switching. The other test checks that two back presses finish the activity.
 */
package com.galnero.spend.yw.user;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.galnero.spend.yw.user.newedition.fragment.BusinessFragment;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4: the tab host; no one is logged in. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Before
    public void fresh() throws Exception {
        // Clears the event bus, activity stack, tap filter and database instance left by the
        // previous test, so its screens do not react in this one.
        TestSupport.fresh();
    }

    /**
     * Returns the first visible fragment in the manager's order, or null while none is attached
     * and visible yet.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void homeFirstMallSwitchesCartAndMeAskForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment may be added by posted work, so the looper is run for up to 5 s until
        // it shows.
        assertTrue(TestSupport.waitUntil(() -> shown(main) instanceof HomeFragment, 5000));
        // the tab bar is one row under the tabs' content
        assertEquals(main.findViewById(R.id.ll_bar_home).getTop(), main.findViewById(R.id.ll_bar_aliance).getTop());
        // The content area must be more than three bar heights tall, a check that it fills the
        // space above the bar rather than collapsing.
        assertTrue(main.findViewById(R.id.fl_main).getHeight() > 3 * main.findViewById(R.id.ll_bar_home).getHeight());

        main.findViewById(R.id.ll_bar_mall).performClick();
        assertTrue(TestSupport.waitUntil(() -> shown(main) instanceof BusinessFragment, 5000));

        main.findViewById(R.id.ll_bar_cart).performClick();
        // Drains the started intents, skipping any without a component, and returns null after 3 s
        // if none came.
        Intent login = TestSupport.nextStartedIntent(3000);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After the redirect to login, the mall fragment is still the visible one: the cart tab
        // started a screen without switching.
        assertTrue(shown(main) instanceof BusinessFragment);

        main.findViewById(R.id.ll_bar_my).performClick();
        // If no screen was started, getComponent is called on null and the resulting exception
        // fails the test.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStartedIntent(3000).getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press must leave the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second press, sent straight after, falls within the window and finishes it.
        assertTrue(main.isFinishing());
    }
}
