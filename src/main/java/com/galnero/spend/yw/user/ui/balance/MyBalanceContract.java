/*
 * Defines the two sides of the balance screen: the presenter's paged, month-filtered request, and
 * the view's success and failure callbacks.
 */
package com.galnero.spend.yw.user.ui.balance;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BalanceEntity;

public interface MyBalanceContract {
    interface View extends IView {
        void show(BalanceEntity entity);
        void onFail();
    }
    interface Presenter extends IPresenter {
        void MyBalance(String refreshToken, int Page, String searchDate);
    }
}
