/*
 * Pairs the merchant screen's presenter and view: the presenter loads data using a refresh token
 * and hands the result to the view's show method.
 */
package com.galnero.spend.yw.user.ui.merchant.mine;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.MyBusinessEntity;

public interface MyMerchantContract {
    interface Presenter extends IPresenter{
        //请求数据
        void loadData(String refresh_token);
    }

    interface View extends IView{
        void show(MyBusinessEntity businessEntity);
    }
}
