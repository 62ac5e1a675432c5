/*
 * Sends one gas bill lookup per call. It builds a JSON body from the selected company entry's
 * fields and the account number, posts it through HttpConnection, parses the reply into LiveResult
 * with Gson, and hands its data to the view; an error is shown as a toast. No state is kept
 * between requests.
 */
package com.galnero.spend.yw.user.ui.live.gas;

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

public class GasPresenter extends BasePresenter<GasContract.View> implements GasContract.Presenter {
    public GasPresenter(Activity context, GasContract.View tView) {
        super(context, tView);
    }

    @Override
    public void LiveResult(CompanyEntity.DataBean.ListBean detail,String no) {

        // Needs a non-null detail, since its getters are called directly. GasActivity checks this
        // before calling.
        Map<String, Object> params = new HashMap<>();
        params.put("province", detail.getProvince());
        params.put("city", detail.getCity());
        params.put("projectId", detail.getProjectId());
        params.put("organizationName", detail.getOrganizationName());
        params.put("itemId", detail.getItemId());
        params.put("organizationVid", detail.getOrganizationVid());
        params.put("cityVid", detail.getCityVid());
        params.put("modeId", detail.getModeId());
        // The typed account number is sent unchanged.
        params.put("account",no);
        // This is the same endpoint the electricity lookup posts to, so only the entry's fields
        // tell the two requests apart.
        HttpConnection.CommonRequest(true, URLConst.URL_HOME_DENOMINATION_ELIFE_COAL, null,
                new JSONObject(params), new RequestListener<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        // getData() may be null, and the view's result handles that case.
                        LiveResult bean = new Gson().fromJson(object.toString(), LiveResult.class);
                        mView.result(bean.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        // The view is not informed of the failure. Only the toast appears.
                        ToastUtils.showToast(mActivity, msg);
                    }
                });
    }
}
