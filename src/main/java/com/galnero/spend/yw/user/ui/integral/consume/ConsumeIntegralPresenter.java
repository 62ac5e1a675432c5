/*
 * Fetches one page of spending-point entries through HttpMethods and hands the result to the view.
 * The client is built with the login's access token, while the token argument travels with the
 * request. Success goes to Show, and any error goes to onFail after the base handling.
 */
package com.galnero.spend.yw.user.ui.integral.consume;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.IntegralEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class ConsumeIntegralPresenter extends BasePresenter<ConsumeIntegralContract.View> implements ConsumeIntegralContract.Presenter {

    public ConsumeIntegralPresenter(Activity activity, ConsumeIntegralContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(int Page, String SearchDate, String token) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).IntegralList(Page, SearchDate, token,
                new BaseSubscriber<List<IntegralEntity>, IntegralEntity>(true) {
            @Override
            protected void onMsg(String s) {

            }

            @Override
            protected void onResponse(List<IntegralEntity> data) {
                // The list is passed on as it is, null or empty included; Show handles both cases.
                mView.Show(data);
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            public void onError(Throwable t) {
                // super runs first so the base subscriber's own error handling still happens
                // before the view resets its refresh state.
                super.onError(t);
                mView.onFail();
            }
        });
    }
}
