/*
 * ScrollView that passes each onScrollChanged to an optional ScrollViewListener after the normal
 * handling, sending itself along with the new and old offsets.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galnero.spend.yw.user.interfaces.ScrollViewListener;

/**
 * A ScrollView that reports every scroll change to its ScrollViewListener (title bars that fade
 * in as the page scrolls).
 */
public class CustomScrollView extends ScrollView {

    /**
     * Stays null until set; without a listener the view scrolls like a plain ScrollView.
     */
    private ScrollViewListener scrollViewListener = null;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Calls the parent first, so the view has already scrolled when the listener reacts.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
