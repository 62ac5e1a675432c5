/*
 * load sends a single request to URL_HOME_DENOMINATION, turns the JSON response into a
 * Denomination with Gson, and hands its data list to the view's show. Failures reach onError,
 * which does nothing, so the view keeps its default texts.
 */
package com.galnero.spend.yw.user.ui.live;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.Denomination;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePayPresebter extends BasePresenter<LivePayContract.View> implements LivePayContract.Presenter {
    public LivePayPresebter(Activity activity, LivePayContract.View view) {
        super(activity, view);
    }

    @Override
    public void load() {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_DENOMINATION, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson=new Gson();
                // The whole response is re-serialised to a string and mapped onto Denomination. A
                // missing data field yields null, which show already handles.
                Denomination info = gson.fromJson(response.toString(), Denomination.class);
                mView.show(info.getData());
            }

            @Override
            public void onError(String code) {

            }
        });
    }
}
