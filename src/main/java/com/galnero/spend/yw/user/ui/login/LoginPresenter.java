/*
 * Runs the login screen's network calls through HttpMethods and reports their results to the view.
 * getImg passes the returned string to mView.Result and drops any message. login sends a code. On
 * a non-empty refresh token it stores the token through UserInfoConfig and calls success;
 * otherwise it calls bind. Only login shows its error messages as toasts.
 */
package com.galnero.spend.yw.user.ui.login;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CodeLoginEntity;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(Activity activity, LoginContract.View view) {
        super(activity, view);
    }

    @Override
    public void getImg() {
        HttpMethods.getInstance("").LoginImg(new BaseSubscriber<String, StringResp>(false) {

            @Override
            protected void onResponse(String data) {
                mView.Result(data);
            }

            @Override
            protected void onDataCount(Object o) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void login(String code) {
        HttpMethods.getInstance("").loginWechat(code,new BaseSubscriber<CodeLoginEntity, CodeLoginEntity>(true) {
            @Override
            protected void onResponse(CodeLoginEntity data) {

                // A null response body ends the call silently; neither success nor bind is
                // reached.
                if (data!=null){
                    if (!data.getRefresh_token().isEmpty()){
                        // Only the refresh token is copied into a new LoginEntity; no other field
                        // of the response is stored.
                        LoginEntity entity=new LoginEntity();
                        entity.setRefresh_token(data.getRefresh_token());
                        UserInfoConfig.INSTANCE.setLogin(entity);
                        mView.success();
                    }else {
                        mView.bind();
                    }
                }

            }

            @Override
            protected void onMsg(String msg) {
                // Uses the activity passed to the constructor as the toast context.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object o) {

            }
        });
    }
}
