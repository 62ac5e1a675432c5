/*
 * Binds the search result holder's address text view to its id in the row layout, and unbind nulls
 * it again.
 */
package com.galnero.spend.yw.user.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SearchMapResultAdapter$Holder_ViewBinding implements Unbinder
{
    private SearchMapResultAdapter.Holder target;

    @UiThread
    public SearchMapResultAdapter$Holder_ViewBinding(SearchMapResultAdapter.Holder target, View source)
    {
        this.target = target;

        // A missing tv_search_key_result view makes the lookup throw, naming tvName in the
        // message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_search_key_result, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SearchMapResultAdapter.Holder target = this.target;
        // Clearing target before the field means a second unbind throws IllegalStateException
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
