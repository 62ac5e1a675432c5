/*
 * Presenter for the payment details screen. It adds nothing to BasePresenter, and its view
 * interface declares no callbacks, so it only passes the activity and view to the base class.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;

public class FragmentPaymentDetailsPresenter extends BasePresenter<FragmentPaymentDetailsPresenter.FragmentPaymentDetailsView> {
	public interface FragmentPaymentDetailsView extends IView {
	}

	public FragmentPaymentDetailsPresenter(Activity activity, FragmentPaymentDetailsView view) {
		super(activity, view);
	}
}
