/*
 * Binds a WebViews activity's two title-bar ImageButtons, title TextView, WebView and the
 * LinearLayout that holds the web content into its fields. Both buttons send clicks to the same
 * Onclicks method, so that method must tell them apart by view id. The search root is the window's
 * decor view or an explicit source view. unbind nulls every field and detaches both listeners, and
 * it may run only once per binding.
 */
package com.galnero.spend.yw.user.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class WebViews_ViewBinding implements Unbinder {
  private WebViews target;

  private View ibtnBarLeftView;

  private View ibtnBarRightView;

  @UiThread
  public WebViews_ViewBinding(WebViews target) {
    // The content view must be set before this, because the lookup starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViews_ViewBinding(final WebViews target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an ImageButton, raises IllegalStateException whose
    // message names the field.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'Onclicks'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // which limits duplicate Onclicks calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'Onclicks'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclicks(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_upper, "field 'mWebView'", WebView.class);
    // llWeb is the only extra view compared with WebViewChat's binding; it must exist in this
    // layout or binding throws.
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViews target = this.target;
    // Repeat calls fail here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.ibtnBarRight = null;
    target.tvName = null;
    target.mWebView = null;
    target.llWeb = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
  }
}
