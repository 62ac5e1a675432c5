/*
 * Fetches one reward record by id through HttpMethods, using the access token for the client and
 * passing the refresh token along as Auth, and hands a non-null result to the view's showDetail.
 */
package com.galnero.spend.yw.user.ui.reward.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.RewardDetailEntity;

public class RewardDetailPresenter extends BasePresenter<RewardDetailContract.View> implements RewardDetailContract.Presenter {
    public RewardDetailPresenter(Activity context, RewardDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void loadDetail(String RewardQuotaDetailID, String Auth) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .RewardDetail(RewardQuotaDetailID, Auth, new BaseSubscriber<RewardDetailEntity, RewardDetailEntity>(true) {
                    @Override
                    protected void onResponse(RewardDetailEntity entity) {
                        // A null entity is dropped, so the screen keeps its layout defaults.
                        if (entity != null) {
                            mView.showDetail(entity);
                        }
                    }

                    // Without an onError override, failures only reach BaseSubscriber's own
                    // handling, and the view is not told about them.
                    @Override
                    protected void onDataCount(Object o) {
                    }

                    @Override
                    protected void onMsg(String s) {
                    }
                });
    }
}
