/*
 * Defines the two sides of the phone recharge screen: the view receives a user profile through
 * Show and the amount list through show, and the presenter offers getUserInfo and load to fetch
 * them.
 */
package com.galnero.spend.yw.user.ui.recharge.phone;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.RechargePhonenNum;

import java.util.List;

public interface RechargePhoneContract {

    interface View extends IView {


        void Show(UserInfoEntity entity);
        void show(List<RechargePhonenNum.DataBean> list);

    }


    interface Presenter extends IPresenter {
        void getUserInfo(LoginEntity entity);

        void load();


    }
}
