/*
 * RxJava Subscriber for CityEntity responses that shows an optional loading dialog tied to the
 * activity current at construction. Code 0 hands the whole entity to onResponse, any other code
 * passes its msg to onMsg, and errors only close the dialog and log, with no login handling.
 */
package com.galnero.spend.yw.user.net;

import android.app.Activity;
import android.util.Log;

import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.LoadingDialog;

import rx.Subscriber;

public abstract class CitySubscriber extends Subscriber<CityEntity> {
    private boolean isShowLoad = false;
    LoadingDialog dialog = null;
    private Activity context;

    protected CitySubscriber(boolean isShowLoad){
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
        e.printStackTrace();
        Log.e("失败了。。。。",String.valueOf(e.getLocalizedMessage()));
    }

    @Override
    public void onNext(CityEntity res) {
        // Unlike BaseSubscriber, the entity itself is passed on rather than an unwrapped data
        // field.
        if (res.getCode() == 0) {
            onResponse(res);
        } else {
            onMsg(res.getMsg());
        }
    }
    //返回数据
    protected abstract void onResponse(CityEntity cityEntity);

    //返回输出的错误信息
    protected abstract void onMsg(Object msg);
}
