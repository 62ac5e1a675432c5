/*
 * Defines both sides of the city screen: the presenter's Citys call starts loading, and the view
 * receives the sorted result through ShowCitys.
 */
package com.galnero.spend.yw.user.ui.hotel.city;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;

import java.util.List;

public interface HotelCityChoiceContract {


    interface View extends IView {

        void ShowCitys(List<HotelCityEntity> list);

    }

    interface Presenter extends IPresenter {
        void Citys();
    }

}
