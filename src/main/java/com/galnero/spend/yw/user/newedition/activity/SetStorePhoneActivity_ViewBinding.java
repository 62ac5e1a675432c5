/*
 * Connects a SetStorePhoneActivity to its layout. The constructor finds the phone input and the
 * title view and stores them in the activity's fields. It then gives two clickable views
 * debouncing listeners that drop rapid repeat clicks and forward the rest to the activity's
 * onClick. unbind undoes this and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * 功能描述:设置店铺联系方式
 */
public class SetStorePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a second unbind checks
   * this and throws.
   */
  private SetStorePhoneActivity target;

  private View view2131298380;
  private View view2131299046;

  public SetStorePhoneActivity_ViewBinding(SetStorePhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetStorePhoneActivity_ViewBinding(final SetStorePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edSphone = Utils.findRequiredViewAsType(source, R.id.edSphone, "field 'edSphone'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Required lookups throw if the id is absent, so a layout without either clickable view fails
    // while binding, not at click time.
    view = Utils.findRequiredView(source, 2131298380, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClick'");
    view2131299046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetStorePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSphone = null;
    target.tvTitle = null;

    // Each anonymous listener captures the activity, so clearing it also removes the view's path
    // back to the activity.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299046.setOnClickListener(null);
    view2131299046 = null;
  }
}
