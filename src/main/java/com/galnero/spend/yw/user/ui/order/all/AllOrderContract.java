/*
 * Declares the view and presenter roles for the all-orders list. The presenter takes a token with
 * either an order id, or a page and status string, and runs each order operation. The view
 * receives the loaded list, a callback for each successful operation, and onFile when a request
 * fails.
 */
package com.galnero.spend.yw.user.ui.order.all;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.OrderList;

import java.util.List;

public interface AllOrderContract {

    interface View extends IView {

        void show(List<OrderList.DataBean.ListBean> data);

        void SuccessAlipay(String mes);

        void Cancle();

        void result();

        void Refund();

        void Remind();

        /**
         * The fragment uses this failure callback to stop the refresh spinners and to undo a
         * load-more page increment.
         */
        void onFile();

        void del();
    }

    interface Presenter extends IPresenter {

        /**
         * AllOrdersFragment passes the refresh token, a page starting at 1, and the status string
         * "0".
         */
        void loadData(String refresh_token, int page, String string);

        void Pay(String orderId, String type, String mode, String token);

        void CancleOrder(String token, String orderId);

        void SureDelivery(String token, String orderId);

        void RefundOrder(String token, String orderId);

        void RemindOrder(String token, String orderId);

        void DelOrder(String token, String orderId);
    }
}
