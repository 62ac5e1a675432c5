/*
 * Pairs the merchant search screen with its presenter. loadData sends a paged, sorted merchant
 * query, and the view receives either the resulting list through showData or a failure through
 * onFail.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.merchant;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;

import java.util.List;

public interface AllMerchantContract {
    interface View extends IView {
        void showData(List<BusinessEntity.Business> list);
        void onFail();
    }
    interface Presenter extends IPresenter {
        void loadData(int page, String longitude, String latitude, String businessName, int sort, int sortType, String businessType, String remark);
    }
}
