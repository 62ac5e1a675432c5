/*
 * Binds AuthorizerResultActivity's back button, title and content views by id, and routes both the
 * back and confirm buttons to its onClick. unbind reverses this by nulling the fields and removing
 * both listeners, which leaves the binding unusable afterwards.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set.result;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AuthorizerResultActivity_ViewBinding implements Unbinder {
  private AuthorizerResultActivity target;

  private View ibtnBarLeftView;

  private View sureView;

  public AuthorizerResultActivity_ViewBinding(AuthorizerResultActivity target) {
    // Searches the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizerResultActivity_ViewBinding(final AuthorizerResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_authorizer_content, "field 'tvContent'", TextView.class);
    // The confirm button has no field, so only its listener is bound. sureView keeps the view so
    // that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_authorizer_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizerResultActivity target = this.target;
    // Calling unbind twice throws rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvContent = null;

    // Detaching the listeners drops their captured reference to the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
