/*
 * Runs two network calls for a FinishOrderContract view: a paged order list and an order deletion.
 * Both go through the HttpMethods instance built with the login access token. The list call
 * reports through show on success and onFile on error, and the deletion reports through del on
 * success and shows server messages as toasts.
 */
package com.galnero.spend.yw.user.ui.order.finish;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class FinishOrderPresenter extends BasePresenter<FinishOrderContract.View> implements FinishOrderContract.Presenter {

    public FinishOrderPresenter(Activity activity, FinishOrderContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String token, int page, String status) {
        // The token argument is sent as a request parameter, while the access token selects the
        // HttpMethods instance; totals and messages from the list call are ignored.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderList(token, page, status, new BaseSubscriber<List<OrderEntity>, OrderEntity>(false) {
            @Override
            protected void onDataCount(Object totalPageCountOrNull) {

            }

            @Override
            protected void onMsg(String tips) {

            }

            @Override
            protected void onResponse(List<OrderEntity> response) {
                mView.show(response);
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base error handling first, then calls onFile so the view can end its
                // loading state.
                super.onError(e);
                mView.onFile();
            }
        });
    }

    @Override
    public void DelOrder(String token, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDel(token, orderId, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onDataCount(Object totalPageCountOrNull) {

            }

            @Override
            protected void onMsg(String tips) {
                // Messages from the delete call are shown as a toast.
                ToastUtils.showToast(mActivity, tips);
            }

            @Override
            protected void onResponse(String response) {
                // Only the arrival of a success response triggers del; the string value itself is
                // not used.
                mView.del();
            }
        });
    }
}
