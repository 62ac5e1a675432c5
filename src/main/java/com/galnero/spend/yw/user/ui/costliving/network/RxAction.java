/*
 * Base Rx observer for ResponseModel streams. It logs completion and errors, tagging each entry
 * with the concrete subclass's name, and prints error stack traces.
 */
package com.galnero.spend.yw.user.ui.costliving.network;

import android.content.Context;

import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import rx.Observer;

/**
 * 日记输出
 * @param <Model>
 */
public abstract class RxAction<Model> implements Observer<ResponseModel<Model>> {
    private Context context;

    public RxAction(Context context){
        this.context=context;
    }

    @Override
    public void onCompleted() {
        // getClass() returns the subclass, which is often anonymous, so each log entry points to
        // the observer that produced it.
        LogUtil.debugE(this.getClass().getName(),"onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.debugE(this.getClass().getName(),"onError "+e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void onNext(ResponseModel<Model> model) {
        model.getCode();
    }

}
