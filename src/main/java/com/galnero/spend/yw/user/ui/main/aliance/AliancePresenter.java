/*
 * Presenter for the alliance screen. It requests business categories and paged business lists from
 * the HttpMethods singleton and hands the results to the view that BasePresenter holds as mView.
 * Sort forwards categories only when the returned list is non-empty. loadData forwards each page's
 * business list, and after the base error handling it reports a failed request to the view through
 * onFail.
 */
package com.galnero.spend.yw.user.ui.main.aliance;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.net.entity.BusinessSortEntity;

public class AliancePresenter extends BasePresenter<AlianceContract.View>
        implements AlianceContract.Presenter {

    public AliancePresenter(Activity context, AlianceContract.View loginView) {
        super(context, loginView);
    }

    @Override
    public void Sort() {

        HttpMethods.getInstance("").BusinessSort(new BaseSubscriber<BusinessSortEntity, BusinessSortEntity>(false) {
            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onResponse(BusinessSortEntity entity) {
                // A null entity, a null list or an empty list all skip showSort, so the view keeps
                // whatever categories it already shows.
                if (entity != null&&entity.getBusinessTypeList()!=null&&entity.getBusinessTypeList().size()>0) {
                    mView.showSort(entity.getBusinessTypeList());
                }
            }

            @Override
            protected void onDataCount(Object object) {

            }
        });

    }

    @Override
    public void loadData(int page, String longitude, String latitude, String KEYWORD, int selected_quality_good, int sort_by_business_popularity, String sort_by_distance, String categoryId, String areaId) {

        // The paging, location, keyword, filter and sort arguments are passed through unchanged
        // and in the same order. The empty onMsg and onDataCount overrides make those callbacks do
        // nothing here.
        HttpMethods.getInstance("").AlianceMall(page, longitude, latitude, KEYWORD, selected_quality_good, sort_by_business_popularity, sort_by_distance, categoryId, areaId, new BaseSubscriber<BusinessEntity, BusinessEntity>(true) {
            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onResponse(BusinessEntity entity) {
                // Unlike Sort, the list is passed on without a size check, so an empty page still
                // reaches showData.
                mView.showData(entity.getBusinessList());
            }

            @Override
            protected void onDataCount(Object object) {

            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then the view is told that this load
                // failed.
                super.onError(e);
                mView.onFail();
            }
        });

    }


}
