/*
 * Pairs the hotel home view and presenter: the presenter's Citys loads the city list, and the
 * view's ShowCitys receives it.
 */
package com.galnero.spend.yw.user.ui.hotel.home;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;

import java.util.List;

public interface HotelHomeContract {
    interface View extends IView {
        void ShowCitys(List<HotelCityEntity> list);
    }

    interface Presenter extends IPresenter {
        void Citys();
    }

}
