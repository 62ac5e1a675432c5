/*
 * Pairs the presenter that loads the city list with the view that receives it as a CityEntity.
 */
package com.galnero.spend.yw.user.ui.broad.city;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;

public interface CityContract {
    interface Presenter extends IPresenter {
        void loadData();

    }

    interface View extends IView {
        void showView(CityEntity citys);
    }
}
