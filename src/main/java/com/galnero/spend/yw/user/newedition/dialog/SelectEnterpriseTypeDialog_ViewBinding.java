/*
 * Looks up the dialog's views, writes five of them into the dialog's fields, and sends clicks from
 * four of them to its single onClick method, which must branch on the view id. Three views are
 * both fields and click targets, line1 and line2 are fields only, and tv_cancel is a click target
 * only. unbind undoes both halves and can run only once.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SelectEnterpriseTypeDialog_ViewBinding implements Unbinder {
  private SelectEnterpriseTypeDialog target;

  private View tvSmallEnterpriseView;
  private View tvEnterpriseView;
  private View tvCancelView;
  private View tvPersonView;

  @UiThread
  public SelectEnterpriseTypeDialog_ViewBinding(SelectEnterpriseTypeDialog target) {
    // Searches the window's decor view, so this needs the dialog's content set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEnterpriseTypeDialog_ViewBinding(final SelectEnterpriseTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent. castView then
    // checks that the found view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_small_enterprise, "field 'tvSmallEnterprise' and method 'onClick'");
    target.tvSmallEnterprise = Utils.castView(view, R.id.tv_small_enterprise, "field 'tvSmallEnterprise'", TextView.class);
    tvSmallEnterpriseView = view;
    // Each debouncing listener drops a rapid repeat click, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onClick'");
    target.tvEnterprise = Utils.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    tvEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onClick'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept in tvCancelView only so unbind can remove its listener; the dialog gets no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEnterpriseTypeDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmallEnterprise = null;
    target.line1 = null;
    target.tvEnterprise = null;
    target.line2 = null;
    target.tvPerson = null;

    tvSmallEnterpriseView.setOnClickListener(null);
    tvSmallEnterpriseView = null;
    tvEnterpriseView.setOnClickListener(null);
    tvEnterpriseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
  }
}
