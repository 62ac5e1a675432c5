/*
 * Binds every widget of the merchant update screen to fields of an UpdateMerchantActivity and
 * routes all clicks on that screen to its single onViewClicked(View) handler. The constructor
 * looks each view up once under a source view, assigns it to the matching activity field, and for
 * each clickable view keeps a private reference and attaches a debouncing listener. unbind() later
 * reverses this. It clears the activity fields and detaches every listener it attached, so a
 * binding is used once: construct, then unbind at most once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Holds the bound activity plus one private reference per view that received a click listener; the
 * references exist so unbind can remove exactly those listeners afterwards.
 */
public class UpdateMerchantActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set back to null by unbind; a null value is how unbind detects a
     * second call.
     */
    private UpdateMerchantActivity target;
    /**
     * Each of these seventeen fields is assigned during construction to a view that got a click
     * listener, and each is cleared in unbind; the hex-style names are used as they stand.
     */
    private View view7f09037a;
    private View view7f09037b;
    private View view7f09037c;
    private View view7f090374;
    private View view7f090f39;
    private View view7f090f2d;
    private View view7f090f32;
    private View view7f090377;
    private View view7f090378;
    private View view7f090379;
    private View view7f090375;
    private View view7f090376;
    private View view7f09011f;
    private View view7f090f35;
    private View view7f09084c;
    private View view7f09008a;
    private View view7f090f3a;

    /**
     * Convenience form that uses the activity window's decor view as the lookup root, so every id
     * must be somewhere in the activity's inflated content.
     */
    public UpdateMerchantActivity_ViewBinding(UpdateMerchantActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order, and the first id that cannot be found under source aborts
     * construction with an exception, leaving any earlier fields already assigned and no Unbinder
     * returned to clear them.
     */
    public UpdateMerchantActivity_ViewBinding(final UpdateMerchantActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is first fetched untyped so it can be both
        // cast into a field and given a listener.
        View view;
        // findRequiredViewAsType fails if the id is absent or the view is not the requested class;
        // the quoted description is only used to build that failure message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_update_merchant_business_type_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_type_hint, "field 'tvUpdateMerchantBusinessTypeHint'", TextView.class);
        target.tv_update_merchant_business_type = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_type, "field 'tvUpdateMerchantBusinessType'", TextView.class);
        target.tv_update_merchant_business_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_code_hint, "field 'tvUpdateMerchantBusinessCodeHint'", TextView.class);
        target.et_update_merchant_business_code = Utils.findRequiredViewAsType(source, R.id.et_update_merchant_business_code, "field 'etUpdateMerchantBusinessCode'", EditText.class);
        // Two-step form used for views that are both stored and clickable: findRequiredView
        // locates it, castView checks the type, and the description mentions the click method so a
        // missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_publicity_img_1, "field 'ivUpdateMerchantPublicityImg1' and method 'onViewClicked'");
        target.iv_update_merchant_publicity_img_1 = Utils.castView(view, R.id.iv_update_merchant_publicity_img_1, "field 'ivUpdateMerchantPublicityImg1'", ImageView.class);
        // Stored so unbind can call setOnClickListener(null) on this exact view without looking it
        // up again.
        view7f09037a = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind detaches it; the debouncing base class drops a click that arrives before an
        // earlier debounced click has finished, across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every listener in this binding calls the same handler with the clicked view, so
                // onViewClicked must tell sources apart, for example by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_publicity_img_2, "field 'ivUpdateMerchantPublicityImg2' and method 'onViewClicked'");
        target.iv_update_merchant_publicity_img_2 = Utils.castView(view, R.id.iv_update_merchant_publicity_img_2, "field 'ivUpdateMerchantPublicityImg2'", ImageView.class);
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_publicity_img_3, "field 'ivUpdateMerchantPublicityImg3' and method 'onViewClicked'");
        target.iv_update_merchant_publicity_img_3 = Utils.castView(view, R.id.iv_update_merchant_publicity_img_3, "field 'ivUpdateMerchantPublicityImg3'", ImageView.class);
        view7f09037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_business_license, "field 'ivUpdateMerchantBusinessLicense' and method 'onViewClicked'");
        target.iv_update_merchant_business_license = Utils.castView(view, R.id.iv_update_merchant_business_license, "field 'ivUpdateMerchantBusinessLicense'", ImageView.class);
        view7f090374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings like this one get no listener and therefore no private reference;
        // unbind only nulls the activity field.
        target.sv_update_merchant = Utils.findRequiredViewAsType(source, R.id.sv_update_merchant, "field 'svUpdateMerchant'", ScrollView.class);
        target.tv_update_merchant_business_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_name_hint, "field 'tvUpdateMerchantBusinessNameHint'", TextView.class);
        target.et_update_merchant_business_name = Utils.findRequiredViewAsType(source, R.id.et_update_merchant_business_name, "field 'etUpdateMerchantBusinessName'", EditText.class);
        target.tv_update_merchant_business_types_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_types_hint, "field 'tvUpdateMerchantBusinessTypesHint'", TextView.class);
        // A text view bound as clickable, so tapping the business types text reaches onViewClicked
        // the same way the image views do.
        view = Utils.findRequiredView(source, R.id.tv_update_merchant_business_types, "field 'tvUpdateMerchantBusinessTypes' and method 'onViewClicked'");
        target.tv_update_merchant_business_types = Utils.castView(view, R.id.tv_update_merchant_business_types, "field 'tvUpdateMerchantBusinessTypes'", TextView.class);
        view7f090f39 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_update_merchant_certification_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_certification_hint, "field 'tvUpdateMerchantCertificationHint'", TextView.class);
        target.tv_update_merchant_business_city_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_city_hint, "field 'tvUpdateMerchantBusinessCityHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_merchant_business_city, "field 'tvUpdateMerchantBusinessCity' and method 'onViewClicked'");
        target.tv_update_merchant_business_city = Utils.castView(view, R.id.tv_update_merchant_business_city, "field 'tvUpdateMerchantBusinessCity'", TextView.class);
        view7f090f2d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_update_merchant_business_address_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_address_hint, "field 'tvUpdateMerchantBusinessAddressHint'", TextView.class);
        target.et_update_merchant_business_address = Utils.findRequiredViewAsType(source, R.id.et_update_merchant_business_address, "field 'etUpdateMerchantBusinessAddress'", EditText.class);
        target.tv_update_merchant_business_map_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_map_hint, "field 'tvUpdateMerchantBusinessMapHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_merchant_business_map, "field 'tvUpdateMerchantBusinessMap' and method 'onViewClicked'");
        target.tv_update_merchant_business_map = Utils.castView(view, R.id.tv_update_merchant_business_map, "field 'tvUpdateMerchantBusinessMap'", TextView.class);
        view7f090f32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_operation_site_img_1, "field 'ivUpdateMerchantOperationSiteImg1' and method 'onViewClicked'");
        target.iv_update_merchant_operation_site_img_1 = Utils.castView(view, R.id.iv_update_merchant_operation_site_img_1, "field 'ivUpdateMerchantOperationSiteImg1'", ImageView.class);
        view7f090377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_operation_site_img_2, "field 'ivUpdateMerchantOperationSiteImg2' and method 'onViewClicked'");
        target.iv_update_merchant_operation_site_img_2 = Utils.castView(view, R.id.iv_update_merchant_operation_site_img_2, "field 'ivUpdateMerchantOperationSiteImg2'", ImageView.class);
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_operation_site_img_3, "field 'ivUpdateMerchantOperationSiteImg3' and method 'onViewClicked'");
        target.iv_update_merchant_operation_site_img_3 = Utils.castView(view, R.id.iv_update_merchant_operation_site_img_3, "field 'ivUpdateMerchantOperationSiteImg3'", ImageView.class);
        view7f090379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_certification, "field 'ivUpdateMerchantCertification' and method 'onViewClicked'");
        target.iv_update_merchant_certification = Utils.castView(view, R.id.iv_update_merchant_certification, "field 'ivUpdateMerchantCertification'", ImageView.class);
        view7f090375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update_merchant_door_head_img, "field 'ivUpdateMerchantDoorHeadImg' and method 'onViewClicked'");
        target.iv_update_merchant_door_head_img = Utils.castView(view, R.id.iv_update_merchant_door_head_img, "field 'ivUpdateMerchantDoorHeadImg'", ImageView.class);
        view7f090376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The certification container is bound only as a field, while the error hint container
        // below is also clickable; both must be ConstraintLayout or the cast fails.
        target.cl_update_merchant_certification = Utils.findRequiredViewAsType(source, R.id.cl_update_merchant_certification, "field 'clUpdateMerchantCertification'", ConstraintLayout.class);
        // The whole error hint layout is the click target here, so taps anywhere inside it that
        // child views do not consume are delivered to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cl_update_merchant_error_hint, "field 'clUpdateMerchantErrorHint' and method 'onViewClicked'");
        target.cl_update_merchant_error_hint = Utils.castView(view, R.id.cl_update_merchant_error_hint, "field 'clUpdateMerchantErrorHint'", ConstraintLayout.class);
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_update_merchant_error = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_error, "field 'tvUpdateMerchantError'", TextView.class);
        target.tv_update_merchant_business_info_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_info_hint, "field 'tvUpdateMerchantBusinessInfoHint'", TextView.class);
        target.tv_update_merchant_business_register_date_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_merchant_business_register_date_hint, "field 'tvUpdateMerchantBusinessRegisterDateHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_merchant_business_register_date, "field 'tvUpdateMerchantBusinessRegisterDate' and method 'onViewClicked'");
        target.tv_update_merchant_business_register_date = Utils.castView(view, R.id.tv_update_merchant_business_register_date, "field 'tvUpdateMerchantBusinessRegisterDate'", TextView.class);
        view7f090f35 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are looked up only for their click behavior: they get a listener
        // and a private reference but are never assigned to an activity field, so unbind has no
        // activity field to clear for them.
        view = Utils.findRequiredView(source, R.id.bt_left, "method 'onViewClicked'");
        view7f09084c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the confirm button; its click, like every other here, enters
        // onViewClicked and is distinguished there.
        view = Utils.findRequiredView(source, R.id.bt_update_merchant_sure, "method 'onViewClicked'");
        view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_merchant_business_types_explain, "method 'onViewClicked'");
        view7f090f3a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once after a successful construction, typically when the activity is
     * torn down, to drop view references from the activity and listeners from the views.
     */
    @Override
    public void unbind() {
        UpdateMerchantActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step throws, a retry reports the
        // bindings as already cleared instead of running again.
        this.target = null;
        // Resets all thirty-two activity fields the constructor assigned; after this the activity
        // must not touch these widgets through its fields or it will get a NullPointerException.
        target.tv_title = null;
        target.tv_update_merchant_business_type_hint = null;
        target.tv_update_merchant_business_type = null;
        target.tv_update_merchant_business_code_hint = null;
        target.et_update_merchant_business_code = null;
        target.iv_update_merchant_publicity_img_1 = null;
        target.iv_update_merchant_publicity_img_2 = null;
        target.iv_update_merchant_publicity_img_3 = null;
        target.iv_update_merchant_business_license = null;
        target.sv_update_merchant = null;
        target.tv_update_merchant_business_name_hint = null;
        target.et_update_merchant_business_name = null;
        target.tv_update_merchant_business_types_hint = null;
        target.tv_update_merchant_business_types = null;
        target.tv_update_merchant_certification_hint = null;
        target.tv_update_merchant_business_city_hint = null;
        target.tv_update_merchant_business_city = null;
        target.tv_update_merchant_business_address_hint = null;
        target.et_update_merchant_business_address = null;
        target.tv_update_merchant_business_map_hint = null;
        target.tv_update_merchant_business_map = null;
        target.iv_update_merchant_operation_site_img_1 = null;
        target.iv_update_merchant_operation_site_img_2 = null;
        target.iv_update_merchant_operation_site_img_3 = null;
        target.iv_update_merchant_certification = null;
        target.iv_update_merchant_door_head_img = null;
        target.cl_update_merchant_certification = null;
        target.cl_update_merchant_error_hint = null;
        target.tv_update_merchant_error = null;
        target.tv_update_merchant_business_info_hint = null;
        target.tv_update_merchant_business_register_date_hint = null;
        target.tv_update_merchant_business_register_date = null;
        // Each stored view has its listener removed before the reference is dropped, which breaks
        // the link from the view to the captured activity; all seventeen listeners attached in the
        // constructor are removed here.
        view7f09037a.setOnClickListener(null);
        view7f09037a = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f09037c.setOnClickListener(null);
        view7f09037c = null;
        view7f090374.setOnClickListener(null);
        view7f090374 = null;
        view7f090f39.setOnClickListener(null);
        view7f090f39 = null;
        view7f090f2d.setOnClickListener(null);
        view7f090f2d = null;
        view7f090f32.setOnClickListener(null);
        view7f090f32 = null;
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f090379.setOnClickListener(null);
        view7f090379 = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f090376.setOnClickListener(null);
        view7f090376 = null;
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f090f35.setOnClickListener(null);
        view7f090f35 = null;
        // Views that were bound only for clicks are handled the same way, since this private
        // reference is the only handle the binding kept on them.
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        // After this final pair every field of the binding is null, so the object holds no views
        // and cannot be reused for another bind.
        view7f090f3a.setOnClickListener(null);
        view7f090f3a = null;
    }
}
