/*
 * Issues the screen's three network requests through HttpMethods and hands each response to the
 * view: the introduction to showIntroduce, the QR content string to show, and share data to
 * result. Each callback subclasses BaseSubscriber. The empty onDataCount and onMsg overrides mean
 * that counts and messages are dropped here.
 */
package com.galnero.spend.yw.user.ui.qrcode.recommend;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.QRCodeIntroduceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class RecommendQRCodePresenter extends BasePresenter<RecommendQRCodeContract.View> implements RecommendQRCodeContract.Presenter {

    public RecommendQRCodePresenter(Activity activity, RecommendQRCodeContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void GetMyQRCodeIntroduce(){
        // This request is made with an empty token, unlike the other two.
        HttpMethods.getInstance("").GetMyQRCodeIntroduce(new BaseSubscriber<QRCodeIntroduceEntity, QRCodeIntroduceEntity>(false) {
            @Override
            protected void onResponse(QRCodeIntroduceEntity qrCodeIntroduceEntity) {
                // A null entity is skipped, so the introduction text keeps its current value.
                if (qrCodeIntroduceEntity != null){
                    mView.showIntroduce(qrCodeIntroduceEntity);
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
    public void loadData() {
        // getLogin() is dereferenced directly, so this method and ShareDes need a logged-in state
        // or they throw a NullPointerException.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetRegister(new BaseSubscriber<String,StringResp>(true) {
            @Override
            protected void onResponse(String result) {
                // Unlike the introduction callback, this one passes the result on without a null
                // check.
                mView.show(result);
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
    public void ShareDes() {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).ShareInfo(2,"", new BaseSubscriber<ShareEntity,ShareEntity>(false) {
            @Override
            protected void onResponse(ShareEntity result) {
                mView.result(result);
            }

            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}
