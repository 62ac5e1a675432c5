/*
 * Fetches data for the phone recharge screen and hands it to the view. getUserInfo asks
 * HttpMethods for the profile using the login tokens and passes a non-null result to Show. load
 * requests the recharge amount list, parses the JSON with Gson into RechargePhonenNum and passes
 * its data list to show.
 */
package com.galnero.spend.yw.user.ui.recharge.phone;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.RechargePhonenNum;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargePhonePresenter extends BasePresenter<RechargePhoneContract.View> implements RechargePhoneContract.Presenter {


    public RechargePhonePresenter(Activity activity, RechargePhoneContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserInfo(LoginEntity entity) {
        // entity must be non-null; its access token selects the HttpMethods instance and its
        // refresh token is the request argument.
        HttpMethods.getInstance(entity.getAccess_token())
                .GetUserInfo(entity.getRefresh_token(),
                        new BaseSubscriber<UserInfoEntity, UserInfoEntity>(false) {
                            @Override
                            protected void onResponse(UserInfoEntity responseData) {
                                // A null profile is dropped, so Show is never called with null
                                // from here.
                                if (responseData != null) {
                                    mView.Show(responseData);
                                }
                            }

                            // Counts and server messages are ignored for this request.
                            @Override
                            protected void onDataCount(Object totalCount) {
                            }

                            @Override
                            protected void onMsg(String msg) {
                            }
                        });
    }

    @Override
    public void load() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_RECHARGE_NUM, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // The JSONObject is turned back into text so Gson can map it onto the bean.
                RechargePhonenNum recharge=new Gson().fromJson(result.toString(),RechargePhonenNum.class);
                mView.show(recharge.getData());
            }

            // Failures are ignored: no message appears and show is not called, so the grid gets no
            // adapter.
            @Override
            public void onError(String error) {

            }
        });
    }


}
