/*
 * Sends a bind request that links an account number to a payment item, and hands the LifeAccount
 * returned by the server to the view on the main thread. The view's loading state is closed on
 * both reply and error, and bindAccount runs only when the reply carries data.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.ui.costliving.model.LifeAccount;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.lang.reflect.Type;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAccountPresenter extends BasePresenter<FragmentAccountPresenter.FragmentAccountView> {
    public FragmentAccountPresenter(Activity activity, FragmentAccountView iView) {
        super(activity, iView);
    }
    @SuppressLint("CheckResult")
    public void pushBindLifeAccount(Context context, String itemId,String accountNumber) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi().pushBindLifeAccount(RetrofitPloy.getInstance().getToken(),itemId,accountNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseModel<LifeAccount>>() {
                @Override
                public void onCompleted() {
                    LogUtil.debugE(getClass().getName(),"onCompleted");

                }

                @Override
                public void onError(Throwable e) {
                    // Logs the message and stack trace; the view only closes loading, and the user
                    // stays on the form.
                    LogUtil.debugE(getClass().getName(),"onError "+e.getMessage());
                    e.printStackTrace();
                    mView.closeLoad();
                }

                @Override
                public void onNext(ResponseModel<LifeAccount> responseModel) {
                    LogUtil.debugE(getClass().getName(),"onNext");
                    // Loading is closed before branching, so the indicator goes away whether or
                    // not the bind produced an account.
                    mView.closeLoad();
                    // A reply without data counts as a refusal: the server's message is shown as a
                    // toast, and no navigation happens.
                    if(responseModel.getData()!=null)
                        mView.bindAccount(responseModel.getData());
                    else ToastUtils.showToast(context,responseModel.getMsg());
                }
            });
    }
    /**
     * Reads json/myPayment.json from assets and parses it with Gson as ResponseModel<LifeAccount>,
     * returning its data field.
     */
    private LifeAccount createExample(Context context){
        String json= FileUtils.pullAssetsJson(context,"json/myPayment.json");
        Type type=new TypeToken<ResponseModel<LifeAccount>>(){}.getType();
        Gson gson=new Gson();
        return (LifeAccount) ((ResponseModel) gson.fromJson(json,type)).getData();
    }
    public interface FragmentAccountView extends IView {
        void closeLoad();

        void bindAccount(LifeAccount bean);
    }
}
