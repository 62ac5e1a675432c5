/*
 * Robolectric tests of the first launch through SplashActivity and its consent dialog. Accepting
 * leads, through a version check, a permission request and a delayed ad call, to AdvertActivity
 * with the ad data; the test also checks that the SDK setup shows no toast and does not leak file
 * descriptors. Leaving the splash during the delay must open no screen. Cancelling finishes the
 * splash, keeps the consent flag unset and starts nothing. Each test uses the server started once
 * per class and state reset by TestSupport.fresh.
 */
package com.galnero.spend.yw.user;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galnero.spend.yw.user.net.entity.AdertEntity;
import com.galnero.spend.yw.user.ui.advert.AdvertActivity;
import com.galnero.spend.yw.user.ui.splash.SplashActivity;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1: the start, from a fresh install, through SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Before
    public void fresh() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void consentThenVersionCheckPermissionsAndAdCallLeadToTheAdvert() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // On a fresh install the consent dialog is already showing once setup has run.
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.mDialogSplashHintOk).performClick();
        // The read defaults to true, so the flag counts as accepted only once false has actually
        // been written.
        assertFalse(SharePreferencesUtils.getBooleanValue(splash, "first_hint_dialog", true));

        // the version check answers "no update": the splash asks for its permissions; the user answers
        assertTrue(TestSupport.waitUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 15000));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The test answers the splash's own request with every permission granted, under request
        // code 1.
        splash.onRequestPermissionsResult(1, asked, granted);

        // 2 s later the ad call; the stand-in server has a splash ad, so AdvertActivity gets it
        Intent next = TestSupport.nextStartedIntent(15000);
        assertNotNull(next);
        assertEquals(AdvertActivity.class.getName(), next.getComponent().getClassName());
        // The ad travels as a serializable extra named "adert"; its list must hold the server's
        // splash ad.
        AdertEntity ad = (AdertEntity) next.getSerializableExtra("adert");
        assertFalse(ad.getData().isEmpty());
        // The splash finishes itself once it has handed over to the advert screen.
        assertTrue(splash.isFinishing());

        // the SDKs set up after the consent show no toast and don't eat up the process's files
        TestSupport.waitUntil(() -> false, 3000);
        // /proc/self/fd lists the process's open file descriptors; fewer than 1000 shows the setup
        // did not keep opening files.
        assertTrue(new java.io.File("/proc/self/fd").list().length < 1000);
        // Null means no toast was shown at any point in this test.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void leavingDuringTheDelayOpensNoScreen() {
        // The controller is kept so that the test can drive the splash through pause, stop and
        // destroy itself.
        org.robolectric.android.controller.ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.mDialogSplashHintOk).performClick();
        assertTrue(TestSupport.waitUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 15000));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(1, asked, granted);
        // the user leaves the splash before its 2 s are up: nothing opens afterwards
        c.pause().stop().destroy();
        assertNull(TestSupport.nextStartedIntent(6000));
    }

    @Test
    public void cancelClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.mDialogSplashHintCancle).performClick();
        assertTrue(splash.isFinishing());
        // The flag still reads true, so the consent dialog is asked again on the next start.
        assertTrue(SharePreferencesUtils.getBooleanValue(splash, "first_hint_dialog", true));
        // The splash itself started no screen after the cancel.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
