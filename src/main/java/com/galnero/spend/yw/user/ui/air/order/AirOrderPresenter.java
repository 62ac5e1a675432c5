/*
 * Runs the two network calls behind the order screen through HttpMethods, each built with the
 * logged-in access token, and reports back through the view. getBalance passes a non-null balance
 * string to showBalance and ignores messages. AirOrders passes a non-null order number to result
 * and shows any message as a toast.
 */
package com.galnero.spend.yw.user.ui.air.order;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AirOrderPresenter extends BasePresenter<AirOrderContract.View> implements AirOrderContract.Presenter {

    public AirOrderPresenter(Activity context, AirOrderContract.View view) {
        super(context, view);
    }

    @Override
    public void getBalance(String token) {
        // The token argument is sent apart from the access token the client is built with; the
        // activity passes the refresh token here.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .GetBalance(token, new BaseSubscriber<String, StringResp>(true) {

                    @Override
                    protected void onResponse(String result) {
                        // A null result skips showBalance, so the balance stays 0 and the checkbox
                        // stays clickable.
                        if (result != null) {
                            mView.showBalance(result);
                        }
                    }

                    @Override
                    protected void onMsg(String info) {
                    }

                    @Override
                    protected void onDataCount(Object result) {
                    }

                });
    }

    @Override
    public void AirOrders(String code, String passgner, String date, String itemId, String start, String startcode, String end, String endcode
            , String company, String no, String price, String price2, String settledPrice, String startTime, String endTime, String name, String name2, String phone) {
        // All eighteen strings are passed by position, so their order must match both the
        // activity's call and HttpMethods.AirOrders. A null result never reaches result, so
        // payment does not start.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AirOrders(code, passgner, date, itemId, start, startcode, end, endcode, company, no
                , price, price2, settledPrice, startTime, endTime, name, name2, phone, new BaseSubscriber<String, StringResp>(true) {

                    @Override
                    protected void onResponse(String result) {
                        if (result != null) {
                            mView.result(result);
                        }
                    }

                    @Override
                    protected void onMsg(String info) {
                        ToastUtils.showToast(mActivity, info);
                    }

                    @Override
                    protected void onDataCount(Object result) {
                    }

                });
    }

}
