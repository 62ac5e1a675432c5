/*
 * Links the phone record screen and its presenter: loadData asks for one page, and the view gets
 * the result through show or the failure through onFail.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.record;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.PhoneRecordEntity;

public interface PhoneRecordContract {
    interface View extends IView {
        void show(PhoneRecordEntity phoneRecordEntity);
        void onFail();
    }

    interface Presenter extends IPresenter {
        void loadData(int page);
    }

}
