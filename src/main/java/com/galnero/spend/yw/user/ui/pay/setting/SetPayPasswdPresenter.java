/*
 * Checks the screen's input and sends the code and password requests through HttpMethods, using
 * the stored access token. A successful response calls the matching view callback, and any message
 * from the server is shown as a toast.
 */
package com.galnero.spend.yw.user.ui.pay.setting;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class SetPayPasswdPresenter extends BasePresenter<SetPayPasswdContract.View> implements SetPayPasswdContract.Presenter {

    public SetPayPasswdPresenter(Activity activity, SetPayPasswdContract.View view) {
        super(activity, view);
    }

    @Override
    public void SendCode(String phone, int type) {
        if (phone.equals("")){
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        // Any value of exactly 11 characters passes; a 10-digit number, for example, stops here
        // with a toast and no request.
        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).sendCode(phone, type, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                // Starts the resend countdown on the screen.
                mView.SendSuccess();
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });

    }

    @Override
    public void SetPasswd(String refresh_token, String sms_code, String passwd, int type) {
        // Only emptiness is checked here; the activity compares the two password fields before
        // this call.
        if (sms_code.equals("")){
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }
        if (passwd.isEmpty()){
            ToastUtils.showToast(mActivity, "设置密码为空");
            return;
        }
        // The refresh token comes from the caller, while the access token for the client is read
        // from stored login data.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).SetOrUpdatePayPwd(refresh_token, sms_code, passwd, type,
                new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                // Shows the success dialog, which closes the screen when dismissed.
                mView.success();
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}
