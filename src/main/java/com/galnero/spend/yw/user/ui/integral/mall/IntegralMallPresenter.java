/*
 * Loads one page of points mall data through the shared HTTP entry point and hands the outcome to
 * the view. A response goes to show and an error goes to onFail, after the base subscriber has
 * handled it first. Each call starts a new request, and this class keeps no page or key state of
 * its own.
 */
package com.galnero.spend.yw.user.ui.integral.mall;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.IntegralMallEntity;

public class IntegralMallPresenter extends BasePresenter<IntegralMallContract.View> implements IntegralMallContract.Presenter {
    public IntegralMallPresenter(Activity mActivity, IntegralMallContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(int Page,String searchKey) {
        // Page and key are passed through unchanged; the activity owns both values and adjusts the
        // page on failure.
        HttpMethods.getInstance("").IntegralMall(Page,searchKey, new BaseSubscriber<IntegralMallEntity, IntegralMallEntity>(true) {
            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onResponse(IntegralMallEntity entity) {
                mView.show(entity);
            }

            @Override
            public void onError(Throwable t) {
                // The base error handling runs first; the view then resets its refresh state and
                // page counter in onFail.
                super.onError(t);
                mView.onFail();
            }
        });
    }
}
