/*
 * Backs the points-mall order confirmation screen: it fetches the user's receiving addresses,
 * places a points-mall order and requests an Alipay payment string, each through HttpMethods with
 * the current login's access token. Results flow back through mView, the contract's View, and the
 * server messages from the order and payment calls are shown as toasts on mActivity. Pay takes an
 * order number, such as the one IntegralMallOrder hands to mView.Success.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order.sure;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

/**
 * 积分商场确认订单业务
 */
public class IntegralMallSureOrderPresenter extends BasePresenter<IntegralMallSureOrderContract.View> implements IntegralMallSureOrderContract.Presenter {
    public IntegralMallSureOrderPresenter(Activity activity, IntegralMallSureOrderContract.View IView) {
        super(activity, IView);
    }

    @Override
    public void loadData(String id) {
        // The token is read from UserInfoConfig on every call, so a login must exist at call time;
        // only the receive-address list of the response reaches the view, and a null entity leaves
        // the view untouched.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AddressList(id, new BaseSubscriber<AddressEntity, AddressEntity>(true) {
            @Override
            protected void onResponse(AddressEntity entity) {
                if (entity != null) {
                    mView.showView(entity.getReceiveAddressList());
                }
            }

            @Override
            protected void onDataCount(Object entity) {
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void IntegralMallOrder(String productId, String addressId, int total, String coupon, String type, String pointIndex, String remark) {
        // All seven arguments go to the server unchanged and in this order; the response body is
        // the order number string, which Success receives.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).IntegralMallOrder(productId, addressId, total, coupon, type, pointIndex, remark, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String orderNo) {
                mView.Success(orderNo);
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object o) {
            }
        });
    }

    @Override
    public void Pay(String orderNo, String goodsName, String orderInfo, String actualPrice) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).PayAlipay(orderNo, goodsName, orderInfo, actualPrice, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String alipay) {
                // An empty payment string is not forwarded, so SuccessAlipay fires only with a
                // non-empty string.
                if (!alipay.isEmpty()) {
                    mView.SuccessAlipay(alipay);
                }
            }

            @Override
            protected void onDataCount(Object entity) {
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}
