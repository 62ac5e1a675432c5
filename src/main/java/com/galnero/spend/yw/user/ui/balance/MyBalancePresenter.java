/*
 * Turns a balance page request into an HTTP call and hands the outcome back to the view. The
 * client is obtained with the login's access token, while the refresh token, page and month are
 * sent as call arguments. A response, even a null one, goes to show(). An error first runs
 * BaseSubscriber's default handling and then calls onFail(). Messages and data counts are ignored.
 */
package com.galnero.spend.yw.user.ui.balance;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BalanceEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class MyBalancePresenter extends BasePresenter<MyBalanceContract.View> implements MyBalanceContract.Presenter {
    public MyBalancePresenter(Activity activity, MyBalanceContract.View view) {
        super(activity, view);
    }

    @Override
    public void MyBalance(String refreshToken, int Page, String searchDate) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .MyBalance(refreshToken, Page, searchDate, new BaseSubscriber<BalanceEntity, BalanceEntity>(true) {

                    @Override
                    protected void onResponse(BalanceEntity data) {
                        // data is passed through unchecked, so show() must handle a null entity.
                        mView.show(data);
                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the view rolls back its paging
                        // state.
                        super.onError(e);
                        mView.onFail();
                    }

                    @Override
                    protected void onDataCount(Object data) {

                    }
                });
    }
}
