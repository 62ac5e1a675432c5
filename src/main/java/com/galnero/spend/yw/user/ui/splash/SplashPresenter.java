/*
 * Requests ad-note data for the splash screen and passes the outcome to the view. A response that
 * parses into AdertEntity goes to show, while a network error or a body Gson rejects goes to
 * error. Each loadData call sends a fresh request.
 */
package com.galnero.spend.yw.user.ui.splash;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.AdertEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    public SplashPresenter(Activity activity, SplashContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData() {
        // Both parameters are sent as strings rather than numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("adType", "2");
        map.put("adPosition", "5");
        HttpConnection.CommonRequest(false, URLConst.URL_ADNOTE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                try {
                    // The JSONObject is turned back into text so Gson can map it onto AdertEntity.
                    // Only JsonSyntaxException is caught here, and it sends a malformed body to
                    // error.
                    AdertEntity entity = new Gson().fromJson(response.toString(), AdertEntity.class);
                    mView.show(entity);
                } catch (JsonSyntaxException e) {
                    mView.error();
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String err) {
                mView.error();
            }
        });

    }

}
