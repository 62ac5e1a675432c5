/*
 * Pairs a view that shows one page of collected products, or reports a failure, with a presenter
 * that loads a page by its number.
 */
package com.galnero.spend.yw.user.ui.collect.product;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;

public interface ProductCollectContract {
    interface View extends IView{
        void show(HomeBottomEntity homeBottomEntity);
        void onFail();
    }

    interface Presenter extends IPresenter{
        void loadData(int page);
    }
}
