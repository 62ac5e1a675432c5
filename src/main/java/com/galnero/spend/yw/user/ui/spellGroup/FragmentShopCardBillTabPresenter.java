/*
 * Asks the remote API for one page of group-buy orders and, whichever way the call ends, tells the
 * view to close its loading state. The request carries the token from the RetrofitPloy singleton,
 * runs on the io scheduler and delivers its callbacks on the Android main thread, so mView can be
 * touched directly. The view contract has only closeLoad, and onNext reads nothing from the
 * response. A private helper parses a bundled asset JSON into a LifeAccount.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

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
import com.galnero.spend.yw.user.ui.spellGroup.model.Pagination;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrder;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The generic argument ties BasePresenter to this screen's view interface, which the callbacks
 * reach as mView.
 */
public class FragmentShopCardBillTabPresenter extends BasePresenter<FragmentShopCardBillTabPresenter.FragmentShopCardBillTabView> {
    public FragmentShopCardBillTabPresenter(Activity activity, FragmentShopCardBillTabView iView) {
        super(activity, iView);
    }

    /**
     * pageNum and pageSize go to the API unchanged, followed by a fixed fourth argument of 16;
     * context is not read in this method.
     */
    public void pullSpellGroupOrder(Context context, int pageNum,int pageSize) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullSpellGroupOrder(RetrofitPloy.getInstance().getToken(),pageNum,pageSize, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<Pagination<PieceGroupOrder>>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        // RxJava calls onError instead of onCompleted, never both, so the loader
                        // has to be closed here as well as in onNext or it would stay open after a
                        // failure.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<Pagination<PieceGroupOrder>> lifeAccountResponse) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                    }
                });
    }

    private LifeAccount createExample(Context context) {
        // The TypeToken keeps the generic ResponseModel<LifeAccount> type at runtime so Gson can
        // fill the nested data; only the data part is returned.
        ResponseModel<LifeAccount> responseModel = new Gson().fromJson(FileUtils.pullAssetsJson(context,"json/spellGroup.json"), new TypeToken<ResponseModel<LifeAccount>>() {
        }.getType());
        return responseModel.getData();
    }

    /**
     * The presenter calls closeLoad on the main thread after either a response or an error.
     */
    public interface FragmentShopCardBillTabView extends IView {
        void closeLoad();
    }
}
