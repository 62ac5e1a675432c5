/*
 * Checks the authorizer phone number submitted by SettingAuthorizerActivity.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class SettingAuthorizerPresenter extends BasePresenter<SettingAuthorizerContract.View> implements SettingAuthorizerContract.Presenter {
    public SettingAuthorizerPresenter(Activity activity, SettingAuthorizerContract.View view) {
        super(activity, view);
    }

    @Override
    public void VerifyPhone(String token, String MobileNumber) {
        // An empty number such as "" only shows a toast. For a non-empty number the method returns
        // without calling the view.
        if (MobileNumber.isEmpty()){
            ToastUtils.showToast(mActivity,"手机号为空");
        }
    }
}
