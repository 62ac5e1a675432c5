/*
 * Finds the one date TextView of a header row by resource id and sets it on
 * ConsumeIntegralAdapter.Title. unbind clears it again and throws if called a second time.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ConsumeIntegralAdapter$Title_ViewBinding implements Unbinder {

	private ConsumeIntegralAdapter.Title target;

	public ConsumeIntegralAdapter$Title_ViewBinding(ConsumeIntegralAdapter.Title target,
			View source) {
		this.target = target;

		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_record_title_name, "field 'tvTime'", TextView.class);
	}

	@Override
	public void unbind() {
		ConsumeIntegralAdapter.Title target = this.target;
		// The holder reference is nulled before the field is cleared, so a repeat call fails here
		// instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTime = null;
	}
}
