/*
 * Shows one payment record passed in through the fragment arguments: its image, organization name,
 * amount, status and recharge account number, all filled in once in initView.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;

public class FragmentPaymentDetails extends FragmentCostLiving<FragmentPaymentDetailsPresenter> {
	@Override
	public void onResume() {
		super.onResume();
		requireActivity().setTitle(R.string.paymentDetails);
	}

	@Override
	protected FragmentPaymentDetailsPresenter getPresenter() {
		// The view interface declares no methods, so an empty anonymous implementation is enough.
		return new FragmentPaymentDetailsPresenter(requireActivity(), new FragmentPaymentDetailsPresenter.FragmentPaymentDetailsView() {
		});
	}

	@Override
	protected void initView() {
		// The record is read under this class's name, the same key FragmentPaymentRecord uses for
		// its intent extra. With no record, nothing is filled in.
		PaymentRecord.ListRechargeOrderPageInfoBean.ListBean listBean = getArguments().getParcelable(getClass().getName());
		if (listBean != null) {
			Glide.with(requireActivity()).load(listBean.getImageResId()).into((ImageView) mView.findViewById(R.id.image));

			((TextView) mView.findViewById(R.id.textUnit)).setText(listBean.getOrganizationName());

			TextView textAmount = mView.findViewById(R.id.textAmount);
			String formatAmount = "%.2f";
			// The price is taken as a whole number of hundredths and shown with two decimals after
			// the hint text, so 1234 becomes 12.34. Any fraction in getPayPrice is dropped by
			// intValue().
			textAmount.setText(String.format("%s" + formatAmount, textAmount.getHint(), listBean.getPayPrice().intValue() * 0.01D));

			((TextView) mView.findViewById(R.id.textFettle)).setText(listBean.getStatusResId());

			((TextView) mView.findViewById(R.id.textAccountNumber)).setText(listBean.getRechargeNumber());
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_payment_details;
	}

	@Override
	protected void initData() {

	}
}
