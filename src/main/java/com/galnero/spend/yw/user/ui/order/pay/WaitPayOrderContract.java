/*
 * Declares the contract for the awaiting-payment order list: the presenter loads a page of orders
 * or cancels one, and answers the view through show, onFile and Cancle.
 */
package com.galnero.spend.yw.user.ui.order.pay;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderEntity;

import java.util.List;

public interface WaitPayOrderContract {

    interface View extends IView {
        //加载数据
        void show(List<OrderEntity> entities);
        void onFile();
        void Cancle();
    }

    interface Presenter extends IPresenter {
        //获取订单信息
        void loadData(String token, int page, String status);
        void CancleOrder(String token, String orderId);
    }
}
