/*
 * Connects AfterTypeDetailActivity to its layout: each view field is looked up by id in the source
 * view and assigned. The back bar, the reason row and the submit button get click listeners that
 * forward to onclick. The three clickable views are kept in fields so that unbind can detach their
 * listeners after clearing every view field, and a binding can be unbound only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AfterTypeDetailActivity_ViewBinding implements Unbinder {
  private AfterTypeDetailActivity target;

  /**
   * Held only so unbind can remove the listener from the back-bar view; the next two fields do the
   * same for relChooise and tvSub.
   */
  private View view7f0abab5;

  private View view7f0ac054;

  private View view7f0ac2f7;

  public AfterTypeDetailActivity_ViewBinding(AfterTypeDetailActivity target) {
    // Without an explicit source, lookups search the activity's decor view, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AfterTypeDetailActivity_ViewBinding(final AfterTypeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, and it names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_cart_pic = Utils.findRequiredViewAsType(source, R.id.iv_cart_pic, "field 'iv_cart_pic'", ImageView.class);
    target.tv_cart_name = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'tv_cart_name'", TextView.class);
    target.tv_cart_color = Utils.findRequiredViewAsType(source, R.id.tv_cart_color, "field 'tv_cart_color'", TextView.class);
    target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPayNums = Utils.findRequiredViewAsType(source, R.id.tvPayNums, "field 'tvPayNums'", TextView.class);
    target.tvApplyNums = Utils.findRequiredViewAsType(source, R.id.tvApplyNums, "field 'tvApplyNums'", TextView.class);
    // edContent is bound as a TextView, which is all upData needs to read its text.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvChooiseName = Utils.findRequiredViewAsType(source, R.id.tvChooiseName, "field 'tvChooiseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onclick'");
    view7f0abab5 = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap does not
    // reach onclick twice in succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relChooise, "method 'onclick'");
    view7f0ac054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSub, "method 'onclick'");
    view7f0ac2f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterTypeDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.iv_cart_pic = null;
    target.tv_cart_name = null;
    target.tv_cart_color = null;
    target.tv_cart_price = null;
    target.tv_cart_count = null;
    target.tvPrice = null;
    target.tvPayNums = null;
    target.tvApplyNums = null;
    target.edContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvChooiseName = null;

    // Listeners are removed before the view references are dropped.
    view7f0abab5.setOnClickListener(null);
    view7f0abab5 = null;
    view7f0ac054.setOnClickListener(null);
    view7f0ac054 = null;
    view7f0ac2f7.setOnClickListener(null);
    view7f0ac2f7 = null;
  }
}
