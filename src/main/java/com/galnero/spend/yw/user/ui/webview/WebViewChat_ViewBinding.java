/*
 * Finds the title-bar buttons, title text and web view of a WebViewChat, either in its window or
 * under a given root view, and stores them in the activity's fields. It also routes clicks on both
 * bar buttons to the activity's Onclicks method. The constructor must run before those fields are
 * used, and unbind reverses it exactly once. The two button views are kept here only so that
 * unbind can detach their listeners.
 */
package com.galnero.spend.yw.user.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class WebViewChat_ViewBinding implements Unbinder {
  private WebViewChat target;

  private View ibtnBarLeftView;

  private View ibtnBarRightView;

  @UiThread
  public WebViewChat_ViewBinding(WebViewChat target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewChat_ViewBinding(final WebViewChat target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and its message names
    // the field and method. castView also throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'Onclicks'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches Onclicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclicks(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_upper, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'Onclicks'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewChat target = this.target;
    // Clearing target first means a second unbind fails here rather than touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.mWebView = null;
    target.ibtnBarRight = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
  }
}
