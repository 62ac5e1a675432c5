/*
 * Connects ChooseCompanyActivity to its layout by finding each required view by id and assigning
 * it to the matching activity field. Clicks on tv_right and iv_back are routed to the activity's
 * onClick through debouncing listeners. unbind reverses this by nulling the fields and detaching
 * both listeners, and it can run only once.
 */
package com.galnero.spend.yw.user.ui.live.choose;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCompanyActivity_ViewBinding implements Unbinder {
  private ChooseCompanyActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131299187;

  private View view2131298380;

  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCompanyActivity_ViewBinding(final ChooseCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The required lookup fails with an error naming the field and method in the description
    // string if tv_right is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299187 = view;
    // tv_right serves as both a bound field and a click source. DebouncingOnClickListener ignores
    // a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_live_query, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_live, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCompanyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rv = null;
    target.srl = null;

    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
