/*
 * Implements the LogisticsContract presenter. loadData passes the shipping company code, shipping
 * code, language code and phone to HttpMethods.GetLogistics, and the reply arrives through a
 * BaseSubscriber. The request client is obtained with the access token of the current login in
 * UserInfoConfig, so a login must exist when loadData runs.
 */
package com.galnero.spend.yw.user.ui.order.logistics;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.LogisticsEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class LogisticsPresenter extends BasePresenter<LogisticsContract.View> implements LogisticsContract.Presenter {


    public LogisticsPresenter(Activity activity, LogisticsContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String shippingCompanyCode, String shippingCode, String languageCode, String phone) {
        // getLogin() is read on each call, so the token used is the one held at call time, not the
        // one held when the presenter was built.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetLogistics(shippingCompanyCode, shippingCode, languageCode, phone,
                new BaseSubscriber<LogisticsEntity, LogisticsEntity>(true) {

                    @Override
                    protected void onResponse(LogisticsEntity logisticsEntity) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    protected void onDataCount(Object count) {

                    }
                });
    }
}
