/*
 * Drives the refund screen's network calls and hands their results to its view. address fetches
 * the return address, company fetches the list of express companies, and loadData submits the
 * refund request. Each call goes through HttpMethods with a BaseSubscriber whose onResponse pushes
 * data to the view. Of the three, only loadData shows onMsg text to the user, as a toast.
 */
package com.galnero.spend.yw.user.ui.order.refund;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;
import com.galnero.spend.yw.user.net.entity.RefundAddressEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class RefundPresenter extends BasePresenter<RefundContract.View> implements RefundContract.Presenter {
    public RefundPresenter(Activity mActivity, RefundContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void address() {
        // The client is obtained with an empty string here rather than the login's access token
        // used in loadData, and the response goes to showAddress without a null check.
        HttpMethods.getInstance("").RefundOrder(new BaseSubscriber<RefundAddressEntity, RefundAddressEntity>(true) {
            @Override
            protected void onResponse(RefundAddressEntity arrayEntity) {
                mView.showAddress(arrayEntity);
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void company() {
        HttpMethods.getInstance("").ExpressCompany(new BaseSubscriber<List<ExpressCompanyEntity>, ExpressCompanyEntity>(true) {
            @Override
            protected void onResponse(List<ExpressCompanyEntity> arrayEntity) {
                // A null or empty list is dropped silently, so showCompany only ever receives at
                // least one company and the view keeps whatever it showed before.
                if (arrayEntity != null && arrayEntity.size()>0)
                    mView.showCompany(arrayEntity);
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void loadData(String orderID, String description, String address, String userName, String expressPrice) {
        // expressPrice must be non-null, because isEmpty is called on it. An empty value shows a
        // toast and returns before any request is sent.
        if (expressPrice.isEmpty()){
            ToastUtils.showToast(mActivity,"请输入快递单号!!!");
            return;
        }
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .ApplyRefund(orderID,description, address,userName, expressPrice,new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String bean) {
                mView.show();
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }
        });
    }
}
