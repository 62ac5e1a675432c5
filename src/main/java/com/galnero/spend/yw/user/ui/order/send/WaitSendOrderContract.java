/*
 * Defines the view and presenter pair for orders awaiting shipment. The presenter loads order
 * pages and sends remind or refund requests, then answers through the view's show, Remind, Refund
 * and onFile callbacks.
 */
package com.galnero.spend.yw.user.ui.order.send;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderEntity;

import java.util.List;

public interface WaitSendOrderContract {

    public interface View extends IView {


        void show(List<OrderEntity>entities);

        void Remind();//提醒发货

        void Refund();//申请退款

        void onFile();

    }

    public interface Presenter extends IPresenter {

        void loadData(String AccessToken ,int PageNum ,String Type);

        void RemindOrder(String AccessToken ,String Orders);//提醒发货

        void RefundOrder(String AccessToken ,String Orders);//申请退款

    }

}
