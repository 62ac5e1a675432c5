/*
 * Robolectric tests of the app's two web screens. WebViews is opened with a url, a title and a
 * share flag, then checked for the url its WebView loaded, the bridge object registered under the
 * JavaScript name "android", and the chooser its share button starts. Its WebChromeClient's file
 * chooser is driven to a cancelled result. WebViewChat is checked for its title, its url and its
 * close button. Every check reads Robolectric shadows or the intents the screen started, never the
 * rendered page.
 */
package com.galnero.spend.yw.user.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galnero.spend.yw.user.TestSupport.logIn;
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.TestSupport.tap;
import static com.galnero.spend.yw.user.a.A.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part A: the H5 page with its JS bridge and share (A11), the customer-service chat page (A12). */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        A.server();
    }

    /** An H5 page: the page's "android" bridge opens goods, and the share button shares the page. */
    @Before
    public void reset() throws Exception {
        A.fresh();
    }

    @Test
    public void a11H5PageBridgeAndShare() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", base + "h5/app/activity.html");
        extras.putString("title", "活动");
        extras.putBoolean("isShare", true);
        Activity a = open("ui.webview.WebViews", extras);
        WebView web = a.findViewById(R.id.web_upper);
        // The url given in the extras must be exactly the one the WebView loaded.
        assertEquals(base + "h5/app/activity.html", shadowOf(web).getLastLoadedUrl());
        // The bridge is found by the name the page's script uses.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod finds only public methods, so toGoodsDetail(String) must be public on the
        // bridge class.
        java.lang.reflect.Method toGoods = bridge.getClass().getMethod("toGoodsDetail", String.class);
        // setAccessible lets reflection call the method even when the bridge class itself is not
        // public.
        toGoods.setAccessible(true);
        toGoods.invoke(bridge, "g101");
        // The goods id handed to the bridge must arrive as the goodsId extra of the goods screen
        // it starts.
        assertEquals("g101", opened("newedition.activity.GoodsDetailActivity").getStringExtra("goodsId"));
        tap(a.findViewById(R.id.ibtn_bar_right));
        // Share goes through a system chooser, so the page url is looked for in the text of the
        // send intent wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(base + "h5/app/activity.html"));
    }

    /** The page's file chooser: cancelling it hands the page no file. */
    @Test
    public void a11CancelledFileChooserGivesNoFile() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", base + "h5/app/activity.html");
        Activity a = open("ui.webview.WebViews", extras);
        WebView web = a.findViewById(R.id.web_upper);
        // The array starts with a non-null marker, so the final null check proves the callback ran
        // and passed null rather than never being called.
        Object[] got = {"nothing yet"};
        // Calls the screen's own chrome client as the page would, with null params; the lambda
        // keeps whatever Uri array the screen hands back.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, null);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric delivers a cancelled result with no data to the activity for that same
        // chooser request.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(null, got[0]);
    }

    /** The chat page loads the chat link under its title; back closes it. */
    @Test
    public void a12CustomerServiceChat() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", base + "h5/chat?tel=13800000001");
        extras.putString("title", "客服聊天");
        Activity a = open("ui.webview.WebViewChat", extras);
        assertEquals("客服聊天", ((TextView) a.findViewById(R.id.tv_top_name)).getText().toString());
        assertEquals(base + "h5/chat?tel=13800000001", shadowOf((WebView) a.findViewById(R.id.web_upper)).getLastLoadedUrl());
        tap(a.findViewById(R.id.ibtn_bar_left_clear));
        // Closing finishes the activity without starting another screen, so the test waits up to
        // five seconds for isFinishing.
        assertTrue(TestSupport.waitUntil(a::isFinishing, 5000));
    }
}
