/*
 * Declares the payment screen's contract: the presenter loads a balance and creates a recharge
 * order. The view is then given the balance, the created order together with a password value, or
 * a plain failure.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.pay;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;

public interface PhonePayContract {

    interface View extends IView {


        void error();

        void success(ThreeCreateOrder.DataBean order, String pay_password);

        void showBalance(String entity);

    }


    interface Presenter extends IPresenter {
        void getBalance(String number);

        /**
         * Positional names differ from PhonePayPresenter's; there the last argument is the one
         * passed back to success along with the order.
         */
        void Recharge(String s, String orderNo, String platformNo, String rechargeNumber, String money,boolean b,boolean c,String pay_password,int PayType,String voucherId,String key);
    }
}
