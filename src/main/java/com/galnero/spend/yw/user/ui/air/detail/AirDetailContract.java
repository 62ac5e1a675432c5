/*
 * Empty MVP pair for the flight detail screen; its View and Presenter add nothing to IView and
 * IPresenter.
 */
package com.galnero.spend.yw.user.ui.air.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface AirDetailContract {
    interface View extends IView{

    }
    interface Presenter extends IPresenter{

    }
}
