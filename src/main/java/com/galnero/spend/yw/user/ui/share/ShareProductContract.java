/*
 * Defines the share product screen's presenter, which loads one page with a sort code and an order
 * code, and its view, which receives that page's products.
 */
package com.galnero.spend.yw.user.ui.share;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HomeEntity;

import java.util.List;

/**
 * 分享商品契约类
 */
public interface ShareProductContract {

    interface Presenter extends IPresenter {

        void loadData(int page, int sort, int sortType);

    }

    interface View extends IView{

        void show(List<HomeEntity.ShareProduct> products);
    }

}
