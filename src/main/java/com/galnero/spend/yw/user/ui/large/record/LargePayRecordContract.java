/*
 * Declares the calls between the payment-record screen and its presenter: loadData starts a
 * request, which is answered by showView or onFail.
 */
package com.galnero.spend.yw.user.ui.large.record;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.LargePayRecordEntity;

public interface LargePayRecordContract {
    interface View extends IView {
        void showView(LargePayRecordEntity entity);
        void onFail();
    }

    interface Presenter extends IPresenter {
        void loadData(int pageNum, String Date);
    }
}
