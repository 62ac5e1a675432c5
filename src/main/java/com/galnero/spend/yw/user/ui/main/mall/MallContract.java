/*
 * Defines the mall screen contract: the presenter loads a numbered page of mall data, and the view
 * displays it or handles failure.
 */
package com.galnero.spend.yw.user.ui.main.mall;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.MallEntity;

public interface MallContract {
    interface View extends IView {
        void show(MallEntity mallEntity);

        void onFail();
    }

    interface Presenter extends IPresenter {
        void loadData(int page);
    }
}
