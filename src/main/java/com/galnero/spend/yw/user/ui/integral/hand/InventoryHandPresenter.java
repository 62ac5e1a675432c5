/*
 * Presenter for InventoryHandActivity that adds nothing to BasePresenter and only passes the
 * activity and view to the superclass constructor.
 */
package com.galnero.spend.yw.user.ui.integral.hand;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class InventoryHandPresenter extends BasePresenter<InventoryHandContract.View> implements InventoryHandContract.Presenter{


    public InventoryHandPresenter(Activity context, InventoryHandContract.View v) {
        super(context, v);
    }
}
