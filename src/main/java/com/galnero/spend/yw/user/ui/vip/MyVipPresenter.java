/*
 * Loads VIP data for an id through HttpMethods and hands any non-null MyVipEntity to the view's
 * show. Message and data-count callbacks are ignored, so a failed or empty load leaves the view
 * unchanged.
 */
package com.galnero.spend.yw.user.ui.vip;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.MyVipEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class MyVipPresenter extends BasePresenter<MyVipContract.View> implements MyVipContract.Presenter {


    public MyVipPresenter(Activity activity, MyVipContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String id) {
        // The client is obtained with the current login's access token on each call, so a login
        // must be stored before loadData runs.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).MyVip(id, new BaseSubscriber<MyVipEntity, MyVipEntity>(true) {
            @Override
            protected void onResponse(MyVipEntity entity) {
                if (entity != null) {
                    mView.show(entity);
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object o) {

            }
        });
    }
}
