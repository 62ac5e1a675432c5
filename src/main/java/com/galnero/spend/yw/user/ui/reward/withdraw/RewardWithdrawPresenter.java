/*
 * Sends a withdrawal through HttpMethods for the withdraw screen and reports the result back. On
 * success it calls the view's show(); a server message is shown as a toast instead. It keeps no
 * state of its own beyond the activity and view passed to BasePresenter.
 */
package com.galnero.spend.yw.user.ui.reward.withdraw;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class RewardWithdrawPresenter extends BasePresenter<RewardWithdrawContract.View> implements RewardWithdrawContract.Presenter {

    public RewardWithdrawPresenter(Activity activity, RewardWithdrawContract.View iView) {
        super(activity, iView);
    }

    @Override
    public void Withdraw(String type, String money) {
        // Uses the logged-in user's access token, so UserInfoConfig.INSTANCE.getLogin() must hold a session before
        // this runs.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).Withdraw(type, money, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String data) {
                // On success, the view's show() closes the withdraw screen.
                mView.show();
            }

            @Override
            protected void onMsg(String msg) {
                // Message-only results show a toast and leave the screen open.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object totalCount) {

            }
        });
    }
}
