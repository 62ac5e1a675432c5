/*
 * Lists the calls that pass between the pending-shipment order detail screen and its presenter:
 * the presenter loads data and sends requests, and the view shows the results or confirms that a
 * request succeeded.
 */
package com.galnero.spend.yw.user.ui.order.send.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;

import java.util.List;

public interface WaitSendOrderDetailContract {
    /**
     * The presenter calls these after a network response; Remind and Refund are called only on
     * success.
     */
    interface View extends IView {
        //详细订单信息
        void showDetail(OrderDetailEntity detail);

        //推荐商品信息
        void showRecommend(List<RecommendProductEntity> data);

        //提醒发货成功
        void Remind();
        //退款申请成功
        void Refund();
    }

    interface Presenter extends IPresenter {
        /**
         * accesstoken is the token sent with the request itself; the activity passes the login
         * refresh token here.
         */
        void loadData(String accesstoken, String OrderID);

        /**
         * Needs only the product ID, without any token.
         */
        void RecommendProducts(String ProductID);
        void RemindOrder(String accesstoken, String OrderID);
        void RefundOrder(String accesstoken, String OrderID);
    }
}
