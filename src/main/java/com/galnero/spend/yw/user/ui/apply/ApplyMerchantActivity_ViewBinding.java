/*
 * Connects ApplyMerchantActivity's form fields to the views in its layout and sends clicks from
 * seven views to the activity's single onclick method. Four of the clickable views are also stored
 * in activity fields. The bar-left button, the next button and tv_apply_author are bound for
 * clicks only. unbind clears every field and removes every listener, and it may run only once.
 */
package com.galnero.spend.yw.user.ui.apply;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ApplyMerchantActivity_ViewBinding implements Unbinder {
  private ApplyMerchantActivity target;

  /**
   * Each of these seven references exists so unbind can detach the listener it installed; none of
   * them is a field of the activity.
   */
  private View tvTypeView;

  private View addressView;

  private View mapView;

  private View authorImageView;

  private View barLeftView;

  private View nextView;

  private View authorView;

  @UiThread
  public ApplyMerchantActivity_ViewBinding(ApplyMerchantActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMerchantActivity_ViewBinding(final ApplyMerchantActivity target, View source) {
    this.target = target;

    // One variable is reused for every clickable lookup; each value is saved into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step, throwing with the quoted description if
    // the id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_apply_business_name, "field 'etShopName'", EditText.class);
    // tvType is both a field and a click source, so the lookup and the cast are separate steps;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.et_apply_business_type, "field 'tvType' and method 'onclick'");
    target.tvType = Utils.castView(view, R.id.et_apply_business_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Every listener in this constructor forwards the clicked view to the same target.onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_business_address, "field 'tvAddress' and method 'onclick'");
    target.tvAddress = Utils.castView(view, R.id.tv_apply_business_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_apply_business_detail_address, "field 'etAddress'", EditText.class);
    target.etBusinessNum = Utils.findRequiredViewAsType(source, R.id.et_apply_business_num, "field 'etBusinessNum'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_apply_business_person, "field 'etPersonName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_apply_business_idcard, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_business_location_map, "field 'tvMap' and method 'onclick'");
    target.tvMap = Utils.castView(view, R.id.tv_apply_business_location_map, "field 'tvMap'", TextView.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rg and llAuthor get no listeners here, so any reaction to them must be set up by the
    // activity itself.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_apply, "field 'rg'", RadioGroup.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_apply_author, "field 'llAuthor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_author, "field 'ivAuthor' and method 'onclick'");
    target.ivAuthor = Utils.castView(view, R.id.iv_upload_author, "field 'ivAuthor'", ImageView.class);
    authorImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.relApply = Utils.findRequiredViewAsType(source, R.id.relApply, "field 'relApply'", RelativeLayout.class);
    // No activity field is set for this view; it is kept only in barLeftView so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onclick'");
    barLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merchant_next, "method 'onclick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_author, "method 'onclick'");
    authorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMerchantActivity target = this.target;
    // Stops a second unbind, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer refers to the activity once unbind
    // returns.
    this.target = null;

    // After this, any use of these fields by the activity finds null.
    target.tvTitle = null;
    target.etShopName = null;
    target.tvType = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.etBusinessNum = null;
    target.etPersonName = null;
    target.etIdCard = null;
    target.tvMap = null;
    target.rg = null;
    target.llAuthor = null;
    target.ivAuthor = null;
    target.relApply = null;

    // The listeners are removed from the views themselves, because each anonymous listener still
    // refers to the activity through the captured target.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    authorImageView.setOnClickListener(null);
    authorImageView = null;
    barLeftView.setOnClickListener(null);
    barLeftView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    authorView.setOnClickListener(null);
    authorView = null;
  }
}
