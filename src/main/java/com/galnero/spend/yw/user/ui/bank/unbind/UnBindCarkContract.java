/*
 * Pairs the unbind screen's view and presenter: the presenter sends a code and submits the card
 * request, and the view starts a countdown on getCode and closes on success.
 */
package com.galnero.spend.yw.user.ui.bank.unbind;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface UnBindCarkContract {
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
