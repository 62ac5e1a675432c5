/*
 * Checks input for the three phone-change requests, sends them through HttpMethods and reports the
 * outcome to the view: a response goes to the matching view callback and any message from the
 * subscriber is shown as a toast. Each method returns early with a toast when the number is empty
 * or not 11 characters long, and the two code-checking methods also when the code is empty, so no
 * request is sent for such input. Sending a code gets its client with an empty token, while
 * verifying and updating use the stored access token.
 */
package com.galnero.spend.yw.user.ui.information.update;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View>implements UpdatePhoneContract.Presenter {



    public UpdatePhonePresenter(Activity activity, UpdatePhoneContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void sendCode(String mobile, int type) {
        // The empty check comes first so an empty number gets its own message rather than the
        // length message.
        if (mobile.equals(""))
        {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        // Only the length is checked, so any 11 characters pass, for example "12345abcdef".
        if ((mobile.length() != 11))
        {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }

        // On a response the view starts the countdown for whichever step is showing.
        HttpMethods.getInstance("").sendCode(mobile, type, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                mView.getCode();
            }

            @Override
            protected void onDataCount(Object data) {

            }

            // Messages passed back by the subscriber are shown as they are.
            @Override
            protected void onMsg(String s) {
                ToastUtils.showToast(mActivity, s);
            }
        });
    }

    @Override
    public void VerifyCode(String refresh, String mobile, String code) {
        if (mobile.equals(""))
        {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if ((mobile.length() != 11))
        {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }
        if (code.isEmpty())
        {
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }

        // The access token goes to the client and the refresh token is sent as a request argument;
        // a response moves the view to step two.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).VerifyCode(refresh, mobile, code, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                mView.result();
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String s) {
                ToastUtils.showToast(mActivity, s);
            }
        });
    }

    @Override
    public void UpdatePhone(String refresh, String mobile, String code) {
        if (mobile.equals(""))
        {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if ((mobile.length() != 11))
        {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }
        if (code.isEmpty())
        {
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }

        // Same checks and tokens as VerifyCode, but a response calls success, which closes the
        // screen.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).UpdatePhone(refresh, mobile, code, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                mView.success();
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String s) {
                ToastUtils.showToast(mActivity, s);
            }
        });
    }
}
