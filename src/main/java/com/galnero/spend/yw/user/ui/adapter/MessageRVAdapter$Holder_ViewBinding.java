/*
 * Binds the message row holder's name and time text views from the row view when constructed,
 * failing at once if either required view is missing or of the wrong type. unbind() nulls both
 * fields; it must come after construction, and a second call throws because target is already
 * null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MessageRVAdapter$Holder_ViewBinding implements Unbinder {
    private MessageRVAdapter.Holder target;

    public MessageRVAdapter$Holder_ViewBinding(MessageRVAdapter.Holder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageRVAdapter.Holder target = this.target;
        // Clearing target before nulling the views makes this guard fire on any repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
    }
}
