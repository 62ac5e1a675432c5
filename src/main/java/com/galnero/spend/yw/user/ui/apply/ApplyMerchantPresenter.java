/*
 * Checks merchant application form input and hands a BusinessBean to the view. It also fetches an
 * area's city list, the store categories and an upload token. Each form method checks fields in a
 * fixed order, shows a toast for the first empty one and returns without calling mView.success.
 * register also takes a verify code and a password, and it stores the password after passing it
 * through getMD5. loadData builds the bean without those two fields. The three network methods
 * report results through mView's showAreas, Typs and result callbacks.
 */
package com.galnero.spend.yw.user.ui.apply;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.bean.BusinessBean;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyMerchantPresenter extends BasePresenter<ApplyMerchantContract.View> implements ApplyMerchantContract.Presenter {

    public ApplyMerchantPresenter(Activity context, ApplyMerchantContract.View view) {
        super(context, view);
    }

    @Override
    public void register(String mobile, String verifyCode, String password, String expand, String shopName, String areaId, String cityId, String countryId, String addressDetail, String classId, String licenceNo, String legalPerson, String idNumber,int code,String code1) {
        if (mobile.isEmpty()) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (verifyCode.isEmpty()) {
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.showToast(mActivity, "密码为空");
            return;
        }
        if (shopName.isEmpty()) {
            ToastUtils.showToast(mActivity, "商铺名称为空");
            return;
        }
        // Any one of the three address ids missing gives the same message.
        if (areaId.isEmpty() || cityId.isEmpty() || countryId.isEmpty()) {
            ToastUtils.showToast(mActivity, "请选择店铺地址");
            return;
        }
        if (addressDetail.isEmpty()) {
            ToastUtils.showToast(mActivity, "详细地址为空");
            return;
        }
        if (classId.isEmpty()) {
            ToastUtils.showToast(mActivity, "请选择经营种类");
            return;
        }
        if (licenceNo.isEmpty()) {
            ToastUtils.showToast(mActivity, "营业执照标号为空");
            return;
        }
        if (legalPerson.isEmpty()) {
            ToastUtils.showToast(mActivity, "法人姓名为空");
            return;
        }
        if (idNumber.isEmpty()) {
            ToastUtils.showToast(mActivity, "身份证号为空");
            return;
        }

        // The bean receives the getMD5 result in place of the typed password.
        BusinessBean data = new BusinessBean(mobile, verifyCode, HttpMethods.getMD5(password),
                expand, shopName, areaId, cityId, countryId, addressDetail, classId, licenceNo, legalPerson,
                idNumber, code,code1
        );
        mView.success(data);
    }

    @Override
    public void loadData(String mobile, String shopName, String areaId, String cityId, String countryId,
                     String addressDetail, String classId, String licenceNo, String legalPerson, String idNumber,int code,String code1) {
        if (mobile.isEmpty()) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (shopName.isEmpty()) {
            ToastUtils.showToast(mActivity, "商铺名称为空");
            return;
        }
        if (areaId.isEmpty() || cityId.isEmpty() || countryId.isEmpty()) {
            ToastUtils.showToast(mActivity, "请选择店铺地址");
            return;
        }
        if (addressDetail.isEmpty()) {
            ToastUtils.showToast(mActivity, "详细地址为空");
            return;
        }
        if (classId.isEmpty()) {
            ToastUtils.showToast(mActivity, "请选择经营种类");
            return;
        }
        if (licenceNo.isEmpty()) {
            ToastUtils.showToast(mActivity, "营业执照标号为空");
            return;
        }
        if (legalPerson.isEmpty()) {
            ToastUtils.showToast(mActivity, "法人姓名为空");
            return;
        }
        if (idNumber.isEmpty()) {
            ToastUtils.showToast(mActivity, "身份证号为空");
            return;
        }
        // Uses the shorter BusinessBean constructor, which has no verify code, password or expand.
        BusinessBean data = new BusinessBean(mobile,  shopName, areaId, cityId, countryId, addressDetail, classId, licenceNo, legalPerson,
                idNumber,code,code1
        );
        mView.success(data);
    }

    @Override
    public void GetArea(String areaid) {
        // A null response is ignored, and the empty onMsg and onDataCount mean failures give the
        // user no feedback here.
        HttpMethods.getInstance("").getAreas(areaid, new BaseSubscriber<AddressCityEntity, AddressCityEntity>(true) {
            @Override
            protected void onResponse(AddressCityEntity s) {
                if (s != null) {
                    mView.showAreas(s.getCityList());
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object data) {

            }

        });
    }

    @Override
    public void BusinessType() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_STORE_CLASS,null,null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // The whole JSON body is parsed into StoreClass, and only its data list reaches
                // the view.
                StoreClass t = new Gson().fromJson(result.toString(), StoreClass.class);
                mView.Typs(t.getData());
            }

            @Override
            public void onError(String errorMessage) {
                // Request errors are shown as a toast and nothing reaches the view.
                ToastUtils.showToast(mActivity, errorMessage);
            }
        });
    }

    @Override
    public void GetUrl() {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU,null,null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // The parsed QiniuToken is handed to the view whole; errors only show a toast.
                QiniuToken t = new Gson().fromJson(result.toString(), QiniuToken.class);
                mView.result(t);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showToast(mActivity, errorMessage);
            }
        });
    }
}
