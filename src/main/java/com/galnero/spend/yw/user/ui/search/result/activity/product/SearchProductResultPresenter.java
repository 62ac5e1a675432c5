/*
 * Fetches one page of product search results for a hot search keyword and hands the decoded list
 * back to the view. LoadData builds the form parameters and sends them through HttpConnection. On
 * success the listener parses the whole JSON reply with Gson into SeachGoods and calls show. On
 * error it calls onFail.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.product;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.SeachGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductResultPresenter extends BasePresenter<SearchProductResultContract.View>
        implements SearchProductResultContract.Presenter {
    public SearchProductResultPresenter(Activity activity, SearchProductResultContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void LoadData(String keywordsId, String sortMethod, String pageNum, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("sortMethod", sortMethod);
        params.put("hotSearchKeywordsId", keywordsId);
        params.put("pageNum", pageNum);
        // Page size is fixed at ten rows whatever the caller wants, and pageNum is sent exactly as
        // the string it arrives as.
        params.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_GOODS_SEACH_LIST, params, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                SeachGoods seachGoods = new Gson().fromJson(object.toString(), SeachGoods.class);
                // position is never sent to the server; it only rides through the callback so the
                // view can tell which caller the list belongs to.
                mView.show(seachGoods.getData().getList(), position);
            }


            @Override
            public void onError(String msg) {
                mView.onFail();
            }
        });
    }
}
