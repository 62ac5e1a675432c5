/*
 * Finds the company-name TextView of an express-company row by id and sets it on
 * ExpressCompanyRVAdapter.Holder. unbind clears it and throws if the bindings were already
 * cleared.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ExpressCompanyRVAdapter$Holder_ViewBinding implements Unbinder {

	private ExpressCompanyRVAdapter.Holder target;

	public ExpressCompanyRVAdapter$Holder_ViewBinding(ExpressCompanyRVAdapter.Holder target,
			View source) {
		this.target = target;

		// The lookup is required: a row layout without this id, or with a view that is not a
		// TextView, fails here.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_express_company_name, "field 'tvName'", TextView.class);
	}

	@Override
	public void unbind() {
		ExpressCompanyRVAdapter.Holder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
	}
}
