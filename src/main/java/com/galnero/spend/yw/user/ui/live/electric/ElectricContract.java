/*
 * Defines the two sides of the electricity query. The presenter takes the selected company entry
 * and an account number, and the view receives the parsed bill data back through result.
 */
package com.galnero.spend.yw.user.ui.live.electric;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.LiveResult;

public interface ElectricContract {

    interface View extends IView{
        void result(LiveResult.DataBean data);
    }

    interface Presenter extends IPresenter {
        void LiveResult(CompanyEntity.DataBean.ListBean detail, String no);
    }
}
