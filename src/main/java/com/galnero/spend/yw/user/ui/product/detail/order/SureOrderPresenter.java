/*
 * Sends the order update for the confirmation screen. update passes the order id, remark, quantity
 * (as the product string) and address id to HttpMethods.UpdateOrder. When a response arrives it
 * calls the view's Success, which starts payment.
 */
package com.galnero.spend.yw.user.ui.product.detail.order;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;

public class SureOrderPresenter extends BasePresenter<SureOrderContract.View>
        implements SureOrderContract.Presenter {

    public SureOrderPresenter(Activity activity, SureOrderContract.View view) {
        super(activity, view);
    }

    //更新备注,数量,地址
    @Override
    public void update(String orderId,String content,String product,String addressId) {
        // Needs a logged-in user, because UserInfoConfig.INSTANCE.getLogin() supplies the access token for the
        // request.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).
                UpdateOrder(orderId, content, product, addressId, new BaseSubscriber<String, StringResp>(true) {

                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String data) {
                        // onDataCount and onMsg are empty, so only this callback moves the flow
                        // on.
                        mView.Success();
                    }

                    @Override
                    protected void onMsg(String msg) {
                    }
                });
    }
}
