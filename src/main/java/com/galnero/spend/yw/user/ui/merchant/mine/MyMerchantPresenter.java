/*
 * Fetches the user's merchant data over HttpMethods and passes each non-null response to the
 * view's show method. The HTTP client is obtained with the stored access token, while the refresh
 * token passed in by the view is the request argument. Messages and data counts reported by the
 * subscriber are ignored.
 */
package com.galnero.spend.yw.user.ui.merchant.mine;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.MyBusinessEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class MyMerchantPresenter extends BasePresenter<MyMerchantContract.View> implements MyMerchantContract.Presenter{

    public MyMerchantPresenter(Activity activity, MyMerchantContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String refresh_token) {
        // Both tokens come from the same stored login; the access token selects the client and the
        // refresh token goes into the request.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).MyBusiness(refresh_token, new BaseSubscriber<MyBusinessEntity, MyBusinessEntity>(true) {
            @Override
            protected void onResponse(MyBusinessEntity myBusinessEntity) {
                // A null response leaves the view untouched.
                if (myBusinessEntity!=null){
                    mView.show(myBusinessEntity);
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
