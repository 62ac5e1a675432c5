// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): the line of text
// shown above the content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    private final TextView text;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (56 * context.getResources().getDisplayMetrics().density));
        text = new TextView(context);
        text.setTextColor(0xff666666);
        addView(text);
    }

    /** Called by SmartRefreshLayout as the pull goes on. */
    public void showState(String state) {
        text.setText(state);
    }
}
