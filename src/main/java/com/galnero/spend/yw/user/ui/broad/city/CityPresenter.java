/*
 * Fetches the city list for CityActivity and hands it to the view. loadData sends one request that
 * asks for page 1 with a page size of 10000, so the list arrives in a single response. On success
 * the JSON object is parsed with Gson into a CityEntity and passed to showView. onError does
 * nothing, so after a failure showView is never called and the screen stays empty.
 */
package com.galnero.spend.yw.user.ui.broad.city;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CityPresenter extends BasePresenter<CityContract.View> implements CityContract.Presenter {

    public CityPresenter(Activity activity, CityContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData() {

        Map<String, Object> params = new HashMap<>();
        // Both paging values are sent as strings, not numbers.
        params.put("pageNum", "1");
        params.put("pageSize", "10000");

        HttpConnection.CommonRequest(false, URLConst.URL_HOME_LIST_CITY, params,
                null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        // The JSONObject is turned back into a string so Gson can map it onto
                        // CityEntity.
                        CityEntity citys= new Gson().fromJson(object.toString(), CityEntity.class);
                        mView.showView(citys);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

    }
}
