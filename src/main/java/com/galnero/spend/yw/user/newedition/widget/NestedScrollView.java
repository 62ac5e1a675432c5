/*
 * Reports this scroll view's vertical position to two optional listeners. The ScrollViewListener
 * hears every scroll change as it happens. The OnCustomserScrollListener gets the Y value on each
 * touch event and again from a handler after the finger lifts, so fling movement is also reported.
 * lastScrollY is shared by onTouchEvent and the handler and holds the last Y each of them read.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnero.spend.yw.user.interfaces.ScrollViewListener;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    /**
     * When null, scroll changes go only to the superclass, and no callback is made.
     */
    private ScrollViewListener scrollViewListener = null;

    /**
     * 记录上次滚动的位置
     */
    private int lastScrollY;
    /**
     * 回调接口
     */
    private NestedScrollView.OnCustomserScrollListener onScrollListener;


    public NestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context) {
        super(context);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        try {
            if (scrollViewListener != null) {
                scrollViewListener.onScrollChanged(NestedScrollView.this, x, y, oldx, oldy);
            }
        } catch (Exception e) {

        }

    }


    /**
     * 设置滚动接口
     *
     * @param onScrollListener
     */
    public void setOnScrollListener(OnCustomserScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 滚动监听接口
     */
    public interface OnCustomserScrollListener {
        /**
         * 监听滚动过程中Y坐标
         *
         * @param scrollY
         */
        void onMyScroll(int scrollY);
    }

    /**
     * 用于获取滚动高度
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            // Seeding lastScrollY here lets the handler's first check after the finger lifts tell
            // whether the view moved since this touch.
            lastScrollY = getScrollY();//获取Y坐标
            onScrollListener.onMyScroll(lastScrollY);//返回Y坐标
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP//手指松开
                    :
                handler.sendMessageDelayed(handler.obtainMessage(), 20);
                break;

            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 滚动处理器
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //相等说明已经停止
            int scrollY = getScrollY();
            // Polling goes on only while Y keeps changing. For example, 300 at lift, then 340
            // twenty ms later, reschedules a check in 6 ms. If that check also reads 340, no more
            // checks are queued, and 340 is reported a final time below.
            if (lastScrollY != scrollY) {//每隔6毫秒检查一次
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 6);
            }
            if (onScrollListener != null) {
                onScrollListener.onMyScroll(scrollY);
            }
        }
    };
}
