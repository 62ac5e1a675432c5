/*
 * Draws a drawable as the gap between RecyclerView items. Each item is pushed away by the
 * drawable's width on its right and its height below, and onDraw paints the drawable into those
 * gaps before the items are drawn. Every visible child gets both strips, including those in the
 * last column and row.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDriver;

    public GridLayoutItemDecoration(Context context, int drawable) {
        mDriver = ContextCompat.getDrawable(context, drawable);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets and drawn strips both use the intrinsic size, so the painted divider exactly
        // fills the reserved gap.
        outRect.bottom = mDriver.getIntrinsicHeight();
        outRect.right = mDriver.getIntrinsicWidth();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    private void drawVertical(Canvas c,RecyclerView parent){
        final int childCount = parent.getChildCount();
        for (int i = 0;i<childCount;i++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip starts at the child's right edge plus its margin and is one
            // drawable width wide. For example, right 100, margin 0 and width 2 give x 100 to 102
            // across the child's full height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDriver.getIntrinsicWidth();

            mDriver.setBounds(left,top,right,bottom);
            mDriver.draw(c);
        }
    }

    private void drawHorizontal(Canvas c,RecyclerView parent){
        final int childCount = parent.getChildCount();
        for (int i = 0;i<childCount;i++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // Extends by one drawable width so the horizontal strip also covers the corner under
            // the vertical strip.
            final int right = child.getRight() + mDriver.getIntrinsicWidth() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDriver.getIntrinsicHeight();

            mDriver.setBounds(left,top,right,bottom);
            mDriver.draw(c);
        }
    }
}
