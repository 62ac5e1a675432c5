/*
 * Binds the explanation screen's title, enterprise label, WebView and confirm button to the
 * activity's fields. It routes taps on the enterprise label, confirm button, back icon and
 * explanation link to the activity's single onClick, which switches on the view id. Lookups throw
 * if a required view is missing. unbind() clears the four fields and all four listeners and may be
 * called only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AlipayNewAccountActivity_ViewBinding implements Unbinder {
  private AlipayNewAccountActivity target;

  private View view2131298380;

  private View view2131300074;

  private View view2131299595;

  private View view2131296393;

  public AlipayNewAccountActivity_ViewBinding(AlipayNewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlipayNewAccountActivity_ViewBinding(final AlipayNewAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a bound field and a click source. It is found once, cast into the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_enterprise, "field 'tvSelectEnterprise' and method 'onClick'");
    target.tvSelectEnterprise = Utils.castView(view, R.id.tv_select_enterprise, "field 'tvSelectEnterprise'", TextView.class);
    view2131300074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wvNeedDatum = Utils.findRequiredViewAsType(source, R.id.wv_need_datum, "field 'wvNeedDatum'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onClick'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and the explanation link have no field on the activity. They are kept here
    // only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
    view2131299595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlipayNewAccountActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSelectEnterprise = null;
    target.wvNeedDatum = null;
    target.btSure = null;

    view2131300074.setOnClickListener(null);
    view2131300074 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299595.setOnClickListener(null);
    view2131299595 = null;
  }
}
