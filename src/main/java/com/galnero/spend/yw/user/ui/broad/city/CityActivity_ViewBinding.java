/*
 * Binds a CityActivity's six annotated fields to views found under a source view and sends clicks
 * on the clear button to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the source. A debouncing listener wraps the click. view7f090223 keeps the button
 * so unbind can remove that listener. unbind nulls every bound field and throws
 * IllegalStateException if it is called a second time.
 */
package com.galnero.spend.yw.user.ui.broad.city;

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

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View view7f090223;

  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.letterlistview, "field 'letterListView'", LetterListView.class);
    target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", EditText.class);
    // Found as a plain View first, since it serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onViewClicked'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    view7f090223 = view;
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
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind fail at the check above.
    this.target = null;

    target.letterListView = null;
    target.etBarCenter = null;
    target.ibtnBarLeft = null;
    target.lvCity = null;
    target.rvSearchCityResult = null;
    target.tvLetterShow = null;

    view7f090223.setOnClickListener(null);
    view7f090223 = null;
  }
}
