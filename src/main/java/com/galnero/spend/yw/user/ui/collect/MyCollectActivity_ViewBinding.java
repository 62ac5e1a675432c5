/*
 * Connects MyCollectActivity's view fields and back-button handler to the inflated layout, and
 * undoes that on unbind. The one-argument constructor looks views up from the activity window's
 * decor view; the two-argument one assigns each field and routes back-button taps to onclick.
 * unbind clears each field and the click listener, and works only once.
 */
package com.galnero.spend.yw.user.ui.collect;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View ibtnBarLeftView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.rgProduct = Utils.findRequiredViewAsType(source, R.id.rg_collect, "field 'rgProduct'", RadioGroup.class);
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_collect_product, "field 'rbProduct'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.rgProduct = null;
    target.rbProduct = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
