/*
 * Does the network work for the bill screen and hands results back to the view. getBalance queries
 * HttpMethods with the logged-in access token and passes any non-null text to showBalance.
 * CreateWater puts the order fields into a JSON body, posts it, and gives the parsed order data to
 * success; a failure only shows a toast, and the view is not called.
 */
package com.galnero.spend.yw.user.ui.live.result;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveResultPresebter extends BasePresenter<LiveResultContract.View> implements LiveResultContract.Presenter {
    public LiveResultPresebter(Activity mActivity, LiveResultContract.View view) {
        super(mActivity, view);
    }

    @Override
    public void getBalance(String data) { //电子币余额
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetBalance(data, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String content) {
                // A null body is dropped, so showBalance never receives null from here;
                // onDataCount and onMsg do nothing.
                if (content != null) {
                    mView.showBalance(content);
                }
            }

            @Override
            protected void onDataCount(Object o) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void CreateWater(CompanyEntity.DataBean.ListBean entry, String itemId, String Price, String phone, String isNectar) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderSourceType", "1");
        map.put("requestType", "3"); // 水煤气
        // The activity passes its account number as phone, so rechargeNumber carries the bill
        // account.
        map.put("rechargeNumber", phone);
        // Price arrives already formatted by CommonUtils.formatAmount in the activity.
        map.put("originalPrice", Price);
        map.put("organizationName", entry.getOrganizationName());
        map.put("rechargeBusinessNo", entry.getItemId());
        // Sends the user's total nectar from UserInfoConfig.INSTANCE.getUserInfo(), not the amount shown on screen.
        map.put("nectarDeduction", UserInfoConfig.INSTANCE.getUserInfo().getCurrentNectar() + "");
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // isNectar is "0" or "1", taken from the activity's type field.
        map.put("isNectar", isNectar);
        // The map is sent as the JSON body argument, not in the slot that getNectar uses for its
        // map.
        HttpConnection.CommonRequest(true, URLConst.URL_HOME_DENOMINATION_CREATE, null, new JSONObject(map), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                ThreeCreateOrder entity = new Gson().fromJson(response.toString(), ThreeCreateOrder.class);
                // getData() may be null, and the activity's success ignores a null value.
                mView.success(entity.getData());
            }

            @Override
            public void onError(String str) {
                ToastUtils.showToast(mActivity, str);
            }
        });
    }
}
