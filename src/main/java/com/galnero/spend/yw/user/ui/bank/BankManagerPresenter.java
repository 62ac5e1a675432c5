/*
 * Loads the user's bank card for BankManagerActivity. bank() issues the request through the shared
 * HTTP helper and forwards the decoded entity to the view's showBank. The message and count
 * callbacks do nothing here, so only a delivered response changes the screen.
 */
package com.galnero.spend.yw.user.ui.bank;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BankEntity;

public class BankManagerPresenter extends BasePresenter<BankManagerContract.View> implements BankManagerContract.Presenter {
    public BankManagerPresenter(Activity activity, BankManagerContract.View view) {
        super(activity, view);
    }

    @Override
    public void bank() {
        // The request is sent again on every call, and BankManagerActivity calls it on each
        // resume.
        HttpMethods.getInstance("").Bank(new BaseSubscriber<BankEntity, BankEntity>(false) {
            @Override
            protected void onResponse(BankEntity resultBean) {
                // mView is the view given to the constructor, so the reply reaches the activity
                // that created this presenter.
                mView.showBank(resultBean);
            }

            @Override
            protected void onDataCount(Object response) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}
