/*
 * Sends the comment screen's three network requests and passes the results back to the view.
 * GetUrl fetches upload credentials for result, GetLabels fetches the product's labels as one
 * string for Lales, and Commits submits the comment and reports success. Null credentials or
 * labels are dropped, and the view then gets no callback.
 */
package com.galnero.spend.yw.user.ui.comment;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class PushCommentPresenter  extends BasePresenter<PushCommentContract.View> implements PushCommentContract.Presenter{
    public PushCommentPresenter(Activity mActivity, PushCommentContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void GetUrl() {
        HttpMethods.getInstance("").GetUploadUrl(new BaseSubscriber<UploadDataEntity, UploadDataEntity>(true) {
            @Override
            protected void onResponse(UploadDataEntity uploadDataEntity) {
                if (null!=uploadDataEntity){
                    mView.result(uploadDataEntity);
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            // Messages and counts from the credential request are ignored.
            @Override
            protected void onDataCount(Object o) {

            }
        });
    }

    @Override
    public void GetLabels(String phone, String productID) {
        // The client is built with the stored access token, while the first argument, the refresh
        // token from the activity, goes into the request.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetLabels(phone,productID, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {
                if (s!=null){
                    mView.Lales(s);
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
    public void Commits(String refreshToken,
                        String orderID, String businessID, String orderProductID,String produceID, String msg, String imgs,String tab, int star) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).PushComment(refreshToken,orderID,
                businessID,orderProductID,produceID,msg,imgs,tab,star,new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String s) {
                        // Any response counts as success; the returned string is not inspected.
                        mView.success();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        // Server messages are shown to the user as a toast.
                        ToastUtils.showToast(mActivity,msg);
                    }

                    @Override
                    protected void onDataCount(Object o) {

                    }
                });
    }
}
