/*
 * Connects CityChoiceActivity's annotated fields to the views in its layout and routes clicks on
 * the close button to onViewClicked. unbind reverses this by clearing the fields and the listener.
 * The one-argument constructor searches the window's decor view. Each lookup throws if its ID is
 * absent or the view has the wrong type, so the layout must contain all six IDs.
 */
package com.galnero.spend.yw.user.ui.hotel.city;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.LetterListView;

public class CityChoiceActivity_ViewBinding implements Unbinder {
  private CityChoiceActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View ibtnBarLeftView;

  public CityChoiceActivity_ViewBinding(CityChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityChoiceActivity_ViewBinding(final CityChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.letterlistview, "field 'letterListView'", LetterListView.class);
    target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onViewClicked'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The Butter Knife debouncing listener ignores rapid repeated clicks, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.rvSearchCityResult = Utils.findRequiredViewAsType(source, R.id.rv_search_city_result, "field 'rvSearchCityResult'", RecyclerView.class);
    target.tvLetterShow = Utils.findRequiredViewAsType(source, R.id.tv_letter_show, "field 'tvLetterShow'", TextView.class);
  }

  @Override
  public void unbind() {
    CityChoiceActivity target = this.target;
    // Bindings can be cleared only once. A second unbind call throws instead of failing silently
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterListView = null;
    target.etBarCenter = null;
    target.ibtnBarLeft = null;
    target.lvCity = null;
    target.rvSearchCityResult = null;
    target.tvLetterShow = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
