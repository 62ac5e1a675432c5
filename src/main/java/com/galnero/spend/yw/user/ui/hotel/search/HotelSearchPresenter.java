/*
 * Fetches one page of hotels through the shared HTTP client, built with the current access token,
 * and reports the outcome to the view. A successful response goes to show even when it is empty or
 * null. An error first runs the base subscriber's own handling and then onFail, so the view can
 * end its refresh state and roll back the page. Data counts and messages from the response are
 * ignored.
 */
package com.galnero.spend.yw.user.ui.hotel.search;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.HotelEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class HotelSearchPresenter extends BasePresenter<HotelSearchContract.View> implements HotelSearchContract.Presenter {

    public HotelSearchPresenter(Activity activity, HotelSearchContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String userCode, int cityid, String bdate, String edate, String kw, String orderby, int page) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).HotelList(userCode, cityid, bdate, edate, kw, orderby, page, new BaseSubscriber<List<HotelEntity>, HotelEntity>(true) {
            @Override
            protected void onDataCount(Object object) {

            }

            @Override
            protected void onMsg(String msg) {
            }

            @Override
            protected void onResponse(List<HotelEntity> response) {
                // response may be null or empty; show treats both as an empty page.
                mView.show(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
