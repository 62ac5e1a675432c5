/*
 * Declares the paged order list contract: the presenter loads a page number, and the view gets
 * either that page's orders through show or a failure through onFail.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.IntegralOrderEntity;

import java.util.List;

public interface IntegralOrderContract {
    interface View extends IView {
        void show(List<IntegralOrderEntity> list);

        void onFail();
    }

    interface Presenter extends IPresenter {
        void loadData(int page);
    }
}
