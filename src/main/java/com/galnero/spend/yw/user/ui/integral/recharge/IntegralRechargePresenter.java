/*
 * Presenter for the recharge screen; it only passes the activity and view to BasePresenter and
 * adds no requests of its own.
 */
package com.galnero.spend.yw.user.ui.integral.recharge;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

/**
 * 积分充值花种业务
 */
public class IntegralRechargePresenter extends BasePresenter<IntegralRechargeContract.View> implements IntegralRechargeContract.Presenter {
    public IntegralRechargePresenter(Activity activity, IntegralRechargeContract.View IView) {
        super(activity, IView);
    }
}
