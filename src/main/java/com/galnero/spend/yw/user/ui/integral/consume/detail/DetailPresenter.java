/*
 * Fetches one spending-point record by id through HttpMethods, which is built with the login's
 * access token, and sends the token argument along with the request. Only a non-null result
 * reaches showDetail; messages, counts and errors are left to BaseSubscriber.
 */
package com.galnero.spend.yw.user.ui.integral.consume.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.IntegralDetailEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {

    public DetailPresenter(Activity activity, DetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadDetail(String id, String token) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).IntegralDetail(id, token,
                new BaseSubscriber<IntegralDetailEntity, IntegralDetailEntity>(true) {
            @Override
            protected void onMsg(String s) {

            }

            @Override
            protected void onResponse(IntegralDetailEntity data) {
                // A null body is dropped here because showDetail reads the entity's fields without
                // checking it.
                if (data != null){
                    mView.showDetail(data);
                }
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }
}
