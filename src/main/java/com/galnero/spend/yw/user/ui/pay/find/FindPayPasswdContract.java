/*
 * Pairs the pay-password reset screen with its presenter. SendCode and SetPasswd start requests
 * whose success is reported through SendSuccess and success.
 */
package com.galnero.spend.yw.user.ui.pay.find;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface FindPayPasswdContract {
    interface View extends IView{
        void SendSuccess();

        void success();
    }

    interface Presenter extends IPresenter{
        void SendCode(String phone, int type);

        void SetPasswd(String token, String code, String trim, int i);
    }

}
