/*
 * Binds ChangeStoreActivity's bar button, title text and store list to the target's fields, and
 * sends clicks on the bar button to target.onClick. unbind clears those fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.integral.hand.change;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ChangeStoreActivity_ViewBinding implements Unbinder {
  private ChangeStoreActivity target;

  private View view2131296803;

  public ChangeStoreActivity_ViewBinding(ChangeStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeStoreActivity_ViewBinding(final ChangeStoreActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ibtnBarLeft field and the click listener. castView then checks
    // that the view is an ImageButton and fails with the quoted description otherwise.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_change_store, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above reject repeated unbind calls.
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.rv = null;

    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
