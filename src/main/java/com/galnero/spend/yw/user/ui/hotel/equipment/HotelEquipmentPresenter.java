/*
 * Presenter for the equipment screen that only passes the activity and view to BasePresenter and
 * has no logic of its own.
 */
package com.galnero.spend.yw.user.ui.hotel.equipment;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class HotelEquipmentPresenter extends BasePresenter<HotelEquipmentContract.View>implements HotelEquipmentContract.Presenter {


    public HotelEquipmentPresenter(Activity mActivity, HotelEquipmentContract.View mView) {
        super(mActivity, mView);
    }

}
