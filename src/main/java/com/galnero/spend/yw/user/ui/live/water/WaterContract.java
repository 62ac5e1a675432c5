/*
 * Declares the water query's two-way contract: the presenter's LiveResult takes the selected
 * company entry and the typed account number, and the view's result receives the reply data.
 */
package com.galnero.spend.yw.user.ui.live.water;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.LiveResult;

public interface WaterContract {

    interface View extends IView {
        void result(LiveResult.DataBean data);
    }

    interface Presenter extends IPresenter {
        void LiveResult(CompanyEntity.DataBean.ListBean detail, String no);
    }
}
