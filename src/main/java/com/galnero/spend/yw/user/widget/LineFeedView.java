/*
 * Lays out its children left to right in rows, starting a new row when the next child plus a fixed
 * gap would pass the width. onMeasure measures each child at its natural size and counts rows to
 * set its own height. onLayout repeats the same row walk over those measured sizes to place each
 * child. The gap is ten density-scaled pixels and is used both between children and between rows.
 */
package com.galnero.spend.yw.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LineFeedView extends ViewGroup {



    private Context mContext;
    private int lastRows;

    public LineFeedView(Context context) {
        super(context);
        mContext = context;
        mDensity = mContext.getResources().getDisplayMetrics().density;
        // textMargin is static, so each new instance rewrites the gap used by every instance.
        textMargin = (int) (10 * mDensity);
    }

    public LineFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mDensity = mContext.getResources().getDisplayMetrics().density;
        textMargin = (int) (10 * mDensity);
    }

    public LineFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mDensity = mContext.getResources().getDisplayMetrics().density;
        textMargin = (int) (10 * mDensity);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int measuredWidth, measuredHeight;
        int lineWidth = 0;
        // Rows count from 1, so (height + gap) * row is a child's bottom edge, and the first row
        // sits one gap below the top.
        int lineHeight = 1;
        int maxWidth = r - l;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measuredWidth = child.getMeasuredWidth();
            measuredHeight = child.getMeasuredHeight();
            lineWidth += measuredWidth + textMargin;
            lastRows = lineHeight;
            // The running width adds a gap after every child; once it passes the width, the child
            // starts a new row at its own width with no leading gap. Example with gap 10, width
            // 300 and 100-wide children: the sums 110 and 220 fit, the third gives 330, so that
            // child starts row 2 with lineWidth 100.
            if (lineWidth > maxWidth) {
                lineWidth = 0 + measuredWidth;
                lineHeight++;
            }
            int top = (measuredHeight + textMargin) * lineHeight;
            if (i < childCount - 1) {
                // On row 1 lineWidth includes this child's trailing gap, so that gap is subtracted
                // to start the first child at 0. Wrapped rows start without the gap, so the second
                // child on row 2 sits at its predecessor's width plus one gap.
                if (lineHeight > 1) {
                    child.layout(lineWidth - measuredWidth, top - measuredHeight,
                            lineWidth, top);
                } else {
                    child.layout(lineWidth - measuredWidth - textMargin, top - measuredHeight,
                            lineWidth - textMargin, top);
                }
            } else {
                if (lineHeight == 1) {
                    child.layout(lineWidth - measuredWidth - textMargin, top - measuredHeight,
                            lineWidth - textMargin, top);
                } else {
                    child.layout(lineWidth - measuredWidth, top - measuredHeight,
                            lineWidth, top);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int measureWidth, measureHeight;
        //测量子View
        measureWidth = 0;
        measureHeight = 0;
        int totalHeight = 0;
        int lineWidth = 0;
        int lineHeight = 1;
        for (int i = 0; i < childCount; i++) {
            // Every child must be a LinearLayout or the cast throws; measure(0, 0) passes
            // UNSPECIFIED specs, so each child reports its natural size.
            LinearLayout child = (LinearLayout) getChildAt(i);
            child.setGravity(Gravity.CENTER);
            child.measure(0, 0);
            measureWidth = child.getMeasuredWidth();
            measureHeight = child.getMeasuredHeight();
            lineWidth += measureWidth + textMargin;
            if (lineWidth > widthSize) {
                lineWidth = 0 + measureWidth;
                lineHeight++;
            }
            // The height is the last child's height times the row count, which assumes all
            // children are equally tall.
            totalHeight = (measureHeight + textMargin) * lineHeight;
        }
        //设置当前的ViewGroup的大小
        setMeasuredDimension(widthSize, totalHeight);
    }

    private static final int SIDE_MARGIN = 0;
    private static final int PADDING_VERTICAL = 5;
    private static final int PADDING_HOR = 25;
    private static int textMargin;
    private float mDensity;
}
