/*
 * Passes the activity and view to BasePresenter and supplies the contract's loadData hook, which
 * takes a page number and a search date.
 */
package com.galnero.spend.yw.user.ui.offline;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class OfflineRecordPresenter extends BasePresenter<OfflineRecordContract.View> implements OfflineRecordContract
        .Presenter
{

    public OfflineRecordPresenter(Activity activity, OfflineRecordContract.View iView)
    {
        super(activity, iView);
    }

    @Override public void loadData(int page, String searchDate)
    {
    }
}
