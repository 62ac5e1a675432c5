/*
 * ButterKnife binding for RefundActivity: looks up thirteen views by id into the activity's fields
 * and wires three clickable views to its onClick. The back button is both a field and a click
 * target. The submit button and company row are click-only, so only this class keeps them, in its
 * own fields, so that unbind can detach their listeners. Each lookup throws if a view is missing
 * or of the wrong type.
 */
package com.galnero.spend.yw.user.ui.order.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View ibtnBarLeftView;
  private View tvOrderReturnCommitView;
  private View flCompanyView;

  /**
   * Binds against the activity's decor view, so each id is searched in the whole window.
   */
  public RefundActivity_ViewBinding(RefundActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    // Found once as a plain View for the listener, then cast for the field, reusing the same
    // lookup.
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClick runs its own
    // FilterDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_upload_first_txt, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_upload_second, "field 'tvSecond'", TextView.class);
    target.tvSecondTxt = Utils.findRequiredViewAsType(source, R.id.tv_upload_second_txt, "field 'tvSecondTxt'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_upload_three_txt, "field 'tvThree'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_order_return_first, "field 'llFirst'", LinearLayout.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_order_return_second, "field 'llSecond'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_return_address, "field 'tvAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_return_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_return_phone, "field 'tvPhone'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_order_return_no, "field 'etNo'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_return_company, "field 'tvCompany'", TextView.class);
    // The message names only the method, since this view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_order_return_commit, "method 'onClick'");
    tvOrderReturnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_company, "method 'onClick'");
    flCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvSecondTxt = null;
    target.tvThree = null;
    target.llFirst = null;
    target.llSecond = null;
    target.tvAddress = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.etNo = null;
    target.tvCompany = null;

    // Removing the listeners drops the views' references back to the activity, which each
    // anonymous listener holds through target.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvOrderReturnCommitView.setOnClickListener(null);
    tvOrderReturnCommitView = null;
    flCompanyView.setOnClickListener(null);
    flCompanyView = null;
  }
}
