/*
 * Requests one page of integral mall orders with the logged-in user's access token and reports the
 * outcome back to the view.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.IntegralOrderEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class IntegralOrderPresenter extends BasePresenter<IntegralOrderContract.View> implements IntegralOrderContract.Presenter {
    public IntegralOrderPresenter(Activity mActivity, IntegralOrderContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(int page) {
        // The token is read fresh on each load, so a refresh picks up the current login.
        String token = UserInfoConfig.INSTANCE.getLogin().getAccess_token();
        HttpMethods.getInstance(token).IntegralOrders(page, new BaseSubscriber<List<IntegralOrderEntity>, IntegralOrderEntity>(true) {
            @Override
            protected void onResponse(List<IntegralOrderEntity> l) {
                // The list goes to show unchecked; show itself handles null and empty results.
                mView.show(l);
            }

            @Override
            protected void onDataCount(Object obj) {
                // The onDataCount outcome is treated as a failure, so the view settles its refresh
                // or load-more state.
                mView.onFail();
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the view is told to stop its loading state
                // and show the failure state.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
