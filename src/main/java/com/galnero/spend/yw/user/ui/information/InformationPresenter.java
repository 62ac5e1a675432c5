/*
 * Sends the profile screen's two requests through HttpMethods and hands the results to the view.
 * GetUrl fetches upload credentials and passes a non-null response to result(). update submits the
 * avatar address and nickname, calls success() on a response and shows any message passed to onMsg
 * as a toast.
 */
package com.galnero.spend.yw.user.ui.information;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class InformationPresenter extends BasePresenter<InformationContract.View> implements InformationContract.Presenter {

    public InformationPresenter(Activity mContext,InformationContract.View mView) {
        super(mContext,mView);
    }

    @Override
    public void GetUrl() {
        HttpMethods.getInstance("").GetUploadUrl(new BaseSubscriber<UploadDataEntity,UploadDataEntity>(false) {
            @Override
            protected void onResponse(UploadDataEntity response) {
                // A null response is dropped, so the view gets no result call and no upload
                // starts.
                if (response!=null) {
                    mView.result(response);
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
    public void update(String refresh_token, String icon, String nickName) {
        // The access token from the stored login goes to HttpMethods, while the refresh token
        // travels as a request argument. The response body is ignored, and the view is only told
        // that the update succeeded.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).UpdateInformation(refresh_token, icon, nickName, new BaseSubscriber<String,StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                mView.success();
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }
        });
    }
}
