/*
 * Two-way contract for the points-mall order confirmation screen. The presenter loads addresses,
 * places the order and requests payment data, and the view receives the address list, the created
 * order info and the payment info.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order.sure;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AddressEntity;

import java.util.List;

public interface IntegralMallSureOrderContract {
	interface View extends IView {
		void showView(List<AddressEntity.Addr> data);
		void Success(String orderInfo);
		void SuccessAlipay(String orderInfo);

	}

	interface Presenter extends IPresenter {
		void loadData(String token);
		void IntegralMallOrder(String productId, String detId,int count,String notes, String addr, String name, String phone);
		void Pay(String appid, String JSON, String payType, String token);
	}
}
