/*
 * A register presenter that only passes the activity and view to BasePresenter and adds no
 * behaviour.
 */
package com.galnero.spend.yw.user.ui.register;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(Activity activity, RegisterContract.View view) {
        super(activity, view);
    }
}
