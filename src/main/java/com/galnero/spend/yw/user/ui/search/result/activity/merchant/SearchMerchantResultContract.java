/*
 * Pairs the two sides of the merchant search screen: the presenter fetches one page for a keyword,
 * position and sort, and the view receives the resulting list or a failure.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.merchant;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;

import java.util.List;

public interface SearchMerchantResultContract {
    interface Presenter extends IPresenter {
        void loadData(int page,String Longitude,String Latitude,String key,int AllSort,int AllSortType,String BusinessType);
    }

    interface View extends IView {
        void showData(List<BusinessEntity.Business> list);
        void onFail();
    }
}
