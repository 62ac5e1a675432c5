/*
 * Binds StoreListActivity to its layout by filling its title, list and refresh-layout fields. It
 * also gives the ibtn_bar_left view a debouncing click listener that calls the activity's onclick.
 * unbind, allowed once, nulls those fields and removes the listener.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  private StoreListActivity target;

  private View view2131296802;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // Looks views up from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lvShare = Utils.findRequiredViewAsType(source, R.id.lvShare, "field 'lvShare'", LvForScrollView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    // Throws if the layout has no such view, so binding fails early rather than at click time.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onclick'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvShare = null;
    target.srlHome = null;

    // Detaching the listener drops the view's reference to the activity captured in it.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
