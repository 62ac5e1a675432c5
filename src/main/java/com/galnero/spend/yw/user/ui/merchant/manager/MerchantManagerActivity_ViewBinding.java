/*
 * Wires MerchantManagerActivity's form to its layout. The constructor looks up 34 views inside a
 * source view and stores them in the activity's fields, and it attaches a debounced click listener
 * to 15 views. Every one of those listeners calls target.onViewClicked with the clicked view. The
 * clickable views are also kept in private fields here, so unbind can null the 34 activity fields,
 * detach each listener and drop those references. Construction must come before unbind, and unbind
 * may run only once.
 */
package com.galnero.spend.yw.user.ui.merchant.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MerchantManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses it to reach the activity's fields and then sets it to null
   * to mark the unbind as finished.
   */
  private MerchantManagerActivity target;

  /**
   * This field and the fourteen after it each keep one clickable view. Unbind can then remove that
   * view's listener even after the matching activity field has been nulled.
   */
  private View doorHeadImgView;

  private View operationSiteImg1View;

  private View operationSiteImg2View;

  private View operationSiteImg3View;

  private View publicityImg1View;

  private View publicityImg2View;

  private View publicityImg3View;

  private View businessTypesView;

  private View certificationView;

  private View businessCityView;

  private View businessMapView;

  private View businessLicenseView;

  /**
   * Kept for a view that has no activity field and is found only by a numeric id, so this is the
   * only reference through which its listener can be removed.
   */
  private View clickView1;

  /**
   * The save button gets a listener but no field on the activity.
   */
  private View saveView;

  /**
   * Like clickView1, this view is found by a numeric id and only carries a listener.
   */
  private View clickView2;

  public MerchantManagerActivity_ViewBinding(MerchantManagerActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to forward clicks.
   */
  public MerchantManagerActivity_ViewBinding(final MerchantManagerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view just long enough to cast it, store
    // it and attach its listener.
    View view;
    // findRequiredViewAsType throws if the id is not present under source or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTitle'", TextView.class);
    target.tvApplyMerchantBusinessInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_info_hint, "field 'tvApplyMerchantBusinessInfoHint'", TextView.class);
    target.tvApplyMerchantHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_hint, "field 'tvApplyMerchantHint'", TextView.class);
    target.etApplyMerchantSalesclerkPhoneOne = Utils.findRequiredViewAsType(source, R.id.et_apply_merchant_salesclerk_phone_one, "field 'etApplyMerchantSalesclerkPhoneOne'", EditText.class);
    target.etApplyMerchantSalesclerkPhoneTwo = Utils.findRequiredViewAsType(source, R.id.et_apply_merchant_salesclerk_phone_two, "field 'etApplyMerchantSalesclerkPhoneTwo'", EditText.class);
    target.etApplyMerchantSalesclerkPhoneThree = Utils.findRequiredViewAsType(source, R.id.et_apply_merchant_salesclerk_phone_three, "field 'etApplyMerchantSalesclerkPhoneThree'", EditText.class);
    // Clickable views are first fetched untyped, so one reference can fill the typed activity
    // field, the private field and the listener. The message names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_door_head_img, "field 'ivApplyMerchantDoorHeadImg' and method 'onViewClicked'");
    target.ivApplyMerchantDoorHeadImg = Utils.castView(view, R.id.iv_apply_merchant_door_head_img, "field 'ivApplyMerchantDoorHeadImg'", ImageView.class);
    doorHeadImgView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs. doClick passes
    // along the clicked view, so one handler method serves all fifteen views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three operation site images follow the same pattern, each with its own kept view and
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_operation_site_img1, "field 'ivApplyMerchantOperationSiteImg1' and method 'onViewClicked'");
    target.ivApplyMerchantOperationSiteImg1 = Utils.castView(view, R.id.iv_apply_merchant_operation_site_img1, "field 'ivApplyMerchantOperationSiteImg1'", ImageView.class);
    operationSiteImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_operation_site_img2, "field 'ivApplyMerchantOperationSiteImg2' and method 'onViewClicked'");
    target.ivApplyMerchantOperationSiteImg2 = Utils.castView(view, R.id.iv_apply_merchant_operation_site_img2, "field 'ivApplyMerchantOperationSiteImg2'", ImageView.class);
    operationSiteImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_operation_site_img3, "field 'ivApplyMerchantOperationSiteImg3' and method 'onViewClicked'");
    target.ivApplyMerchantOperationSiteImg3 = Utils.castView(view, R.id.iv_apply_merchant_operation_site_img3, "field 'ivApplyMerchantOperationSiteImg3'", ImageView.class);
    operationSiteImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three publicity images are bound the same way as the operation site images.
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_publicity_img1, "field 'ivApplyMerchantPublicityImg1' and method 'onViewClicked'");
    target.ivApplyMerchantPublicityImg1 = Utils.castView(view, R.id.iv_apply_merchant_publicity_img1, "field 'ivApplyMerchantPublicityImg1'", ImageView.class);
    publicityImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_publicity_img2, "field 'ivApplyMerchantPublicityImg2' and method 'onViewClicked'");
    target.ivApplyMerchantPublicityImg2 = Utils.castView(view, R.id.iv_apply_merchant_publicity_img2, "field 'ivApplyMerchantPublicityImg2'", ImageView.class);
    publicityImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_publicity_img3, "field 'ivApplyMerchantPublicityImg3' and method 'onViewClicked'");
    target.ivApplyMerchantPublicityImg3 = Utils.castView(view, R.id.iv_apply_merchant_publicity_img3, "field 'ivApplyMerchantPublicityImg3'", ImageView.class);
    publicityImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain text and hint fields get no listener, so they need no private field and unbind only
    // nulls them on the activity.
    target.tvApplyMerchantBusinessCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_code_hint, "field 'tvApplyMerchantBusinessCodeHint'", TextView.class);
    target.tvApplyMerchantBusinessCode = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_code, "field 'tvApplyMerchantBusinessCode'", TextView.class);
    target.tvApplyMerchantBusinessNameHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_name_hint, "field 'tvApplyMerchantBusinessNameHint'", TextView.class);
    target.tvApplyMerchantBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_name, "field 'tvApplyMerchantBusinessName'", TextView.class);
    target.tvApplyMerchantBusinessTypesHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_types_hint, "field 'tvApplyMerchantBusinessTypesHint'", TextView.class);
    // The business type text is both bound as a TextView field and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_apply_merchant_business_types, "field 'tvApplyMerchantBusinessTypes' and method 'onViewClicked'");
    target.tvApplyMerchantBusinessTypes = Utils.castView(view, R.id.tv_apply_merchant_business_types, "field 'tvApplyMerchantBusinessTypes'", TextView.class);
    businessTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The certification image takes clicks, while its surrounding ConstraintLayout is bound only
    // as a field.
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_certification, "field 'ivApplyMerchantCertification' and method 'onViewClicked'");
    target.ivApplyMerchantCertification = Utils.castView(view, R.id.iv_apply_merchant_certification, "field 'ivApplyMerchantCertification'", ImageView.class);
    certificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clApplyMerchantCertification = Utils.findRequiredViewAsType(source, R.id.cl_apply_merchant_certification, "field 'clApplyMerchantCertification'", ConstraintLayout.class);
    target.tvApplyMerchantBusinessCityHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_city_hint, "field 'tvApplyMerchantBusinessCityHint'", TextView.class);
    // The city text takes clicks; the address below is an EditText bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_merchant_business_city, "field 'tvApplyMerchantBusinessCity' and method 'onViewClicked'");
    target.tvApplyMerchantBusinessCity = Utils.castView(view, R.id.tv_apply_merchant_business_city, "field 'tvApplyMerchantBusinessCity'", TextView.class);
    businessCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvApplyMerchantBusinessAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_address_hint, "field 'tvApplyMerchantBusinessAddressHint'", TextView.class);
    target.etApplyMerchantBusinessAddress = Utils.findRequiredViewAsType(source, R.id.et_apply_merchant_business_address, "field 'etApplyMerchantBusinessAddress'", EditText.class);
    target.tvApplyMerchantBusinessMapHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_business_map_hint, "field 'tvApplyMerchantBusinessMapHint'", TextView.class);
    // The map text is clickable and, like the other clickable views, is kept in a private field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_apply_merchant_business_map, "field 'tvApplyMerchantBusinessMap' and method 'onViewClicked'");
    target.tvApplyMerchantBusinessMap = Utils.castView(view, R.id.tv_apply_merchant_business_map, "field 'tvApplyMerchantBusinessMap'", TextView.class);
    businessMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvApplyMerchantSalesclerkPhoneOneHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_merchant_salesclerk_phone_one_hint, "field 'tvApplyMerchantSalesclerkPhoneOneHint'", TextView.class);
    // The ScrollView is bound as a field without a listener.
    target.svMerchantManage = Utils.findRequiredViewAsType(source, R.id.sv_merchant_manage, "field 'svMerchantManage'", ScrollView.class);
    // The business license image is clickable and is kept for unbind like the other images.
    view = Utils.findRequiredView(source, R.id.iv_apply_merchant_business_license, "field 'ivApplyMerchantBusinessLicense' and method 'onViewClicked'");
    target.ivApplyMerchantBusinessLicense = Utils.castView(view, R.id.iv_apply_merchant_business_license, "field 'ivApplyMerchantBusinessLicense'", ImageView.class);
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three layouts and the radio group are bound as fields only, with no listeners.
    target.llMerchantBusiness = Utils.findRequiredViewAsType(source, R.id.ll_merchant_business, "field 'llMerchantBusiness'", LinearLayout.class);
    target.llApplyMerchantDoorHead = Utils.findRequiredViewAsType(source, R.id.ll_apply_merchant_door_head, "field 'llApplyMerchantDoorHead'", LinearLayout.class);
    target.llMerchantBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ll_merchant_business_license, "field 'llMerchantBusinessLicense'", LinearLayout.class);
    target.rgApplyMerchantUpdate = Utils.findRequiredViewAsType(source, R.id.rg_apply_merchant_update, "field 'rgApplyMerchantUpdate'", RadioGroup.class);
    // This view has no activity field, so the message names only the method. The numeric id is
    // used as written.
    view = Utils.findRequiredView(source, 2131298380, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save button reaches onViewClicked like every other clickable view here; no field on the
    // activity refers to it.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Another view tied only to the click handler and found by a numeric id.
    view = Utils.findRequiredView(source, 2131299377, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the activity's 34 view fields, then detaches and drops all 15 kept listeners. After
   * this the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    MerchantManagerActivity target = this.target;
    // target also records the bound state: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity stop holding references to its layout's views.
    target.tvTitle = null;
    target.tvApplyMerchantBusinessInfoHint = null;
    target.tvApplyMerchantHint = null;
    target.etApplyMerchantSalesclerkPhoneOne = null;
    target.etApplyMerchantSalesclerkPhoneTwo = null;
    target.etApplyMerchantSalesclerkPhoneThree = null;
    target.ivApplyMerchantDoorHeadImg = null;
    target.ivApplyMerchantOperationSiteImg1 = null;
    target.ivApplyMerchantOperationSiteImg2 = null;
    target.ivApplyMerchantOperationSiteImg3 = null;
    target.ivApplyMerchantPublicityImg1 = null;
    target.ivApplyMerchantPublicityImg2 = null;
    target.ivApplyMerchantPublicityImg3 = null;
    target.tvApplyMerchantBusinessCodeHint = null;
    target.tvApplyMerchantBusinessCode = null;
    target.tvApplyMerchantBusinessNameHint = null;
    target.tvApplyMerchantBusinessName = null;
    target.tvApplyMerchantBusinessTypesHint = null;
    target.tvApplyMerchantBusinessTypes = null;
    target.ivApplyMerchantCertification = null;
    target.clApplyMerchantCertification = null;
    target.tvApplyMerchantBusinessCityHint = null;
    target.tvApplyMerchantBusinessCity = null;
    target.tvApplyMerchantBusinessAddressHint = null;
    target.etApplyMerchantBusinessAddress = null;
    target.tvApplyMerchantBusinessMapHint = null;
    target.tvApplyMerchantBusinessMap = null;
    target.tvApplyMerchantSalesclerkPhoneOneHint = null;
    target.svMerchantManage = null;
    target.ivApplyMerchantBusinessLicense = null;
    target.llMerchantBusiness = null;
    target.llApplyMerchantDoorHead = null;
    target.llMerchantBusinessLicense = null;
    target.rgApplyMerchantUpdate = null;

    // Each listener is an anonymous class that captures the activity. Removing it through the kept
    // view breaks the link from the view back to the activity, and nulling the field then releases
    // the view.
    doorHeadImgView.setOnClickListener(null);
    doorHeadImgView = null;
    operationSiteImg1View.setOnClickListener(null);
    operationSiteImg1View = null;
    operationSiteImg2View.setOnClickListener(null);
    operationSiteImg2View = null;
    operationSiteImg3View.setOnClickListener(null);
    operationSiteImg3View = null;
    publicityImg1View.setOnClickListener(null);
    publicityImg1View = null;
    publicityImg2View.setOnClickListener(null);
    publicityImg2View = null;
    publicityImg3View.setOnClickListener(null);
    publicityImg3View = null;
    businessTypesView.setOnClickListener(null);
    businessTypesView = null;
    certificationView.setOnClickListener(null);
    certificationView = null;
    businessCityView.setOnClickListener(null);
    businessCityView = null;
    businessMapView.setOnClickListener(null);
    businessMapView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    // The three views without activity fields are detached in the same way, through the only
    // references to them.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    saveView.setOnClickListener(null);
    saveView = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
