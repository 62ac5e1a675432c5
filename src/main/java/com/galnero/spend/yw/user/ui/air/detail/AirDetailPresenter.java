/*
 * Presenter for the detail screen with no logic of its own; it only passes the activity and view
 * to BasePresenter.
 */
package com.galnero.spend.yw.user.ui.air.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class AirDetailPresenter extends BasePresenter<AirDetailContract.View> implements AirDetailContract.Presenter{

    public AirDetailPresenter(Activity mActivity, AirDetailContract.View mView) {
        super(mActivity, mView);
    }
}
