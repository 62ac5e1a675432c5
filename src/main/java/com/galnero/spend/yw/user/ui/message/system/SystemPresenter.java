/*
 * Fetches one page of system messages through HttpMethods with the logged-in user's access token
 * and forwards the outcome to the view. A response goes to show. A thrown error, or a msg callback
 * with no response before it, goes to onFail. The per-subscriber answered flag stops a msg that
 * follows a successful response from also reporting failure.
 */
package com.galnero.spend.yw.user.ui.message.system;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.SystemMessageEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class SystemPresenter extends BasePresenter<SystemContract.View> implements SystemContract.Presenter {
    public SystemPresenter(Activity activity, SystemContract.View view) {
        super(activity, view);
    }


    @Override
    public void MessageList(int page) {
        // A new subscriber is created per call, so answered starts false for every page request.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .MessageList(page, new BaseSubscriber<SystemMessageEntity, SystemMessageEntity>(true) {
                    // onMsg also runs after onResponse when a successful reply carries a msg.
                    boolean answered;

                    @Override
                    protected void onDataCount(Object dataCount) {

                    }

                    @Override
                    protected void onMsg(String msg) {
                        // Only a msg with no preceding response counts as failure; after
                        // onResponse the view has already been updated.
                        if (!answered) mView.onFail();
                    }

                    @Override
                    protected void onResponse(SystemMessageEntity systemMessageEntity) {
                        answered = true;
                        mView.show(systemMessageEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first; the view then stops its spinner and, for a
                        // later page, steps page back.
                        super.onError(e);
                        mView.onFail();
                    }
                });
    }
}
