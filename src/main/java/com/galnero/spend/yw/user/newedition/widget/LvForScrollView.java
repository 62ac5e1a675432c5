/*
 * ListView that measures all its rows at full height so it can sit inside a ScrollView without
 * scrolling on its own.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class LvForScrollView extends ListView {
  public LvForScrollView(Context context) {
    super(context);
  }

  public LvForScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LvForScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The mode takes the top two bits of a MeasureSpec, hence the size shifted right by 2.
    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
