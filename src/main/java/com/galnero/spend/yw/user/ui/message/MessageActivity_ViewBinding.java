/*
 * Assigns MessageActivity's five bound view fields from its layout, searching the window's decor
 * view when given only the activity, and clears them on unbind. No click listeners are bound here,
 * because the activity wires its own back button. Calling unbind a second time throws.
 */
package com.galnero.spend.yw.user.ui.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type fails at bind time, and the quoted field name
        // appears in the error.
        target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg_message, "field 'rg'", RadioGroup.class);
        target.rbChat = Utils.findRequiredViewAsType(source, R.id.rb_chat, "field 'rbChat'", RadioButton.class);
        target.rbSystem = Utils.findRequiredViewAsType(source, R.id.rb_system, "field 'rbSystem'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind is caught by this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.rg = null;
        target.rbChat = null;
        target.rbSystem = null;
    }
}
