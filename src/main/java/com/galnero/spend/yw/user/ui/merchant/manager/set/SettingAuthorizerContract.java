/*
 * Pairs a view that receives a result object through show with a presenter that takes a token and
 * a mobile number to verify.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface SettingAuthorizerContract {
    interface View extends IView {
        void show(Object entity);
    }
    interface Presenter extends IPresenter {
        void VerifyPhone(String token, String MobileNumber);
    }
}
