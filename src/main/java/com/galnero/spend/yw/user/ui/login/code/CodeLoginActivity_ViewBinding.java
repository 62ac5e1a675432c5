/*
 * Binds CodeLoginActivity's views with ButterKnife. The constructor looks up each required view in
 * the given root, stores nine of them in the activity's fields, and sends taps on seven views to
 * the activity's single onClick. Each listener is a DebouncingOnClickListener, so rapid repeat
 * taps are filtered before they reach the activity. The seven clickable views are also kept in
 * fields here so that unbind can detach their listeners. unbind may run once; afterwards the
 * activity's bound fields are null and a second call throws.
 */
package com.galnero.spend.yw.user.ui.login.code;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private CodeLoginActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's listener.
   */
  private View tvRightView;

  private View tvSendView;

  private View ivClearView;

  private View imgAgreeView;

  private View backView;

  private View loginView;

  private View goPasswdView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity layout;
   * the content view must already be set when this runs.
   */
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field in the message,
    // so a layout without the view fails at binding time and not later on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found as a plain View first and then cast,
    // so the same instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same activity onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_txt, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear_txt, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_codeLogin_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'imgAgree' and method 'onClick'");
    target.imgAgree = Utils.castView(view, R.id.img_agree, "field 'imgAgree'", ImageView.class);
    imgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, btn_login and tv_login_go_passwd only get a listener; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_go_passwd, "method 'onClick'");
    goPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the views are released, so a second unbind fails the null
    // check instead of working on views that are already gone.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSend = null;
    target.ivClear = null;
    target.llCode = null;
    target.tvAgreement = null;
    target.imgAgree = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    imgAgreeView.setOnClickListener(null);
    imgAgreeView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    goPasswdView.setOnClickListener(null);
    goPasswdView = null;
  }
}
