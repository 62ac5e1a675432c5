/*
 * Sets the contract for the received-records screen. The presenter loads one page for an id, page
 * number and date string. The view receives either the list or a failure signal.
 */
package com.galnero.spend.yw.user.ui.qrcode.received.record;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AmountRecordEntity;

import java.util.List;

public interface RecordContract {

    interface View extends IView {

        void show(List<AmountRecordEntity> response);

        void onFail();

    }

    interface Presenter extends IPresenter {

        void loadData(String id,int page,String date);

    }

}
