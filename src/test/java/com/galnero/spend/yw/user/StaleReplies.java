package com.galnero.spend.yw.user;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Before Robolectric sets up the next test's app: the requests that the last test's screens still had on the way are
 * cancelled (the app's Volley queue outlives a test, and its replies reached the new app's half-built setup), and what
 * had already landed on the main looper after Robolectric cleared it is dropped, as those screens are gone.
 */
public class StaleReplies implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (com.galnero.spend.yw.user.base.App.appContext != null) {
            try {
                TestSupport.queue().cancelAll(request -> true);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        ShadowPausedLooper.resetLoopers();
    }
}
