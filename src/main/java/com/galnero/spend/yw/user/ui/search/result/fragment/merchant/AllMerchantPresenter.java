/*
 * Requests one page of merchants through HttpMethods and reports the outcome to the view. A
 * successful reply passes its business list to showData; a network error, or a message that
 * arrives without a prior response, calls onFail. The view decides from its own Page whether the
 * result replaces or extends the list.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.merchant;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;

public class AllMerchantPresenter extends BasePresenter<AllMerchantContract.View> implements AllMerchantContract.Presenter {
    public AllMerchantPresenter(Activity activity, AllMerchantContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void loadData(int Page, String Longitude, String Latitude, String key, int AllSort, int AllSortType, String BusinessType) {
        // Every argument is forwarded unchanged; nothing is checked or defaulted here, so an empty
        // key reaches the server as given.
        HttpMethods.getInstance("").AlianceMall(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, "", "", new BaseSubscriber<BusinessEntity, BusinessEntity>(false) {
            // onMsg also runs after onResponse when a successful reply carries a msg.
            boolean answered;

            @Override
            protected void onMsg(String msg) {
                if (!answered) mView.onFail();
            }

            @Override
            protected void onDataCount(Object data) {
            }

            @Override
            protected void onResponse(BusinessEntity data) {
                answered = true;
                mView.showData(data.getBusinessList());
            }
            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then the view is told, so both the base handling and
                // the view's page rollback happen for each error.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
