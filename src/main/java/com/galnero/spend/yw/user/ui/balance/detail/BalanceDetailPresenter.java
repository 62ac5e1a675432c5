/*
 * Fetches a single balance record and passes it to the view. The HTTP client is created with the
 * login's access token, and the refresh token and record id are sent as arguments. Null responses
 * are dropped, so show() only ever receives a record. This subscriber does not override onError,
 * so failures get only BaseSubscriber's handling and the view is not told about them.
 */
package com.galnero.spend.yw.user.ui.balance.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BalanceDetailEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.View> implements BalanceDetailContract.Presenter {
    public BalanceDetailPresenter(Activity activity, BalanceDetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void detail(String refreshToken,  String BusinessBalanceDetailID) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .BalanceDetail(refreshToken, BusinessBalanceDetailID, new BaseSubscriber<BalanceDetailEntity,BalanceDetailEntity>(true) {
                    @Override
                    protected void onResponse(BalanceDetailEntity data) {
                        // Because of this check the view's show() can read the entity's fields
                        // without testing for null.
                        if(data!=null){
                            mView.show(data);
                        }
                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    protected void onDataCount(Object data) {

                    }
                });
    }
}
