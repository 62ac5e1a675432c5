/*
 * Connects InformationActivity's annotated fields to views in the layout and routes their clicks
 * to onclick, in the form ButterKnife expects of a generated binding. The constructor looks up
 * each required view, casts it to the field's type and attaches a DebouncingOnClickListener.
 * unbind() later nulls the activity's fields and detaches each listener. The eight clickable views
 * are kept in this class's own fields so unbind can reach them, including fl_user_phone,
 * ll_user_head and fl_user_nick, which have no matching activity field. unbind may run once, and a
 * second call throws.
 */
package com.galnero.spend.yw.user.ui.information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private InformationActivity target;

  /**
   * Kept only so unbind can clear the click listeners. The activity holds no field for three of
   * these views.
   */
  private View ibtnBarLeftView;
  private View tvSaveView;
  private View rbNameView;
  private View rbPhoneView;
  private View ibClearView;
  private View flUserPhoneView;
  private View llUserHeadView;
  private View flUserNickView;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description naming the field and
    // method goes into that error message. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the first has been
    // handled, so one quick double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvSave' and method 'onclick'");
    target.tvSave = Utils.castView(view, R.id.tv_top_right, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_user_nick, "field 'rbName' and method 'onclick'");
    target.rbName = Utils.castView(view, R.id.rb_user_nick, "field 'rbName'", RadioButton.class);
    rbNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user_phone, "field 'rbPhone' and method 'onclick'");
    target.rbPhone = Utils.castView(view, R.id.rb_user_phone, "field 'rbPhone'", RadioButton.class);
    rbPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // v is declared as a plain View, so it is looked up without a cast.
    target.v = Utils.findRequiredView(source, R.id.view_progress, "field 'v'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pro_progress, "field 'progressBar'", ProgressBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.pro_text, "field 'tv'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_information_top, "field 'llTop'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_information_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_clear, "field 'ibClear' and method 'onclick'");
    target.ibClear = Utils.castView(view, R.id.ibtn_bar_clear, "field 'ibClear'", ImageButton.class);
    ibClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_input_nice_name, "field 'etName'", EditText.class);
    // These three views only feed onclick, so they get a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.fl_user_phone, "method 'onclick'");
    flUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_head, "method 'onclick'");
    llUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_user_nick, "method 'onclick'");
    flUserNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds them after unbinding.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvSave = null;
    target.ivHead = null;
    target.rbName = null;
    target.rbPhone = null;
    target.v = null;
    target.progressBar = null;
    target.tv = null;
    target.llTop = null;
    target.llName = null;
    target.ibClear = null;
    target.etName = null;

    // Listeners are removed as well, since each anonymous listener holds the activity and would
    // keep it reachable through the views.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rbNameView.setOnClickListener(null);
    rbNameView = null;
    rbPhoneView.setOnClickListener(null);
    rbPhoneView = null;
    ibClearView.setOnClickListener(null);
    ibClearView = null;
    flUserPhoneView.setOnClickListener(null);
    flUserPhoneView = null;
    llUserHeadView.setOnClickListener(null);
    llUserHeadView = null;
    flUserNickView.setOnClickListener(null);
    flUserNickView = null;
  }
}
