/*
 * Connects SettingActivity to its inflated layout. Each bound view is looked up by id and written
 * into the activity's package-visible fields. Every clickable row, the cache button and the logout
 * button get a debouncing listener that forwards to onclick. Views with listeners are also kept in
 * private fields here, which lets unbind remove every listener after the activity's own fields are
 * nulled. One instance binds once and unbinds once; a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding has been used up.
   */
  private SettingActivity target;

  private View ibtnBarLeftView;

  private View rbCacheView;

  private View flUrlView;

  private View btnLoginOutView;

  private View flPersonInformationView;

  private View flAccountSafeView;

  private View flIdAuthenView;

  private View flAboutUsView;

  private View flBindAlipayView;

  private View flBindWechatView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap on a row starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_cache, "field 'rbCache' and method 'onclick'");
    // castView checks the found view's type, so changing rb_cache to another widget class fails
    // here with a message naming the field.
    target.rbCache = Utils.castView(view, R.id.rb_cache, "field 'rbCache'", RadioButton.class);
    rbCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay, "field 'tvAlipay'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_choose_url, "field 'flUrl' and method 'onclick'");
    target.flUrl = Utils.castView(view, R.id.fl_choose_url, "field 'flUrl'", FrameLayout.class);
    flUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rbUrl = Utils.findRequiredViewAsType(source, R.id.rb_choose_url, "field 'rbUrl'", RadioButton.class);
    // Bound as a plain View, so no cast or type check is needed.
    target.view = Utils.findRequiredView(source, R.id.view_setting, "field 'view'");
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvWechat'", TextView.class);
    // The logout button has no field in the activity; this private reference is the only handle
    // kept, and unbind uses it to drop the listener.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onclick'");
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_person_information, "method 'onclick'");
    flPersonInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_account_safe, "method 'onclick'");
    flAccountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_id_authen, "method 'onclick'");
    flIdAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_about_us, "method 'onclick'");
    flAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bind_alipay, "method 'onclick'");
    flBindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bind_wechat, "method 'onclick'");
    flBindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading target into a local before nulling the field lets the clears below still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the old views.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.rbCache = null;
    target.tvAlipay = null;
    target.tvID = null;
    target.flUrl = null;
    target.rbUrl = null;
    target.view = null;
    target.tvWechat = null;

    // Each listener is removed through the view kept here, because the matching activity fields,
    // where they exist, were nulled just above.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    rbCacheView.setOnClickListener(null);
    rbCacheView = null;
    flUrlView.setOnClickListener(null);
    flUrlView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    flPersonInformationView.setOnClickListener(null);
    flPersonInformationView = null;
    flAccountSafeView.setOnClickListener(null);
    flAccountSafeView = null;
    flIdAuthenView.setOnClickListener(null);
    flIdAuthenView = null;
    flAboutUsView.setOnClickListener(null);
    flAboutUsView = null;
    flBindAlipayView.setOnClickListener(null);
    flBindAlipayView = null;
    flBindWechatView.setOnClickListener(null);
    flBindWechatView = null;
  }
}
