/*
 * Connects SureOrderActivity's fields to the views of its layout and sends clicks on six views to
 * its onclick method through DebouncingOnClickListener. The two-argument constructor looks up each
 * required view by id and casts it to the field's type. It also keeps each clicked view so unbind
 * can detach that view's listener. The one-argument constructor uses the activity's window decor
 * view as the source. unbind clears the fields and listeners once and throws if it is called
 * again.
 */
package com.galnero.spend.yw.user.ui.product.detail.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
	/**
	 * target is non-null from construction until unbind, and unbind uses it to tell whether
	 * bindings are still live.
	 */
	private SureOrderActivity target;

	/**
	 * Kept only so unbind can remove the click listeners; the bar button is both a field and a
	 * click target, and the other five views are click-only.
	 */
	private View viewIbtnBarLeft;
	private View viewTvCommitOrder;
	private View viewLlSureOrderPlaceData;
	private View viewTvAddCount;
	private View viewTvDelCount;
	private View viewFlPayType;

	@UiThread
	public SureOrderActivity_ViewBinding(SureOrderActivity target) {
		// Binds against the whole window, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is absent, and the description string names the field
		// and method in that error.
		view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
		target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
		viewIbtnBarLeft = view;
		// Debouncing ignores a rapid repeat click, so a quick double tap reaches onclick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onclick(clicked);
			}
		});
		// Each of these views is required: binding fails if the layout lacks one, and a view of
		// the wrong type fails in the cast.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
		target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_sure_order_choose, "field 'clAddress'", ConstraintLayout.class);
		target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_choose_place, "field 'tvNoAddress'", TextView.class);
		target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvPerson'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_person_phone, "field 'tvPhone'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvAddress'", TextView.class);
		target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_order_product, "field 'ivProduct'", ImageView.class);
		target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvProduct'", TextView.class);
		target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_order_color, "field 'tvColor'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvPrice'", TextView.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvNum'", TextView.class);
		target.edNum = Utils.findRequiredViewAsType(source, R.id.et_product_count, "field 'edNum'", TextView.class);
		target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_model, "field 'tvModel'", TextView.class);
		target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_buyer_message, "field 'etRemark'", EditText.class);
		target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_sure_order_num_money, "field 'tvAllCount'", TextView.class);
		target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
		target.cbPay = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance, "field 'cbPay'", CheckBox.class);
		target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'tvPayName'", TextView.class);
		target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
		// Click-only view: no field is assigned, and the view is kept only for unbind.
		view = Utils.findRequiredView(source, R.id.tv_commit_order, "method 'onclick'");
		viewTvCommitOrder = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onclick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_sure_order_place_data, "method 'onclick'");
		viewLlSureOrderPlaceData = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onclick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_add_count, "method 'onclick'");
		viewTvAddCount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onclick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_del_count, "method 'onclick'");
		viewTvDelCount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onclick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.fl_pay_type, "method 'onclick'");
		viewFlPayType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onclick(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SureOrderActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to its views.
		target.ibtnBarLeft = null;
		target.tvName = null;
		target.clAddress = null;
		target.tvNoAddress = null;
		target.tvPerson = null;
		target.tvPhone = null;
		target.tvAddress = null;
		target.ivProduct = null;
		target.tvProduct = null;
		target.tvColor = null;
		target.tvPrice = null;
		target.tvNum = null;
		target.edNum = null;
		target.tvModel = null;
		target.etRemark = null;
		target.tvAllCount = null;
		target.tvBalance = null;
		target.cbPay = null;
		target.tvPayName = null;
		target.tvNeedMoney = null;

		// Listeners are removed before the references are dropped, so the views no longer call
		// back into the activity.
		viewIbtnBarLeft.setOnClickListener(null);
		viewIbtnBarLeft = null;
		viewTvCommitOrder.setOnClickListener(null);
		viewTvCommitOrder = null;
		viewLlSureOrderPlaceData.setOnClickListener(null);
		viewLlSureOrderPlaceData = null;
		viewTvAddCount.setOnClickListener(null);
		viewTvAddCount = null;
		viewTvDelCount.setOnClickListener(null);
		viewTvDelCount = null;
		viewFlPayType.setOnClickListener(null);
		viewFlPayType = null;
	}
}
