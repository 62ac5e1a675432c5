/*
 * Binds a BusinessListActivity's title text, business list and refresh layout to views found under
 * a given root view. Taps on the back row go through a debouncing listener to the activity's
 * onClick. unbind later clears those fields and detaches the listener, and it can run only once
 * per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  private View view2131298380;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lvBusiness, "field 'lvBusiness'", ListView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    // The back row has no field of its own; the view is kept in view2131298380 only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvBusiness = null;
    target.srlHome = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
