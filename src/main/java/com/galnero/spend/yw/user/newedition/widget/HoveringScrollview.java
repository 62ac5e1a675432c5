/*
 * ScrollView that reports its vertical offset to one listener on every touch event. After the
 * finger lifts, it keeps polling the offset until the scrolling stops.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class HoveringScrollview extends ScrollView {
    public interface OnCustomserScrollListener {
        public void onMyScroll(int scrollY);
    };

    private OnCustomserScrollListener onScrollListener;
    /**
     * Last offset seen, shared by onTouchEvent and the handler to detect when scrolling has
     * stopped.
     */
    private int lastScrollY;

    /**
     * 松手后持续跟踪滚动位置，直到滚动停止
     * */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            // Reschedules every 6 ms while the offset changes; once two reads match it stops
            // rescheduling but still reports that final offset.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 6);
            }
            if (onScrollListener != null) {
                onScrollListener.onMyScroll(scrollY);
            }
        }

    };

    public HoveringScrollview(Context context, AttributeSet att) {
        super(context, att);
    }
    public void setOnScrollListener(OnCustomserScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            lastScrollY = getScrollY();
            onScrollListener.onMyScroll(lastScrollY);
        }
        if (ev.getAction()==MotionEvent.ACTION_UP) {
            // The first poll runs 20 ms after the finger lifts; the handler then continues as
            // above.
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }
}
