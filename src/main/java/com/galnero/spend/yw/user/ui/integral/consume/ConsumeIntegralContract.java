/*
 * Declares the list screen's presenter request, loadData with page, month filter and token, and
 * the two view callbacks: Show for fetched entries and onFail for errors.
 */
package com.galnero.spend.yw.user.ui.integral.consume;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.IntegralEntity;

import java.util.List;

public interface ConsumeIntegralContract {


    interface View extends IView {
        void Show(List<IntegralEntity> list);
        void onFail();
    }

    interface Presenter extends IPresenter {
        void loadData(int Page, String SearchDate, String token);
    }
}
