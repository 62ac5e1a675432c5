/*
 * Presenter making two network calls through HttpMethods and reporting back to the view. Save
 * sends the business id, brief and comma-joined picture addresses using the logged-in user's
 * access token. It shows server messages as toasts and calls success() on a response. GetUrl
 * requests Qiniu upload credentials and passes a non-null result to result(); its messages are not
 * shown.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.introduce;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class IntroducePicPresenter extends BasePresenter<IntroducePicContract.View> implements IntroducePicContract.Presenter {

    public IntroducePicPresenter(Activity mActivity, IntroducePicContract.View mView) {
        super(mActivity, mView);
    }

    /**
     * 保存店铺简介
     */
    @Override
    public void Save(String businessId, String remark, String img) {
        // Requires a stored login; the token authorises the update request.
        String token = UserInfoConfig.INSTANCE.getLogin().getAccess_token();
        HttpMethods.getInstance(token).UpdateIntroduceImg(businessId, remark, img , new BaseSubscriber<String, StringResp>(true) {

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object o) {

            }

            @Override
            protected void onResponse(String data) {
                mView.success();
            }
        });
    }

    /**
     * 获取七牛云上传地址
     */
    @Override
    public void GetUrl() {
        // This request is sent with an empty token.
        HttpMethods.getInstance("").GetUploadUrl(new BaseSubscriber<UploadDataEntity, UploadDataEntity>(true) {

            @Override
            protected void onMsg(String msg) {
            }

            @Override
            protected void onDataCount(Object o) {

            }

            @Override
            protected void onResponse(UploadDataEntity data) {
                // A null payload is not forwarded, so no upload starts.
                if (data != null) {
                    mView.result(data);
                }
            }
        });

    }


}
