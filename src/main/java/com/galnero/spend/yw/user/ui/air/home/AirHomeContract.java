/*
 * MVP contract for the search screen: the presenter's loadData fetches an AirIdEntity and hands it
 * to the view through show.
 */
package com.galnero.spend.yw.user.ui.air.home;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AirIdEntity;

public interface AirHomeContract {

    interface View extends IView {
        void show(AirIdEntity entity);
    }

    interface Presenter extends IPresenter {
        void loadData();
    }

}
