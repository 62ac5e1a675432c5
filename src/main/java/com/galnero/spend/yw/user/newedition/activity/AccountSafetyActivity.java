/*
 * Runs the account-security screen, where the user links WeChat and Alipay, manages login and
 * payment passwords, and closes the account. Each onResume sends two requests: getUser_2 loads the
 * wallet to fill the two binding labels, and getPayPass loads the payPass flag that the click
 * handler checks. Alipay binding is a chain: getALiAuthInfo gets an auth string from the server,
 * aLiAuth runs the Alipay SDK on a worker thread, mHandler receives the result on the main thread,
 * and setRedirect stores the result on the server. WeChat binding goes through authWechat and then
 * bindWechat. Account removal goes write-off dialog, code entry screen, logoff, then logout.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.AuthResult;
import com.galnero.spend.yw.user.newedition.bean.GetALiAuthInfoBean;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.bean.UserWallet;
import com.galnero.spend.yw.user.newedition.dialog.BindAliPayDialog;
import com.galnero.spend.yw.user.newedition.dialog.WriteOffAccountDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSafetyActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_bind_ali)
    TextView tvBindAli;

    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;

    /**
     * Message.what value that aLiAuth tags its result with; mHandler handles only this value.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Request code for the code-entry screen opened from the write-off dialog; onActivityResult
     * matches it, and separately matches 1001 for the Alipay account screen.
     */
    private static final int REQUEST_CODE_NOTE_COD = 101;

    /**
     * Chooses what tapping the Alipay row does. It is true when the wallet has an Alipay account
     * or setRedirect succeeded, which opens AlipayAccountInfo; when false, the bind dialog opens.
     */
    private boolean bindAliPay = false;
    /**
     * Holds the raw "data" string from getPayPass. Only the exact text "true" opens the Alipay and
     * payment-password screens; any other value, including the initial empty string before the
     * response arrives, sends the user to UserVerifyActivity.
     */
    private String payPass = "";
    /**
     * Created in initView. authWechat and getALiAuthInfo show it, and every ending path of those
     * flows dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        tvTitle.setText("账户安全");
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Posts the cached user id to the wallet endpoint and turns the reply into label text and
     * bindAliPay. A null unionid shows the unbound text and leaves the WeChat row tappable; any
     * unionid disables the row and shows the bound text.
     */
    private void getUser_2() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_WALLET, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(AccountSafetyActivity.this, errorMsg);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                UserWallet userWallet = new Gson().fromJson(jsonObject.toString(), UserWallet.class);
                if (userWallet != null && userWallet.getData() != null) {
                    if (tvBindWechat != null) {
                        if (userWallet.getData().getUnionid() == null) {
                            tvBindWechat.setText("未绑定");
                        } else {
                            tvBindWechat.setEnabled(false);
                            tvBindWechat.setText("已绑定");
                        }
                    }
                    // An empty Alipay account means unbound. Otherwise the nickname is shown if
                    // there is one, and the generic bound text if not.
                    if (TextUtils.isEmpty(userWallet.getData().getAlipayAccount())) {
                        tvBindAli.setText("未绑定");
                        bindAliPay = false;
                    } else {
                        String nickname = userWallet.getData().getAlipayNickName();
                        // The server may send the literal text "null" as a nickname. Such a value
                        // is treated like an empty one, so the label reads bound instead of
                        // "null".
                        if (!TextUtils.isEmpty(nickname) && !nickname.equals("null")) {
                            tvBindAli.setText(nickname);
                        } else {
                            tvBindAli.setText("已绑定");
                        }
                        bindAliPay = true;
                    }
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from all six listed views here, and the binding class debounces
     * them.
     */
    @OnClick({R.id.img_back_arrow, R.id.rlBindAli, R.id.rlBindWeChat, R.id.rlEditLoginPassword, R.id.rlPayPassword, R.id.rlWriteOff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBindAli:
                // Binding Alipay requires payPass to be "true". With that set, bindAliPay chooses
                // between managing the existing account and starting a new authorization.
                if (payPass.equals("true")) {
                    if (bindAliPay) {
                        IntentUtils.startActivityForResult(this, AlipayAccountInfo.class, null, 1001);
                    } else {
                        BindAliPayDialog dialog = new BindAliPayDialog(this);
                        dialog.show();
                        dialog.setOnBindAliPayListener(new BindAliPayDialog.OnBindAliPayListener() {
                            @Override
                            public void onBind() {
                                getALiAuthInfo();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    IntentUtils.startActivity(this, UserVerifyActivity.class);
                }


                break;
            case R.id.rlBindWeChat:
                // The label text stands in for the WeChat bind state: authorization starts only
                // while the label reads unbound, so a bound account is never re-authorized.
                if (FilterDoubleClick.filter()) {
                    if (tvBindWechat.getText().toString().equals("未绑定")) {
                        authWechat();
                    }
                }

                break;
            case R.id.rlEditLoginPassword:
                IntentUtils.startActivity(this, UserUpdatePassActivity.class, null);
                break;
            case R.id.rlPayPassword:
                if (payPass.equals("true")) {
                    IntentUtils.startActivity(this, UserPayPassManagerActivity.class);
                } else {
                    IntentUtils.startActivity(this, UserVerifyActivity.class);
                }

                break;
            // Confirming the dialog opens DialogPayPassActivity with action "msmCode". The "pass"
            // extra it returns becomes the code sent by logoff.
            case R.id.rlWriteOff:
                WriteOffAccountDialog dialog = new WriteOffAccountDialog(this);

                dialog.show();
                dialog.setOnWriteOffListener(new WriteOffAccountDialog.OnWriteOffListener() {
                    @Override
                    public void onWriteOFF() {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "msmCode");

                       IntentUtils.startActivityForResult(mActivity,DialogPayPassActivity.class,bundle,REQUEST_CODE_NOTE_COD);
                    }
                });

                break;
            case R.id.img_back_arrow:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_safety;
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the server's "data" string in payPass. Errors are ignored, so payPass keeps its
     * previous value.
     */
    private void getPayPass() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject == null || jsonObject.optString("data") == null) {
                    return;
                }
                payPass = jsonObject.optString("data");
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Both requests run on every return to the screen, so changes made in the verification,
     * password or Alipay screens appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUser_2();
        getPayPass();
    }

    /**
     * Asks the Umeng share API for the WeChat profile and passes its "unionid" to bindWechat. If
     * the unionid is empty, or on error or cancel, the loading dialog is dismissed here; on the
     * bind path bindWechat dismisses it.
     */
    public void authWechat() {
        loadingDialog.show();
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        String unionid = map.get("unionid");
                        if (!StringUtils.isEmpty(unionid)) {
                            bindWechat(unionid);
                        } else {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Posts the user id and unionid to the update-info endpoint. On success the label is set to
     * the bound text, which also stops later taps from starting authorization again.
     */
    public void bindWechat(String unionid) {
        Map<String, String> map = new HashMap<>();
        map.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("unionid", unionid);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_INFO, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                tvBindWechat.setText("已绑定");
                ToastUtils.showToast(AccountSafetyActivity.this, "绑定成功");
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(AccountSafetyActivity.this, errorMsg);
            }
        });
    }


    /*
     * 支付宝授权
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The handler is created with the activity, so it runs on the main thread. The auth thread
        // posts its result here so the UI can be changed after the blocking SDK call.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        LogUtil.debugE("支付宝授权", authResult.getResult());
                        // The auth result string is used as the Alipay user id for setRedirect.
                        // The loading dialog stays up until that request ends.
                        setRedirect(authResult.getResult());
                    } else {
                        // 其他状态值则为授权失败
                        loadingDialog.dismiss();
                        LogUtil.debugE("支付宝授权失败", authResult.toString());
                        ToastUtils.showToast(AccountSafetyActivity.this, "授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Fetches the signed auth string that the Alipay SDK needs and, if it passes the checks below,
     * hands it to aLiAuth.
     */
    private void getALiAuthInfo() {
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(AccountSafetyActivity.this, errorMsg);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {

                GetALiAuthInfoBean getALiAuthInfoBean = new Gson().fromJson(jsonObject.toString(), GetALiAuthInfoBean.class);
                // Both checks must pass. For example, code 200 with success false still stops here
                // and shows the server's msg.
                if (!(getALiAuthInfoBean.getCode() == 200) || !(getALiAuthInfoBean.isSuccess())) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(AccountSafetyActivity.this, getALiAuthInfoBean.getMsg());
                    return;
                }

                aLiAuth(getALiAuthInfoBean.getData());
            }
        });
    }

    /**
     * Appends userId to the change-user-id URL. The reply's "data" is taken as the Alipay nickname
     * and updates the label, the cached user info and bindAliPay. On error only the dialog is
     * dismissed, and the label stays unchanged.
     */
    private void setRedirect(String userId) {
        HttpConnection.CommonRequest(false, URLConst.CHANGE_ALI_PAY_USER_ID + userId, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                ToastUtils.showToast(AccountSafetyActivity.this, "绑定支付宝成功");
                String nickname = jsonObject.optString("data");
                if (!TextUtils.isEmpty(nickname) && !nickname.equals("null")) {
                    tvBindAli.setText(nickname);
                } else {
                    tvBindAli.setText("已绑定");
                }
                LoginUser.DataBean userInfo = UserInfoConfig.INSTANCE.getUserInfo();
                // Saves the raw "data" value into the cached login user, even when it is empty or
                // the text "null".
                userInfo.setAlipayNickName(jsonObject.optString("data"));
                UserInfoConfig.INSTANCE.setUserInfo(userInfo);
                bindAliPay = true;
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * AuthTask.authV2 blocks while the Alipay app or page handles authorization, so it runs on a
     * new thread. The result map is then posted to mHandler with SDK_AUTH_FLAG.
     */
    private void aLiAuth(String s) {

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(AccountSafetyActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(s, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Returning from AlipayAccountInfo (1001) reloads the
        // wallet so the Alipay label matches any change made there.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_NOTE_COD && data != null) {
                logoff(data.getStringExtra("pass"));
            } else if (requestCode == 1001) {
                getUser_2();
            }

        }
    }

    /**
     * Sends the entered code to the log-off endpoint. Only a successful reply leads to logout; on
     * an error the user stays on this screen with a toast.
     */
    private void logoff(String msgCode) {
        Map<String, String> map = new HashMap<>();
        map.put("msgCode", msgCode);

        HttpConnection.CommonRequestPostForm(URLConst.USER_LOG_OFF, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException{
                logout();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(mActivity,errorMsg);
            }
        });

    }

    /**
     * Ends the session in this order: clear the push tag, post LOG_OUT, remove WeChat
     * authorization, delete the JPush alias, clear stored login, open LoginActivity and finish all
     * activities. Both requests are sent before login state is cleared, and nothing waits for
     * their replies.
     */
    private void logout() {
        //删除标记
        deletePushTag();
        HashMap<String, String> params = new HashMap<>();
        HttpConnection.CommonRequestPostForm(URLConst.LOG_OUT, params, new RequestListener<JSONObject>() {
            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
            }
        });
        //清除当前授权
        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null);
        // The second argument is the JPush sequence number that identifies this request in
        // callbacks.
        JPushInterface.deleteAlias(App.appContext, 1);
        UserInfoConfig.INSTANCE.clearLogin();
        startActivity(new Intent(mActivity, LoginActivity.class));
        ActivityManager.getInstance().finishAllActivity();
    }

    /**
     * 删除设备标签别名
     */
    private void deletePushTag() {
        // Posts this device's JPush registration ID to the delete tag/alias endpoint. Either
        // outcome is only logged.
        String registrationID = JPushInterface.getRegistrationID(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("registrationId", registrationID);
        HttpConnection.CommonRequestPostForm(URLConst.URL_SET_DELETE_DEVICE_TAG_ALIAS, params, new RequestListener<JSONObject>() {
            @Override
            public void onError(String errorMsg) {
                Log.e("App", "errorMsg: " + errorMsg);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                Log.e("App", "jsonObject: " + jsonObject.toString());
            }
        });
    }
}
