/*
 * Binds the four view fields of PhoneRecordActivity to views found under a root view and routes
 * clicks of one view to its onClick; unbind undoes all of it.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneRecordActivity_ViewBinding implements Unbinder {
  private PhoneRecordActivity target;

  private View view7f09084c;

  public PhoneRecordActivity_ViewBinding(PhoneRecordActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRecordActivity_ViewBinding(final PhoneRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the view is missing or has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_center, "field 'tvTitle'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_record, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_phone_record, "field 'rv'", RecyclerView.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131298380, "method 'onClick'");
    view7f09084c = view;
    // The debouncing listener forwards a click to onClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRecordActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.srl = null;
    target.rv = null;
    target.relReload = null;

    // The click listener is removed too, so the view no longer calls into the activity.
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
  }
}
