/*
 * Pairs a view that has a success callback with a presenter whose loadData takes a phone number
 * and a password.
 */
package com.galnero.spend.yw.user.ui.login.passwd;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface PasswdLoginContract {

    interface View extends IView {

        void success();
    }

    interface Presenter extends IPresenter {
        void loadData(String phone,String passwd);
    }
}
