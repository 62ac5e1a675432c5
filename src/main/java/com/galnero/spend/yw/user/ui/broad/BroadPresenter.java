/*
 * Loads one page of recharge items for a province and city. It posts province, city, page number
 * and a fixed page size of 10 to URL_USER_RECHARGE_LIST, maps the JSON reply onto RechargeList
 * with Gson, and hands the list to the view. Any error reported by the request calls the view's
 * onFail() so it can roll back its paging.
 */
package com.galnero.spend.yw.user.ui.broad;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadPresenter extends BasePresenter<BroadContract.View> implements BroadContract.Presenter {


    public BroadPresenter(Activity activity, BroadContract.View v) {
        super(activity, v);
    }

    @Override
    public void loadData(String page,String province,String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("pageNum", page);
        // The page size of 10 matches the full-page check in BroadActivity.show(), which decides
        // whether more pages may exist.
        map.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_RECHARGE_LIST, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                Gson gson = new Gson();
                RechargeList rechargeList = gson.fromJson(result.toString(), RechargeList.class);
                // The data object and its list must be present in the reply, because they are
                // dereferenced here before reaching the view.
                mView.show(rechargeList.getData().getList());

            }

            @Override
            public void onError(String msg) {
                mView.onFail();

            }
        });
    }
}
