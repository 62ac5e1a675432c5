/*
 * Binds InventoryHandActivity to its views. The constructor looks up the llTop layout and four
 * clickable views in the given root, keeps each clickable view in a field, and sets its listener
 * to forward the click to target.onClick. unbind reverses this once by clearing the target's field
 * and every listener, and it throws if it is called again.
 */
package com.galnero.spend.yw.user.ui.integral.hand;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class InventoryHandActivity_ViewBinding implements Unbinder {
  private InventoryHandActivity target;

  private View view2131296738;

  private View view2131297424;

  private View view2131296723;

  private View view2131297513;

  public InventoryHandActivity_ViewBinding(InventoryHandActivity target) {
    // The one-argument form uses the activity window's decor view as the root, so the lookups
    // search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryHandActivity_ViewBinding(final InventoryHandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the quoted description when an id is
    // absent or has the wrong type, so every id used here must exist in the layout the activity
    // inflated.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_integral_hand_out_pic, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authen_user, "method 'onClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_hand_sure, "method 'onClick'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryHandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other fields are cleared makes a second unbind hit the check above
    // and throw, instead of calling setOnClickListener on views that are already null.
    this.target = null;

    target.llTop = null;

    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
