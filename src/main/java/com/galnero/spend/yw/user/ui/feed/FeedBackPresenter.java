/*
 * Checks feedback text and posts it through HttpMethods, authorized with the stored access token
 * while the refresh token goes as a parameter. A successful response closes the screen through the
 * view; subscriber messages are shown as toasts.
 */
package com.galnero.spend.yw.user.ui.feed;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    public FeedBackPresenter(Activity activity, FeedBackContract.View view) {
        super(activity, view);
    }

    @Override
    public void FeedBack(String refresh_token, String string) {
        // Empty text ends here with a toast and no request; whitespace-only text counts as
        // non-empty.
        if (string.isEmpty()) {
            ToastUtils.showToast(mActivity, "请填写反馈意见");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).FeedBack(refresh_token,
                string, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String data) {
                        // The returned string is not used; any successful response closes the
                        // screen.
                        mView.success();
                    }

                    @Override
                    protected void onDataCount(Object perPage) {

                    }

                    @Override
                    protected void onMsg(String msg) {
                        // Any message passed back by the subscriber is shown as a toast, and the
                        // screen stays open.
                        ToastUtils.showToast(mActivity, msg);
                    }
                });

    }
}
