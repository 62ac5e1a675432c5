/*
 * Declares the calls between the city picker and its presenter: the presenter exposes loadData and
 * getLoc, and the view receives the city list through showView and a location result through
 * Locations.
 */
package com.galnero.spend.yw.user.ui.city;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.ChoiceCityEntity;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;

public interface CityChoiceContract {

    interface View extends IView {
        void showView(CityEntity cityEntity);
        void Locations(ChoiceCityEntity cityEntity);
    }

    interface Presenter extends IPresenter {
        void loadData();
        void getLoc(String loc);
    }
}
