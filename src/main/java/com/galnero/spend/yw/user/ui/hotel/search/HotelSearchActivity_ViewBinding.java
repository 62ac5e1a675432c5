/*
 * Connects the search screen's fields to their views by id and sends clicks on the date label and
 * the back button to the activity's onclick, which switches on the view id. The date label is both
 * a field and a click target, so it is looked up once and then cast. Both click listeners are
 * debouncing, so rapid repeated taps are collapsed. unbind nulls the fields, detaches both click
 * listeners and drops the kept view references, and it throws if called a second time.
 */
package com.galnero.spend.yw.user.ui.hotel.search;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  private HotelSearchActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these two views.
   */
  private View tvTimeView;

  private View backButtonView;

  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelSearchActivity_ViewBinding(final HotelSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_time, "field 'tvTime' and method 'onclick'");
    target.tvTime = Utils.castView(view, R.id.tv_search_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_hotel_search, "field 'etContent'", EditText.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_hotel, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_hotel_search, "field 'rv'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_shop_hotel, "field 'radioGroup'", RadioGroup.class);
    // The back button has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.ibtn_hotel_search_left, "method 'onclick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HotelSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.etContent = null;
    target.srl = null;
    target.rv = null;
    target.radioGroup = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
