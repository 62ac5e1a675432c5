/*
 * Connects a reward row holder to the three text views of its row layout and later detaches them.
 * The constructor looks up each id under the given root view and stores the view in the holder's
 * field, and unbind clears those fields.
 */
package com.galnero.spend.yw.user.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RewardAdapter$Holder_ViewBinding implements Unbinder
{
    private RewardAdapter.Holder target;

    @UiThread
    public RewardAdapter$Holder_ViewBinding(RewardAdapter.Holder target, View source)
    {
        this.target = target;

        // The quoted text only names the field in the exception thrown when the id is missing or
        // the view is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_balance_type, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_balance_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RewardAdapter.Holder target = this.target;
        // Nulling target first makes a second unbind throw here instead of running the cleanup
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvMoney = null;
    }
}
