/*
 * Declares the methods the address-manager screen and its presenter call on each other: list
 * display and operation results one way, and load, default and delete requests the other way.
 */
package com.galnero.spend.yw.user.ui.address.manager;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AddressEntity;

import java.util.List;

public interface AddressManagerContract {

    interface View extends IView{
        void showView(List<AddressEntity.Addr> addrs);

        void DefaulfSuccess();

        void DeleteSuccess();
    }
    interface Presenter extends IPresenter{
        /**
         * The activity passes the login refresh token here.
         */
        void loadData(String keyWord);

        void Defaulf(String addressID, String refresh_token);

        void Delete(String addressID, String refresh_token);
    }
}
