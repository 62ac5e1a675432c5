/*
 * Connects AirDetailActivity's view fields to the views in its layout, sends back-button clicks to
 * onClick, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one does the work. Each findRequiredView or findRequiredViewAsType
 * call throws if the id is missing or the view has another type. unbind may run only once; it
 * clears every field and the listener.
 */
package com.galnero.spend.yw.user.ui.air.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirDetailActivity_ViewBinding implements Unbinder {
  private AirDetailActivity target;

  /**
   * Kept so unbind can take the click listener off the back button.
   */
  private View ibtnBarLeftView;

  @UiThread
  public AirDetailActivity_ViewBinding(AirDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirDetailActivity_ViewBinding(final AirDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error ButterKnife throws when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener drops a click that lands while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_start_place, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_end_place, "field 'tvTo'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_air_start_airport, "field 'tvStartPlace'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_air_end_airport, "field 'tvEndPlace'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_model, "field 'tvModel'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_air_detail, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirDetailActivity target = this.target;
    // target is set to null right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvStartTime = null;
    target.tvStartPlace = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvModel = null;
    target.rv = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
