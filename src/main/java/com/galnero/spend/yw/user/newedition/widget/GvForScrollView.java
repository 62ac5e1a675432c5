/*
 * GridView that lays out every row at full height, for use inside a ScrollView that does the
 * scrolling.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GvForScrollView extends GridView {
  public GvForScrollView(Context context) {
    super(context);
}

  public GvForScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GvForScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // AT_MOST with a huge size lets GridView measure all rows; shifting right by 2 keeps the size
    // within the 30 bits MeasureSpec leaves below its mode bits.
    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        View.MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
