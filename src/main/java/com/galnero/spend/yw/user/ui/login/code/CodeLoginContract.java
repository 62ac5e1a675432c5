/*
 * Pairs the code-login view callbacks (code-send result and login success) with the presenter
 * actions that send a code and log in.
 */
package com.galnero.spend.yw.user.ui.login.code;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface CodeLoginContract {
    interface View extends IView {
        void getCode(String code);

        void success();
    }

    interface Presenter extends IPresenter {
        void sendCode(String phone);

        void login(String phone,String code);

    }
}
