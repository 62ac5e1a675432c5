/*
 * Connects UpdatePasswdActivity to its layout. The constructor finds the title bar, the submit
 * text, both step panels and the three password fields, and stores each one in the activity's
 * fields. It attaches debounced click listeners to the back button and to the submit text, and
 * both listeners forward to target.onclick. Those two clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears all eight fields, detaches both listeners and
 * drops the target, and a second call throws.
 */
package com.galnero.spend.yw.user.ui.safe.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UpdatePasswdActivity_ViewBinding implements Unbinder {
  private UpdatePasswdActivity target;

  private View ibtnBarLeftView;

  private View tvUpdateLoginNextView;

  public UpdatePasswdActivity_ViewBinding(UpdatePasswdActivity target) {
    // The decor view is the lookup root, so every view with a required id must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswdActivity_ViewBinding(final UpdatePasswdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    // This id serves both as tvSure, whose text the activity reads as its step marker, and as the
    // submit click source. The one view is therefore cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_update_login_next, "field 'tvSure' and method 'onclick'");
    target.tvSure = Utils.castView(view, R.id.tv_update_login_next, "field 'tvSure'", TextView.class);
    tvUpdateLoginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The panels and the password fields are never clicked on this screen, so they get fields only
    // and no listener.
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_login_next, "field 'llNext'", LinearLayout.class);
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_login_sure, "field 'llSure'", LinearLayout.class);
    target.etOldPasswd = Utils.findRequiredViewAsType(source, R.id.et_update_login_old_passwd, "field 'etOldPasswd'", EditText.class);
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_update_new_passwd, "field 'etPasswd'", EditText.class);
    target.etSurePasswd = Utils.findRequiredViewAsType(source, R.id.et_update_sure_new_passwd, "field 'etSurePasswd'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePasswdActivity target = this.target;
    // A repeated unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvSure = null;
    target.llNext = null;
    target.llSure = null;
    target.etOldPasswd = null;
    target.etPasswd = null;
    target.etSurePasswd = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvUpdateLoginNextView.setOnClickListener(null);
    tvUpdateLoginNextView = null;
  }
}
