/*
 * Finds the activity's views, fills its view fields and routes taps on the back button, both photo
 * views and the submit button to onclick. unbind undoes all of this, and it can run only once.
 */
package com.galnero.spend.yw.user.ui.upload.authen;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AuthenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which relies on it to detect a second call.
   */
  private AuthenActivity target;

  private View ibtnBarLeftView;
  private View ivReverseView;
  private View ivFrontView;
  private View btnUploadView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public AuthenActivity_ViewBinding(AuthenActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AuthenActivity_ViewBinding(final AuthenActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout; the description text names
    // the field or method in that error.
    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // Clicks pass through a debouncing listener before reaching onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_authen_upload_reverse, "field 'ivReverse' and method 'onclick'");
    target.ivReverse = Utils.castView(view, R.id.iv_authen_upload_reverse, "field 'ivReverse'", ImageView.class);
    ivReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authen_upload_front, "field 'ivFront' and method 'onclick'");
    target.ivFront = Utils.castView(view, R.id.iv_authen_upload_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The submit button has no field; its view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_authen_upload, "method 'onclick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Runs once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ivReverse = null;
    target.ivFront = null;

    // Removing each listener drops the reference it holds back to the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ivReverseView.setOnClickListener(null);
    ivReverseView = null;
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
