/*
 * Checks input for the pay-password reset and sends the requests through HttpMethods, using the
 * logged-in user's access token. A successful response calls back the view, and any message from
 * the server is shown as a toast.
 */
package com.galnero.spend.yw.user.ui.pay.find;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class FindPayPasswdPresenter extends BasePresenter<FindPayPasswdContract.View> implements FindPayPasswdContract.Presenter {
    public FindPayPasswdPresenter(Activity activity, FindPayPasswdContract.View view) {
        super(activity, view);
    }

    @Override
    public void SendCode(String phone, int type) {
        // The phone must be non-empty and exactly 11 characters. For example, a 10-digit number
        // shows a toast and returns without sending a request.
        if (phone.equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()
        ).sendCode(phone, type, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String data) {
                // The view is told the code was sent whatever the response data holds, and this
                // starts its countdown.
                mView.SendSuccess();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object datacount) {

            }
        });
    }

    @Override
    public void SetPasswd(String token, String code, String PayPasswd, int type) {
        // Only emptiness is checked, so the code and password may have any length or content.
        // Surrounding spaces are kept, since the activity passes the text untrimmed.
        if (code.equals("")) {
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }
        if (PayPasswd.isEmpty()) {
            ToastUtils.showToast(mActivity, "设置密码为空");
            return;
        }
        // Two tokens are used here: the access token configures HttpMethods, while token, the
        // refresh token from the activity, is sent as a request argument.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).SetOrUpdatePayPwd(
                token, code, PayPasswd, type, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String data) {
                        mView.success();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                    }

                    @Override
                    protected void onDataCount(Object datacount) {

                    }
                }
        );
    }
}
