/*
 * RxJava Subscriber for LoginEntity responses that shows an optional loading dialog tied to the
 * activity current at construction. Success is decided by a null error field rather than a code:
 * then the whole entity goes to onResponse, otherwise error_description goes to onMsg.
 */
package com.galnero.spend.yw.user.net;

import android.app.Activity;
import android.util.Log;

import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import rx.Subscriber;

public abstract class LoginSubscriber extends Subscriber<LoginEntity> {
    private boolean isShowLoad = false;
    LoadingDialog dialog = null;
    private Activity context;

    protected LoginSubscriber(boolean isShowLoad){
        this.isShowLoad=isShowLoad;
        context= ActivityManager.getInstance().currentActivity();
        dialog=new LoadingDialog(context);
    }

    @Override
    public void onStart() {
        if (isShowLoad){
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        // Any failure, network ones included, shows the same fixed wrong-account-or-password
        // toast.
        ToastUtils.showToast(context,"账号密码有误");
        e.printStackTrace();
        Log.e("失败了。。。。",String.valueOf(e.getLocalizedMessage()));
    }

    @Override
    public void onNext(LoginEntity res) {
        if (res.getError() == null) {
            onResponse(res);
        } else {
            onMsg(res.getError_description());
        }
    }
    //返回数据
    protected abstract void onResponse(LoginEntity loginEntity);

    //返回输出的错误信息
    protected abstract void onMsg(Object msg);
}
