/*
 * Declares the callbacks the phone-change screen receives and the requests its presenter serves;
 * the presenter answers sendCode with getCode, VerifyCode with result and UpdatePhone with
 * success.
 */
package com.galnero.spend.yw.user.ui.information.update;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface UpdatePhoneContract {
    interface View extends IView
    {
        void getCode();
        void result();
        void success();

    }

    interface Presenter extends IPresenter
    {
        void sendCode(String mobile, int type);
        void VerifyCode(String refresh, String mobile, String code);
        void UpdatePhone(String refresh, String mobile, String code);

    }
}
