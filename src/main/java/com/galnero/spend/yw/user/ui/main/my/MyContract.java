/*
 * Declares the profile screen's presenter calls, getUserInfo with a stored login and loadData, and
 * the view callbacks that MyFragment implements. Show displays a fetched profile, onFalie ends a
 * failed load, and show opens the first store's QR screen.
 */
package com.galnero.spend.yw.user.ui.main.my;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;

import java.util.List;

public interface MyContract {
    interface View extends IView {
        void Show(UserInfoEntity userInfoEntity);

        void onFalie();

        void show(List<StoreEntity> sotre);
    }
    interface Presenter extends IPresenter {
        void getUserInfo(LoginEntity loginEntity);
        void loadData();
    }
}
