/*
 * Loads the merchant favourites list for the view: the HTTP client is obtained with the login
 * access token, the token argument is passed to CollectionList, and the resulting list goes
 * unchanged to mView.show. Only the success path reaches the view; the count and message callbacks
 * are empty.
 */
package com.galnero.spend.yw.user.ui.collect.merchant;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CollcetionEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class MerchantCollectPresenter extends BasePresenter<MerchantCollectContract.View> implements MerchantCollectContract.Presenter{
    public MerchantCollectPresenter(Activity activity, MerchantCollectContract.View iView) {
        super(activity, iView);
    }

    @Override
    public void loadData(String mRefreshToken) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .CollectionList(mRefreshToken,new BaseSubscriber<List<CollcetionEntity>, CollcetionEntity>(true) {
                    @Override
                    protected void onResponse(List<CollcetionEntity> collcetionEntity) {

                        // A list arriving here also ends the fragment's refresh spinner, since
                        // show calls finishRefresh.
                        mView.show(collcetionEntity);

                    }

                    @Override
                    protected void onDataCount(Object o) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }
                });
    }


}
