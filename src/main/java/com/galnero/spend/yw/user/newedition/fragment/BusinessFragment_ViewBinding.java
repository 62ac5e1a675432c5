/*
 * Looks up the views of a BusinessFragment layout inside a given root view, stores them in the
 * fragment's fields, and routes clicks on seven of them to the fragment's single onClick method.
 * The constructor does all binding in one pass. unbind then clears the fragment's fields and
 * detaches every listener; it may run only once, and a second call throws IllegalStateException.
 * Views that only carry a click handler are kept in private fields here so unbind can reach them
 * again.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessFragment_ViewBinding implements Unbinder {
	private BusinessFragment target;

	/**
	 * Each of these holds a clicked view only so unbind can remove its listener. For tvSearch and
	 * ll_left_bar they are the only references kept, since the fragment gets no field for those
	 * two views.
	 */
	private View cbAllView;
	private View cbSaleView;
	private View cbCityView;
	private View etSearchView;
	private View llMessageView;
	private View tvSearchView;
	private View llLeftBarView;

	/**
	 * findRequiredView and findRequiredViewAsType throw when the id is missing from source or the
	 * view has the wrong type. The quoted text names the field or method in that error, so a
	 * layout without any of these ids fails here, at bind time.
	 */
	public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
		this.target = target;

		View view;
		target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lvBusiness, "field 'lvBusiness'", RecyclerView.class);
		target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
		target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
		// The view is looked up once and reused both for the typed field, checked as a CheckBox by
		// castView, and for the click listener.
		view = Utils.findRequiredView(source, R.id.cb_product_all, "field 'cbAll' and method 'onClick'");
		target.cbAll = Utils.castView(view, R.id.cb_product_all, "field 'cbAll'", CheckBox.class);
		cbAllView = view;
		// DebouncingOnClickListener ignores further clicks until it is re-enabled on the main
		// thread, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_product_sale, "field 'cbSale' and method 'onClick'");
		target.cbSale = Utils.castView(view, R.id.cb_product_sale, "field 'cbSale'", CheckBox.class);
		cbSaleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_product_city, "field 'cbCity' and method 'onClick'");
		target.cbCity = Utils.castView(view, R.id.cb_product_city, "field 'cbCity'", CheckBox.class);
		cbCityView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.relNone = Utils.findRequiredViewAsType(source, R.id.relNone, "field 'relNone'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onClick'");
		target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
		etSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onClick'");
		target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
		llMessageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mHomeFragmentMsgHint = Utils.findRequiredViewAsType(source, R.id.home_fragment_msg_hint, "field 'mHomeFragmentMsgHint'", ImageView.class);
		// tvSearch and ll_left_bar are bound for clicks only. All seven listeners call the same
		// onClick, so the fragment must tell them apart by the view passed in.
		view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
		tvSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_left_bar, "method 'onClick'");
		llLeftBarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// Taking the target into a local and nulling the field first makes a second unbind fail at
		// the check above instead of clearing the fields twice.
		BusinessFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lvBusiness = null;
		target.srlHome = null;
		target.llTop = null;
		target.cbAll = null;
		target.cbSale = null;
		target.cbCity = null;
		target.relNone = null;
		target.etSearch = null;
		target.llMessage = null;
		target.mHomeFragmentMsgHint = null;

		// The listeners hold the fragment as target, so removing them stops the views from keeping
		// it reachable after unbind.
		cbAllView.setOnClickListener(null);
		cbAllView = null;
		cbSaleView.setOnClickListener(null);
		cbSaleView = null;
		cbCityView.setOnClickListener(null);
		cbCityView = null;
		etSearchView.setOnClickListener(null);
		etSearchView = null;
		llMessageView.setOnClickListener(null);
		llMessageView = null;
		tvSearchView.setOnClickListener(null);
		tvSearchView = null;
		llLeftBarView.setOnClickListener(null);
		llLeftBarView = null;
	}
}
