/*
 * Runs the two requests behind the order detail screen and passes their results to the view. Each
 * request goes through an HttpMethods client built with the login's access token. Both callbacks
 * leave onMsg and onDataCount empty, so messages and data counts are not acted on here.
 */
package com.galnero.spend.yw.user.ui.order.refund.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    public OrderDetailPresenter(Activity mActivity, OrderDetailContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData( String code,String Id) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderDetails( code,Id,new BaseSubscriber<OrderDetailEntity, OrderDetailEntity>(true) {
            @Override
            protected void onResponse(OrderDetailEntity bean) {
                if (bean!=null)
                mView.showDetail(bean);
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void RecommendProducts(String productId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .RecommendProducts(productId, new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(true) {
                    @Override
                    protected void onResponse(List<RecommendProductEntity> arrayEntity) {
                        if (arrayEntity != null && arrayEntity.size()>0)
                            mView.showRecommend(arrayEntity);
                    }

                    @Override
                    protected void onDataCount(Object dataCount) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }
                });
    }
}
