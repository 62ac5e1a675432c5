/*
 * Sends the address list, set-default and delete requests with the logged-in user's access token
 * and reports the results to the view. A list response goes to showView. A successful default or
 * delete calls the view's matching success method, which reloads the list. Messages from the
 * default and delete requests are shown as toasts, while messages from the list request are
 * ignored.
 */
package com.galnero.spend.yw.user.ui.address.manager;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> implements AddressManagerContract.Presenter {
    public AddressManagerPresenter(Activity activity, AddressManagerContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void loadData(String keyWord) {
        // The argument is sent as given, and the response's receive-address list goes straight to
        // the view. A failed list request gives no toast, so the refresh indicator is stopped only
        // by a response.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AddressList(keyWord, new BaseSubscriber<AddressEntity, AddressEntity>(true) {
            @Override
            protected void onResponse(AddressEntity Entity) {
                mView.showView(Entity.getReceiveAddressList());
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object dataCount) {

            }
        });
    }

    @Override
    public void Defaulf(String addressID, String refresh_token) {
        // The address id and refresh token are sent unchanged, and success leads to
        // DefaulfSuccess.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AddressDefaulf(addressID, refresh_token, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String result) {
                mView.DefaulfSuccess();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);

            }

            @Override
            protected void onDataCount(Object dataCount) {

            }
        });
    }

    @Override
    public void Delete(String addressID, String refresh_token) {
        // Delete matches Defaulf except for the request and the success callback.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AddressDelete(addressID, refresh_token, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String result) {
                mView.DeleteSuccess();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);

            }

            @Override
            protected void onDataCount(Object dataCount) {

            }
        });
    }
}
