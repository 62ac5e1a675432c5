/*
 * Requests one page of payment records for a month through HttpMethods and passes the outcome to
 * the view. A parsed LargePayRecordEntity goes to showView, and any error goes to onFail. The
 * message and count callbacks are left empty, so nothing is shown for them.
 */
package com.galnero.spend.yw.user.ui.large.record;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.LargePayRecordEntity;

public class LargePayRecordPresenter extends BasePresenter<LargePayRecordContract.View> implements LargePayRecordContract.Presenter {

    public LargePayRecordPresenter(Activity activity, LargePayRecordContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(int pageNum, String Date) {
        // pageNum and the month string are passed through unchanged; the view keeps track of
        // paging and rolls the page back on failure.
        HttpMethods.getInstance("").LargeRecord(pageNum, Date, new BaseSubscriber<LargePayRecordEntity, LargePayRecordEntity>(true) {

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object object) {

            }

            @Override
            protected void onResponse(LargePayRecordEntity OrderResult) {
                mView.showView(OrderResult);
            }

            @Override
            public void onError(Throwable e) {
                mView.onFail();
            }
        });
    }
}
