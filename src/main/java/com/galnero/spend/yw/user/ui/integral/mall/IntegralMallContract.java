/*
 * Splits the points mall screen into a presenter that loads a page for a search key and a view
 * that receives either the result or a failure.
 */
package com.galnero.spend.yw.user.ui.integral.mall;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.IntegralMallEntity;

public interface IntegralMallContract {
    interface Presenter extends IPresenter{
        void loadData(int Page,String searchKey);
    }
    interface View extends IView{
        void show(IntegralMallEntity event);
        void onFail();
    }
}
