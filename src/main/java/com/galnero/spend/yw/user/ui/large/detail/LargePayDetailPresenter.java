/*
 * Presenter for the detail screen. largeFinish sends the id through HttpMethods, calls the view's
 * success on a response, and shows any message as a toast. LargePic has an empty body.
 */
package com.galnero.spend.yw.user.ui.large.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ObjectResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class LargePayDetailPresenter extends BasePresenter<LargePayDetailContract.View> implements LargePayDetailContract.Presenter {
    public LargePayDetailPresenter(Activity activity, LargePayDetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void largeFinish(String id) {
        HttpMethods.getInstance("")
                .LargeFinish(id,new BaseSubscriber<Object, ObjectResp>(true) {
                    @Override
                    protected void onResponse(Object response) {
                        // A response of any content counts as success. success opens the success
                        // screen and closes the detail screen.
                        mView.success();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        // Server or error messages are only shown. The view receives no callback
                        // in this case.
                        ToastUtils.showToast(mActivity,msg);
                    }

                    @Override
                    protected void onDataCount(Object count) {

                    }
                });
    }

    @Override
    public void LargePic(String id, String url) {

    }
}
