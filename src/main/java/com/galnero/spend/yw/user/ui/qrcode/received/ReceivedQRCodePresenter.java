/*
 * Looks up store details for a business id and shows them on the view. loadData calls
 * HttpMethods.BusinessDetailScavenging with the id and the logged-in user's refresh token. The
 * view gets the list only when it holds at least one entry. Errors are left to BaseSubscriber's
 * default handling.
 */
package com.galnero.spend.yw.user.ui.qrcode.received;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class ReceivedQRCodePresenter extends BasePresenter<ReceivedQRCodeContract.View> implements ReceivedQRCodeContract.Presenter {

    public ReceivedQRCodePresenter(Activity mActivity, ReceivedQRCodeContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String Id) {
        HttpMethods.getInstance("").BusinessDetailScavenging(Id, UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),new BaseSubscriber<List<StoreEntity>, StoreEntity>(true) {
            @Override
            protected void onResponse(List<StoreEntity> response) {
                // A null or empty response leaves the view as it was.
                if (response!=null&&response.size()>0){
                    mView.show(response);
                }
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
