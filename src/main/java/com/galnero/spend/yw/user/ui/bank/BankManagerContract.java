/*
 * Pairs the bank screen's view and presenter: the presenter's bank() loads the card, and the
 * view's showBank receives the entity.
 */
package com.galnero.spend.yw.user.ui.bank;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BankEntity;

public interface BankManagerContract {

    interface View extends IView {
        void showBank(BankEntity bankEntity);
    }

    interface Presenter extends IPresenter {
        void bank();
    }
}
