/*
 * Shows the current user's wallet: balances, flower and nectar counts, the red-packet amount, and
 * whether WeChat and Alipay are bound, then sends taps on its rows to detail screens. initData
 * loads the red packet and the Alipay merchant account status once, while onResume reloads the
 * wallet and the pay-password flag every time the screen returns, so changes made elsewhere show
 * up. The pay-password flag decides whether Alipay binding and password management open or the
 * user is sent to verification first. Binding Alipay is a chain of calls: a server request for
 * auth info, the Alipay SDK on a worker thread, mHandler back on the main thread, then a final
 * server call. The shared LoadingDialog is shown when these requests start and dismissed in their
 * result callbacks.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.bean.AliMerchantUserInfoBean;
import com.galnero.spend.yw.user.newedition.bean.AuthResult;
import com.galnero.spend.yw.user.newedition.bean.GetALiAuthInfoBean;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.bean.RedBean;
import com.galnero.spend.yw.user.newedition.bean.UserWallet;
import com.galnero.spend.yw.user.newedition.dialog.AliMerchantUserInfoDialog;
import com.galnero.spend.yw.user.newedition.dialog.BindAliPayDialog;
import com.galnero.spend.yw.user.newedition.dialog.UnbindAliPayDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.bind.BindAlipayActivity;
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf;
import com.galnero.spend.yw.user.ui.spellGroup.FragmentShopCardBalance;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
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

/**
 * 用户钱包
 */
public class UserWalletActivity extends NewBaseActivity {

    /**
     * Title-bar action labelled as the bill; setTitle hides it, but the click handler still opens
     * the all-records screen if it is ever made visible.
     */
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Turnover row, made visible by loadData only when the roles string contains "2".
     */
    @BindView(R.id.relTurnover)
    RelativeLayout relTurnover;

    @BindView(R.id.tvUserTurnover)
    TextView tvUserTurnover;


    /**
     * Balance row, made visible by loadData for each role value it recognizes; tapping it passes
     * userTurnover to the balance screen.
     */
    @BindView(R.id.relBalance)
    RelativeLayout relBalance;

    /**
     * Commission row, made visible when roles contain "3" or when the launching intent carries a
     * plus level of 1 or 2.
     */
    @BindView(R.id.relCommission)
    RelativeLayout relCommission;

    @BindView(R.id.tvUserBalance)
    TextView tvUserBalance;

    /**
     * Its displayed text, not a stored number, is what the shopping-card row hands to the next
     * screen.
     */
    @BindView(R.id.textShoppingCardBalance)
    TextView textShoppingCardBalance;

    //提成
    @BindView(R.id.tvUserCommission)
    TextView tvUserCommission;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String money = "0.0";
    /**
     * Passed to CommissionActivity under "COMMISSION"; it stays "0.0" until loadData succeeds.
     */
    private String commission = "0.0";

    @BindView(R.id.llWallet)
    LinearLayout llWallet;

    @BindView(R.id.tvUnwx)
    TextView tvUnwx;

    @BindView(R.id.tvAli)
    TextView tvAli;

    /**
     * Proceeds-account row, shown when roles contain "2"; a tap is routed by merchant status in
     * aliState.
     */
    @BindView(R.id.rl_proceeds_account)
    RelativeLayout rlProceedsAccount;
    @BindView(R.id.tv_proceeds_account)
    TextView tvProceedsAccount;

    /**
     * tvSpeciesNums and tvBgSpecies both show the current flower count; tvNectarNums and
     * tvBgNectar both show the current nectar count.
     */
    @BindView(R.id.tvSpeciesNums)
    TextView tvSpeciesNums;
    @BindView(R.id.tvNectarNums)
    TextView tvNectarNums;

    @BindView(R.id.tvBgSpecies)
    TextView tvBgSpecies;
    @BindView(R.id.tvBgNectar)
    TextView tvBgNectar;

    /**
     * Filled by getRed from the first red-packet entry.
     */
    @BindView(R.id.tvUserRedBalance)
    TextView tvUserRedBalance;

    /**
     * Set to the server's "data" string by getPayPass; only the exact value "true" unlocks Alipay
     * binding and password management, so it stays empty until that request answers and taps made
     * before then lead to UserVerifyActivity.
     */
    private String payPass = "";
    /**
     * Account taken from the last wallet load and handed to BindAlipayActivity once the pay
     * password is verified.
     */
    private String alipayAccount = "";

    /**
     * Chooses the unbind dialog (true) or the bind dialog (false); loadData, setRedirect and
     * removeAliPay keep it in step with the label.
     */
    private boolean bindAliPay = false;
    /**
     * The what code the auth thread posts to mHandler; handleMessage ignores any other code.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created in initView; getAliMerchantUserInfo, called from initData, shows it right away, so
     * initView must run before initData.
     */
    private LoadingDialog dialog;
    /**
     * Null until getAliMerchantUserInfo succeeds; aliState treats null, or null data, as having no
     * account yet.
     */
    private AliMerchantUserInfoBean aliMerchantUserInfoBean;


    @Override
    public int getLayout() {
        return R.layout.activity_user_wallet;
    }

    @Override
    public void initView() {
        setTitle();
        CommonUtils.initAfterSetContentView(this, llWallet, -1);
        dialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        // These run once per creation; the wallet data and the pay-password flag are refreshed in
        // onResume instead.
        getRed();
        getAliMerchantUserInfo();

    }

    private void setTitle() {
        tvTitle.setText("钱包");
        // The right-hand action is hidden, so its text never appears unless visibility is changed.
        tvRight.setVisibility(View.GONE);
        tvRight.setText("账单");
    }


    /**
     * Requests the wallet for the current user id and, on success, fills the labels, sets row
     * visibility from the roles string, and refreshes money, commission, userTurnover and the
     * WeChat and Alipay binding state. Rows are only ever made visible here, never hidden again,
     * so a row shown once stays shown for the life of the activity.
     */
    private void loadData() {
        // The plus level comes from an intent extra keyed by this class's name and defaults to 0
        // when it is absent.
        int plusLevel = getIntent().getIntExtra(getClass().getName(), 0);
        Map<String, Object> map = new HashMap<>();
        map.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_WALLET, map, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        UserWallet userWallet = new Gson().fromJson(object.toString(), UserWallet.class);
                        if (userWallet != null) {
                            if (userWallet.getData() != null) {
                                // Formats to two decimals, so 12.5 becomes "12.50"; the
                                // shopping-card row later forwards this same text.
                                textShoppingCardBalance.setText(String.format("%.2f", userWallet.getData().getShoppingCardAmountYuan()));
                                String roles = userWallet.getData().getRoles();
                                // The branches are tried in order. "1" (exact match) shows only
                                // balance; "2" shows balance, turnover and proceeds account; "3"
                                // shows balance and commission; "23" shows all four. A value such
                                // as "12" contains "2" and not "3", so it takes the second branch.
                                // A value containing neither "2" nor "3", other than "1", shows
                                // nothing.
                                if(roles.equals("1")){
                                    relBalance.setVisibility(View.VISIBLE);
                                }else if(roles.contains("2") && !roles.contains("3")){
                                    relBalance.setVisibility(View.VISIBLE);
                                    relTurnover.setVisibility(View.VISIBLE);
                                    rlProceedsAccount.setVisibility(View.VISIBLE);
                                }else if(!roles.contains("2") && roles.contains("3")){
                                    relBalance.setVisibility(View.VISIBLE);
                                    relCommission.setVisibility(View.VISIBLE);
                                }else if(roles.contains("2") && roles.contains("3")){
                                    relBalance.setVisibility(View.VISIBLE);
                                    relTurnover.setVisibility(View.VISIBLE);
                                    relCommission.setVisibility(View.VISIBLE);
                                    rlProceedsAccount.setVisibility(View.VISIBLE);
                                }
                                // Runs after the role branches, so a plus level of 1 or 2 adds the
                                // commission row whatever the roles are.
                                if (1 == plusLevel || 2 == plusLevel) {
                                    relCommission.setVisibility(View.VISIBLE);
                                }
                                if (tvBgSpecies != null) {
                                    tvBgSpecies.setText(FloatUtils.priceNums(userWallet.getData().getCurrentFlower()));
                                    tvSpeciesNums.setText(FloatUtils.priceNums(userWallet.getData().getCurrentFlower()));
                                    tvBgNectar.setText(FloatUtils.priceNums(userWallet.getData().getCurrentNectar()));
                                    tvNectarNums.setText(FloatUtils.priceNums(userWallet.getData().getCurrentNectar()));
                                    // The turnover label combines three fields, balance,
                                    // yesAvailableBalance and yesUnavailableBalance, while money
                                    // below keeps balance alone.
                                    tvUserTurnover.setText(FloatUtils.priceNormalFloatNums(userWallet.getData().getBalance()
                                            + userWallet.getData().getYesAvailableBalance()
                                            + userWallet.getData().getYesUnavailableBalance()));
                                    tvUserCommission.setText(FloatUtils.priceNormalFloatNums(userWallet.getData().getCommission()));
                                    tvUserBalance.setText(FloatUtils.priceNums(userWallet.getData().getFund()));
                                }
                                money = FloatUtils.priceNormalFloatNums(userWallet.getData().getBalance());
                                commission = FloatUtils.priceNormalFloatNums(userWallet.getData().getCommission());
                                // userTurnover holds the fund value, the same figure tvUserBalance
                                // shows, and the balance row passes it on as "money"; it is null
                                // until loadData succeeds.
                                userTurnover = FloatUtils.priceNums(userWallet.getData().getFund());
                                if (tvUnwx != null) {
                                    // A null unionid shows "未绑定" and leaves the label clickable. A
                                    // bound account disables it, and the click handler also checks
                                    // for this exact text, so the label text doubles as the
                                    // binding state.
                                    if (userWallet.getData().getUnionid() == null) {
                                        tvUnwx.setText("未绑定");
                                    } else {
                                        tvUnwx.setEnabled(false);
                                        tvUnwx.setText("已绑定");
                                    }
                                }
                                // An empty account means not bound. If an account exists but the
                                // nickname is empty or the literal string "null", the generic
                                // "已绑定" label is shown instead.
                                if (TextUtils.isEmpty(userWallet.getData().getAlipayAccount())) {
                                    tvAli.setText("未绑定");
                                    bindAliPay = false;
                                } else {
                                    String alipayNickName = userWallet.getData().getAlipayNickName();
                                    if (TextUtils.isEmpty(alipayNickName) || alipayNickName.equals("null")) {
                                        tvAli.setText("已绑定");
                                    } else {
                                        tvAli.setText(alipayNickName);
                                    }
                                    alipayAccount = userWallet.getData().getAlipayAccount();
                                    bindAliPay = true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(UserWalletActivity.this, msg);
                    }
                });
    }

    private String userTurnover;

    /**
     * One handler serves every listed view id and dispatches on the clicked view's id.
     */
    @OnClick({R.id.rlUserAssets, R.id.relBalance, R.id.tvRight,
            R.id.tvBgSpecies, R.id.tvBgNectar, R.id.relMonetary,
            R.id.rlUserBannk, R.id.rlUserPass, R.id.relTurnover, R.id.relCommission, R.id.relAli,
            R.id.relativeShoppingCardBalance,
            R.id.back, R.id.rl_proceeds_account,R.id.tvUnwx})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.relAli:
                // Without a confirmed pay password neither dialog opens; the user is sent to
                // UserVerifyActivity instead.
                if (payPass.equals("true")) {
                    if (bindAliPay) {
                        UnbindAliPayDialog unbindAliPayDialog = new UnbindAliPayDialog(this);
                        unbindAliPayDialog.show();
                        unbindAliPayDialog.setOnUnbindAliPayListener(new UnbindAliPayDialog.OnUnbindAliPayListener() {
                            @Override
                            public void onUnbind() {
                                removeAliPay();
                            }
                        });
                    } else {
                        BindAliPayDialog bindAliPayDialog = new BindAliPayDialog(this);
                        bindAliPayDialog.show();
                        bindAliPayDialog.setOnBindAliPayListener(new BindAliPayDialog.OnBindAliPayListener() {
                            @Override
                            public void onBind() {
                                // Confirming in the bind dialog starts the auth chain:
                                // getALiAuthInfo, then aLiAuth, mHandler and setRedirect.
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
            case R.id.relBalance:
                Bundle bundle1 = new Bundle();
                // The key is "money", but the value is the fund figure held in userTurnover.
                bundle1.putString("money", userTurnover);
                IntentUtils.startActivity(this, UserBalanceActivity.class, bundle1);
                break;
            case R.id.tvRight:
                IntentUtils.startActivity(this, UserAllRecordActivity.class, null);
                break;
            case R.id.relMonetary:
                IntentUtils.startActivity(this, MonetaryRecordActivity.class);
                break;
            // The assets row and both flower and nectar badges open the same assets screen.
            case R.id.rlUserAssets:
            case R.id.tvBgSpecies:
            case R.id.tvBgNectar:
                IntentUtils.startActivity(this, UserAssetsActivity.class, null);
                break;
            case R.id.rlUserBannk:
                IntentUtils.startActivity(this, UserBannkCardActivity.class, null);
                break;
            case R.id.rlUserPass:
                // The same pay-password gate as the Alipay row: manage the password when it is
                // confirmed, otherwise verify first.
                if (payPass.equals("true")){
                    IntentUtils.startActivity(this, UserPayPassManagerActivity.class);
                }else {
                    IntentUtils.startActivity(this,UserVerifyActivity.class);
                }
                break;
            case R.id.relTurnover:
                //我的楼次流水
                IntentUtils.startActivity(this, TurnoverActivity.class, null);
                break;
            case R.id.relCommission:
                //佣金
                Bundle bundle3 = new Bundle();
                bundle3.putString("COMMISSION", commission);
                IntentUtils.startActivity(this, CommissionActivity.class, bundle3);
                break;
            case R.id.relativeShoppingCardBalance:
                Bundle bundle = new Bundle();
                // ActivityShelf receives the fragment class to host under its own class name, and
                // the balance text under FragmentShopCardBalance's class name.
                bundle.putSerializable(ActivityShelf.class.getName(),
                        FragmentShopCardBalance.class);
                bundle.putSerializable(FragmentShopCardBalance.class.getName(), textShoppingCardBalance.getText().toString());
                IntentUtils.startActivity(this, ActivityShelf.class, bundle);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.rl_proceeds_account:
                aliState();
                break;
            case R.id.tvUnwx:
                // Authorization starts only when FilterDoubleClick.filter() returns true and the
                // label still reads "未绑定", so an account that is already bound never starts it
                // again.
                if (FilterDoubleClick.filter() && tvUnwx.getText().toString().equals("未绑定")) {
                    authWechat();
                }
                break;
        }
    }

    /**
     * 检查是否有店铺
     */
    private void inspectTurnover() {
        // Checks the cached user's roles, not the ones from the latest wallet load. A "2" opens
        // turnover; otherwise the merchant application opens with an empty source and IS_NEW_SOTRE
        // set to true.
        if (UserInfoConfig.INSTANCE.getUserInfo().getRoles().contains("2")) {
            //有店铺
            IntentUtils.startActivity(this, TurnoverActivity.class, null);
        } else {
            //没有店铺
            Bundle bundle = new Bundle();
            bundle.putString("source", "");
            bundle.putBoolean("IS_NEW_SOTRE", true);
            IntentUtils.startActivity(this, ApplyMerchantActivity.class, bundle);
        }
    }

    /**
     * Shows the receiveDenomination of the first red-packet entry. A null or empty list leaves the
     * label unchanged, and errors are ignored.
     */
    private void getRed() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_RED_PACK,
                map, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        RedBean bean = new Gson().fromJson(object.toString(), RedBean.class);
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            tvUserRedBalance.setText(FloatUtils.priceNums(bean.getData().get(0).getReceiveDenomination()));
                        }
                    }

                    @Override
                    public void onError(String s) {
                    }
                });
    }

    /**
     * org.json's optString returns an empty string when "data" is missing, so payPass then becomes
     * empty and the click handlers treat the password as not set.
     */
    private void getPayPass() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null
                , new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        if (object != null) {
                            if (object.optString("data") != null) {
                                payPass = object.optString("data");
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {

                    }
                });
    }


    /**
     * Fetches the WeChat profile through Umeng and forwards a non-empty unionid to bindWechat; an
     * empty id, an error or a cancel does nothing.
     */
    public void authWechat() {
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String uid = data.get("unionid");
                if (!StringUtils.isEmpty(uid)) {
                    bindWechat(uid);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });

    }

    /**
     * 微信绑定
     *
     * @param uid
     */
    public void bindWechat(String uid) {
        // Posts the user id and WeChat unionid to the profile-update endpoint. On success loadData
        // runs again, which turns tvUnwx into the disabled "已绑定" state.
        Map<String, String> params = new HashMap<>();
        params.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("unionid", uid);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_INFO,
                params, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        loadData();
                        ToastUtils.showToast(UserWalletActivity.this, "绑定成功");
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(UserWalletActivity.this, msg);
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps balances and binding labels current after the user
        // returns from the screens opened here.
        loadData();
        getPayPass();

        // A password another screen left in CommonConfig is verified once and then cleared, so the
        // next resume does not verify it again.
        String pass = CommonConfig.INSTANCE.getPass();
        if (pass != null && !pass.equals("")) {
            verifyPayPass(pass);
            CommonConfig.INSTANCE.setPass("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result with request code 10010 carries a password under "pass" to
            // verify.
            if (requestCode == 10010) {
                if (data != null) {
                    String pass = data.getStringExtra("pass");
                    verifyPayPass(pass);
                }
            }
        }
    }

    private void verifyPayPass(String pass) {
        Map<String, String> map = new HashMap<>();
        // Only the output of HttpMethods.getMD5_2 goes into the form, not pass itself.
        map.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, map,
                new RequestListener<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        Log.e("--requestCode--", "=============================33333"+object.toString());
                        // A "data" value of "true" opens BindAlipayActivity with the current
                        // account; any other value is shown as a wrong password.
                        if (object.optString("data").equals("true")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("alipayAccount", alipayAccount);
                            IntentUtils.startActivity(UserWalletActivity.this, BindAlipayActivity.class, bundle);
                        } else {
                            ToastUtils.showToast(UserWalletActivity.this, "密码错误,请重新输入");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(UserWalletActivity.this, msg);
                    }
                });

    }


    /**
     * First step of binding. On code 200 with success, the auth string goes to aLiAuth while the
     * loading dialog stays up; any other outcome dismisses the dialog and shows the server or
     * error message.
     */
    private void getALiAuthInfo() {
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                GetALiAuthInfoBean bean = new Gson().fromJson(object.toString(), GetALiAuthInfoBean.class);
                if (bean.getCode() == 200) {
                    if (bean.isSuccess()) {
                        aLiAuth(bean.getData());
                    } else {
                        dialog.dismiss();
                        ToastUtils.showToast(UserWalletActivity.this, bean.getMsg());
                    }
                } else {
                    dialog.dismiss();
                    ToastUtils.showToast(UserWalletActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                dialog.dismiss();
                ToastUtils.showToast(UserWalletActivity.this, s);
            }
        });
    }

    /**
     * Runs AuthTask.authV2 on a new thread and posts its result map to mHandler under
     * SDK_AUTH_FLAG, so views and the dialog are only touched on the main thread.
     */
    private void aLiAuth(String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(UserWalletActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main thread's looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        LogUtil.debugE("支付宝授权", authResult.getResult());
                        // A successful authorization passes authResult.getResult() on, with the
                        // loading dialog still showing; setRedirect dismisses it.
                        setRedirect(authResult.getResult());
                    } else {
                        // On failure the chain ends here, so the dialog must be dismissed in this
                        // branch.
                        dialog.dismiss();
                        LogUtil.debugE("支付宝授权失败", authResult.toString());
                        ToastUtils.showToast(UserWalletActivity.this, "授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Appends the given value to the CHANGE_ALI_PAY_USER_ID URL. On success the label shows the
     * nickname returned in "data" (or "已绑定" when that is empty or "null"), the nickname is saved
     * into the cached user info, and bindAliPay becomes true. alipayAccount is not changed here;
     * it refreshes on the next loadData.
     */
    private void setRedirect(String aliUserId) {
        HttpConnection.CommonRequest(false, URLConst.CHANGE_ALI_PAY_USER_ID + aliUserId, null, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        dialog.dismiss();
                        ToastUtils.showToast(UserWalletActivity.this, "绑定支付宝成功");
                        String aliNickName = object.optString("data");
                        if (TextUtils.isEmpty(aliNickName) || aliNickName.equals("null")) {
                            tvAli.setText("已绑定");
                        } else {
                            tvAli.setText(aliNickName);
                        }
                        LoginUser.DataBean userInfo = UserInfoConfig.INSTANCE.getUserInfo();
                        userInfo.setAlipayNickName(object.optString("data"));
                        UserInfoConfig.INSTANCE.setUserInfo(userInfo);
                        bindAliPay = true;
                    }

                    @Override
                    public void onError(String msg) {
                        dialog.dismiss();
                        ToastUtils.showToast(UserWalletActivity.this, msg);
                    }
                });

    }

    /**
     * On success, clears the cached nickname, resets the label to "未绑定" and sets bindAliPay to
     * false, so the next tap on the Alipay row offers binding again.
     */
    private void removeAliPay() {
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.UNBIND_ALI_PAY_AUTH, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                dialog.dismiss();
                ToastUtils.showToast(UserWalletActivity.this, "解绑定支付宝成功");

                LoginUser.DataBean userInfo = UserInfoConfig.INSTANCE.getUserInfo();
                userInfo.setAlipayNickName("");
                UserInfoConfig.INSTANCE.setUserInfo(userInfo);
                tvAli.setText("未绑定");
                bindAliPay = false;
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                ToastUtils.showToast(UserWalletActivity.this, msg);
            }
        });
    }

    /**
     * Status 0 or 7 blanks the proceeds-account label, and any other status shows "未开启". Null data
     * leaves the label and the bean as they are; errors only dismiss the dialog.
     */
    private void getAliMerchantUserInfo() {
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_ALI_MERCHANT_USER_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                aliMerchantUserInfoBean = new Gson().fromJson(object.toString(), AliMerchantUserInfoBean.class);
                dialog.dismiss();
                if (aliMerchantUserInfoBean.getData() != null) {
                    if (aliMerchantUserInfoBean.getData().getStatus() == 0 || aliMerchantUserInfoBean.getData().getStatus() == 7) {
                        tvProceedsAccount.setText("");
                    } else {
                        tvProceedsAccount.setText("未开启");
                    }
                }
            }

            @Override
            public void onError(String s) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Routes by merchant status. 0 or 7 opens the proceeds account; 1 or 3 opens the new-account
     * screen with resultDesc and closes this one; 2 and 5 show the status popup; 4 and 6 show a
     * confirmation dialog. Any other status does nothing.
     */
    private void aliState() {
        if (aliMerchantUserInfoBean == null || aliMerchantUserInfoBean.getData() == null) {
            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, null);
        } else {
            int openAccountStatus = aliMerchantUserInfoBean.getData().getStatus();
            switch (openAccountStatus) {
                case 0:
                case 7:
                    IntentUtils.startActivity(mActivity, ProceedsAccountActivity.class, null);

                    break;
                case 1:
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("resultMessage", aliMerchantUserInfoBean.getData().getResultDesc());
                    IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, bundle);
                    // This wallet screen closes after the new-account screen starts, so backing
                    // out of that screen skips the wallet.
                    finish();
                    break;
                case 2:
                    String underway = getString(R.string.apply_ali_underway);
                    applyAliUnderway(underway);

                    break;
                case 4:
                case 6:
                    aliMerchant(openAccountStatus, aliMerchantUserInfoBean.getData().getResultDesc());
                    break;
                case 5:
                    String string = "签约中";
                    applyAliUnderway(string);
                    break;
            }
        }
    }

    /**
     * Shows the merchant dialog as type 1 for status 4 or type 2 for status 6. On confirm, 4 opens
     * contract signing and 6 reopens the new-account screen with the result message; closing does
     * nothing.
     */
    private void aliMerchant(int openAccountStatus, String resultMessage) {
        if (openAccountStatus == 4 || openAccountStatus == 6) {
            // This local dialog shadows the LoadingDialog field, which this method leaves
            // untouched.
            AliMerchantUserInfoDialog dialog = new AliMerchantUserInfoDialog(mActivity);
            dialog.show();
            dialog.setOnMerchantListener(new AliMerchantUserInfoDialog.OnMerchantListener() {
                @Override
                public void onSure() {
                    switch (openAccountStatus) {
                        case 4:
                            IntentUtils.startActivity(mActivity, AliSignContractActivity.class);
                            break;
                        case 6:
                            Bundle bundle = new Bundle();
                            bundle.putString("resultMessage", resultMessage);
                            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, bundle);
                            break;
                    }
                }

                @Override
                public void onClose() {

                }
            });
            if (openAccountStatus == 4) {
                // The type is set after show(), so the dialog's content for a given type must
                // update on an already visible dialog.
                dialog.setType(1);
            } else {
                dialog.setType(2);
            }
        }
    }

    /**
     * 弹窗显示支付宝收款账户申请状态
     *
     * @param applyStoreState
     */
    public void applyAliUnderway(String applyStoreState) {
        // Shows the given status text in a centred popup; both buttons only dismiss it. The window
        // is dimmed to 0.5 while it is open and restored by the dismiss listener.
        View contentView = LayoutInflater.from(UserWalletActivity.this).inflate(R.layout
                .dialog_set_store_status, null);
        // The popup is 80% of the screen width; on a 1080-pixel-wide screen that gives 864 pixels,
        // truncated to int.
        int width = (int) (ScreenUtils.getScreenWidth(UserWalletActivity.this) * 0.80f);
        PopupWindow popupWindow = new PopupWindow(contentView,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tv_context = contentView.findViewById(R.id.tvContext);
        tv_context.setText(applyStoreState);
        TextView canle = contentView.findViewById(R.id.tvCanle);
        TextView commit = contentView.findViewById(R.id.tvCommit);
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        DialogUtils.popAlpha(this, 0.5f);
        popupWindow.setFocusable(true);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // or the back key close the popup, which also triggers the alpha restore.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        // Every way of dismissing, whether a button, an outside tap or back, passes through this
        // listener, so the dim is always removed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.popAlpha(mActivity, 1f);
            }
        });
    }

}
