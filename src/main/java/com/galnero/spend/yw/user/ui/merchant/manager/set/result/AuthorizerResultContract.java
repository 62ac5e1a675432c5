/*
 * Pairs a view that closes itself through result with a presenter that submits a token, a mobile
 * number and a business id.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set.result;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface AuthorizerResultContract {
    interface View extends IView {
        void result();
    }

    interface Presenter extends IPresenter {
        void AuthorizerPhone(String token, String MobileNumber, String BusinessID);
    }
}
