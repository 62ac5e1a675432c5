/*
 * Binds the result screen's title, result text, message, confirm button and status image fields to
 * the widgets with matching ids, and sends taps on the confirm button and back arrow to the
 * activity's onClick; unbind nulls the fields and detaches both listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AlipayNewApplyResultActivity_ViewBinding implements Unbinder {
  private AlipayNewApplyResultActivity target;

  private View view2131296442;

  private View view2131296656;

  @UiThread
  public AlipayNewApplyResultActivity_ViewBinding(AlipayNewApplyResultActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayNewApplyResultActivity_ViewBinding(final AlipayNewApplyResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultMsg = Utils.findRequiredViewAsType(source, R.id.tv_result_msg, "field 'tvResultMsg'", TextView.class);
    // tv_sure is both a field and a click target, so it is found once with findRequiredView, then
    // cast, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayNewApplyResultActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvResult = null;
    target.tvResultMsg = null;
    target.tvSure = null;
    target.ivStatus = null;

    // The listener views are held only so their listeners can be removed here.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
