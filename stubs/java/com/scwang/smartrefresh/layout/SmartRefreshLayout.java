// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served by any
// registry. A vertical layout holding its content between a ClassicsHeader and a ClassicsFooter (taken from the
// layout when it names them, else added). Pulling the content down at its top refreshes (OnRefreshListener),
// pulling it up at its end loads more (OnLoadMoreListener); finishRefresh / finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Imitates the library's layout with a vertical LinearLayout and a five-value state, moved by
 * touch and by the finish calls; unlike the library, which slides the header, content and footer
 * with the finger and animates them back, this one leaves the content where it is and only sets
 * the header and footer text and shows or hides them.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;
    private final int touchSlop;
    private final int trigger;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) header = (ClassicsHeader) child;
            else if (child instanceof ClassicsFooter) footer = (ClassicsFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (content != null) {
            // the content takes the room the header and footer leave
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            content.setLayoutParams(lp);
        }
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /**
     * Here this overwrites any listeners set by setOnRefreshListener or setOnLoadMoreListener; the
     * library keeps a multi-purpose listener apart from those and calls it beside them.
     */
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        return setOnRefreshLoadMoreListener(listener);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (state != LOADING) showFooterIdle();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING || state == PULL_DOWN) {
            state = IDLE;
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING || state == PULL_UP) {
            state = IDLE;
            showFooterIdle();
        }
        return this;
    }

    /** A failed refresh or load ends the same way; the stand-in shows no failure state. */
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        state = IDLE;
        showFooterIdle();
        return this;
    }

    /** Starts a refresh as if the content had been pulled down. */
    public boolean autoRefresh() {
        // This starts the refresh at once, without the header-opening animation the library plays.
        if (state == REFRESHING || state == LOADING || header == null) return false;
        startRefresh();
        return true;
    }

    private void showFooterIdle() {
        if (footer == null) return;
        if (noMoreData) {
            footer.showState("没有更多数据了");
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        header.showState("正在刷新...");
        header.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
    }

    private void startLoadMore() {
        state = LOADING;
        footer.showState("正在加载...");
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        else finishLoadMore();
    }

    private boolean canPullDown() {
        return enableRefresh && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return enableLoadMore && !noMoreData && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING || header == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    state = PULL_DOWN;
                    return true;
                }
                if (dy < -touchSlop && canPullUp()) {
                    state = PULL_UP;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != PULL_DOWN && state != PULL_UP) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (state == PULL_DOWN) {
                    header.showState(dy >= trigger ? "释放立即刷新" : "下拉可以刷新");
                    header.setVisibility(VISIBLE);
                } else {
                    footer.showState(-dy >= trigger ? "释放立即加载" : "上拉加载更多");
                    footer.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (state == PULL_DOWN && dy >= trigger) startRefresh();
                else if (state == PULL_UP && -dy >= trigger) startLoadMore();
                else if (state == PULL_DOWN) finishRefresh();
                else finishLoadMore();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN) finishRefresh();
                else finishLoadMore();
                return true;
        }
        return true;
    }
}
