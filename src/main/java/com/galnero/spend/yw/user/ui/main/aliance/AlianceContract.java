/*
 * Pairs a presenter and a view for the alliance screen. The presenter loads a page of businesses
 * filtered by sort, keyword, region and location, and also loads the sort options. The view shows
 * that list, a failure, or the sort options.
 */
package com.galnero.spend.yw.user.ui.main.aliance;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.net.entity.BusinessSortEntity;

import java.util.List;

public interface AlianceContract {

    interface Presenter extends IPresenter {
        /**
         * Latitude and longitude are passed as strings; page and limit select which slice of
         * results to load.
         */
        void loadData(int sort, String keywords, String province, String city,int page,int limit,String latitude,String longitude,String district);
        void Sort();
    }

    interface View extends IView {
        void showData(List<BusinessEntity.Business> entity);
        void onFail();
        void showSort(List<BusinessSortEntity.Sort> entity);
    }
}
