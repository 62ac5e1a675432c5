/*
 * Connects a MineOrderBarAdapter.Holder to the views of one row. The constructor looks up the
 * radio button and the count label by id and stores them in the holder's fields, and unbind sets
 * those fields back to null. Each instance can be unbound only once: unbind clears this.target
 * before the fields, so a second call finds null and throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MineOrderBarAdapter$Holder_ViewBinding implements Unbinder {
  private MineOrderBarAdapter.Holder target;

  @UiThread
  public MineOrderBarAdapter$Holder_ViewBinding(MineOrderBarAdapter.Holder target, View source) {
    this.target = target;

    target.rb = Utils.findRequiredViewAsType(source, R.id.rb_mine_order_bar, "field 'rb'", RadioButton.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_order_bar_num, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderBarAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb = null;
    target.tv = null;
  }
}
