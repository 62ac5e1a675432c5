/*
 * Defines the search screen's two roles: the presenter fetches one page of hotels for the given
 * filters, and the view receives either that page's list or a failure notice.
 */
package com.galnero.spend.yw.user.ui.hotel.search;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HotelEntity;

import java.util.List;

public interface HotelSearchContract {

    public interface Presenter extends IPresenter {
        /**
         * The activity passes the login refresh token as userCode, and page is 1-based.
         */
        void loadData(String userCode, int cityid, String bdate, String edate, String kw, String orderby, int page);
    }

    public interface View extends IView {
        void show(List<HotelEntity> list);
        void onFail();
    }

}
