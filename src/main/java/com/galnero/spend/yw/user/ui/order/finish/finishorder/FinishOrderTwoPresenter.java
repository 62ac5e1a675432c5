/*
 * Runs order-list and order-delete requests for the completed-orders screen through HttpMethods,
 * built from the logged-in user's access token, and reports the results to the view. A loaded page
 * goes to show as received. A failed load calls onFile after BaseSubscriber's own error handling.
 * A successful delete calls del, and the delete request shows server messages as a toast.
 */
package com.galnero.spend.yw.user.ui.order.finish.finishorder;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class FinishOrderTwoPresenter extends BasePresenter<FinishOrderTwoContract.View> implements FinishOrderTwoContract.Presenter {

    public FinishOrderTwoPresenter(Activity mActivity, FinishOrderTwoContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String token, int page, String status) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderList(token, page, status, new BaseSubscriber<List<OrderEntity>, OrderEntity>(false) {
            @Override
            protected void onResponse(List<OrderEntity> orders) {
                // The list is passed on with no null or empty check, so show must handle both
                // cases.
                mView.show(orders);
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's error handling runs first, then onFile lets the view stop its
                // indicators or show the empty state.
                super.onError(e);
                mView.onFile();

            }
        });
    }

    @Override
    public void DelOrder(String token, String id) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDel(token, id, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String order) {
                // The response string is ignored; del only signals that the deletion succeeded.
                mView.del();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object obj) {

            }


        });
    }
}
