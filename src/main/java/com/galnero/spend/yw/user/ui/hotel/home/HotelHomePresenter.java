/*
 * Loads the hotel city list for the home screen. Citys requests it through HttpMethods with a
 * BaseSubscriber. A non-empty response is sorted in place by HotelCityEntity's natural order and
 * then passed to the view's ShowCitys.
 */
package com.galnero.spend.yw.user.ui.hotel.home;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;

import java.util.Collections;
import java.util.List;

public class HotelHomePresenter extends BasePresenter<HotelHomeContract.View> implements HotelHomeContract.Presenter {

    public HotelHomePresenter(Activity mActivtiy, HotelHomeContract.View mView) {
        super(mActivtiy, mView);
    }

    @Override
    public void Citys() {
        HttpMethods.getInstance("").HotelCitys(new BaseSubscriber<List<HotelCityEntity>, HotelCityEntity>(true) {
            @Override
            protected void onResponse(List<HotelCityEntity> response) {
                // A null or empty response is dropped, so the view keeps whatever list it had, or
                // none.
                if (response != null && response.size() > 0) {
                    Collections.sort(response);
                    mView.ShowCitys(response);
                }
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}
