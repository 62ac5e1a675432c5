/*
 * Binds the section title holder's single text view to its id in the title layout, and unbind
 * nulls it again.
 */
package com.galnero.spend.yw.user.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RewardAdapter$Title_ViewBinding implements Unbinder
{
    private RewardAdapter.Title target;

    @UiThread
    public RewardAdapter$Title_ViewBinding(RewardAdapter.Title target, View source)
    {
        this.target = target;

        // The field named tvTime holds the title text, not a time.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_record_title_name, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RewardAdapter.Title target = this.target;
        // A null target means unbind already ran, so a repeat call throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
    }
}
