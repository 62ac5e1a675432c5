/*
 * Defines the contract between the merchant detail screen and its presenter. The presenter loads
 * one merchant's details and adds or removes that merchant as a collected item, then reports back
 * through the three view callbacks.
 */
package com.galnero.spend.yw.user.ui.merchant.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BusinessDetailEntity;

public interface MerchantDetailContract {
    interface View extends IView {
        void showDetail(BusinessDetailEntity entity);

        void AddResult();

        void DelResult();
    }

    interface Presenter extends IPresenter {

        void loadData(String merchantId, String longitude, String latitude, String distance);

        void AddCollect(String user_business_id, String longitude);
        void DelCollecr(String user_business_id, String longitude);
    }


}
