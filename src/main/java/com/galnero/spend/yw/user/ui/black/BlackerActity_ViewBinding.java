/*
 * Binds BlackerActity's two bar views, ibtnBarLeft and tvName, into its fields from a source view.
 * unbind() clears those fields again.
 */
package com.galnero.spend.yw.user.ui.black;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BlackerActity_ViewBinding implements Unbinder {
  private BlackerActity target;

  public BlackerActity_ViewBinding(BlackerActity target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BlackerActity_ViewBinding(BlackerActity target, View source) {
    this.target = target;

    target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackerActity target = this.target;
    // unbind may run once per binding; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
  }
}
