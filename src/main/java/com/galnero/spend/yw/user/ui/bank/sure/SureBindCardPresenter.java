/*
 * Supplies the confirmation screen's presenter; it only passes the activity and the view to the
 * base presenter.
 */
package com.galnero.spend.yw.user.ui.bank.sure;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class SureBindCardPresenter extends BasePresenter<SureBindCarkContract.View> implements SureBindCarkContract.Presenter {
    public SureBindCardPresenter(Activity context, SureBindCarkContract.View mView) {
        super(context, mView);
    }
}
