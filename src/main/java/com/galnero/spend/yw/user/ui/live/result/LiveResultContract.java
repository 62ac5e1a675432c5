/*
 * Declares both sides of the bill screen: the view receives the created order and the balance
 * text, and the presenter places the order and queries the balance.
 */
package com.galnero.spend.yw.user.ui.live.result;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;

public interface LiveResultContract {
    interface View extends IView {
        void success(ThreeCreateOrder.DataBean data);

        void showBalance(String data);//查询余额
    }

    interface Presenter extends IPresenter {
        /**
         * 提交水煤气订单
         */
        void CreateWater(CompanyEntity.DataBean.ListBean entry, String itemId, String Price, String phone, String isNectar);

        void getBalance(String data);
    }
}
