/*
 * Declares the password-reset presenter operations, reset and send code, plus the view's success()
 * callback for a completed reset.
 */
package com.galnero.spend.yw.user.ui.passwd.find;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface FindPasswdContract {
    interface Presenter extends IPresenter {
        void loadData(String phone,String code,String passWd);
        void send(String phone);
    }

    interface View extends IView {
        void success();
    }
}
