/*
 * Turns a merchant query from the fragment into one HttpMethods.ActivityBusiness call and hands
 * the answer back to the view. On success the business list goes to showData; on error the view's
 * onFail runs.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.merchant;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;

public class AllMerchantPresenter extends BasePresenter<AllMerchantContract.View> implements AllMerchantContract.Presenter {
    public AllMerchantPresenter(Activity activity, AllMerchantContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(int page, String longitude, String latitude, String businessName, int sort, int sortType, String businessType, String remark) {
        // The arguments are forwarded in order, with an extra empty string inserted before remark.
        // The count and message callbacks are left empty, so only the response and error paths
        // reach the view.
        HttpMethods.getInstance("").ActivityBusiness(page, longitude, latitude, businessName, sort, sortType, businessType, "",remark,
                new BaseSubscriber<BusinessEntity, BusinessEntity>(false) {

                    @Override
                    protected void onDataCount(Object o) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    protected void onResponse(BusinessEntity response) {
                        // The list may be null or empty; showData treats both as no results when
                        // loading page 1.
                        mView.showData(response.getBusinessList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first; onFail then lets the fragment end its refresh
                        // state and roll back the page.
                        super.onError(e);
                        mView.onFail();
                    }
                });
    }
}
