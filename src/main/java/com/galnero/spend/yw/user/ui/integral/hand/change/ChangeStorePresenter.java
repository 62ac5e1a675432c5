/*
 * Fetches the store list using the access token from the stored login and passes a non-empty
 * result to the view's show method.
 */
package com.galnero.spend.yw.user.ui.integral.hand.change;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class ChangeStorePresenter extends BasePresenter<ChangeStoreContract.View> implements ChangeStoreContract.Presenter{
    public ChangeStorePresenter(Activity context, ChangeStoreContract.View v) {
        super(context, v);
    }

    @Override
    public void loadData() {
        // HttpMethods is obtained with the current access token, so a login must already be stored
        // in UserInfoConfig before loadData runs.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetStores(new BaseSubscriber<List<StoreEntity>, StoreEntity>(true){
            @Override
            protected void onResponse(List<StoreEntity> baseModel) {
                // A null or empty list is ignored, so the view keeps whatever it showed before.
                // The count and message callbacks below do nothing.
                if (baseModel != null&&baseModel.size()>0){
                    mView.show(baseModel);
                }
            }

            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}
