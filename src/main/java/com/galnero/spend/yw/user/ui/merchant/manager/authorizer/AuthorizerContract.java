/*
 * Contract for the shop authorizer screen: the presenter submits a mobile for a business, and the
 * view learns when it succeeded.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.authorizer;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

/**
 * 我的店铺授权人
 */

public interface  AuthorizerContract {
    interface Presenter extends IPresenter {
        void AuthorizerPhone(String access_token,String mobile, String businessId);
    }

    interface View extends IView {
        void result();
    }
}
