/*
 * Declares the register screen's view callbacks; the presenter side adds nothing beyond
 * IPresenter.
 */
package com.galnero.spend.yw.user.ui.register;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface RegisterContract {

    interface View extends IView {

        void getCode(String info);

        void PersonSuccess();

        void Next();
    }

    interface Presenter extends IPresenter {
    }
}
