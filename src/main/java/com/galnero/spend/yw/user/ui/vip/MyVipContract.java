/*
 * Declares the VIP screen's view/presenter pair: the presenter loads by id and the view receives
 * the MyVipEntity through show.
 */
package com.galnero.spend.yw.user.ui.vip;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.MyVipEntity;

public interface MyVipContract {
    interface View extends IView {
        void show(MyVipEntity entity);
    }

    interface Presenter extends IPresenter {
        void loadData(String id);
    }
}
