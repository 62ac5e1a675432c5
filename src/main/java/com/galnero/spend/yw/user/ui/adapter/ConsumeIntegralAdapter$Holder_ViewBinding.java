/*
 * Fills the three text views of a record row in ConsumeIntegralAdapter.Holder, looked up by
 * resource id in the inflated row. The constructor binds them, and unbind clears them again.
 * unbind works only once: a second call finds the stored holder already null and throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ConsumeIntegralAdapter$Holder_ViewBinding implements Unbinder {

	private ConsumeIntegralAdapter.Holder target;

	public ConsumeIntegralAdapter$Holder_ViewBinding(ConsumeIntegralAdapter.Holder target,
			View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is missing from the row or is not a TextView. The
		// quoted field name is part of that error message.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_balance_type, "field 'tvName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tvTime'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_balance_money, "field 'tvMoney'", TextView.class);
	}

	@Override
	public void unbind() {
		ConsumeIntegralAdapter.Holder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvTime = null;
		target.tvMoney = null;
	}
}
