/*
 * Declares the broadband payment presenter's two requests, placing an order and fetching a
 * balance, and the view callbacks the activity implements for an order result, a balance string or
 * a failure.
 */
package com.galnero.spend.yw.user.ui.broad.pay;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;

public interface BroadPayContract {

    interface Presenter extends IPresenter {
        /**
         * Every argument is a string; the activity sends an empty payPass when no password was
         * checked.
         */
        void BroadPay(String money, String account, String isNectar,String rechargeBusinessNo,String couponId,String payPass);
        void getBalance(String account);
    }

    interface View extends IView {
        void success(ThreeCreateOrder.DataBean data,String pass);
        void showBalance(String balance);
        void error();
    }
}
