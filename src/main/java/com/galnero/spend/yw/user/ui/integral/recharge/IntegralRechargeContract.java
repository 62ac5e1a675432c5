/*
 * Declares the recharge screen's View and Presenter roles, which add nothing to IView and
 * IPresenter.
 */
package com.galnero.spend.yw.user.ui.integral.recharge;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface IntegralRechargeContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }
}
