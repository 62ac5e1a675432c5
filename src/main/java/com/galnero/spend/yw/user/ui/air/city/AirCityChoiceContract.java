/*
 * Pairs a presenter that requests the city list through Citys with a view that receives it in
 * ShowCitys.
 */
package com.galnero.spend.yw.user.ui.air.city;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AirCityEntity;

import java.util.List;

public interface AirCityChoiceContract
{
    interface Presenter extends IPresenter
    {
        void Citys();
    }

    interface View extends IView
    {
        void ShowCitys(List<AirCityEntity> citylist);
    }
}
