/*
 * Runs the network requests for the order detail screen and passes the results to its view. Each
 * method gets the HttpMethods instance built with the login access token and gives it a
 * BaseSubscriber whose callbacks run after the response. Order details are forwarded only when
 * they are non-null, and recommendations only when the list has items. Remind and refund call the
 * view on success and show any message from the server as a toast, while the two loading calls
 * ignore such messages.
 */
package com.galnero.spend.yw.user.ui.order.send.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

/**
 * Keeps the Activity and view from the constructor; the callbacks use them as mActivity and mView.
 */
public class WaitSendOrderDetailPresenter extends BasePresenter<WaitSendOrderDetailContract.View> implements WaitSendOrderDetailContract.Presenter {

    public WaitSendOrderDetailPresenter(Activity mActivity, WaitSendOrderDetailContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String accesstoken, String OrderID) {
        //订单详情
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDetails(accesstoken,OrderID,new BaseSubscriber<OrderDetailEntity, OrderDetailEntity>(true) {
            @Override
            protected void onResponse(OrderDetailEntity data) {
                // A null body is dropped, so the screen keeps showing whatever it showed before.
                if (data != null)mView.showDetail(data);
            }


            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String message) {

            }
        });

    }

    @Override
    public void RecommendProducts(String ProductID) {
        //相关推荐商品
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).RecommendProducts(ProductID,new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(true) {
            @Override
            protected void onResponse(List<RecommendProductEntity> data) {
                // A null or empty list is ignored, so an empty result keeps any items already
                // shown.
                if (data != null && data.size()>0)mView.showRecommend(data);
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String message) {

            }
        });

    }

    @Override
    public void RemindOrder(String accesstoken, String OrderID) {
        //提醒发货
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderRemind(accesstoken,OrderID,new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String result) {
                // The result string is not used; any successful response leads to the confirmation
                // dialog.
                mView.Remind();
            }



            @Override
            protected void onMsg(String message) {
                // The message from the server is shown as a toast, and the view is not told
                // anything else.
                ToastUtils.showToast(mActivity,message);
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }

    @Override
    public void RefundOrder(String accesstoken, String OrderID) {
        //商品退款
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderRefund(accesstoken,OrderID,new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String result) {
                //退款成功
                mView.Refund();
            }


            @Override
            protected void onMsg(String message) {
                // Shows any message from the refund request as a toast.
                ToastUtils.showToast(mActivity,message);
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });

    }
}
