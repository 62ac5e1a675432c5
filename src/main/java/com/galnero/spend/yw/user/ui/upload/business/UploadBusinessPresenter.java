/*
 * Checks that required upload images are present and then submits business data to the server,
 * reporting back to the view through success(), error() and result(). The two loadData overloads
 * post the same form to URLConst.URL_USER_SELLER_STORE and differ only in where userId comes from
 * and in how the authorization image is keyed. register and AddBusiness instead send a
 * BusinessBean through HttpMethods with the stored access token, AddBusiness also passing the
 * refresh token. GetUrl hands a QiniuToken parsed from the response to the view. Every failed
 * check shows a toast and returns before any request is made.
 */
package com.galnero.spend.yw.user.ui.upload.business;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.bean.BusinessBean;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadBusinessPresenter extends BasePresenter<UploadBusinessContract.View> implements UploadBusinessContract.Presenter{
    /**
     * mActivity serves as the toast context and mView receives the outcome; both are held by
     * BasePresenter.
     */
    public UploadBusinessPresenter(Activity mActivity, UploadBusinessContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String storeName, String businessTypeId, String province, String city, String area, String address,
                         double longitude, double latitude, String bussinessLicenseNo,
                         String bussinessLicenseImgUrl, String legalPersonName, String legalPersonIdcardNo,
                         String legalPersonIdcardImgUrls, String idcardFrontPic, String idcardReversePic,
                         String authorizationImg, String logo, String storeImageImgUrls,
                         String storePhone, String storeRecommendImgJson, String brief, String isLegal,
                         String businessId, String storeFlags, String openTime, String closeTime, String noticePhone,
                         int type) {
        // The license image is only required when type is 1; for any other type, such as 2, an
        // empty license URL passes. When type is 1 the URL must also be non-null, since isEmpty is
        // called on it.
        if (type == 1) {
            if (bussinessLicenseImgUrl.isEmpty()) {
                ToastUtils.showToast(mActivity, "请重新上传营业执照");
                return;
            }
        }
        // Both ID image values are checked for every type and must be non-null, because isEmpty is
        // called on each.
        if (legalPersonIdcardImgUrls.isEmpty() || idcardFrontPic.isEmpty()) {
            ToastUtils.showToast(mActivity, "请重新上传身份证相关照片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // userId is read from the stored user info at call time rather than passed in, unlike the
        // other overload.
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("storeName", storeName);
        params.put("businessTypeId", businessTypeId);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", address);
        // Coordinates become strings by concatenation, so 116.4 is sent as "116.4" and 0.0 as
        // "0.0".
        params.put("longitude", longitude+"");
        params.put("latitude", latitude+"");
        params.put("bussinessLicenseNo", bussinessLicenseNo);
        params.put("bussinessLicenseImgUrl", bussinessLicenseImgUrl);
        params.put("legalPersonName",legalPersonName );
        params.put("legalPersonIdcardNo", legalPersonIdcardNo);
        params.put("legalPersonIdcardImgUrls", legalPersonIdcardImgUrls);
        // The same authorization image value is sent under two keys, AuthorizationImg and
        // authorizationFileUrl.
        params.put("AuthorizationImg", authorizationImg);
        params.put("authorizationFileUrl",authorizationImg );
        params.put("logo", logo);
        // Only these optional fields are turned from null into an empty string; other values, such
        // as brief or logo, go into the map as they are, null included.
        params.put("storeImageImgUrls", storeImageImgUrls==null?"":storeImageImgUrls);
        params.put("storePhone", storePhone==null?"":storePhone);
        params.put("storeRecommendImgJson", storeRecommendImgJson==null?"":storeRecommendImgJson);
        params.put("brief", brief);
        params.put("isLegal", isLegal);
        params.put("storeFlags", storeFlags==null?"":storeFlags);
        params.put("openTime", openTime==null?"":openTime);
        params.put("closeTime", closeTime==null?"":closeTime);
        // id is sent only when businessId has text; null or empty leaves the key out of the form.
        if (businessId != null && !businessId.isEmpty())
            params.put("id", businessId);
        params.put("noticePhone", noticePhone);
        // type is sent as text, so 1 becomes "1".
        params.put("type", type + "");
        // The response body is not read: a success callback just calls success(), while an error
        // shows its message and calls error().
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_SELLER_STORE, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                mView.success();
            }
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
                mView.error();
            }
        });
    }

    /**
     * Same checks and form as the other overload, except that userId is the caller's id and the
     * authorization image goes only under AuthorizationImg.
     */
    @Override
    public void loadData(String id, String storeName, String businessTypeId, String province, String city, String area, String address,
                         double longitude, double latitude, String bussinessLicenseNo,
                         String bussinessLicenseImgUrl, String legalPersonName, String legalPersonIdcardNo,
                         String legalPersonIdcardImgUrls, String idcardFrontPic, String idcardReversePic,
                         String AuthorizationImg, String logo, String storeImageImgUrls,
                         String storePhone, String storeRecommendImgJson, String brief, String isLegal,
                         String businessId,String storeFlags, String openTime, String closeTime, String noticePhone,
                         int type) {
        if (type == 1) {
            if (bussinessLicenseImgUrl.isEmpty()) {
                ToastUtils.showToast(mActivity, "请重新上传营业执照");
                return;
            }
        }
        if (legalPersonIdcardImgUrls.isEmpty() || idcardFrontPic.isEmpty()) {
            ToastUtils.showToast(mActivity, "请重新上传身份证相关照片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The caller's id is used as userId here without any check for null or empty.
        params.put("userId", id);
        params.put("storeName", storeName);
        params.put("businessTypeId", businessTypeId);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", address);
        params.put("longitude", longitude+"");
        params.put("latitude", latitude+"");
        params.put("bussinessLicenseNo", bussinessLicenseNo);
        params.put("bussinessLicenseImgUrl", bussinessLicenseImgUrl);
        params.put("legalPersonName",legalPersonName );
        params.put("legalPersonIdcardNo", legalPersonIdcardNo);
        params.put("legalPersonIdcardImgUrls", legalPersonIdcardImgUrls);
        params.put("AuthorizationImg", AuthorizationImg);
        params.put("logo", logo);
        params.put("storeImageImgUrls", storeImageImgUrls==null?"":storeImageImgUrls);
        params.put("storePhone", storePhone==null?"":storePhone);
        params.put("storeRecommendImgJson", storeRecommendImgJson==null?"":storeRecommendImgJson);
        params.put("brief", brief);
        params.put("isLegal", isLegal);
        params.put("storeFlags", storeFlags==null?"":storeFlags);
        params.put("openTime", openTime==null?"":openTime);
        params.put("closeTime", closeTime==null?"":closeTime);
        if (businessId != null && !businessId.isEmpty())
            params.put("id", businessId);
        params.put("noticePhone", noticePhone);
        params.put("type", type + "");
        // Posts to the same endpoint with the same callbacks as the other overload.
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_SELLER_STORE, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                mView.success();
            }
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
                mView.error();
            }
        });
    }
    /**
     * Requires non-empty license and ID card image values on the bean, both non-null, before
     * registering.
     */
    @Override
    public void register(BusinessBean businessBean) {
        if (businessBean.getBusinessLIicenseImg().isEmpty()) {
            ToastUtils.showToast(mActivity, "请重新上传营业执照");
            return;
        }
        if (businessBean.getLegalPersonIDCareImg().isEmpty()) {
            ToastUtils.showToast(mActivity, "请重新上传身份证相关照片");
            return;
        }
        // The access token is read from the stored login at call time.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .RegisterBusiness(businessBean, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String s) {
                        mView.success();
                    }

                    @Override
                    protected void onMsg(String s) {
                        ToastUtils.showToast(mActivity, s);
                    }

                    @Override
                    protected void onDataCount(Object o) {

                    }
                });
    }

    /**
     * Runs the same two image checks as register, then sends the bean with both the access and
     * refresh tokens from the stored login.
     */
    @Override
    public void AddBusiness(BusinessBean businessBean) {
        if(businessBean.getBusinessLIicenseImg().isEmpty()){
            ToastUtils.showToast(mActivity,"请重新上传营业执照");
            return;
        }
        if (businessBean.getLegalPersonIDCareImg().isEmpty()){
            ToastUtils.showToast(mActivity,"请重新上传身份证相关照片");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .AddBusiness(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), businessBean,
                        new BaseSubscriber<String, StringResp>(true) {
                            @Override
                            protected void onResponse(String s) {
                                mView.success();
                            }

                            @Override
                            protected void onMsg(String s) {
                                ToastUtils.showToast(mActivity,s);
                            }

                            @Override
                            protected void onDataCount(Object o) {

                            }
                        });
    }
    @Override
    public void GetUrl(){
        // Parses the response with Gson into QiniuToken and hands it to the view. On failure the
        // message is shown as a toast and the view's error() closes the loading dialog.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson  =new Gson();
                // The JSON object is turned back into a string so Gson can map the whole response
                // onto QiniuToken's fields.
                QiniuToken token = gson.fromJson(response.toString(),QiniuToken.class);
                mView.result(token);
            }
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
                mView.error();
            }
        });
    }
}
