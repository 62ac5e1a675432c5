/*
 * Sends the booking details to the server and passes the returned payment parameters back to the
 * view through result. The HTTP client is built with the login access token. The caller supplies
 * the refresh token as the first request argument.
 */
package com.galnero.spend.yw.user.ui.hotel.reserve;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class HotelReservePresenter extends BasePresenter<HotelReserveContract.View> implements HotelReserveContract.Presenter {

    public HotelReservePresenter(Activity activity, HotelReserveContract.View baseView) {
        super(activity, baseView);
    }

    @Override
    public void Reserve(final String token, final int hotelId, final String startDate, final String endDate, final int payType, final int roomCount
    ,final int price,final String username,final String mVendorCode,final String hotelCode,final String roomTypeCode,final String setmealCode
            ,final String roomName,final String hotelName,final String imgPath,final String phone,final int setmealID, final int roomTypeId) {
        // All arguments pass through in the same order, and the reply arrives on the subscriber
        // below.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).HotelReserve(token, hotelId, startDate, endDate, payType, roomCount, price, username,
                mVendorCode, hotelCode, roomTypeCode, setmealCode, roomName, hotelName, imgPath, phone, setmealID, roomTypeId, new BaseSubscriber<String,StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                // A null response gives no result callback, so payment never starts and no message
                // is shown.
                if (response != null) {
                    mView.result(response);
                }
            }

            @Override
            protected void onMsg(String msg) {
                // Any message the subscriber reports appears as a toast on the hosting activity.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }
}
