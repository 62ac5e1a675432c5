/*
 * Declares the store-screen view, which receives a list of StoreEntity through show, and the
 * presenter, which fetches that list through loadData.
 */
package com.galnero.spend.yw.user.ui.integral.hand.change;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.StoreEntity;

import java.util.List;

public interface ChangeStoreContract {
    interface View extends IView{
        void show(List<StoreEntity> list);
    }
    interface Presenter extends IPresenter{
        void loadData();
    }
}
