/*
 * Sends the order list, remind and refund requests and passes results back to the view. Each call
 * gets the HttpMethods instance for the saved login's access token, passes the caller's token and
 * arguments, and supplies a BaseSubscriber whose onResponse forwards the result to mView. Messages
 * from remind and refund calls are shown in a toast, while a failed list load calls the view's
 * onFile.
 */
package com.galnero.spend.yw.user.ui.order.send;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class WaitSendOrderPresenter extends BasePresenter<WaitSendOrderContract.View> implements WaitSendOrderContract.Presenter{


    public WaitSendOrderPresenter(Activity activity, WaitSendOrderContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String AccessToken ,int PageNum ,String Type) {

        // The HttpMethods instance is keyed by the saved access token, separate from the
        // AccessToken argument sent with the request; the fragment passes the refresh token there.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderList(AccessToken,PageNum,Type, new BaseSubscriber<List<OrderEntity>, OrderEntity>(false) {
            @Override
            protected void onResponse(List<OrderEntity> orderEntities) {

                 mView.show(orderEntities);

            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then onFile lets the view stop its indicators and,
                // on page 1, show the empty view.
                super.onError(e);
                mView.onFile();

            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object total) {

            }
        });

    }

    @Override
    public void RemindOrder(String token, String orders) {

        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderRemind(token, orders, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {


                mView.Remind();



            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object total) {

            }
        });


    }

    @Override
    public void RefundOrder(String token, String orders) {

        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderRefund(token, orders, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {

                mView.Refund();

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object total) {

            }
        });

    }
}
