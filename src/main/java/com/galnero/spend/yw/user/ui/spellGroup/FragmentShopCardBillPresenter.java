/*
 * Fetches a month's card bill from the remote API, using the stored token and a month string. The
 * call runs on the IO scheduler and its result is delivered on the Android main thread. On success
 * the view gets closeLoad and then shopCardBills with the response data. On error it only gets
 * closeLoad, so the screen keeps whatever it showed before.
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
import com.galnero.spend.yw.user.ui.spellGroup.model.ShopCardBill;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentShopCardBillPresenter extends BasePresenter<FragmentShopCardBillPresenter.FragmentShopCardBillView> {

    public FragmentShopCardBillPresenter(Activity context, FragmentShopCardBillView iView) {
        super(context, iView);
    }

    /**
     * The view interface that the fragment implements. closeLoad ends any loading indicators, and
     * shopCardBills receives the parsed bill.
     */
    public interface FragmentShopCardBillView extends IView {
        void shopCardBills(ShopCardBill data, boolean isRefresh);

        void closeLoad();
    }

    public void pullShopCardBill(Context context, String time) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi().pullShopCardBill(RetrofitPloy.getInstance().getToken(), time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<ShopCardBill>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        // Only the loading state is cleared here. No bill callback runs, so an
                        // error leaves the header and list untouched.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<ShopCardBill> content) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // isRefresh is always passed as true, so every response is handled as a
                        // full replacement.
                        mView.shopCardBills(content.getData(), true);
                    }
                });
    }

    /**
     * Reads a bundled asset JSON file and parses it as ResponseModel<LifeAccount> with Gson,
     * returning its data part.
     */
    private LifeAccount createExample(Context context) {
        String string = FileUtils.pullAssetsJson(context, "json/spellGroup.json");
        ResponseModel<LifeAccount> result = new Gson().fromJson(string,
                new TypeToken<ResponseModel<LifeAccount>>() {
                }.getType());
        return result.getData();
    }
}
