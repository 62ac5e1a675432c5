/*
 * Pairs the screen's View callbacks with the Presenter requests that feed them: loadData answers
 * through showDetail, getBalance through showBalance, and RecommendProducts through showRecommend.
 */
package com.galnero.spend.yw.user.ui.order.pay.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;

import java.util.List;

public interface WaitPayOrderDetailContract {
    interface View extends IView {
        void showDetail(OrderDetailEntity detailEntity);

        /**
         * The balance arrives as text and is parsed by the view.
         */
        void showBalance(String balance);

        void showRecommend(List<RecommendProductEntity> list);
    }

    interface Presenter extends IPresenter {
        void loadData(String refresh_token, String orderID);

        void getBalance(String refresh_token);

        void RecommendProducts(String productID);
    }
}
