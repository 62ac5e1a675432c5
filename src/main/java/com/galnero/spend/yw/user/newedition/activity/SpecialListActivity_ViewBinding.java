/*
 * Binds SpecialListActivity to its layout. It fills the activity's title, category RecyclerView,
 * topic list and refresh-layout fields, and gives one clickable view a debouncing listener that
 * calls the activity's onclick. unbind nulls those four fields, removes that listener and throws
 * if called a second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; that null is how a repeated unbind is detected.
   */
  private SpecialListActivity target;

  private View view2131298380;

  public SpecialListActivity_ViewBinding(SpecialListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialListActivity_ViewBinding(final SpecialListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rvSpecial, "field 'rvSpecial'", RecyclerView.class);
    target.lvSpecial = Utils.findRequiredViewAsType(source, R.id.lvSpecial, "field 'lvSpecial'", LvForScrollView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    // Required lookup: if this view is missing from the layout, binding throws and the activity
    // cannot open.
    view = Utils.findRequiredView(source, 2131298380, "method 'onclick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSpecial = null;
    target.lvSpecial = null;
    target.srlHome = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
