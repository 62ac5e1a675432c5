/*
 * Sends a withdrawal request for the signed-in user and reports how it ended. Withdraw passes type
 * and money to the HTTP layer with the stored access token. Its subscriber then turns a successful
 * reply into the view's show() and a server message into a toast on the presenter's activity.
 */
package com.galnero.spend.yw.user.ui.balance.withdraw;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class BalanceWithdrawPresenter extends BasePresenter<BalanceWithdrawContract.View> implements BalanceWithdrawContract.Presenter {

    public BalanceWithdrawPresenter(Activity activity, BalanceWithdrawContract.View iView) {
        super(activity, iView);
    }

    @Override
    public void Withdraw(String type, String money) {
        // The token is read from the stored login on each call, so a login must be present before
        // Withdraw runs.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).Withdraw(type, money, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String data) {
                // The reply string is not used; success alone triggers the view.
                mView.show();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            // Left empty because a single withdrawal has no count to show.
            @Override
            protected void onDataCount(Object totalCount) {

            }
        });
    }
}
