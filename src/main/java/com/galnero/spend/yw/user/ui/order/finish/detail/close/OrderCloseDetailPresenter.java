/*
 * Fetches recommendations and the detail of one order, and deletes that order, passing each result
 * to the view. Every request builds HttpMethods from the logged-in user's access token, and
 * loadData and DelOrder also pass their own token argument to the call. Results arrive in
 * BaseSubscriber callbacks. The detail reaches the view only when it is non-null. Recommendations
 * reach it only when the list is non-null and non-empty. Only the delete request shows server
 * messages as a toast.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail.close;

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

public class OrderCloseDetailPresenter extends BasePresenter<OrderCloseDetailContract.View> implements OrderCloseDetailContract.Presenter {

    public OrderCloseDetailPresenter(Activity mActivity, OrderCloseDetailContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String token, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDetails(token, orderId, new BaseSubscriber<OrderDetailEntity, OrderDetailEntity>(true) {
            @Override
            protected void onResponse(OrderDetailEntity order) {
                // A null detail leaves the view unchanged, with no error shown to the user.
                if (null != order) {
                    mView.showDetail(order);
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            // Server messages for the detail request are dropped here, unlike DelOrder, which
            // toasts them.
            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void RecommendProducts(String id) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).RecommendProducts(id, new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(true) {
            @Override
            protected void onResponse(List<RecommendProductEntity> order) {
                // An empty or null list skips showRecommend, so the view keeps whatever it showed
                // before.
                if (null != order && order.size() > 0) {
                    mView.showRecommend(order);
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void DelOrder(String token, String id) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDel(token, id, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String order) {
                // The response string is not used; the view is only told that the deletion
                // succeeded.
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
