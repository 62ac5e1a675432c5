/*
 * Pairs a view that adds nothing to IView with a presenter that binds an account from two strings.
 */
package com.galnero.spend.yw.user.ui.bind;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface BindAlipayContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter {
        void BindAliPay(String toString, String toString1);
    }
}
