/*
 * Loads search suggestions for the product search screen and hands them to its view. Hot keywords
 * and typed-word suggestions come from HTTP requests through HttpConnection, while search history
 * is read from shared preferences. Each network callback parses the JSON reply with Gson. It
 * passes the list to mView when the code field is 200, and otherwise shows a toast with the server
 * message or an error text. SearchKey sends its query through HttpMethods instead. mView and
 * mActivity come from BasePresenter, which the constructor fills.
 */
package com.galnero.spend.yw.user.ui.search;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.bean.SearchKeywordsBean;
import com.galnero.spend.yw.user.bean.SearchKeywordsData;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.SearchKeyEntity;
import com.galnero.spend.yw.user.newedition.bean.SeachHot;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductPresenter extends BasePresenter<SearchProductContract.View>
        implements SearchProductContract.Presenter {

	public SearchProductPresenter(Activity activity, SearchProductContract.View mView) {
		super(activity, mView);

	}


	@Override
	public void Hot() {

        // Only status "1" is sent, and the reply's data.list is passed to showHot unchanged.
        Map<String, Object> Hotparams = new HashMap<>();
        Hotparams.put("status", "1");

        HttpConnection.CommonRequest(false, URLConst.URL_SEARCH_KEYWORDS, Hotparams, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                if (response != null) {
                    // A null response shows the fixed error toast instead of being parsed, and any
                    // code other than 200 shows the server's msg.
                    SeachHot seachHot = new Gson().fromJson(response.toString(), SeachHot.class);

                    if (seachHot.getCode() == 200) {
                        mView.showHot(seachHot.getData().getList());
                    } else {
                        ToastUtils.showToast(App.appContext, seachHot.getMsg());
                    }
                } else {
                    ToastUtils.showToast(App.appContext, "请求出错了：数据为空");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(App.appContext, msg);
            }
        });
	}

	@Override
	public void History(int key) {
		// The key selects which saved history to read: 1 reads "search_history", 2 reads
		// "search_history_business", 3 reads "search_history_jd" and 4 reads "search_history_tb".
		// Any other key leaves the string empty.
		String historyList = "";
		//无类型
		if (key == 1) {
			historyList = SharePreferencesUtils.getStringValue(mActivity, "search_history", "");
		}//商超
		 else if(key == 2){
			historyList = SharePreferencesUtils.getStringValue(mActivity, "search_history_business", "");
		}
		//京东
		else if(key == 3){
			historyList = SharePreferencesUtils.getStringValue(mActivity, "search_history_jd", "");
		}
		//淘宝
		else if(key == 4){
			historyList = SharePreferencesUtils.getStringValue(mActivity, "search_history_tb", "");
		}
		// An empty string, from an unknown key or from no saved history, means showHistory is not
		// called, so the view keeps whatever it showed before.
		if (!historyList.isEmpty()){
			mView.showHistory(historyList);
		}
	}


	@Override
	public void SearchKey(String keyword, String type, String del) {
		// Passes keyword, type and del straight to HttpMethods, and none of the response handlers
		// report anything to the view.
		HttpMethods httpMethods = HttpMethods.getInstance("");
		httpMethods.SearchKey(keyword,type,del, new BaseSubscriber<SearchKeyEntity,SearchKeyEntity>(false) {
			@Override
			protected void onResponse(SearchKeyEntity response) {
				if (response.getResultList() !=  null){
					response.getResultList().size();
				}

			}

			@Override
			protected void onMsg(String msg) {

			}

			@Override
			protected void onDataCount(Object dataCount) {

			}
		});
	}

	@Override
	public void searchKeywords(String word) {
		Map<String,Object> params = new WeakHashMap<>();
		// The typed word goes out as the "name" parameter.
		params.put("name",word);

		HttpConnection.CommonRequest(false, URLConst.URL_SEARCH_INTELLIGENCE_KEYWORDS, params, null, new RequestListener<JSONObject>() {
			@Override
			public void onSuccess(JSONObject response) throws JSONException {
				Gson gson = new Gson();
				SearchKeywordsBean keywordsBean;
				if (response != null){
					keywordsBean = gson.fromJson(response.toString(),SearchKeywordsBean.class);
					if (keywordsBean.getCode() == 200){
						List<SearchKeywordsData> list = keywordsBean.getData();
						// A null or empty list that arrives with code 200 only logs an error, so
						// the view's current suggestions stay as they are.
						if (list != null && list.size() > 0){
							mView.showSearch(list);
						}else {
							Log.e("SearchProductPresenter","data = 0  or null!!!");
						}
					}else{
						ToastUtils.showToast(App.appContext,keywordsBean.getMsg());
					}
				}else {
					ToastUtils.showToast(App.appContext,"出错了，返回数据为空");
				}
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(App.appContext,msg);
			}
		});
	}

}
