/*
 * Pairs the tracking screen's view role, which adds nothing to IView, with a presenter role that
 * adds loadData for shipping codes, language code and phone.
 */
package com.galnero.spend.yw.user.ui.order.logistics;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface LogisticsContract {
    interface View extends IView{

    }
    interface Presenter extends IPresenter{
        /**
         * 加载数据
         */
        void loadData(String shippingCompanyCode, String shippingCode, String languageCode, String phone);
    }
}
