/*
 * Fetches one page of companies for a project, city and province, and hands the parsed list to the
 * view's show. It sends a fixed page size of 10 through HttpConnection. The response is parsed
 * with Gson into CompanyEntity.
 */
package com.galnero.spend.yw.user.ui.live.choose;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCompanyPresenter extends BasePresenter<ChooseCompanyContract.View> implements ChooseCompanyContract.Presenter {

    public ChooseCompanyPresenter(Activity activity,ChooseCompanyContract.View mView){
        super(activity,mView);
    }

    @Override
    public void LiveCompanys(int pageNo, String projectId,String city, String provice) {
        Map<String, Object> map = new HashMap<>();
        // The page number is sent as text, and pageSize is fixed at 10, so page 0 holds the first
        // 10 entries.
        map.put("pageNum", pageNo+"");
        map.put("pageSize", "10");
        // The view has already trimmed the province and city, so "浙江" and "杭州" are sent rather
        // than "浙江省" and "杭州市".
        map.put("province", provice);
        map.put("city", city);
        map.put("projectId", projectId);
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_DENOMINATION_ELIFE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // The whole JSON response is re-parsed with Gson. Only data.list reaches the view,
                // and it may be null or empty, which show() handles as no new rows.
                CompanyEntity entity = new Gson().fromJson(object.toString(),CompanyEntity.class);
                mView.show(entity.getData().getList());
            }

            // On error the message is shown and show() is called with a null list, so the view
            // still gets a result and can finish the refresh.
            @Override
            public void onError(String s) {
                ToastUtils.showToast(mActivity, s);
                mView.show(null);
            }
        });
    }
}
