/*
 * Pairs the merchant search view with its presenter: loadData takes page, coordinates, keyword and
 * sort settings, and the view answers with either the merchant list through showData or a bare
 * onFail.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.merchant;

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
        void loadData(int Page, String Longitude, String Latitude, String key, int AllSort, int AllSortType, String BusinessType);
    }
}
