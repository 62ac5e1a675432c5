/*
 * Presenter for the picture screen; it only hands the activity and view to the base presenter and
 * adds no logic.
 */
package com.galnero.spend.yw.user.ui.hotel.picture;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class HotelPicturePresenter extends BasePresenter<HotelPictureContract.View> implements HotelPictureContract.Presenter {

    public HotelPicturePresenter(Activity activity, HotelPictureContract.View view) {
        super(activity, view);
    }

}
