package com.galnero.spend.yw.user;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Before Robolectric sets up the next test's app: the replies that the last test's screens still had on the way (the
 * app's network and image threads run on) and that landed on the main looper after Robolectric cleared it are
 * dropped, as that test's screens are gone; run in the new app's setup, they reached a half-built context.
 */
public class StaleReplies implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ShadowPausedLooper.resetLoopers();
    }
}
