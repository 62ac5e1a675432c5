/*
 * Fetches one page of mall data over HTTP and hands the result to the view. A response goes to
 * show, while a data-count callback or an error goes to onFail, so the view always gets one
 * callback to end its refresh or load-more.
 */
package com.galnero.spend.yw.user.ui.main.mall;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.MallEntity;

public class MallPresenter extends BasePresenter<MallContract.View> implements MallContract.Presenter {
    public MallPresenter(Activity mActivity, MallContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(int page) {
        HttpMethods.getInstance("").MallLists(page, new BaseSubscriber<MallEntity, MallEntity>(false) {
            @Override
            protected void onResponse(MallEntity mallEntity) {
                mView.show(mallEntity);
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object o) {
                mView.onFail();
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's own error handling runs first, and then the view ends its
                // refresh or load-more state.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
