package com.galnero.spend.yw.user.ui.air.order;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface AirOrderContract {

    public interface Presenter extends IPresenter {
        void getBalance(String token);

        void AirOrders(String code, String passgner, String date, String itemId, String start, String startcode, String end, String endcode
                , String company, String no, String price, String price2, String settledPrice, String startTime, String endTime, String name, String name2, String phone);
    }

    public interface View extends IView {
        /**
         * The balance as the server's text, or null/empty when there is none.
         */
        void showBalance(String msg);

        /**
         * The order number of the created flight order, to pay.
         */
        void result(String orderNo);
    }

}
