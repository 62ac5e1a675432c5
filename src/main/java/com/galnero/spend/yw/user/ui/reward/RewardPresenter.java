/*
 * Loads one page of reward records for a month through HttpMethods, using the access token for the
 * client and passing the refresh token along as Auth. A non-null result goes to the view's show.
 * An error is first handled by BaseSubscriber and then reported through onFail, so the view can
 * stop its spinner and roll back Page.
 */
package com.galnero.spend.yw.user.ui.reward;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.RewardEntity;

/**
 * 我的花蜜持有者
 */
public class RewardPresenter extends BasePresenter<RewardContract.View> implements RewardContract.Presenter {

    public RewardPresenter(Activity context, RewardContract.View view) {
        super(context, view);
    }

    @Override
    public void loadData(int Page, String SearchDate, String Auth) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .Reward(Page, SearchDate, Auth, new BaseSubscriber<RewardEntity, RewardEntity>(true) {
                    @Override
                    protected void onResponse(RewardEntity entity) {
                        // A null entity calls neither show nor onFail, so the refresh or load-more
                        // spinner is not stopped and Page is not stepped back.
                        if (entity != null) {
                            mView.show(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and only then is the view told.
                        super.onError(e);
                        mView.onFail();
                    }

                    // The data count and the server message are ignored on this screen.
                    @Override
                    protected void onDataCount(Object o) {
                    }

                    @Override
                    protected void onMsg(String s) {
                    }
                });
    }
}
