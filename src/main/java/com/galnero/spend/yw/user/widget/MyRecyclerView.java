/*
 * Passes scroll changes on to an optional listener: after RecyclerView's own handling,
 * onScrollChanged forwards the view and its new and old offsets to the ScrollViewListener that was
 * last set.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.interfaces.ScrollViewListener;

public class MyRecyclerView extends RecyclerView{
    private ScrollViewListener scrollViewListener = null;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are not reported; setting null removes the
        // listener.
        if(scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
