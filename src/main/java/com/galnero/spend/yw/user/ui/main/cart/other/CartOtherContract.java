/*
 * Defines both sides of the cart screen. The view receives cart lists, recommendations, completion
 * signals for count updates and deletions, and a created order, while the presenter offers the
 * matching requests.
 */
package com.galnero.spend.yw.user.ui.main.cart.other;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.CartEntity;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;

import java.util.List;

public interface CartOtherContract {

    interface View extends IView {
        void show(List<CartEntity> data);

        void showRecommend(List<RecommendProductEntity> data);

        void UpdateResult();

        void DelResult();

        void Order(CartOrderEntity param);
    }

    interface Presenter extends IPresenter {
        void Carts();

        void loadData();

        void UpdateCount(String shopCartID, int count);

        /**
         * The argument may hold several comma-joined IDs, as built by
         * CartOtherActivity.ChoiceID(); the same applies to CreateOrder.
         */
        void Del(String shopCartID);

        void CreateOrder(String shopCartID);
    }

}
