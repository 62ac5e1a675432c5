/*
 * Carries the two server calls for ID verification. GetUrl fetches an upload token and base URL
 * and hands them to the view's result. AuthenID sends the user id with the image address and hands
 * the reply to success.
 */
package com.galnero.spend.yw.user.ui.upload.authen;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AuthenEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AuthenPresenter extends BasePresenter<AuthenContract.View> implements AuthenContract.Presenter {

    public AuthenPresenter(Activity activity, AuthenContract.View view) {
        super(activity, view);
    }

    @Override
    public void GetUrl() {
        HttpMethods.getInstance("").GetUploadUrl(new BaseSubscriber<UploadDataEntity, UploadDataEntity>(true) {
            @Override
            protected void onResponse(UploadDataEntity data) {
                // A null reply produces no callback, so the activity starts no upload and shows no
                // toast.
                if (data != null) {
                    mView.result(data);
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object o) {
            }
        });
    }

    @Override
    public void AuthenID(String s, String string) {
        HttpMethods.getInstance("").AuthenID(s, string, new BaseSubscriber<AuthenEntity, AuthenEntity>(true) {
            @Override
            protected void onResponse(AuthenEntity data) {
                // Passes the reply on even when it is null; the activity closes only on a non-null
                // one.
                mView.success(data);
            }

            @Override
            protected void onMsg(String msg) {
                // Messages for the verification request are shown as a toast on the activity.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object o) {

            }
        });
    }
}
