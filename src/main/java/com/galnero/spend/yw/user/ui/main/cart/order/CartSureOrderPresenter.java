/*
 * Sends two order updates through HttpMethods, each using the access token of the current login.
 * The remark update reports a response to the view through Success and shows no server messages.
 * The address update shows server messages as toasts and never calls the view. Both subscribers
 * are built with the same flag value, true.
 */
package com.galnero.spend.yw.user.ui.main.cart.order;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class CartSureOrderPresenter extends BasePresenter<CartSureOrderContract.View> implements CartSureOrderContract.Presenter {
    public CartSureOrderPresenter(Activity activity, CartSureOrderContract.View view) {
        super(activity, view);
    }
    @Override
    public void update(String orderId,String remark) {
        // The token is read at each call. Any response, whatever its content, counts as success
        // for the view.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).UpdateLiuYan(orderId,remark, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String list) {
                mView.Success();
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object count) {

            }
        });
    }

    @Override
    public void updateAddress(String orderId, String aid) {
        // A successful response changes nothing on screen. Only server messages reach the user, as
        // toasts over the activity.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).CartOrderAddress(orderId,aid, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String list) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            protected void onDataCount(Object count) {

            }
        });
    }
}
