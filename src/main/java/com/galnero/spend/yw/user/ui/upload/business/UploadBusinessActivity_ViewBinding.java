/*
 * Binds UploadBusinessActivity's sixteen view fields to the layout by id and routes clicks from
 * six views to the activity's single onclick method. Plain views are looked up and cast in one
 * step; clickable ones are looked up, cast, kept in a private field and given a debouncing
 * listener. unbind nulls every bound field, detaches all six listeners and clears target, so it
 * can run once per binding.
 */
package com.galnero.spend.yw.user.ui.upload.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UploadBusinessActivity_ViewBinding implements Unbinder {
  private UploadBusinessActivity target;

  /**
   * These six fields hold the clickable views only so unbind can remove their listeners later;
   * views without a click handler need no such reference.
   */
  private View btnUploadView;

  private View businessPicView;

  private View idCardFrontPicView;

  private View idCardReversePicView;

  private View handIdCardPicView;

  private View clickableView;

  public UploadBusinessActivity_ViewBinding(UploadBusinessActivity target) {
    // Uses the window's decor view as the search root, so this form needs the activity's content
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadBusinessActivity_ViewBinding(final UploadBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view is not the stated type,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTitle'", TextView.class);
    target.topStep = Utils.findRequiredView(source, R.id.top_step, "field 'topStep'");
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_upload_second, "field 'tvSecond'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_upload_first, "field 'tvFirst'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_upload_finish, "field 'ivFinish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'tvUpload' and method 'onclick'");
    target.tvUpload = Utils.castView(view, R.id.btn_upload, "field 'tvUpload'", TextView.class);
    btnUploadView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The license picture and the three ID card pictures share the same onclick target, so the
    // activity must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_upload_business_pic, "field 'ivBusiness' and method 'onclick'");
    target.ivBusiness = Utils.castView(view, R.id.iv_upload_business_pic, "field 'ivBusiness'", ImageView.class);
    businessPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_upload_business, "field 'tvBusinessRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_idcard_front_pic, "field 'ivFront' and method 'onclick'");
    target.ivFront = Utils.castView(view, R.id.iv_upload_idcard_front_pic, "field 'ivFront'", ImageView.class);
    idCardFrontPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_idcard_reverse_pic, "field 'ivReverse' and method 'onclick'");
    target.ivReverse = Utils.castView(view, R.id.iv_upload_idcard_reverse_pic, "field 'ivReverse'", ImageView.class);
    idCardReversePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_hand_idcard_pic, "field 'ivHand' and method 'onclick'");
    target.ivHand = Utils.castView(view, R.id.iv_upload_hand_idcard_pic, "field 'ivHand'", ImageView.class);
    handIdCardPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvReverseRemark = Utils.findRequiredViewAsType(source, R.id.tv_upload_idcard_reverse, "field 'tvReverseRemark'", TextView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_upload_business, "field 'llBusiness'", LinearLayout.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_upload_idcard, "field 'llIdCard'", LinearLayout.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_upload_finish, "field 'llFinish'", LinearLayout.class);
    target.clNext = Utils.findRequiredViewAsType(source, R.id.clNext, "field 'clNext'", ConstraintLayout.class);
    // This view is found by a numeric id and bound to no field; only its click is wired, and
    // clickableView keeps it for unbind.
    view = Utils.findRequiredView(source, 2131298380, "method 'onclick'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw rather than null the fields
    // again.
    this.target = null;

    target.tvTitle = null;
    target.topStep = null;
    target.tvSecond = null;
    target.tvFirst = null;
    target.ivFinish = null;
    target.tvUpload = null;
    target.ivBusiness = null;
    target.tvBusinessRemark = null;
    target.ivFront = null;
    target.ivReverse = null;
    target.ivHand = null;
    target.tvReverseRemark = null;
    target.llBusiness = null;
    target.llIdCard = null;
    target.llFinish = null;
    target.clNext = null;

    // Each listener is removed before its holder is nulled, since the anonymous listeners capture
    // the activity as target.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    businessPicView.setOnClickListener(null);
    businessPicView = null;
    idCardFrontPicView.setOnClickListener(null);
    idCardFrontPicView = null;
    idCardReversePicView.setOnClickListener(null);
    idCardReversePicView = null;
    handIdCardPicView.setOnClickListener(null);
    handIdCardPicView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
