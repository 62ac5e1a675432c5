/*
 * Fetches one page of phone top-up records for the logged-in user and hands the parsed result or
 * the failure back to the view.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.record;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.PhoneRecordEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRecordPresenter extends BasePresenter<PhoneRecordContract.View> implements PhoneRecordContract.Presenter{
    public PhoneRecordPresenter(Activity mActivity, PhoneRecordContract.View mView) {
        super(mActivity, mView);
    }

    /**
     * Requests one page of the phone top-up records (order type 1).
     */
    @Override
    public void loadData(int page) {
        // All values are strings, so the page number is concatenated; page 3 is sent as "3".
        Map<String,String> map=new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("pageNum",""+page);
        map.put("orderType","1");
        // Must stay equal to the 10 that PhoneRecordActivity.show treats as a full page.
        map.put("pageSize","10");
        // The map is passed as the JSON argument, with null in place of the other map argument.
        JSONObject jsonObject = new JSONObject(map);
        HttpConnection.CommonRequest(true, URLConst.URL_USER_PHONE_LIST, null,jsonObject, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // The whole response object is mapped onto PhoneRecordEntity before the view sees
                // it.
                PhoneRecordEntity phoneRecordEntity=new Gson().fromJson(data.toString(),PhoneRecordEntity.class);
                mView.show(phoneRecordEntity);
            }

            @Override
            public void onError(String msg) {
                // The error message is dropped; the view only learns that the request failed.
                mView.onFail();
            }
        });
    }
}
