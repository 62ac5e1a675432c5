/*
 * Pairs the view callbacks, through which the presenter delivers results, with the requests the
 * order detail screen makes of the presenter.
 */
package com.galnero.spend.yw.user.ui.order.away.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;

import java.util.List;

public interface SendOrderDetailContract {

    interface View extends IView {

        void showDetail(OrderDetailEntity detail);

        void showRecommend(List<RecommendProductEntity> recommendProduct);

        /**
         * Signals that the confirm-receipt request got a response.
         */
        void result();
    }

    interface Presenter extends IPresenter {


        /**
         * The activity passes the login's refresh token as token and the order id as id.
         */
        void loadData(String token, String id);

        void RecommendProducts(String id);


        void SureDelivery(String token, String id);
    }
}
