/*
 * Declares the calls between the payment-password screen and its presenter: two requests one way,
 * two success callbacks the other.
 */
package com.galnero.spend.yw.user.ui.pay.setting;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface SetPayPasswdContract{

    interface View extends IView {

        void SendSuccess();

        void success();

    }

    interface Presenter extends IPresenter {

        void SendCode(String phone, int type);

        void SetPasswd(String refresh_token, String sms_code, String passwd, int type);

    }

}
