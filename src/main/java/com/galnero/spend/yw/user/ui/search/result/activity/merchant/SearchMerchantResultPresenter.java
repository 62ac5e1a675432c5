/*
 * Sends a merchant search request through HttpMethods and passes the outcome to the view. The
 * subscriber turns a successful reply into showData. An error, or a msg that arrives before any
 * reply, becomes onFail.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.merchant;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;

public class SearchMerchantResultPresenter extends BasePresenter<SearchMerchantResultContract.View> implements SearchMerchantResultContract.Presenter {

    public SearchMerchantResultPresenter(Activity activity, SearchMerchantResultContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(int page, String Longitude, String Latitude, String key, int AllSort, int AllSortType, String BusinessType) {
        // Each call creates a fresh subscriber, so the answered flag starts false for every
        // request.
        HttpMethods.getInstance("").AlianceMall(page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, "", "", new BaseSubscriber<BusinessEntity, BusinessEntity>(false) {
            // onMsg also runs after onResponse when a successful reply carries a msg.
            boolean answered;

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onResponse(BusinessEntity object) {
                answered = true;
                // getBusinessList may return null; showData treats null the same as an empty list.
                mView.showData(object.getBusinessList());
            }

            @Override
            protected void onMsg(String msg) {
                // A msg with no earlier response counts as a failure; a msg that follows a
                // response is ignored.
                if (!answered) mView.onFail();

            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first. Then the view either steps Page back or
                // shows the empty view.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
