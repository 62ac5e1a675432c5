/*
 * Checks the phone number and password typed on the login screen, stopping at the first failed
 * check with a toast. Only when every check passes does it send the pair to the login service,
 * where a non-null result is saved as the logged-in user and the view is told of success; server
 * messages are shown as toasts.
 */
package com.galnero.spend.yw.user.ui.login.passwd;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.LoginSubscriber;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class PasswdLoginPresenter extends BasePresenter<PasswdLoginContract.View> implements PasswdLoginContract.Presenter {

    public PasswdLoginPresenter(Activity activity, PasswdLoginContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String phone, String passwd) {
        if(phone.equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }
        // The length must be exactly 11 characters, so a 10- or 12-character entry is rejected.
        if(phone.length()!=11){
            ToastUtils.showToast(mActivity,"手机位数为11位请检查");
            return;
        }
        if(passwd.equals("")){
            ToastUtils.showToast(mActivity,"密码为空");
            return;
        }
        // Six characters is the minimum and no upper bound is checked.
        if(passwd.length()<6){
            ToastUtils.showToast(mActivity,"密码至少输入6位");
            return;
        }
        HttpMethods.getInstance("").login(phone, passwd,new LoginSubscriber(true) {
            @Override
            protected void onResponse(LoginEntity data) {
                // A null result leaves the saved login state untouched and the view is not
                // notified.
                if(data != null) {
                    UserInfoConfig.INSTANCE.setLogin(data);
                    mView.success();
                }
            }

            @Override
            protected void onMsg(Object object) {
                ToastUtils.showToast(mActivity,object.toString());
            }
        });
    }
}
