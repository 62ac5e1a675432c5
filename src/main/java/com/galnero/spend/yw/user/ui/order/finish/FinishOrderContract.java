/*
 * Declares the contract between the finished-orders list and its presenter: the presenter loads a
 * page of orders or deletes one, and answers through show, onFile or del.
 */
package com.galnero.spend.yw.user.ui.order.finish;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderEntity;

import java.util.List;

public interface FinishOrderContract {
    interface View extends IView {
        void show(List<OrderEntity> list);

        void onFile();

        void del();
    }

    interface Presenter extends IPresenter {
        void loadData(String token, int page, String status);
        void DelOrder(String token, String orderId);
    }
}
