/*
 * Loads one page of amount records through HttpMethods, using the logged-in user's access token.
 * Every response, including a null or empty one, goes to view.show, which uses its own page
 * counter to decide whether to replace or append. On error, BaseSubscriber's handling runs first
 * and then view.onFail.
 */
package com.galnero.spend.yw.user.ui.qrcode.received.record;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AmountRecordEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Presenter {

    public RecordPresenter(Activity mActivity, RecordContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String id, int page,String date) {
        // The token is read from UserInfoConfig on each call, so a login must be present before
        // loading.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AmountRecord(id,page,date,new BaseSubscriber<List<AmountRecordEntity>, AmountRecordEntity>(true) {
            @Override
            protected void onResponse(List<AmountRecordEntity> response) {
                // The response is passed on unfiltered, because the view needs an empty result to
                // end paging.
                mView.show(response);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before onFail, which lets the view roll back its page
                // counter.
                super.onError(e);
                mView.onFail();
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
