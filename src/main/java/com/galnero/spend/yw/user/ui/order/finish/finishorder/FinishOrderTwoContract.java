/*
 * Defines the roles for the completed-orders list: the presenter loads one page of orders filtered
 * by status and deletes an order, and the view receives the page, a deletion notice, or onFile
 * when a load fails.
 */
package com.galnero.spend.yw.user.ui.order.finish.finishorder;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderEntity;

import java.util.List;

public interface FinishOrderTwoContract {
    interface View extends IView {
        void show(List<OrderEntity> orders);

        void del();

        void onFile();
    }

    interface Presenter extends IPresenter {
        void loadData(String token, int page, String status);

        void DelOrder(String token, String id);
    }
}
