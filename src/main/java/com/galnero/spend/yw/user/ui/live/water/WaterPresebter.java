/*
 * Turns a selected company entry and an account number into a JSON request body. It sends the body
 * with HttpConnection.CommonRequest to URL_HOME_DENOMINATION_ELIFE_COAL. On success it parses the
 * response with Gson into LiveResult and hands getData() to the view. On error it only shows the
 * message as a toast.
 */
package com.galnero.spend.yw.user.ui.live.water;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.LiveResult;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterPresebter extends BasePresenter<WaterContract.View> implements WaterContract.Presenter {

    public WaterPresebter(Activity mActivity, WaterContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void LiveResult(CompanyEntity.DataBean.ListBean detail, String no) {
        // The map's keys are the request's field names, and each value comes straight from the
        // entry's getter, with the typed number sent under "account".
        Map<String, Object> map = new HashMap<>();
        // The caller must pass a non-null entry; WaterActivity checks this before calling.
        map.put("province", detail.getProvince());
        map.put("city", detail.getCity());
        map.put("projectId", detail.getProjectId());
        map.put("organizationName", detail.getOrganizationName());
        map.put("itemId", detail.getItemId());
        map.put("organizationVid", detail.getOrganizationVid());
        map.put("cityVid", detail.getCityVid());
        map.put("modeId", detail.getModeId());
        map.put("account", no);
        HttpConnection.CommonRequest(true, URLConst.URL_HOME_DENOMINATION_ELIFE_COAL
                , null, new JSONObject(map), new RequestListener<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        // The response is serialized back to a string and parsed again with Gson;
                        // getData() may be null, and WaterActivity.result returns early in that
                        // case.
                        LiveResult result = new Gson().fromJson(response.toString(), LiveResult.class);
                        mView.result(result.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the view is not called back, so WaterActivity stays as it was
                        // and only the toast appears.
                        ToastUtils.showToast(mActivity, msg);
                    }
                }
        );
    }
}
