/*
 * Backs the phone payment screen with two requests. getBalance asks HttpMethods for the balance of
 * an id, using the cached login's access token, and hands a non-null string to showBalance.
 * Recharge packs its arguments plus the cached user id into a map and posts it as a JSON body to
 * the order-creation URL. On success it parses the reply with Gson and calls success with the
 * order data and the password argument; on failure it toasts the error and calls error.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.pay;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePayPresenter extends BasePresenter<PhonePayContract.View> implements PhonePayContract.Presenter {


    public PhonePayPresenter(Activity activity, PhonePayContract.View view) {
        super(activity, view);
    }

    @Override
    public void getBalance(String id) {
        // Requires a cached login; getLogin() must be non-null here.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .GetBalance(id, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String responseData) {
                        // A null balance is not forwarded to the view.
                        if (responseData != null) {
                            mView.showBalance(responseData);
                        }
                    }

                    @Override
                    protected void onDataCount(Object totalCount) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }
                });
    }

    @Override
    public void Recharge(String requestType, String rechargeBusinessNo, String organizationName, String rechargeNumber, String originalPrice, boolean isNectarDeduction, boolean isNectarUnavailableDeduction, String extra, int payType, String voucherId, String password) {
        Map<String,Object> map=new HashMap<>();
        // Fixed at "1" for every order created here.
        map.put("orderSourceType","1");
        map.put("requestType",requestType);
        map.put("originalPrice",originalPrice);
        map.put("rechargeNumber",rechargeNumber);
        // A null organization name or business number becomes an empty string, so both keys always
        // carry a string.
        map.put("organizationName",organizationName==null?"":organizationName);
        map.put("rechargeBusinessNo",rechargeBusinessNo==null?"":rechargeBusinessNo);
        // The booleans go out as the strings "true" or "false", while payType below stays a
        // number.
        map.put("isNectarDeduction",""+isNectarDeduction);
        map.put("isNectarUnavailableDeduction",""+isNectarUnavailableDeduction);
        map.put("voucherId",voucherId);
        // Reads the id from the cached user profile, which must already be set.
        map.put("userId",UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("payType",payType);
        //参数
        HttpConnection.CommonRequest(true, URLConst.URL_USER_CREATER_ORDER, null, new JSONObject(map), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                ThreeCreateOrder order = new Gson().fromJson(result.toString(), ThreeCreateOrder.class);
                // The password is not part of the request; it is only handed back to the view with
                // the order data.
                mView.success(order.getData(), password);
            }

            @Override
            public void onError(String error) {
                // The error text is shown as a toast, then the view's error() is called.
                ToastUtils.showToast(mActivity, error);
                mView.error();
            }
        });
    }


}
