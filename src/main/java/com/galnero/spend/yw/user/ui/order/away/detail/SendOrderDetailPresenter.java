/*
 * Runs the order screen's three network requests and hands the results to the view. Each method
 * gets HttpMethods for the login's access token and passes a BaseSubscriber whose onResponse
 * forwards data to the view. loadData and RecommendProducts drop null or empty results and ignore
 * server messages. SureDelivery closes the screen on any response and toasts its messages.
 */
package com.galnero.spend.yw.user.ui.order.away.detail;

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

public class SendOrderDetailPresenter extends BasePresenter<SendOrderDetailContract.View> implements SendOrderDetailContract.Presenter {

    public SendOrderDetailPresenter(Activity activity, SendOrderDetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String token, String id) {
        // Two tokens are sent: the access token chosen here and the token argument, which the
        // activity fills with the refresh token.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDetails(token, id, new BaseSubscriber<OrderDetailEntity, OrderDetailEntity>(true) {
            @Override
            protected void onResponse(OrderDetailEntity orderDetailEntity) {
                if (orderDetailEntity != null) {
                    mView.showDetail(orderDetailEntity);
                }
            }

            @Override
            protected void onDataCount(Object orderDetailEntityObj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });

    }

    @Override
    public void RecommendProducts(String id) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).RecommendProducts(id, new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(true) {
            @Override
            protected void onResponse(List<RecommendProductEntity> list) {
                // An empty or null list never reaches showRecommend, so the grid keeps its earlier
                // contents.
                if (list != null && list.size() > 0) {
                    mView.showRecommend(list);
                }
            }

            @Override
            protected void onDataCount(Object pageEntityObj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });

    }

    @Override
    public void SureDelivery(String token, String id) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).SureDelivery(token, id, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {
                // The response string is not inspected; any response counts as success and closes
                // the screen.
                mView.result();
            }

            @Override
            protected void onDataCount(Object pageEntityObj) {

            }

            @Override
            protected void onMsg(String msg) {
                // Server messages for this request are toasted, unlike in the other two requests,
                // which ignore them.
                ToastUtils.showToast(mActivity, msg);
            }
        });

    }
}
