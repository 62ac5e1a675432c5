/*
 * Gives every RecyclerView item except the first a fixed offset on one chosen side; direction
 * defaults to LEFT. A negative offset pulls an item over its neighbour.
 */
package com.galnero.spend.yw.user.ui.costliving.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 叠加距离控制
 */
public class ItemDecorationOverlapping extends RecyclerView.ItemDecoration {
    private int offsets = 0;
    public static final int LEFT=1;
    public static final int TOP=2;
    public static final int RIGHT=3;
    public static final int BOTTOM=4;
    private int direction = 1;

    public ItemDecorationOverlapping(int offsets) {
        this.offsets = offsets;
        this.direction = LEFT;
    }

    public ItemDecorationOverlapping(int offsets, int direction) {
        this.offsets = offsets;
        this.direction = direction;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so only the chosen side ends up non-zero.
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() != null) {
            int count = parent.getAdapter().getItemCount();//item count
            int currentPos = parent.getChildLayoutPosition(view);//current position
            // Nothing is set for a one-item list, for position 0, or for NO_POSITION (-1). For
            // example, with offsets -20 and LEFT, items 1 onward each sit 20px over the previous
            // one.
            if (1 < count && currentPos > 0) {
                // A direction outside 1 to 4 matches no case and leaves every side at zero.
                switch (direction) {
                    case LEFT:
                        outRect.left = offsets;
                        break;
                    case TOP:
                        outRect.top = offsets;
                        break;
                    case RIGHT:
                        outRect.right = offsets;
                        break;
                    case BOTTOM:
                        outRect.bottom = offsets;
                        break;
                }
            }
        }
    }

}
