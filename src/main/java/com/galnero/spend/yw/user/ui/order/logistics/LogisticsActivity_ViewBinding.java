/*
 * Connects LogisticsActivity's annotated fields to the views in its layout and routes back-button
 * taps to onClick through a debouncing listener. The constructor performs the lookups and the
 * listener setup. unbind nulls every field, removes the listener and throws if it is called again.
 * Ids here must match the activity's @BindView and @OnClick ids, because a missing view raises an
 * exception during lookup.
 */
package com.galnero.spend.yw.user.ui.order.logistics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View ibtnBarLeftView;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // ibtn_bar_left_clear is both the ibtnBarLeft field and the click source, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvType'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvNo'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rv'", RecyclerView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_top_logistics_logo, "field 'tvLogo'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNo = null;
    target.rv = null;
    target.tvLogo = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
