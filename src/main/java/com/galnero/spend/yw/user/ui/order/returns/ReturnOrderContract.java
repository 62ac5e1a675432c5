/*
 * Declares the callbacks the return-order screen receives and the requests it makes: the results
 * of loadData and DelOrder come back as show, onFile and del.
 */
package com.galnero.spend.yw.user.ui.order.returns;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderEntity;

import java.util.List;

public interface ReturnOrderContract {
    interface View extends IView{
        void show(List<OrderEntity> orders);

        void onFile();

        void del();
    }
    interface Presenter extends IPresenter{
        void loadData(String refresh_token, int page, String type);

        /**
         * The activity passes the login's refresh token as str.
         */
        void DelOrder(String str, String orderid);
    }
}
