/*
 * Carries out the network calls for ShowPicActivity. GetUrl fetches an upload token and hands it
 * to the view's result(). Save sends the image string for a business and calls success() on
 * response. Errors from either call are shown as toasts.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.show;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPicPresenter extends BasePresenter<ShowPicContract.View> implements ShowPicContract.Presenter{

    public ShowPicPresenter(Activity activity, ShowPicContract.View view) {
        super(activity, view);
    }

    @Override
    public void GetUrl() {
        // No parameters are sent; the JSON reply is mapped to QiniuToken with Gson, and result()
        // checks that its token and upload URL are non-empty.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null,null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                QiniuToken entity = new Gson().fromJson(jsonObject.toString(), QiniuToken.class);
                mView.result(entity);
            }

            // Errors are shown to the user as a toast, so a failed token request is reported.
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(mActivity,errorMsg);
            }
        });
    }

    @Override
    public void Save(String str,String BusinessID) {
        // The logged-in user's access token is needed to build the HttpMethods client.
        String token = UserInfoConfig.INSTANCE.getLogin().getAccess_token();
        HttpMethods.getInstance(token).UpdateShowImg(str, BusinessID, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String str) {
                // success() closes the activity.
                mView.success();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            protected void onDataCount(Object obj) {

            }
        });

    }
}
