/*
 * Declares the detail screen's presenter request, loadDetail with record id and token, and its
 * single view callback, showDetail, which receives the fetched record.
 */
package com.galnero.spend.yw.user.ui.integral.consume.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.IntegralDetailEntity;

public interface DetailContract {


    interface View extends IView {
        void showDetail(IntegralDetailEntity data);
    }

    interface Presenter extends IPresenter {
        void loadDetail(String id, String token);
    }
}
