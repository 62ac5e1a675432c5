/*
 * Sends the authorization request for a phone number and reports the outcome back to
 * AuthorizerResultActivity.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set.result;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AuthorizerResultPresenter extends BasePresenter<AuthorizerResultContract.View> implements AuthorizerResultContract.Presenter {
    public AuthorizerResultPresenter(Activity activity, AuthorizerResultContract.View view) {
        super(activity, view);
    }

    @Override
    public void AuthorizerPhone(String token, String MobileNumber, String BusinessID) {
        // The HttpMethods instance is obtained with the access token. The token argument, which
        // the caller fills with the refresh token, travels as a request parameter.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AuthorizerPhone(token, MobileNumber,BusinessID, new BaseSubscriber<String, StringResp>(true) {

            @Override
            protected void onResponse(String data) {
                // Only a successful response closes the screen, and the returned data itself is
                // not used.
                mView.result();
            }

            @Override
            protected void onMsg(String msg) {
                // The message is shown as a toast and the screen stays open.
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            protected void onDataCount(Object response) {

            }
        });
    }

}
