/*
 * Pairs the product result view, which receives a page of goods tagged for replace or append, with
 * a presenter that loads by category, sort code and page.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.product;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.SeachGoods;

import java.util.List;

public interface SearchProductResultContract {
    interface View extends IView {
        void show(List<SeachGoods.DataBean.ListBean> listBean,int msgType);
        void onFail();
    }

    interface Presenter extends IPresenter {
        void LoadData(String Classid,String Jiage,String page,int msgType);
    }
}
