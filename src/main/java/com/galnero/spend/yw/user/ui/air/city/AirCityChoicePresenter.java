/*
 * Fetches the city list over HTTP and hands it, sorted, to the view's ShowCitys.
 */
package com.galnero.spend.yw.user.ui.air.city;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AirCityEntity;

import java.util.Collections;
import java.util.List;

public class AirCityChoicePresenter extends BasePresenter<AirCityChoiceContract.View> implements AirCityChoiceContract.Presenter
{
    public AirCityChoicePresenter(Activity activity,AirCityChoiceContract.View view)
    {
        super(activity,view);
    }

    @Override
    public void Citys()
    {
        HttpMethods.getInstance("").AirCitys(new BaseSubscriber<List<AirCityEntity>, AirCityEntity>(true)
        {
            @Override
            protected void onResponse(List<AirCityEntity> airCityEntityList)
            {
                // A null or empty response leaves the view untouched, so ShowCitys is never called
                // with no cities.
                if(airCityEntityList!=null && airCityEntityList.size()>0)
                {
                    // Sorts in place by AirCityEntity's own compareTo before the view sees it.
                    Collections.sort(airCityEntityList);

                    mView.ShowCitys(airCityEntityList);
                }
            }

            // Messages and data counts from the subscriber are ignored for this request.
            @Override
            protected void onMsg(String msg)
            {
            }

            @Override
            protected void onDataCount(Object object)
            {
            }
        });
    }
}
