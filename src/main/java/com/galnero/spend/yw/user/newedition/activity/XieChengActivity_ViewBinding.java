/*
 * Connects XieChengActivity's four view fields to its layout and wires the image back button. The
 * constructor assigns each required view found under source and gives ivLeftBack a debouncing
 * listener that calls onViewClicked. rlBtnBarLeft is bound only as a field and gets no listener
 * here. unbind nulls the fields, detaches the listener, and throws on a repeated call.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class XieChengActivity_ViewBinding implements Unbinder {
  private XieChengActivity target;

  private View viewIvLeftBack;

  public XieChengActivity_ViewBinding(XieChengActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XieChengActivity_ViewBinding(final XieChengActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wbXC = Utils.findRequiredViewAsType(source, R.id.wb_x_c, "field 'wbXC'", WebView.class);
    target.rlBtnBarLeft = Utils.findRequiredViewAsType(source, R.id.rl_btn_bar_left, "field 'rlBtnBarLeft'", RelativeLayout.class);
    // One lookup supplies both the ivLeftBack field and its click handler.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    viewIvLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XieChengActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wbXC = null;
    target.rlBtnBarLeft = null;
    target.ivLeftBack = null;

    viewIvLeftBack.setOnClickListener(null);
    viewIvLeftBack = null;
  }
}
