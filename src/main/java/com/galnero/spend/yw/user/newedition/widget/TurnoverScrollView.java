/*
 * A ScrollView that does not move on its own to bring a focused or requested child area into view;
 * all other scrolling behaves as in ScrollView.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TurnoverScrollView extends ScrollView{
    public TurnoverScrollView(Context context) {
        super(context);
    }

    public TurnoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TurnoverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TurnoverScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 子控件获取焦点时不自动滚动
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning zero means a request to show a child's rectangle, such as when a field gains
        // focus, never scrolls the view.
        return 0;
    }
}
