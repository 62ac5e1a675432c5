/*
 * Pairs the screen's callback, which receives the loaded entity, with the presenter's single
 * request method.
 */
package com.galnero.spend.yw.user.ui.vip.home;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.VipInfoEntity;

public interface VipHomeContract {
    interface View extends IView{
        void Result(VipInfoEntity entity);
    }

    interface Presenter extends IPresenter{
        /**
         * The activity passes the login's refresh token as this argument.
         */
        void Vip(String id);
    }
}
