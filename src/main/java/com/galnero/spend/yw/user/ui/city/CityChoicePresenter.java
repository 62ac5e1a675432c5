/*
 * Fetches data for the city choice screen and hands it to the view. loadData requests the city
 * list over the JSON-based HttpConnection path, and getLoc sends a city name through HttpMethods
 * and passes back a ChoiceCityEntity. Both methods reach mView only from their success callbacks;
 * the error, count and message callbacks are empty, so a failed request produces no view call.
 */
package com.galnero.spend.yw.user.ui.city;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ChoiceCityEntity;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CityChoicePresenter extends BasePresenter<CityChoiceContract.View> implements CityChoiceContract.Presenter {
    public CityChoicePresenter(Activity activity, CityChoiceContract.View iView) {
        super(activity, iView);
    }

    @Override
    public void loadData() {
        // Asks for page 1 with a page size of 10000 so that one request can cover the whole list
        // instead of paging through it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum", "1");
        map.put("pageSize", "10000");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_LIST_CITY, map, null,
                new RequestListener<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        // The JSONObject is written back to text and parsed by Gson into
                        // CityEntity, which goes straight to the view unchanged.
                        CityEntity commonBean = new Gson().fromJson(response.toString(), CityEntity.class);
                        mView.showView(commonBean);
                    }

                    @Override
                    public void onError(String errmsg) {

                    }
                });
    }

    @Override
    public void getLoc(String city) {
        // getInstance receives an empty string here, where MerchantCollectPresenter passes the
        // login access token; the typed response goes directly to mView.Locations.
        HttpMethods.getInstance("").getLoac(city,new BaseSubscriber<ChoiceCityEntity, ChoiceCityEntity>(false) {
            @Override
            protected void onResponse(ChoiceCityEntity ChoiceCityEntity) {
                mView.Locations(ChoiceCityEntity);
            }

            @Override
            protected void onDataCount(Object o) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}
