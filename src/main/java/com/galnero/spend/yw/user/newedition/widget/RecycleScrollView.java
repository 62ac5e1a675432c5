/*
 * Lets a NestedScrollView leave mostly sideways drags to its children by declining to intercept
 * them, while NestedScrollView decides every other drag as usual.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view holding horizontal lists: it takes over a drag only when the drag is mostly
 * vertical, so sideways swipes stay with the lists inside.
 */
public class RecycleScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public RecycleScrollView(Context context) {
        this(context, null);
    }

    public RecycleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The platform's touch slop is the distance a finger must move before the movement counts
        // as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                float dy = Math.abs(e.getY() - downY);
                // For example, with a slop of 16, dx 30 and dy 10 is not intercepted, while dx 10
                // and dy 30 goes to the parent's usual test.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
