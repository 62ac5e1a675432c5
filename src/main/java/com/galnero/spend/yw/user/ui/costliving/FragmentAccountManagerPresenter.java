/*
 * Fetches and deletes the user's payment accounts through the RetrofitPloy remote API, passing its
 * stored token. Work runs on the io scheduler and results reach the view on the main thread. Every
 * failure path still calls the view, with null, so the fragment can always leave its loading
 * state. A successful list has generateIncidentalMember run on each account before the view sees
 * it.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.BaseResponse;
import com.galnero.spend.yw.user.ui.costliving.model.LifePaymentAccount;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAccountManagerPresenter extends BasePresenter<FragmentAccountManagerPresenter.FragmentAccountManagerView> {
    public FragmentAccountManagerPresenter(Activity activity, FragmentAccountManagerView iView) {
        super(activity, iView);
    }

    /**
     * 网络或访问失败，传递fail null参数
     */
    @SuppressLint("CheckResult")
    public void pullAccountManager(Context context) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi().pullAccountManager(RetrofitPloy.getInstance().getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseModel<List<LifePaymentAccount>>>() {
                @Override
                public void onCompleted() {
                    LogUtil.debugE(getClass().getName(),"onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.debugE(getClass().getName(),"onError");
                    // All three accountManager calls in this presenter pass true for cache,
                    // whether the load worked or not.
                    mView.accountManager(null,true);

                }

                @Override
                public void onNext(ResponseModel<List<LifePaymentAccount>> responseModel) {
                    LogUtil.debugE(getClass().getName(),"onNext");

                    // Non-null data is prepared in place and passed on. Null data is treated like
                    // a failure: the view gets null and the server's message is shown as a toast.
                    if(responseModel.getData()!=null)
                        mView.accountManager(generateIncidentalMember(responseModel.getData()),true);
                    else {
                        mView.accountManager(null,true);
                        ToastUtils.showToast(context,responseModel.getMsg());
                    }
                }
            });
    }

    /**
     * Calls generateIncidentalMember on each account in place and returns the same list. A null
     * list comes back as null, and an empty list is returned unchanged.
     */
    private List generateIncidentalMember(List<LifePaymentAccount> data) {
        if(data!=null)
            for(int index=0;index<data.size();index++)
                data.get(index).generateIncidentalMember();
        return data;
    }
    @SuppressLint("CheckResult")
    public void pushDeleteAccount(Context context, LifePaymentAccount lifePaymentAccount) {
        // lifePaymentAccount must be non-null, since its id is read before the request is built.
        RetrofitPloy.getInstance().getRetrofitRemoteApi().pushDeleteAccount(RetrofitPloy.getInstance().getToken(),lifePaymentAccount.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseModel<Void>>() {
                @Override
                public void onCompleted() {
                    LogUtil.debugE(getClass().getName(),"onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.debugE(getClass().getName(),"onError");
                    // null tells the view to stop loading without removing any row.
                    mView.delectAccount(null);
                }

                @Override
                public void onNext(ResponseModel<Void> responseModel) {
                    LogUtil.debugE(getClass().getName(),"onNext");
                    // Only a 200 reply removes the account. A refusal keeps it, and the server's
                    // message is shown as a toast.
                    if(200 == responseModel.getCode())
                        mView.delectAccount(lifePaymentAccount);
                    else {
                        mView.delectAccount(null);
                        ToastUtils.showToast(context,responseModel.getMsg());
                    }
                }
            });
    }


    /**
     * Reads json/accountManager.json from assets and parses it with Gson. The TypeToken keeps the
     * generic BaseResponse<PaymentRecord> type, so the data field comes back as a PaymentRecord
     * rather than a map.
     */
    private PaymentRecord createExample(Context context){
        String json= FileUtils.pullAssetsJson(context,"json/accountManager.json");
        Type type=new TypeToken<BaseResponse<PaymentRecord>>(){}.getType();
        Gson gson=new Gson();
        return (PaymentRecord) ((BaseResponse) gson.fromJson(json,type)).getData();
    }
    /**
     * Callbacks used by FragmentAccountManager; a null argument in either one signals failure or
     * no data.
     */
    public interface FragmentAccountManagerView extends IView {
        void accountManager(List data,boolean cache);

        void delectAccount(LifePaymentAccount lifePaymentAccount);
    }
}
