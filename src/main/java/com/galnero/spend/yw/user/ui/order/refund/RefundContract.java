/*
 * Declares the refund screen's contract: the presenter submits a return with the order, company
 * and waybill number and fetches the return address and the company list; the view shows the
 * address, the company choices and a submit-success state.
 */
package com.galnero.spend.yw.user.ui.order.refund;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;
import com.galnero.spend.yw.user.net.entity.RefundAddressEntity;

import java.util.List;

public interface RefundContract {

    interface View extends IView{
        //退货地址
        void showAddress(RefundAddressEntity entity);
        //快递公司
        void showCompany(List<ExpressCompanyEntity> entities);
        //显示提交成功
        void show();
    }

    interface Presenter extends IPresenter{
        //提交
        void loadData(String token,String orderId, String com, String no,String returnNo);
        //获取退货地址
        void address();
        //获取快递公司
        void company();
    }
}
