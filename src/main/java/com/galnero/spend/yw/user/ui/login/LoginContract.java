/*
 * Declares the login screen's view callbacks and presenter actions; the presenter answers image
 * and code-login requests through View.
 */
package com.galnero.spend.yw.user.ui.login;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface LoginContract {
    interface View extends IView {

        void success();

        void bind();

        void Result(String img);
    }

    interface Presenter extends IPresenter {
        void getImg();
        void login(String code);
    }
}
