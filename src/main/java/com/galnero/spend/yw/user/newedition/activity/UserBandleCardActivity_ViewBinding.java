/*
 * Uses ButterKnife to connect the views of a card-binding activity's layout to its fields and
 * click handler. The constructor looks up each view by resource id, stores it in the activity's
 * field, and routes clicks on nine views to the activity's single `onclicks` method. Each
 * clickable view is also kept in a local field so that `unbind` can detach its listener later.
 * `unbind` reverses the binding once: it clears the activity's view fields and listeners, and a
 * second call throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserBandleCardActivity_ViewBinding implements Unbinder {
  private UserBandleCardActivity target;

  /**
   * These nine fields hold the clickable views, so that `unbind` can remove their listeners. The
   * views' own activity fields may already be null by then, and `imgBack` has no activity field at
   * all.
   */
  private View imgCheckView;
  private View tvSubView;
  private View tvSendView;
  private View tvBandcardView;
  private View tvCardDateStartView;
  private View tvCardDateEndView;
  private View tvBandcardYlView;
  private View tvProfessionTypeView;
  private View clicksView;

  /**
   * This uses the window's decor view as the search root. The activity's content must therefore
   * already be inflated, or every required lookup below fails.
   */
  public UserBandleCardActivity_ViewBinding(UserBandleCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBandleCardActivity_ViewBinding(final UserBandleCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws `IllegalStateException` when the id is missing or the view has the
    // wrong type. The quoted description is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    // The view is fetched once as a plain `View` and then cast. The same instance both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onclicks'");
    target.imgCheck = Utils.castView(view, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    imgCheckView = view;
    // `DebouncingOnClickListener` drops clicks that arrive in quick succession. Rapid taps
    // therefore reach `onclicks` once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this one method with itself as the argument. `onclicks` has
        // to tell the views apart by the view it receives.
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onclicks'");
    target.tvSub = Utils.castView(view, R.id.tvSub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.edCardNmae = Utils.findRequiredViewAsType(source, R.id.edCardNmae, "field 'edCardNmae'", EditText.class);
    target.edCardId = Utils.findRequiredViewAsType(source, R.id.edCardId, "field 'edCardId'", EditText.class);
    target.edCardNum = Utils.findRequiredViewAsType(source, R.id.edCardNum, "field 'edCardNum'", EditText.class);
    target.edCardPhone = Utils.findRequiredViewAsType(source, R.id.edCardPhone, "field 'edCardPhone'", EditText.class);
    // The resource id `tv_pay_send_code` does not match the field name `tvSend`. Only the id
    // decides which view is bound.
    view = Utils.findRequiredView(source, R.id.tv_pay_send_code, "field 'tvSend' and method 'onclicks'");
    target.tvSend = Utils.castView(view, R.id.tv_pay_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBandcard, "field 'tvBandcard' and method 'onclicks'");
    target.tvBandcard = Utils.castView(view, R.id.tvBandcard, "field 'tvBandcard'", TextView.class);
    tvBandcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The id starts with `ed` but is cast to `TextView`. Because `EditText` extends `TextView`,
    // the cast succeeds for either widget type.
    view = Utils.findRequiredView(source, R.id.edCardDateStart, "field 'tvCardDateStart' and method 'onclicks'");
    target.tvCardDateStart = Utils.castView(view, R.id.edCardDateStart, "field 'tvCardDateStart'", TextView.class);
    tvCardDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edCardDateEnd, "field 'tvCardDateEnd' and method 'onclicks'");
    target.tvCardDateEnd = Utils.castView(view, R.id.edCardDateEnd, "field 'tvCardDateEnd'", TextView.class);
    tvCardDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBandcardYl, "field 'tvBandcardYl' and method 'onclicks'");
    target.tvBandcardYl = Utils.castView(view, R.id.tvBandcardYl, "field 'tvBandcardYl'", TextView.class);
    tvBandcardYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // Nationality and gender are bound without a click listener, so taps on them never reach
    // `onclicks`.
    target.tvNationalityType = Utils.findRequiredViewAsType(source, R.id.tv_nationality_type, "field 'tvNationalityType'", TextView.class);
    target.tvGenderType = Utils.findRequiredViewAsType(source, R.id.tv_gender_type, "field 'tvGenderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_profession_type, "field 'tvProfessionType' and method 'onclicks'");
    target.tvProfessionType = Utils.castView(view, R.id.tv_profession_type, "field 'tvProfessionType'", TextView.class);
    tvProfessionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.etAddressContent = Utils.findRequiredViewAsType(source, R.id.et_address_content, "field 'etAddressContent'", EditText.class);
    // `imgBack` is bound only for its click, with no activity field. Its listener is tracked
    // solely through `clicksView`.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onclicks'");
    clicksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // `target` is copied to a local and nulled before anything else is cleared. Any later call to
    // `unbind` therefore hits the null check and throws.
    UserBandleCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field in the activity is null. Code that touches them
    // after unbinding will get a `NullPointerException`.
    target.tvTitle = null;
    target.edCode = null;
    target.imgCheck = null;
    target.tvSub = null;
    target.edCardNmae = null;
    target.edCardId = null;
    target.edCardNum = null;
    target.edCardPhone = null;
    target.tvSend = null;
    target.tvBandcard = null;
    target.tvCardDateStart = null;
    target.tvCardDateEnd = null;
    target.tvBandcardYl = null;
    target.tvNationalityType = null;
    target.tvGenderType = null;
    target.tvProfessionType = null;
    target.etAddressContent = null;

    // The anonymous listeners capture `target`, so a view that outlives the activity would
    // otherwise keep the activity reachable. The listener is removed before the reference is
    // dropped.
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvBandcardView.setOnClickListener(null);
    tvBandcardView = null;
    tvCardDateStartView.setOnClickListener(null);
    tvCardDateStartView = null;
    tvCardDateEndView.setOnClickListener(null);
    tvCardDateEndView = null;
    tvBandcardYlView.setOnClickListener(null);
    tvBandcardYlView = null;
    tvProfessionTypeView.setOnClickListener(null);
    tvProfessionTypeView = null;
    // `imgBack` is released last, in the same way as the views that have fields.
    clicksView.setOnClickListener(null);
    clicksView = null;
  }
}
