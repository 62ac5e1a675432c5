/*
 * Defines the roles for the closed-order detail screen: the presenter loads an order's detail,
 * loads its recommended products and deletes the order, and it reports each result through the
 * matching View callback.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail.close;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;

import java.util.List;

public interface OrderCloseDetailContract {
    interface View extends IView {
        void showDetail(OrderDetailEntity entity);

        void showRecommend(List<RecommendProductEntity> orders);

        void del();
    }

    interface Presenter extends IPresenter {
        void loadData(String token, String orderId);

        void RecommendProducts(String id);

        void DelOrder(String token, String id);
    }
}
