/*
 * Connects AuthenSuccessActivity's four view fields to the layout and sends back-button clicks to
 * its onclick method; unbind undoes both and may run only once.
 */
package com.galnero.spend.yw.user.ui.upload.authen.success;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AuthenSuccessActivity_ViewBinding implements Unbinder {
  private AuthenSuccessActivity target;

  private View ibtnBarLeftView;

  public AuthenSuccessActivity_ViewBinding(AuthenSuccessActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenSuccessActivity_ViewBinding(final AuthenSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, with the quoted description in the error message.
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
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_success_name, "field 'tvRealName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_success_idcard, "field 'tvIdCard'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRealName = null;
    target.tvIdCard = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
