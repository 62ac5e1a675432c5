/*
 * Presenter that sends the authorizer update through HttpMethods. The client is created with the
 * access token stored at login, while the caller's token argument, the mobile and the business id
 * go into the request itself. AuthorizerActivity passes the refresh token as that argument and an
 * empty mobile to remove. A successful reply calls the view's result(). A message from the server
 * is shown as a toast, and the data-count callback is ignored.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.authorizer;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AuthorizerPresenter extends BasePresenter<AuthorizerContract.View> implements AuthorizerContract.Presenter {

    public AuthorizerPresenter(Activity activity, AuthorizerContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void AuthorizerPhone(String access_token,String mobile, String businessId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AuthorizerPhone(access_token,mobile,
                businessId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String object) {
                        mView.result();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                    }

                    @Override
                    protected void onDataCount(Object object) {
                    }
                });


    }
}
