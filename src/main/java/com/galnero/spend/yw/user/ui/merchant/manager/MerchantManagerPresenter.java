/*
 * Presenter for the merchant store-management screen: it loads a store's detail by id, fetches an
 * upload token, fetches the list of business types, and saves the edited store as a form post. The
 * three lookups parse the whole JSON response with Gson into a bean and pass the result to the
 * bound view through mView, which comes from BasePresenter along with mActivity. Save refuses to
 * send when the contact phone is empty. It also adds the device location from CommonConfig as read
 * at the moment of saving.
 */
package com.galnero.spend.yw.user.ui.merchant.manager;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;
import com.galnero.spend.yw.user.newedition.bean.StoreDetail;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantManagerPresenter extends BasePresenter<MerchantManagerContract.View> implements MerchantManagerContract.Presenter {

    public MerchantManagerPresenter(Activity activity, MerchantManagerContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void loadData(String providerId) {
        Map<String, Object> params = new HashMap<>();
        // The provider id is sent under the key "id", which the store-detail endpoint reads as the
        // store to load.
        params.put("id", providerId);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER_STORE_DETAIL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                // The response object is turned back into a string so Gson can map it onto
                // StoreDetail; the view receives only the inner data, not the wrapper.
                StoreDetail detail = gson.fromJson(response.toString(), StoreDetail.class);
                mView.show(detail.getData());
            }

            // On failure nothing is shown and the view keeps whatever it had before.
            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void GetUrl() {
        // The token request carries no parameters.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                QiniuToken detail = gson.fromJson(response.toString(), QiniuToken.class);
                // Unlike loadData, the whole QiniuToken bean is handed to the view rather than an
                // inner data field.
                mView.result(detail);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void Save(String id,String logo, String storeName,
                     String storePhone, String legalUserId, String storeImageImgUrls, String brief,
                     String storeFlags, String openTime, String closeTime, String bussinessLicenseNo,
                     String storeRecommendImgJson, String address, String province, String city, String area, String businessTypeId, String noticePhone) {
        // storePhone must not be null, since isEmpty is called on it directly; an empty phone only
        // shows a toast and sends no request.
        if (storePhone.isEmpty()){
            ToastUtils.showToast(mActivity,"联系电话为空");
        }else {
            // Every value in this map is a String, so the numeric coordinates below are converted
            // with String.valueOf.
            Map<String, String> params = new HashMap<>();
            String userId=UserInfoConfig.INSTANCE.getUserInfo().getId();
            // The user id is sent only when the stored user info has one; otherwise the key is
            // left out of the form entirely.
            if (userId != null)
                params.put("userId", userId);
            params.put("id", id);
            // Status is always sent as the fixed value "1", whatever state the store had before.
            params.put("status", "1");
            params.put("logo", logo);
            params.put("storeName", storeName);
            params.put("storePhone", storePhone);
            params.put("legalUserId", legalUserId);
            params.put("storeImageImgUrls", storeImageImgUrls);
            params.put("brief", brief);
            params.put("storeFlags", storeFlags);
            params.put("openTime", openTime);
            params.put("closeTime", closeTime);
            params.put("bussinessLicenseNo", bussinessLicenseNo);
            params.put("storeRecommendImgJson", storeRecommendImgJson);
            // Latitude and longitude come from the shared CommonConfig, not from the address,
            // province, city or area arguments.
            params.put("latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
            params.put("longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
            params.put("address", address);
            params.put("province", province);
            params.put("city", city);
            params.put("area", area);
            params.put("businessTypeId", businessTypeId);
            params.put("noticePhone", noticePhone);
            HttpConnection.CommonRequestPostForm(URLConst.URL_USER_STORE_STATUS, params, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) throws JSONException {
                    // Success carries no data back; the view's no-argument result() is called.
                    mView.result();
                }

                @Override
                public void onError(String error) {
                    // Unlike the lookups above, a save failure is reported to the user with the
                    // error text.
                    ToastUtils.showToast(mActivity,error);
                }
            });
        }

    }

    public void getBuniessType(){
        HttpConnection.CommonRequest(false, URLConst.URL_USER_STORE_CLASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                StoreClass sc = gson.fromJson(response.toString(), StoreClass.class);
                // The view receives the list inside StoreClass through typs().
                mView.typs(sc.getData());
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
