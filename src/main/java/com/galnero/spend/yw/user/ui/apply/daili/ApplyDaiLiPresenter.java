/*
 * Turns form actions into network requests through HttpMethods and hands each reply back to the
 * view. Each method starts one request, and its BaseSubscriber routes data to onResponse and
 * messages to onMsg, which then call the matching View callback. Only sendCode checks its input
 * before sending. Only AgentApply passes the stored login's access token to getInstance; the
 * others pass an empty string.
 */
package com.galnero.spend.yw.user.ui.apply.daili;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.ApplyBackEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;

public class ApplyDaiLiPresenter extends BasePresenter<ApplyDaiLiContract.View> implements ApplyDaiLiContract.Presenter{
    public ApplyDaiLiPresenter(Activity activity, ApplyDaiLiContract.View view) {
        super(activity, view);
    }

    @Override
    public void sendCode(String mobile) {
        // An invalid number only shows a toast, so no request is sent and the view gets no
        // callback.
        if (!Validator.isMobile(mobile)){
            ToastUtils.showToast(mActivity,"请填写正确手机号");
        }else {
            HttpMethods.getInstance("").sendCode(mobile, 9, new BaseSubscriber<String, StringResp>(true) {
                @Override
                protected void onResponse(String result) {
                    mView.getCode(result);
                }

                @Override
                protected void onDataCount(Object count) {
                }

                @Override
                protected void onMsg(String msg) {
                    ToastUtils.showToast(mActivity, msg);
                    // The view gets the same getCode call for success and failure, so the message
                    // text arrives here as well as in the toast.
                    mView.getCode(msg);
                }
            });
        }
    }

    @Override
    public void GetArea(String areaCode) {
        HttpMethods.getInstance("").getAreas(areaCode, new BaseSubscriber<AddressCityEntity, AddressCityEntity>(false) {
            @Override
            protected void onResponse(AddressCityEntity result) {
                // A null result is dropped and failure messages are ignored, so the area list
                // simply stays unchanged.
                if (result != null){
                    mView.showAreas(result.getCityList());
                }
            }

            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void GetUrl() {
        HttpMethods.getInstance("").GetUploadUrl(new BaseSubscriber<UploadDataEntity, UploadDataEntity>(true) {
            @Override
            protected void onResponse(UploadDataEntity result) {
                // As with areas, the view is called only for a non-null result, and errors produce
                // no toast.
                if (result != null){
                    mView.result(result);
                }
            }

            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void AgentApply(String img, String name,String phone, String code, String describle,String ares) {
        // Needs a logged-in user: UserInfoConfig.INSTANCE.getLogin() is dereferenced directly to get the access token.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AgentApply(img, name, phone, code, describle, ares, new BaseSubscriber<ApplyBackEntity, ApplyBackEntity>(true) {
            @Override
            protected void onResponse(ApplyBackEntity result) {
                // Unlike GetArea and GetUrl, the result goes to the view without a null check.
                mView.success(result);
            }

            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onMsg(String msg) {
                // On failure only a toast is shown, and the view's success is not called.
                ToastUtils.showToast(mActivity,msg);
            }
        });
    }
}
