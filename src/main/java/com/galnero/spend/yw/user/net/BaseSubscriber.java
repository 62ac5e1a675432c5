/*
 * RxJava Subscriber base for responses wrapped in BaseResponse: it shows an optional loading
 * dialog, unwraps successful data for subclasses and sends the user to the login screen on certain
 * failures. The dialog and activity are taken once at construction from ActivityManager's current
 * activity, so the subscriber should be created on the screen that should host them. Subclasses
 * implement the three abstract callbacks.
 */
package com.galnero.spend.yw.user.net;

import android.app.Activity;
import android.util.Log;

import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import rx.Subscriber;

public abstract class BaseSubscriber<T, V extends BaseResponse<T>> extends Subscriber<V> {
    private boolean isShowLoad = false;
    LoadingDialog dialog = null;
    private Activity context;

    protected BaseSubscriber(boolean isShowLoad){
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
        String msg = e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage();
        Log.e("失败了。。。。",msg);
        dialog.dismiss();
        // Only messages containing 401 but not 400 lead to the login screen; any other failure is
        // just logged.
        if (!msg.contains("400") && msg.contains("401")) {
            islogin();
        }
    }

    //失败了，判断是否登陆
    public void islogin(){
        //清空用户数据
        UserInfoConfig.INSTANCE.clearLogin();
        // The stored login has been cleared just above; the first toast shows only if a login is
        // still returned with refresh token "1", and the login screen opens in both cases.
        if (UserInfoConfig.INSTANCE.getLogin()!=null&&UserInfoConfig.INSTANCE.getLogin().getRefresh_token().equals("1")){
            ToastUtils.showToast(context,"当前未登陆,无法进行此操作");
        }else {
            ToastUtils.showToast(context,"登陆失效,请重新登录");
        }
        IntentUtils.startActivity(context,LoginActivity.class);
    }

    @Override
    public void onNext(V res) {
        // Code 0 passes data to onResponse, code 2 is silent, and otherwise a message starting
        // with 已拒绝 or code 200 sends the user to login.
        if (res.getCode() == 0) {
            onResponse(res.getData());
        }else if (2!=res.getCode()) {
            //只有code为2时，不能输出错误信息
            if (res.getMessage()!=null&&res.getMessage().startsWith("已拒绝")){
                islogin();
            }else if(res.getCode()==200){
                islogin();
            }
        }
        // Runs for every code, success included, whenever msg is present.
        if (res.getMsg() != null) {//错误提示
            onMsg(res.getMsg());
        }
    }
    //返回数据
    protected abstract void onResponse(T response);

    //返回datacount
    protected abstract void onDataCount(Object response);

    //返回输出的错误信息
    protected abstract void onMsg(String msg);
}
