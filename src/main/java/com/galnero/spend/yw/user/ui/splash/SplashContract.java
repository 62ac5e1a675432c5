/*
 * Pairs a splash view, which receives parsed ad-note data through show or failure through error,
 * with a presenter exposing loadData.
 */
package com.galnero.spend.yw.user.ui.splash;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AdertEntity;

public interface SplashContract {

    interface View extends IView {

        void show(AdertEntity entity);

        void error();

    }

    interface Presenter extends IPresenter {

        void loadData();

    }

}
