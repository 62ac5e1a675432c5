/*
 * Pairs the order detail screen's view callbacks with the presenter requests that feed them:
 * loadData leads to showDetail, RecommendProducts to showRecommend, and DelOrder to del once
 * deletion succeeds.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.newedition.bean.OrderDetail;

import java.util.List;

public interface OrderDetailContract {
    interface View extends IView {
        /**
         * 显示订单详情界面
         *
         * @param detail 待显示的订单详情实体对象
         */
        void showDetail(OrderDetail.DataBean detail);

        /**
         * 显示推荐商品
         *
         * @param list 待显示的推荐商品的实体类集合
         */
        void showRecommend(List<RecommendProductEntity> list);

        /**
         * 订单删除成功后的回调
         */
        void del();
    }

    /**
     * Every method takes plain string ids; DelOrder also takes the refresh token, which
     * OrderDetailPresenter passes straight to HttpMethods.OrderDel.
     */
    interface Presenter extends IPresenter {
        /**
         * Description : 根据订单ID加载订单详情
         */
        void loadData(String orderId);

        /**
         * Description : 根据商品ID加载推荐商品
         */
        void RecommendProducts(String productId);

        /**
         * Description ; 根据订单ID删除该订单
         */
        void DelOrder(String refreshToken, String orderId);
    }
}
