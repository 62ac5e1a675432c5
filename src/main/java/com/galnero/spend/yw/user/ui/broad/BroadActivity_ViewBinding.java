/*
 * Binds BroadActivity's views and click handlers from a source view. It looks up the title, the
 * record link, the area button, the account field, the list and the refresh layout, and assigns
 * each to its field. Five ids (record link, area, back, recharge and remark) forward clicks to
 * target.onClick through DebouncingOnClickListener. The views carrying those listeners are kept in
 * fields so that unbind() can detach them, null every bound field and forbid a second unbind.
 */
package com.galnero.spend.yw.user.ui.broad;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BroadActivity_ViewBinding implements Unbinder {
  private BroadActivity target;

  /**
   * Views holding click listeners, kept only so unbind() can detach the listeners later.
   */
  private View view2131299187;

  private View view2131298204;

  private View view2131298380;

  private View view2131299451;

  private View view2131299456;

  public BroadActivity_ViewBinding(BroadActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BroadActivity_ViewBinding(final BroadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTitle'", TextView.class);
    // The record link is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_top_right_name, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_top_right_name, "field 'tvRight'", TextView.class);
    view2131299187 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
    // activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_broad_area, "field 'rbArea' and method 'onClick'");
    target.rbArea = Utils.castView(view, R.id.rb_broad_area, "field 'rbArea'", RadioButton.class);
    view2131298204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_broad_phone, "field 'etPhone'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_broad_list, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_broad, "field 'srl'", SmartRefreshLayout.class);
    // The back button has a click binding only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broad_recharge, "method 'onClick'");
    view2131299451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broad_remark, "method 'onClick'");
    view2131299456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BroadActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rbArea = null;
    target.etPhone = null;
    target.rv = null;
    target.srl = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299451.setOnClickListener(null);
    view2131299451 = null;
    view2131299456.setOnClickListener(null);
    view2131299456 = null;
  }
}
