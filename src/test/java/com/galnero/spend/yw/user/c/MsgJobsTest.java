package com.galnero.spend.yw.user.c;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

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
import static com.galnero.spend.yw.user.TestSupport.get;
import static com.galnero.spend.yw.user.TestSupport.prefs;
import static com.galnero.spend.yw.user.TestSupport.next;
import static com.galnero.spend.yw.user.c.C.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part C, messages and help (C40 messages, C41 notices, C42 feedback, C43 FAQ, C44 activity value), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {

    @BeforeClass
    public static void start() {
        C.server();
    }

    @Before
    public void resetStore() throws Exception {
        fresh();
        logIn("13800000001", "123456");
    }

    /** C40: the messages are listed; a plain one opens its detail, a logistics one its order. */
    @Test
    public void c40Messages() throws Exception {
        Activity a = open("newedition.activity.IndexMessageActivity", null);
        AdapterView<?> list = a.findViewById(R.id.lvMessage);
        assertTrue(TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 20000));
        View row = ((ListAdapter) list.getAdapter()).getView(0, null, list);
        tap(row.findViewById(R.id.relTo));
        Activity d = follow();
        assertTrue(shows(d.findViewById(R.id.mMsgDetailTitle), "订单已发货"));
        // a logistics message opens the order it names
        tap(((ListAdapter) list.getAdapter()).getView(1, null, list).findViewById(R.id.relTo));
        assertTrue(shows(follow().findViewById(R.id.tv_order_detail_no), "PO2024O3"));
    }

    /**
     * C40: a page of system messages that fails (the old API knows the user only by its own login) stops its
     * spinner and is asked for again by the next pull.
     */
    @Test
    public void c40FailedMessagePageEndsItsLoad() throws Exception {
        Activity a = open("ui.message.MessageActivity", extras("position", 1));
        // the first page is refused too, and the app drops its login
        assertTrue(TestSupport.waitUntil(() -> prefs().getString("user_token", "").isEmpty(), 20000));
        androidx.fragment.app.Fragment system = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("fragment1");
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = system.getView().findViewById(R.id.srl_chat_message);
        // pull the list up by 700 pixels and let go
        srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500, 1000, 0));
        assertTrue(srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0)));
        srl.onTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, 500, 300, 0));
        assertTrue(fieldIs(system, "page", 1));
        srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500, 1000, 0));
        assertTrue(srl.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0)));
    }

    /** C41: the notices are listed and open their detail. */
    @Test
    public void c41Notices() throws Exception {
        Activity a = open("newedition.activity.NoticeListActivity", null);
        tap(row(rows(a.findViewById(R.id.mNoticeRv), 1), 0));
        Activity d = follow();
        assertTrue(shows(d.findViewById(R.id.mNoticeDetailTitle), "平台公告"));
    }

    /** C42: the feedback list opens a handled feedback; a new one needs a type, then is sent. */
    @Test
    public void c42Feedback() throws Exception {
        Activity a = open("newedition.activity.FeedbackListActivity", null);
        tap(row(rows(a.findViewById(R.id.mFeedbackListRv), 0), 0));
        Activity d = follow();
        assertTrue(shows(d.findViewById(R.id.mFeedbackDetailStatus), "已处理"));
        tap(a.findViewById(R.id.mFeedbackListAdd));
        Activity o = follow();
        type(o, R.id.et_feed_back, "页面打开有点慢");
        unguard();
        tap(o.findViewById(R.id.tvRight));
        assertTrue(toast("请选择类型"));
        tap(o.findViewById(R.id.relType));
        View pop = popup();
        tap(pop.findViewById(R.id.rbExcept));
        tap(pop.findViewById(R.id.tvBtn));
        unguard();
        tap(o.findViewById(R.id.tvRight));
        assertTrue(toast("提交成功"));
        assertTrue(asUser("operation/Feedback/listMyFeedback").contains("页面打开有点慢"));
    }

    /** C43: the FAQ shows hot questions and categories; a category lists its questions, which open. */
    @Test
    public void c43Faq() throws Exception {
        Activity a = open("newedition.activity.CommonProblemActivity", null);
        tap(row(rows(a.findViewById(R.id.mCommonProblemClassRv), 1), 1));
        Activity c = follow();
        tap(row(rows(c.findViewById(R.id.mCommonProblemClassDetailRv), 0), 0));
        Activity q = follow();
        assertTrue(shows(q.findViewById(R.id.mCommonProblemDetailTitle), "订单多久发货"));
    }

    /** C44: the activity value shows the user's values and leads to the guide. */
    @Test
    public void c44ActiveValue() throws Exception {
        Activity a = open("newedition.activity.ActiveValueActivity", null);
        tap(a.findViewById(R.id.tv_right));
        assertEquals("newedition.activity.ActiveValueGuideActivity", started());
    }
}
