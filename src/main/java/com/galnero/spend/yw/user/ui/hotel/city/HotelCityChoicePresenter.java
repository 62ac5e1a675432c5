/*
 * Fetches the hotel city list over the network, sorts it, and passes it to the view's ShowCitys.
 * Message and count callbacks are accepted and ignored.
 */
package com.galnero.spend.yw.user.ui.hotel.city;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;

import java.util.Collections;
import java.util.List;

public class HotelCityChoicePresenter extends BasePresenter<HotelCityChoiceContract.View>implements HotelCityChoiceContract.Presenter {


    public HotelCityChoicePresenter(Activity mActivity, HotelCityChoiceContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void Citys() {
        HttpMethods.getInstance("").HotelCitys(new BaseSubscriber<List<HotelCityEntity>, HotelCityEntity>(true) {
            @Override
            protected void onResponse(List<HotelCityEntity> hotelCityInfos) {
                // A null or empty response never reaches the view, so the city list stays unset
                // and searches match nothing.
                if (hotelCityInfos==null|| hotelCityInfos.size()<=0) return;
                // Sorts in place by HotelCityEntity's own compareTo order before the list is
                // handed to the view's adapter.
                Collections.sort(hotelCityInfos);
                mView.ShowCitys(hotelCityInfos);
            }

            @Override
            protected void onDataCount(Object count) {
            }

            @Override
            protected void onMsg(String res) {

            }
        });
    }
}
