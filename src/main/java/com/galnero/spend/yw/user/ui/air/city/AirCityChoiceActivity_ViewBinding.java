/*
 * Wires AirCityChoiceActivity's annotated fields and close button click to views in its layout,
 * and undoes both in unbind. Each lookup throws if the id is missing or the view has another type,
 * naming the field in the message. The close button is the only view that also gets a listener, so
 * it alone is kept for unbind to detach.
 */
package com.galnero.spend.yw.user.ui.air.city;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.LetterListView;

public class AirCityChoiceActivity_ViewBinding implements Unbinder
{
    private AirCityChoiceActivity target;

    private View ibtnBarLeftView;

    @UiThread
    public AirCityChoiceActivity_ViewBinding(AirCityChoiceActivity target)
    {
        // With no root given, lookups search the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirCityChoiceActivity_ViewBinding(final AirCityChoiceActivity target, View source)
    {
        this.target = target;

        target.letterListView = Utils.findRequiredViewAsType(source, R.id.letterlistview, "field 'letterListView'", LetterListView.class);
        target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onViewClicked'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        // Kept so unbind can remove the listener once the target is cleared.
        ibtnBarLeftView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, then calls
        // onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
        target.rvSearchCityResult = Utils.findRequiredViewAsType(source, R.id.rv_search_city_result, "field 'rvSearchCityResult'", RecyclerView.class);
        target.tvLetterShow = Utils.findRequiredViewAsType(source, R.id.tv_letter_show, "field 'tvLetterShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AirCityChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.letterListView = null;
        target.etBarCenter = null;
        target.ibtnBarLeft = null;
        target.lvCity = null;
        target.rvSearchCityResult = null;
        target.tvLetterShow = null;

        // The listener reaches the activity through target, so it is removed along with the
        // fields.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
    }
}
