/*
 * RxJava Subscriber for HotelDetailEntity responses, following the dialog and login-redirect
 * pattern of BaseSubscriber but calling its callbacks only on success. The dialog and context come
 * from the activity current at construction. Each failure path clears the stored login itself
 * before calling islogin, which only picks a toast and opens the login screen.
 */
package com.galnero.spend.yw.user.net;

import android.app.Activity;
import android.util.Log;

import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import rx.Subscriber;

public abstract class HotelSubscriber extends Subscriber<HotelDetailEntity> {
    private boolean isShowLoad = false;
    LoadingDialog dialog = null;
    private Activity context;

    protected HotelSubscriber(boolean isShowLoad){
        this.isShowLoad=isShowLoad;
        context= ActivityManager.getInstance().currentActivity();
        dialog=new LoadingDialog(context);
    }

    @Override
    public void onStart() {
        if (isShowLoad){
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dialog.dismiss();
        String msg = e.getLocalizedMessage();
        Log.e("失败了。。。。",String.valueOf(msg));
        // The null check is needed because the message is not defaulted to an empty string; a 401
        // without 400 clears the login and redirects.
        if (msg != null && !msg.contains("400") && msg.contains("401")) {
            UserInfoConfig.INSTANCE.clearLogin();
            islogin();
        }
    }
    //失败了，判断是否登陆
    public void islogin(){
        // The first toast shows only when a login is stored and its refresh token is empty; the
        // login screen opens either way.
        if (UserInfoConfig.INSTANCE.getLogin()!=null&&UserInfoConfig.INSTANCE.getLogin().getRefresh_token().isEmpty()){
            ToastUtils.showToast(context,"当前未登陆,无法进行此操作");
        }else {
            ToastUtils.showToast(context,"登陆失效,请重新登录");
        }
        IntentUtils.startActivity(context,LoginActivity.class);
    }

    @Override
    public void onNext(HotelDetailEntity res) {
        // onDataCount and onMsg run only on code 0 and only for non-null values, so failure
        // responses never reach them.
        if (res.getCode() == 0) {
            onResponse(res.getData());
            if (res.getDatacount()!=null){
                onDataCount(res.getDatacount());
            }
            if (res.getMsg() != null) {
                onMsg(res.getMsg());
            }
        } else if (2!=res.getCode()) {
            //只有code为2时，不能输出错误信息
            if (res.getMessage()!=null&&res.getMessage().startsWith("已拒绝")){
                // Same handling as for code 200 below; code 2 and any other code fall through with
                // no callback at all.
                UserInfoConfig.INSTANCE.clearLogin();
                islogin();
            }else if(res.getCode()==200){
                UserInfoConfig.INSTANCE.clearLogin();
                islogin();
            }
        }
    }
    //返回数据
    protected abstract void onResponse(HotelDetailEntity.HotelDetail hotelDetail);

    //返回datacount
    protected abstract void onDataCount(Object response);

    //返回输出的错误信息
    protected abstract void onMsg(String msg);
}
