/*
 * Fetches one page of the user's collected products with the logged-in access token and hands the
 * result, or the failure, to the view.
 */
package com.galnero.spend.yw.user.ui.collect.product;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class ProductCollectPresenter extends BasePresenter<ProductCollectContract.View> implements ProductCollectContract.Presenter{

    public ProductCollectPresenter(Activity mActivity, ProductCollectContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(int page) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetUserCollection(page, new BaseSubscriber<HomeBottomEntity, HomeBottomEntity>(true) {
            @Override
            protected void onResponse(HomeBottomEntity homeBottomEntity) {
                // The entity is passed on as received, possibly null; the fragment's show treats
                // null or an empty list as no data.
                mView.show(homeBottomEntity);
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                // On any request error the base handling runs first, then the view finishes its
                // refresh or load-more state.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
