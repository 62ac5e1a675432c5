/*
 * Declares the contract for the awaiting-pickup order list: the presenter loads pages and confirms
 * delivery, while the view receives orders, load failures and the delivery result.
 */
package com.galnero.spend.yw.user.ui.order.away;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderEntity;

import java.util.List;

/**
 * 待取货
 */
public interface WaitAwayOrderContract {
    interface View extends IView {
        void show(List<OrderEntity> orders);

        void onFile();

        void result();
    }

    interface Presenter extends IPresenter {
        void loadData(String accessToken, int pageNum, String type);

        void SureDelivery(String accessToken, String orderId);
    }
}
