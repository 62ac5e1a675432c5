// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): the line of text
// shown below the content while it is pulled up, while more loads and when there is no more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {
    private final TextView text;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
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
