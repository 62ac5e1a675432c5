/*
 * Pairs the search screen's display callbacks (View) with the requests it makes (Presenter):
 * keyword lookups, history by mode type and hot keywords. SearchProductActivity implements View
 * and calls searchKeywords, History and Hot.
 */
package com.galnero.spend.yw.user.ui.search;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.bean.SearchKeywordsData;
import com.galnero.spend.yw.user.newedition.bean.SeachHot;

import java.util.List;

public interface SearchProductContract {
    interface View extends IView{
        void showSearchKey(List<SearchKeywordsData> beans);
        void showSearch(List<SearchKeywordsData> beans);
        void showHistory(String str);
        void showHot(List<SeachHot.DataBean.ListBean> beans);
    }
    interface Presenter extends IPresenter {
        void searchKeywords(String value);
        void SearchKey(String keyword, String storeId, String keyWd);
        void History(int type);
        void Hot();
    }
}
