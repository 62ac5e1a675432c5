/*
 * Connects WriteOffActivity's view fields and click handler to its layout. The constructor looks
 * up each required view under source and assigns it to the activity. It gives the write-off button
 * and the back bar debouncing listeners that both forward to onViewClicked. unbind nulls the
 * fields, detaches both listeners, and throws if it is called a second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  private WriteOffActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View viewRlBtnBarLeft;

  private View viewTvWriteOff;

  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(final WriteOffActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single lookup serves both the tvWriteOff field and the click binding. The description
    // string names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_write_off, "field 'tvWriteOff' and method 'onViewClicked'");
    target.tvWriteOff = Utils.castView(view, R.id.tv_write_off, "field 'tvWriteOff'", TextView.class);
    viewTvWriteOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onViewClicked'");
    viewRlBtnBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvTitle = null;
    target.tvWriteOff = null;

    viewTvWriteOff.setOnClickListener(null);
    viewTvWriteOff = null;
    viewRlBtnBarLeft.setOnClickListener(null);
    viewRlBtnBarLeft = null;
  }
}
