/*
 * Sends password verification and update requests for UpdatePasswdActivity and reports the outcome
 * back to it. Each method checks its input first, shows a toast and returns early if the input is
 * refused. It then calls HttpMethods with the login's access token. A response calls the view's
 * result() or success(), and a message passed to onMsg is shown as a toast.
 */
package com.galnero.spend.yw.user.ui.safe.update;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class UpdatePasswdPresenter extends BasePresenter<UpdatePasswdContract.View> implements UpdatePasswdContract.Presenter {

    /**
     * 注意泛型添加的是View
     */
    public UpdatePasswdPresenter(Activity activity, UpdatePasswdContract.View view) {
        super(activity, view);
    }

    @Override
    public void VerifyPasswd(String accessToken, String Account) {
        // An empty old password is refused before any request is made, so the view stays on step
        // one.
        if (Account.isEmpty()) {
            ToastUtils.showToast(mActivity, "密码为空");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).VerifyPasswd(accessToken, Account, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {
                // Reaching onResponse is what moves the activity from step one to step two.
                mView.result();
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }
        });
    }

    @Override
    public void UpdatePasswd(String accessToken, String Passwd) {
        if (Passwd.isEmpty()) {
            ToastUtils.showToast(mActivity, "密码为空");
            return;
        }
        // A new password needs at least 6 characters as counted by String.length(): "12345" is
        // refused and "123456" is sent.
        if(Passwd.length()<6){
            ToastUtils.showToast(mActivity, "密码至少输入6位");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).UpdatePasswd(accessToken, Passwd, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {
                // The view's success() opens the dialog that leads back to the login screen.
                mView.success();
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {
                // The message is shown exactly as the subscriber passes it; the view is not called
                // from this path.
                ToastUtils.showToast(mActivity,msg);
            }
        });
    }



}
