/*
 * Binds the list, refresh layout and empty view of a ChooiseCouponOverdueFragment from a root view
 * and clears them again on unbind, which throws IllegalStateException when called a second time.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooiseCouponOverdueFragment_ViewBinding implements Unbinder {
	private ChooiseCouponOverdueFragment target;

	public ChooiseCouponOverdueFragment_ViewBinding(ChooiseCouponOverdueFragment target, View source) {
		this.target = target;

		target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lvCoupon, "field 'lvCoupon'", ListView.class);
		target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
		// vEmpty is taken as a plain View with no type check, so any view with that id can serve
		// as the empty placeholder.
		target.vEmpty = Utils.findRequiredView(source, R.id.vEmpty, "field 'vEmpty'");
	}

	@Override
	public void unbind() {
		ChooiseCouponOverdueFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lvCoupon = null;
		target.srlHome = null;
		target.vEmpty = null;
	}
}
