/*
 * Binds ActiveValueGuideActivity's title view and WebView and routes back-button clicks to
 * onViewClicked(View); unbind clears them and the listener, and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ActiveValueGuideActivity_ViewBinding implements Unbinder {
  private ActiveValueGuideActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131298380;

  public ActiveValueGuideActivity_ViewBinding(ActiveValueGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveValueGuideActivity_ViewBinding(final ActiveValueGuideActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws with the field name if the id is missing or the view is not a WebView.
    target.wbActiveGuide = Utils.findRequiredViewAsType(source, R.id.wb_active_guide, "field 'wbActiveGuide'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131298380 = view;
    // Debounced, so quick repeat taps reach onViewClicked only once before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActiveValueGuideActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wbActiveGuide = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
