/*
 * Sends the order-list and order-delete requests through HttpMethods, built with the logged-in
 * user's access token, and passes the refresh token in each call. List results go to the view's
 * show, and list errors go to onFile after BaseSubscriber's own error handling. A successful
 * delete calls the view's del, and server messages from a delete are shown as a toast. The list
 * request's onMsg and onDataCount, like the delete request's onDataCount, are left empty, and the
 * delete request has no onError override, so the view is told nothing when a delete fails.
 */
package com.galnero.spend.yw.user.ui.order.returns;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class ReturnOrderPresenter extends BasePresenter<ReturnOrderContract.View> implements ReturnOrderContract.Presenter {
    public ReturnOrderPresenter(Activity activity, ReturnOrderContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(final String refresh_token, final int page, final String type) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderList(refresh_token, page, type, new BaseSubscriber<List<OrderEntity>, OrderEntity>(true){

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onResponse(List<OrderEntity> obj) {
                // The list is handed over as received, and the view decides whether to replace or
                // append based on its own page field.
                mView.show(obj);
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then onFile lets the view roll back page and stop
                // its spinner.
                super.onError(e);
                mView.onFile();
            }
        });
    }

    @Override
    public void DelOrder(String str, String orderid) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDel(str, orderid, new BaseSubscriber<String, StringResp>(true){

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onResponse(String obj) {
                mView.del();
            }

            @Override
            protected void onMsg(String msg) {
                // The delete response's message is shown as a toast using the presenter's
                // activity.
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}
