/*
 * Simulates taps on JPush notifications by broadcasting NOTIFICATION_OPENED intents addressed to
 * the app's package, then checks which activity started or which toast appeared. tapped builds
 * each intent and drains the main looper, so the receiver has run before the test asserts.
 */
package com.galnero.spend.yw.user.a;

import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part A: a tapped JPush notification, as the push SDK broadcasts it to the app's receiver (A19). */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        A.server();
        // An assertion that fails here fails every test in the class, with this message.
        assertTrue("the push receiver is not in the build yet", built("push.MyPushReceiver"));
    }

    /**
     * extrasParam is embedded as a JSON string value: {"type":4} becomes
     * {"extrasParam":"{\"type\":4}"}, because every " is replaced by \" before it is wrapped.
     */
    static void tapped(String extrasParam) {
        Intent i = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"extrasParam\":\"" + extrasParam.replace("\"", "\\\"") + "\"}");
        // sendBroadcast only queues delivery; idleMainLooper runs the queued main-thread work,
        // including the receiver and any activity start.
        RuntimeEnvironment.getApplication().sendBroadcast(i);
        ShadowLooper.idleMainLooper();
    }

    /** Goods and H5 notifications open the goods and the page they name. */
    @Before
    public void reset() throws Exception {
        // No user is logged in after this unless a test logs one in.
        A.fresh();
    }

    @Test
    public void a19NotificationOpensItsTarget() {
        tapped("{\"type\":4,\"data\":{\"targetId\":\"g101\"}}");
        assertEquals("g101", A.opened("newedition.activity.GoodsDetailActivity").getStringExtra("goodsId"));
        tapped("{\"type\":1,\"data\":{\"targetUrl\":\"" + base + "h5/notice\",\"title\":\"公告\"}}");
        Intent web = A.opened("ui.webview.WebViews");
        assertEquals(base + "h5/notice", web.getStringExtra("url"));
        assertEquals("公告", web.getStringExtra("title"));
    }

    /** A plain notification, without extra data, is tapped without stopping the app. */
    @Test
    public void a19PlainNotificationTapped() {
        // This intent carries an alert text but no cn.jpush.android.EXTRA; the tap that follows
        // checks the receiver still handles a later notification.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.ALERT", "新品上架"));
        ShadowLooper.idleMainLooper();
        tapped("{\"type\":4,\"data\":{\"targetId\":\"g101\"}}");
        assertEquals("g101", A.opened("newedition.activity.GoodsDetailActivity").getStringExtra("goodsId"));
    }

    /** A grab-order offer needs a logged-in user. */
    @Test
    public void a19GrabOrderNeedsLogin() {
        // expireTime is set 60000 ms past now, so the offer is still valid, and no logIn has
        // happened.
        tapped("{\"type\":5,\"data\":{\"expireTime\":" + (System.currentTimeMillis() + 60000) + ",\"countdown\":\"60\"}}");
        assertTrue(toast("请登录"));
    }
}
