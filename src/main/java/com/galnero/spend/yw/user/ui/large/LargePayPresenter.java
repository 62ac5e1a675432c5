/*
 * Runs the network calls behind the large-payment screen and reports each result to mView: the
 * store list to show, page data to showData, a Qiniu token to result, a first-step response to
 * FirstCommit and the final submission to CommitResult. Four calls go through HttpMethods with
 * BaseSubscriber callbacks, while GetUrl uses HttpConnection.CommonRequest with a RequestListener.
 * Server messages for the store, token and both commit calls are shown as toasts on mActivity.
 */
package com.galnero.spend.yw.user.ui.large;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.LargePayEntity;
import com.galnero.spend.yw.user.net.entity.LargePayFirstEntity;
import com.galnero.spend.yw.user.net.entity.LargeResultEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大额支付业务
 */
public class LargePayPresenter extends BasePresenter<LargePayContract.View> implements LargePayContract.Presenter {
    public LargePayPresenter(Activity activity, LargePayContract.View IView) {
        super(activity, IView);
    }

    @Override
    public void loadData() {
        // Reads the access token from the current login, so a login must exist when this runs.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetStores(new BaseSubscriber<List<StoreEntity>, StoreEntity>(false) {
            @Override
            protected void onResponse(List<StoreEntity> entity) {
                // A null or empty list counts as having no store: the view is not updated and the
                // user is prompted to apply for a store first.
                if (entity != null && entity.size() > 0) {
                    mView.show(entity);
                } else {
                    ToastUtils.showToast(mActivity, "您还没有店铺,请先申请店铺");
                }
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object entity) {
            }
        });
    }

    @Override
    public void LargeData() {
        HttpMethods.getInstance("").LargeData(new BaseSubscriber<LargePayEntity, LargePayEntity>(true) {
            @Override
            protected void onResponse(LargePayEntity entity) {
                // A null entity leaves the view as it is.
                if (entity != null) {
                    mView.showData(entity);
                }
            }

            @Override
            protected void onDataCount(Object entity) {
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    /**
     * 获取七牛token
     */
    @Override
    public void GetUrl() {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) throws JSONException {
                // The whole response object is mapped onto QiniuToken by Gson, so the token
                // class's field names must match the JSON keys of the response.
                QiniuToken token = new Gson().fromJson(obj.toString(), QiniuToken.class);
                mView.result(token);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    @Override
    public void LargeFirstCommit(String totalMoney) {
        // The argument is sent as the total amount, and the response entity is passed to
        // FirstCommit as received, without the null check that LargeData applies.
        HttpMethods.getInstance("").LargeFirstCommit(totalMoney, new BaseSubscriber<LargePayFirstEntity, LargePayFirstEntity>(true) {
            @Override
            protected void onResponse(LargePayFirstEntity entity) {
                mView.FirstCommit(entity);
            }

            @Override
            protected void onDataCount(Object entity) {
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    /**
     * 提交大额支付
     */
    @Override
    public void Commit(String mobile, String totalMoney, String shopId, String referIds, String errorMsg) {
        // The five strings are sent in this order; the contract's parameter names (phone, money,
        // storeId, totalPath, status) describe the same positions.
        HttpMethods.getInstance("").CommitResult(mobile, totalMoney, shopId, referIds, errorMsg, new BaseSubscriber<LargeResultEntity, LargeResultEntity>(true) {
            @Override
            protected void onResponse(LargeResultEntity entity) {
                mView.CommitResult(entity);
            }

            @Override
            protected void onDataCount(Object entity) {
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}
