/*
 * Presenter for the reset contract. It checks inputs locally, shows a toast and returns on the
 * first failure, and otherwise calls HttpMethods through a BaseSubscriber. Server messages arrive
 * in onMsg and are toasted. A successful reset response calls the view's success(), which finishes
 * the activity.
 */
package com.galnero.spend.yw.user.ui.passwd.find;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class FindPasswdPresenter extends BasePresenter<FindPasswdContract.View> implements FindPasswdContract.Presenter {
    public FindPasswdPresenter(Activity activity, FindPasswdContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String phone,String code,String passWd) {
        // The checks run in the same order as the activity's own, but the password only needs 6 or
        // more characters. It is passed to forget unhashed.
        if (phone.equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }
        if (phone.length() != 11){
            ToastUtils.showToast(mActivity,"手机位数不对应为11位");
            return;
        }
        if (code.equals("")){
            ToastUtils.showToast(mActivity,"验证码为空");
            return;
        }
        if (passWd.equals("")) {
            ToastUtils.showToast(mActivity,"密码为空");
            return;
        }
        if (passWd.length() < 6) {
            ToastUtils.showToast(mActivity,"密码至少输入6位");
            return;
        }
        // onResponse is reached only for a successful reply, and that is the only path that calls
        // mView.success().
        HttpMethods.getInstance("")
                .forget(phone,code, passWd, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                    }

                    @Override
                    protected void onDataCount(Object count) {
                    }

                    @Override
                    protected void onResponse(String response) {
                        mView.success();
                    }
                });
    }

    @Override
    public void send(String phone) {
        // Requires a non-empty, exactly 11-character phone number before requesting a code;
        // "12345" stops at the length check.
        if (phone.equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }
        if (phone.length() != 11){
            ToastUtils.showToast(mActivity,"手机位数不对应为11位");
            return;
        }
        HttpMethods.getInstance("")
                .sendCode(phone, 2, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                    }

                    @Override
                    protected void onDataCount(Object count) {

                    }

                    @Override
                    protected void onResponse(String response) {

                    }
                });
    }
}
