/*
 * Defines the live-pay screen as a view that receives denomination items through show, driven by a
 * presenter whose load fetches them.
 */
package com.galnero.spend.yw.user.ui.live;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.Denomination;

import java.util.List;

public interface LivePayContract {


    interface View extends IView {
        void show(List<Denomination.DataBean> data);
    }


    interface Presenter extends IPresenter {
        void load();
    }
}
