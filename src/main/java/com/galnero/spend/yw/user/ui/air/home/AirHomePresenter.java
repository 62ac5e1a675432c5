/*
 * Fetches the id the search screen needs and hands it to the view. loadData builds the HttpMethods
 * client with the logged-in user's access token, calls AirID, and passes each response to
 * mView.show.
 */
package com.galnero.spend.yw.user.ui.air.home;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AirIdEntity;

public class AirHomePresenter extends BasePresenter<AirHomeContract.View> implements AirHomeContract.Presenter{
    public AirHomePresenter(Activity mActivity, AirHomeContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData() {
        // Needs a logged-in user, because it reads UserInfoConfig.INSTANCE.getLogin()'s access token.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AirID(new BaseSubscriber<AirIdEntity, AirIdEntity>(true) {
            @Override
            protected void onResponse(AirIdEntity airIdEntity) {
                // The entity is passed on as it is; AirHomeActivity.show does the null and empty
                // checks.
                mView.show(airIdEntity);
            }

            // Messages and data counts are ignored, so a call that only ends here leaves the
            // view's itemId as it was.
            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object object) {

            }
        });
    }
}
