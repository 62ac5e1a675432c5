/*
 * Defines the contract between the cart screen's view and its presenter. The presenter takes
 * requests to load the cart, delete an item by key, create an order from cart JSON and call Carts.
 * The view receives the cart items, delete and update results, the created order and recommended
 * products.
 */
package com.galnero.spend.yw.user.ui.main.cart;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.newedition.bean.GoodsCarts;

import java.util.List;

public interface CartContract {
    interface View extends IView {

        void show(List<GoodsCarts.DataBean> data);

        void DelResult();

        void Order(CartOrderEntity cartOrderEntity);

        void UpdateResult();

        void showRecommend(List<RecommendProductEntity> data);
    }

    interface Presenter extends IPresenter {

        void loadData();

        void Del(String key);

        void CreateOrder(String cartJson);

        void Carts();
    }

}
