/*
 * Defines the contract between the broadband screen and its presenter: paged loads by province and
 * city, with results or failure sent back to the view.
 */
package com.galnero.spend.yw.user.ui.broad;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;

import java.util.List;

public interface BroadContract {

    interface View extends IView {
        /**
         * Receives one page of rows; the view decides whether it replaces or extends the list.
         */
        void show(List<RechargeList.DataBean.ListBean> list);
        void onFail();
    }

    interface Presenter extends IPresenter {
        void loadData(String page,String province,String city);
    }
}
