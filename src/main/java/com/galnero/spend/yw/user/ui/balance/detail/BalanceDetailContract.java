/*
 * Defines the balance-detail screen's contract: a request for one record by its id, and a view
 * callback that receives the loaded record.
 */
package com.galnero.spend.yw.user.ui.balance.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BalanceDetailEntity;

public interface BalanceDetailContract {
    interface View extends IView {
        void show(BalanceDetailEntity entity);
    }
    interface Presenter extends IPresenter {
        void detail(String refreshToken,  String BusinessBalanceDetailID);
    }
}
