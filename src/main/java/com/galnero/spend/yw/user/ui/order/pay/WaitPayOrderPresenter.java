/*
 * Connects the order-list view to HttpMethods. loadData requests one page of orders for a status
 * and passes the list to show, or calls onFile on error. CancleOrder cancels one order and calls
 * Cancle on success. Messages from the cancel request are toasted, while the list request's
 * messages and any data counts are dropped.
 */
package com.galnero.spend.yw.user.ui.order.pay;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class WaitPayOrderPresenter extends BasePresenter<WaitPayOrderContract.View> implements WaitPayOrderContract.Presenter {
    public WaitPayOrderPresenter(Activity activity, WaitPayOrderContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String token, int page, String status) {
        // The HttpMethods instance is obtained with the access token, while the token argument,
        // which the fragment fills with the refresh token, goes into the request itself.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderList(token, page, status,new BaseSubscriber<List<OrderEntity>, OrderEntity>(false) {
                    @Override
                    protected void onResponse(List<OrderEntity> result) {
                        mView.show(result);
                    }

                    @Override
                    protected void onDataCount(Object resultDataCount) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first; onFile then lets the view stop its indicator
                        // and show the empty state on page 1.
                        super.onError(e);
                        mView.onFile();
                    }
                });
    }

    @Override
    public void CancleOrder(String token, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderCancle(token, orderId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String result) {
                        // The result string is not passed on; Cancle makes the fragment reload
                        // page 1.
                        mView.Cancle();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity,msg);
                    }

                    @Override
                    protected void onDataCount(Object resultDataCount) {

                    }
                });
    }
}
