/*
 * Presenter for the order tab screen: it requests one page of group orders for a status and tells
 * the view to end its loading state when a response arrives or the request fails. The request runs
 * on the IO scheduler and results are delivered on the Android main thread, so closeLoad can touch
 * views safely from the UI thread. The view contract has a single callback.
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

public class FragmentSpellGroupOrderTabPresenter extends BasePresenter<FragmentSpellGroupOrderTabPresenter.FragmentSpellGroupOrderTabView> {
    public FragmentSpellGroupOrderTabPresenter(Activity activity, FragmentSpellGroupOrderTabPresenter.FragmentSpellGroupOrderTabView view) {
        super(activity, view);
    }

    public void pullSpellGroupOrder(Context context, int status , int page) {
        // Sends the stored token, the status and page number, and a fixed page size of 16.
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullSpellGroupOrder(RetrofitPloy.getInstance().getToken(), status, page, 16)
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
                        // Loading is also closed on error, so a failed request does not leave the
                        // loading state on screen.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<Pagination<PieceGroupOrder>> responseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        // Closing here means onCompleted, which follows onNext, only needs to log.
                        mView.closeLoad();
                    }
                });
    }

    /**
     * Reads a bundled JSON asset and parses it with Gson into a ResponseModel of LifeAccount, then
     * returns its data part.
     */
    private LifeAccount createExample(Context context) {
        String json = FileUtils.pullAssetsJson(context, "json/spellGroup.json");
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose.
        ResponseModel<LifeAccount> target = new Gson().fromJson(json, new TypeToken<ResponseModel<LifeAccount>>() {
        }.getType());
        return target.getData();
    }

    public interface FragmentSpellGroupOrderTabView extends IView {
        void closeLoad();
    }
}
