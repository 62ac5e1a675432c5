/*
 * Besides those fetches, the presenter collects a product, buys it at once and adds it to the
 * cart, each keyed by ids the caller passes. The view has one callback per kind of result, but
 * nothing in these interfaces ties a callback to the request that caused it.
 */
package com.galnero.spend.yw.user.ui.product.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.ProductCommentEntity;
import com.galnero.spend.yw.user.net.entity.ProductEntity;
import com.galnero.spend.yw.user.net.entity.ProductLabelEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;

import java.util.List;
import java.util.Map;

/**
 * Contract between the product detail screen and its presenter: the product, its comments, specs,
 * services, parameters and share text are fetched by product id.
 */
public interface ProductDetailContract {
    interface View extends IView {
        void success(ProductEntity entity);

        void showComments(ProductCommentEntity entity);

        void collectResult();

        void showLabel(ProductLabelEntity labels);

        /**
         * Receives a single spec combination rather than a list.
         */
        void showPriceAndCount(ProductLabelEntity.LabelTwo two);

        void showService(List<ServiceEntity> list);

        /**
         * Receives one parameter map, not the full list of maps.
         */
        void ShowView(Map<String, String> map);

        void result(ShareEntity entity);

        void Buy(ProductOrderEntity entity);
    }

    interface Presenter extends IPresenter {
        void loadData(String id);

        void Comments(int page, String labels, String id);

        void UserCollection(String id);

        void GetLabel(String id, String label);

        void ChooseLabel(String id, String label);

        void GetService(String id);

        void GetParams(String id);

        void ShareDes(String id);

        /**
         * BuyNow takes a userId that JoinCar lacks. In both methods, count is an int while every
         * id is a string.
         */
        void BuyNow(String token, String businessId, String productId, String autoId, int count, String userId);

        void JoinCar(String token, String businessId, String productId, String autoId, int count);
    }
}
