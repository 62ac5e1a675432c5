/*
 * Checks the phone number and code entered on the code-login screen, then issues the matching
 * requests through HttpMethods. sendCode validates the number, requests a code, and passes the
 * server's message to the view through getCode. login validates both inputs, saves the returned
 * refresh token as the stored login, and then calls the view's success. A failed check shows a
 * toast and returns before any request is made.
 */
package com.galnero.spend.yw.user.ui.login.code;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CodeLoginEntity;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class CodeLoginPresenter extends BasePresenter<CodeLoginContract.View> implements CodeLoginContract.Presenter {
    public CodeLoginPresenter(Activity activity, CodeLoginContract.View view) {
        super(activity, view);
    }

    @Override
    public void sendCode(String phone) {
        // phone must not be null, because equals is called on it directly. Only a length of
        // exactly 11 characters passes; nothing checks that they are digits.
        if (phone.equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }
        HttpMethods.getInstance("").sendCode(phone, 1, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String userInfoEntity) {

            }

            @Override
            protected void onMsg(String s) {
                ToastUtils.showToast(mActivity, s);
                mView.getCode(s);
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }

    @Override
    public void login(String phone, String code) {
        if (phone.equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数为11位请检查");
            return;
        }
        if (code.equals("")) {
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }

        HttpMethods.getInstance("").loginCode(phone, code, new BaseSubscriber<CodeLoginEntity, CodeLoginEntity>(true) {
            @Override
            protected void onResponse(CodeLoginEntity loginEntity) {
                // A null body does nothing. Otherwise only the refresh token is copied into a new
                // LoginEntity before it is stored, so the stored login holds no other field from
                // this reply.
                if (loginEntity != null) {
                    LoginEntity login = new LoginEntity();
                    login.setRefresh_token(loginEntity.getRefresh_token());
                    UserInfoConfig.INSTANCE.setLogin(login);

                    mView.success();
                }
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

}
