/*
 * Connects GasGuideActivity's title, WebView and checkbox fields to its layout and sends clicks on
 * two views to onViewClicked. unbind undoes all of it and throws if it is called twice.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GasGuideActivity_ViewBinding implements Unbinder {
  private GasGuideActivity target;

  private View backView;

  private View sureView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity's layout
   * is set.
   */
  public GasGuideActivity_ViewBinding(GasGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasGuideActivity_ViewBinding(final GasGuideActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wbJdGuide = Utils.findRequiredViewAsType(source, R.id.wb_jd_guide, "field 'wbJdGuide'", WebView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // Found by a numeric id rather than an R.id constant. The view is kept in backView only so
    // unbind can remove its listener, and clicks on it reach onViewClicked, which matches on the
    // view id.
    view = Utils.findRequiredView(source, 2131298380, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasGuideActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wbJdGuide = null;
    target.cbAgreement = null;

    // The listeners capture the activity, so they are removed before the view fields are dropped.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
