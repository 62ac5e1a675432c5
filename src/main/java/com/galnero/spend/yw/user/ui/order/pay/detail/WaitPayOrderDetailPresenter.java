/*
 * Sends the order-detail, balance and recommendation requests for the wait-pay screen and passes
 * each reply to the view. Each call gets an HttpMethods client built with the login access token
 * and hands it a BaseSubscriber. In onResponse the payload is forwarded only when it is non-null,
 * and for recommendations only when it is also non-empty.
 */
package com.galnero.spend.yw.user.ui.order.pay.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;

import java.util.List;

public class WaitPayOrderDetailPresenter extends BasePresenter<WaitPayOrderDetailContract.View>
        implements WaitPayOrderDetailContract.Presenter {
    public WaitPayOrderDetailPresenter(Activity activity, WaitPayOrderDetailContract.View mView) {
        // mView, which every callback below calls, comes from BasePresenter.
        super(activity, mView);
    }

    @Override
    public void getBalance(String refresh_token) {
        // The refresh token is sent as the request argument, while the access token configures the
        // client.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetBalance(refresh_token, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String balance) {
                if (balance != null) {
                    mView.showBalance(balance);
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
    public void loadData(String refresh_token, String orderID) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDetails(refresh_token, orderID, new BaseSubscriber<OrderDetailEntity, OrderDetailEntity>(true) {
            @Override
            protected void onResponse(OrderDetailEntity orderDetailEntity) {
                // A null detail is dropped, and the screen's fields stay as they were.
                if (orderDetailEntity != null) {
                    mView.showDetail(orderDetailEntity);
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
    public void RecommendProducts(String productID) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).RecommendProducts(productID, new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(true) {
            @Override
            protected void onResponse(List<RecommendProductEntity> list) {
                // An empty list is not forwarded, so the grid keeps its previous items.
                if (list != null) {
                    if (list.size() > 0) {
                        mView.showRecommend(list);
                    }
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
}
