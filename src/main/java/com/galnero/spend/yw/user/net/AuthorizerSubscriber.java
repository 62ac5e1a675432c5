/*
 * Subscribes to responses of type BaseResponse and shows a loading dialog over the activity that
 * is current when the subscriber is built, closing it on completion or on error. Subclasses get
 * results through onResponse and server messages through onMsg.
 */
package com.galnero.spend.yw.user.net;

import android.app.Activity;
import android.util.Log;

import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.LoadingDialog;

import rx.Subscriber;

public abstract class AuthorizerSubscriber<T, V extends BaseResponse<T>> extends Subscriber<V> {
    private Activity context;
    LoadingDialog dialog = null;
    private boolean isShowLoad;

    protected AuthorizerSubscriber(boolean isShowLoad) {
        this.isShowLoad = isShowLoad;
        this.context = ActivityManager.getInstance().currentActivity();
        dialog = new LoadingDialog(context);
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
        e.printStackTrace();
        Log.e("失败了。。。。",String.valueOf(e.getLocalizedMessage()));
        dialog.dismiss();
    }

    @Override
    public void onNext(V response) {
        // Code 0 means success: onResponse gets the data, or the message string when data is null.
        // Code 1 and every other code send the message to onMsg.
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                onResponse(response.getMsg());
            } else {
                onResponse(response.getData());
            }
        } else if (response.getCode() == 1) {
            onMsg(response.getMsg());
        } else {
            onMsg(response.getMsg());
        }

    }

    protected abstract void onMsg(String msg);

    protected abstract void onResponse(Object result);

}
