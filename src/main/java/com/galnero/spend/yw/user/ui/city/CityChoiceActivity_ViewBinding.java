/*
 * Binds the six view fields of CityChoiceActivity from its layout and sends clicks on the clear
 * button to onViewClicked. unbind clears those fields and detaches that listener, and may be
 * called only once.
 */
package com.galnero.spend.yw.user.ui.city;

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

  private View view7f090223;

  public CityChoiceActivity_ViewBinding(CityChoiceActivity target) {
    // Uses the window's decor view as the search root, so every id resolves against the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CityChoiceActivity_ViewBinding(final CityChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.letterlistview, "field 'letterListView'", LetterListView.class);
    target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", EditText.class);
    // This view is both a field and a click target, so it is found once, then cast to ImageButton
    // for the field and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onViewClicked'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    view7f090223 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.rvSearchCityResult = Utils.findRequiredViewAsType(source, R.id.rv_search_city_result, "field 'rvSearchCityResult'", RecyclerView.class);
    target.tvLetterShow = Utils.findRequiredViewAsType(source, R.id.tv_letter_show, "field 'tvLetterShow'", TextView.class);
  }

  @Override
  public void unbind() {
    CityChoiceActivity target = this.target;
    // Calling unbind twice throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterListView = null;
    target.etBarCenter = null;
    target.ibtnBarLeft = null;
    target.lvCity = null;
    target.rvSearchCityResult = null;
    target.tvLetterShow = null;

    // The listener is removed through the kept view reference because the activity's field was
    // already nulled above.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
  }
}
