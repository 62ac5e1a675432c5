/*
 * Pairs a view and a presenter for card binding: the presenter sends a code and submits the
 * seven-field bind request, and the view gets the code reply and success.
 */
package com.galnero.spend.yw.user.ui.bank.bind;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface BindCarkContract {
    interface View extends IView {
        void getCode(String response);

        void success();
    }
    interface Presenter extends IPresenter {
        void sendCode(String phone);

        void BindBank(String name, String cardNo, String idCard, String bankNo,
                      String phone, String code, int bizType);
    }
}
