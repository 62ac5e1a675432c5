/*
 * RecyclerView decoration that draws solid divider lines of one colour and thickness.
 * getItemOffsets reserves size pixels below and to the right of each item, according to
 * orientation. onDraw then fills exactly those gaps for every attached child, so both methods must
 * test orientation the same way. Any value other than HORIZONTAL_DIV or VERTICAL_DIV draws both
 * lines, as GRID_DIV does.
 */
package com.galnero.spend.yw.user.ui.costliving.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线: lines of one colour and width below the items (HORIZONTAL_DIV), at their right
 * (VERTICAL_DIV), or both, as grid lines (GRID_DIV).
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_DIV = 0;
    public static final int VERTICAL_DIV = 1;
    public static final int GRID_DIV = 2;
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public ItemDecorationPowerful(int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The bottom gap is reserved for HORIZONTAL_DIV, GRID_DIV and any unknown value; only
        // VERTICAL_DIV skips it.
        if (orientation != VERTICAL_DIV) {
            outRect.bottom = size;
        }
        if (orientation != HORIZONTAL_DIV) {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation != VERTICAL_DIV) {
                // The bottom line runs size past the child's right edge to fill the corner where
                // it meets the right gap in grid mode; for example size 2 and right 100 end the
                // line at 102.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            }
            if (orientation != HORIZONTAL_DIV) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
