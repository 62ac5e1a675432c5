/*
 * Pairs the view and presenter roles of the offline record screen. The presenter loads by page and
 * search date, and the view receives either records or a failure.
 */
package com.galnero.spend.yw.user.ui.offline;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OfflineRecordEntity;

import java.util.List;

public interface OfflineRecordContract {

    interface View extends IView {

        void show(List<OfflineRecordEntity> list);

        void onFail();
    }

    interface Presenter extends IPresenter {

        void loadData(int page, String searchDate);
    }
}
