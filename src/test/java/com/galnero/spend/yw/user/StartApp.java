/*
 * Walks the app from SplashActivity to MainActivity as a first-time user would, saving a PNG of
 * each screen reached and then one per tab. Each loop pass waits until the current screen either
 * asks for permissions or starts another screen. It grants every permission the splash asks for,
 * and pages the welcome pager to its end and taps the last page's button. It then builds the next
 * started intent with TestSupport.launch. The Config fixes a 360×640 dp xhdpi screen and native
 * graphics, so the screenshots hold real pixels at a fixed size.
 */
package com.galnero.spend.yw.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.splash.SplashActivity;
import com.galnero.spend.yw.user.ui.welcome.WelcomeActivity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host (the README's start command, not part of the test run): the stand-in server runs,
 * Robolectric launches the launcher activity, a new user accepts the consent dialog and the permissions, the app
 * goes on by itself; a PNG of each screen it reaches lands in target/screens/, then one of each tab of MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        System.out.println("stand-in API server: " + TestSupport.server());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        TestSupport.screenshot(screen, "01-splash");
        // The consent button is tapped only when a dialog exists and is showing.
        if (consent != null && consent.isShowing()) consent.findViewById(R.id.mDialogSplashHintOk).performClick();
        // n numbers the shots 02 to 07: at most six screen changes are followed, and the loop
        // stops as soon as MainActivity is reached.
        for (int n = 2; n < 8 && !(screen instanceof MainActivity); n++) {
            Activity current = screen;
            // peekNextStartedActivity does not consume the intent, so nextStartedIntent below can
            // still find it. The result is ignored: on a timeout the walk goes on and
            // nextStartedIntent waits again.
            TestSupport.waitUntil(() -> shadowOf(current).getLastRequestedPermission() != null
                    || shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
            if (current instanceof SplashActivity && shadowOf(current).getLastRequestedPermission() != null) {
                String[] asked = shadowOf(current).getLastRequestedPermission().requestedPermissions;
                int[] granted = new int[asked.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Every requested permission is answered as granted, under request code 1.
                current.onRequestPermissionsResult(1, asked, granted);
            }
            if (current instanceof WelcomeActivity) { // the user pages to the end and taps the last page's button
                ViewPager pager = current.findViewById(R.id.vp_welcome);
                // Jumps to the last page; the following wait with a condition that never holds
                // just runs the looper and network threads for 500 ms.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                TestSupport.waitUntil(() -> false, 500);
                for (Fragment f : ((WelcomeActivity) current).getSupportFragmentManager().getFragments()) {
                    View now = f.getView() == null ? null : f.getView().findViewById(R.id.tv_welcome_now);
                    // The pager keeps neighbouring pages' fragments added, so only the visible
                    // fragment with a shown button is clicked.
                    if (f.isVisible() && now != null && now.isShown()) now.performClick();
                }
            }
            Intent next = TestSupport.nextStartedIntent(20000);
            // No new screen within 20 s ends the walk, and the tab shots below are taken only if
            // that screen was MainActivity.
            if (next == null) break;
            screen = TestSupport.launch(next);
            // Runs the app's threads for 2 s so the new screen can load its data before it is
            // captured.
            TestSupport.waitUntil(() -> false, 2000);
            System.out.println("reached " + screen.getClass().getName());
            TestSupport.screenshot(screen, "0" + n + "-" + screen.getClass().getSimpleName());
        }
        if (screen instanceof MainActivity) {
            int[] tabs = {R.id.ll_bar_home, R.id.ll_bar_mall, R.id.ll_bar_cart, R.id.ll_bar_my};
            for (int i = 0; i < tabs.length; i++) {
                // Screens these taps start are not launched here, so each shot shows MainActivity
                // itself after the tap and 3 s of running.
                screen.findViewById(tabs[i]).performClick();
                TestSupport.waitUntil(() -> false, 3000);
                TestSupport.screenshot(screen, "tab" + i);
            }
        }
    }
}
