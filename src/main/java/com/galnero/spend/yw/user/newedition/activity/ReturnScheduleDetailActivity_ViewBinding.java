/*
 * Binds tvTitle and the lvDetail list for a ReturnScheduleDetailActivity and forwards debounced
 * backClick taps to its onclicks, which finishes the screen. unbind clears both fields and the
 * listener. It throws if the binding was already cleared.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;

public class ReturnScheduleDetailActivity_ViewBinding implements Unbinder {
  private ReturnScheduleDetailActivity target;

  private View view2131298380;

  public ReturnScheduleDetailActivity_ViewBinding(ReturnScheduleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnScheduleDetailActivity_ViewBinding(final ReturnScheduleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // lvDetail is cast to LvForScrollView, so the layout must declare that widget type under this
    // id, or binding throws.
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lvDetail, "field 'lvDetail'", LvForScrollView.class);
    view = Utils.findRequiredView(source, R.id.backClick, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnScheduleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvDetail = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener captured.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
