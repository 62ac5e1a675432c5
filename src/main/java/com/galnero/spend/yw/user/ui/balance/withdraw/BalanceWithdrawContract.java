/*
 * Pairs a withdraw view that has one show callback with a presenter that withdraws money of a
 * given type.
 */
package com.galnero.spend.yw.user.ui.balance.withdraw;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface BalanceWithdrawContract {
    interface View extends IView {
        void show();
    }

    interface Presenter extends IPresenter {
        void Withdraw(String type, String money);
    }
}
