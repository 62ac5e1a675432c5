/*
 * Bridge whose methods page JavaScript calls to return a chosen place. Both overloads pack the
 * address and coordinates into a Bundle under the same keys, detail, latitude, longitude and
 * latLng, then pass it with the activity to IntentUtils.setResult.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.baidu.mapapi.model.LatLng;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.utils.IntentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentWebPresenter extends BasePresenter<FragmentWebPresenter.FragmentWebView> {

    public interface FragmentWebView extends IView {

        void closeLoad();
    }

    public FragmentWebPresenter(Activity activity, FragmentWebView t) {
        super(activity, t);
    }

	@JavascriptInterface
	public void backToOpen(String name, double lng, double lat) {
		Bundle bundle = new Bundle();
		bundle.putString("detail", name);
		bundle.putDouble("latitude", lat);
		bundle.putDouble("longitude", lng);
		bundle.putParcelable("latLng", new LatLng(lat, lng));
		IntentUtils.setResult(mActivity, bundle);
	}

	@JavascriptInterface
	public void backToOpen(String resultJson) {
		// Expects the keys address, lat and lng. Malformed JSON or a missing key is caught and
		// logged, and no result is set.
		try {
			Bundle bundle = new Bundle();
			JSONObject json = new JSONObject(resultJson);
			bundle.putString("detail", json.getString("address"));
			bundle.putDouble("latitude", json.getDouble("lat"));
			bundle.putDouble("longitude", json.getDouble("lng"));
			bundle.putParcelable("latLng", new LatLng(json.getDouble("lat"), json.getDouble("lng")));
			IntentUtils.setResult(mActivity, bundle);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
