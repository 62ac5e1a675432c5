/*
 * Holds the activity and view a presenter works on; the constructor sets both once for subclasses
 * to use.
 */
package com.galnero.spend.yw.user.base;

import android.app.Activity;

public abstract class BasePresenter<T extends IView> implements IPresenter
{
    protected T mView;
    protected Activity mActivity;

    public BasePresenter(Activity activity, T view)
    {
        mActivity = activity;
        mView = view;
    }
}
