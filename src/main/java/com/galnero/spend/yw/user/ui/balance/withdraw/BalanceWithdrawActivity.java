package com.galnero.spend.yw.user.ui.balance.withdraw;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CountNectarWithdrawEntity;
import com.galnero.spend.yw.user.newedition.activity.BillListActivity;
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity;
import com.galnero.spend.yw.user.newedition.activity.MerchantBankAccountActivity;
import com.galnero.spend.yw.user.newedition.activity.TurnoverNewAccountActivity;
import com.galnero.spend.yw.user.newedition.activity.UploadIdCardActivity;
import com.galnero.spend.yw.user.newedition.activity.UserBalanceActivity;
import com.galnero.spend.yw.user.newedition.activity.UserInfoActivity;
import com.galnero.spend.yw.user.newedition.activity.UserVerifyActivity;
import com.galnero.spend.yw.user.newedition.activity.UstaxBankCardActivity;
import com.galnero.spend.yw.user.newedition.bean.AuthResult;
import com.galnero.spend.yw.user.newedition.bean.GetALiAuthInfoBean;
import com.galnero.spend.yw.user.newedition.bean.GetEcdepoUserInfoBean;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.bean.MerchantBankAccountBean;
import com.galnero.spend.yw.user.newedition.bean.UserWallet;
import com.galnero.spend.yw.user.newedition.dialog.BindAliPayDialog;
import com.galnero.spend.yw.user.newedition.dialog.CommissionInvoiceDialog;
import com.galnero.spend.yw.user.newedition.dialog.CommissionInvoiceExplainDialog;
import com.galnero.spend.yw.user.newedition.dialog.ExitUstaxWebDialog;
import com.galnero.spend.yw.user.newedition.dialog.RealNameDialog;
import com.galnero.spend.yw.user.newedition.dialog.SelectCameraPhotoDialog;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverNewExplainDialog;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil;
import com.galnero.spend.yw.user.newedition.utils.PermissionUtils;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase;
import com.galnero.spend.yw.user.ui.costliving.DialogLevel3Picker;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CheckVersionUtil;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.squareup.otto.Subscribe;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observer;
import rx.functions.Action1;

/**
 * Besides the presenter contract, DialogUtils.DiaLogVerify gives VerifySuccess, which submits
 * through the presenter rather than through Pays.
 */
public class BalanceWithdrawActivity extends BaseActivity<BalanceWithdrawPresenter> implements BalanceWithdrawContract.View, DialogUtils.DiaLogVerify {

    /**
     * The what value for the Message that aLiAuth's worker thread posts to mHandler with the
     * Alipay authorization result.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * FILE_CHOOSER_RESULT_CODE serves the legacy openFileChooser path, while the other three serve
     * onShowFileChooser's image, file and video routes.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 100;
    private static final int REQUEST_SELECT_FILE = 200;
    private static final int VIDEO_REQUEST = 300;
    private static final int TAKE_PICTURE_REQUEST = 400;
    @BindView(R.id.iv_ali_account_click)
    ImageView ivAliAccountClick;
    @BindView(R.id.tv_cannot_turnover)
    TextView tvCannotTurnover;
    @BindView(R.id.tv_bind_ali)
    TextView tvBindAli;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Shared progress dialog: network calls show it and dismiss it on success or error, and Pays
     * and the ad callbacks show it again before posting.
     */
    LoadingDialog dialog;
    @BindView(R.id.tv_all_residue)
    TextView tvAllResidue;
    @BindView(R.id.ll_ali_account)
    LinearLayout llAliAccount;
    @BindView(R.id.tv_residue_type)
    TextView tvResidueType;
    @BindView(R.id.et_money_new)
    EditText etMoney;
    @BindView(R.id.tv_CNY)
    TextView tvCNY;
    @BindView(R.id.ll_balance_order)
    TextView ll_balance_order;
    @BindView(R.id.tv_all_withdraw_new)
    TextView withdrawNew;

    @BindView(R.id.tv_withdraw_sure)
    TextView tvSure;
    /**
     * amount is the raw "amount" extra, which the all-withdraw button copies into the field;
     * newArea may replace it with a capped, two-decimal value. balanceType picks the screen
     * variant, and a non-empty activityType turns the right button into a records link.
     */
    String amount = "0", balanceType = "", activityType = "";
    String alipayAccount = "";
    /**
     * Numeric upper bound for the amount field, parsed from amount; the TextWatcher clamps input
     * to it, and newArea may lower it to 400.
     */
    private double balances = 0.0;
    @BindView(R.id.tv_ali_name)
    TextView tvAliName;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.tv_ali_account_hint)
    TextView tvAliAccountHint;
    @BindView(R.id.tv_all_extract_nectar)
    TextView tvAllExtractNectar;
    @BindView(R.id.cl_balance)
    ConstraintLayout clBalance;
    /**
     * Sent as "applySource" by Pays; initView sets it for each balance type, and types with no
     * assignment keep 0.
     */
    private int withType = 0;

    // 优稅猫
    @BindView(R.id.ll_commission_invoice)
    LinearLayout llCommissionInvoice;
    @BindView(R.id.tv_commission_invoice)
    TextView tvCommissionInvoice;
    @BindView(R.id.wv_commission_remark)
    WebView wvCommissionRemark;
    @BindView(R.id.rl_commission_remark)
    RelativeLayout rlCommissionRemark;
    @BindView(R.id.wv_real_name)
    WebView wvRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    private int commissionInvoice = 0;// 未选择发票：0     有发票：1     无发票：2
    /**
     * Makes initWebRealName run only once, on the first registration URL, so settings, clients and
     * the JS bridge are not added again on later loads.
     */
    private boolean wvRealNameInit = false;
    /**
     * Set when the registration page navigates to the return page; after that, back hides the page
     * directly instead of asking for confirmation.
     */
    private boolean wvRealNameSuccess = false;
    /**
     * True once the wallet reports an Alipay account or setRedirect succeeds; submit and the
     * account row show the bind dialog while it is false.
     */
    private boolean bindAliPaySuccess = false;
    /**
     * Holds the bank binding from the registration service. When it or its data is null, the
     * no-invoice route calls ustaxRegister instead of paying.
     */
    private GetEcdepoUserInfoBean getEcdepoUserInfoBean;
    /**
     * Bank account from getMerchantBankAccount for "turnoverNew"; its status decides which screen
     * a tap on the account row opens, and null opens the new-account screen with no bundle.
     */
    private MerchantBankAccountBean.DataBean bankBean;
    /**
     * Pending WebView file-chooser callbacks: uploadMessage takes a Uri array from
     * onShowFileChooser, and mUploadMessage takes a single Uri from the legacy openFileChooser.
     * Each is completed once and then set to null.
     */
    private ValueCallback<Uri[]> uploadMessage;
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Each call builds a new presenter; initWeb also calls this to get the object it exposes to
     * page JavaScript as "android".
     */
    @Override
    public BalanceWithdrawPresenter getPresenter() {
        return new BalanceWithdrawPresenter(this, this);
    }

    @Override
    public void initView() {
        dialog = new LoadingDialog(this);
        // Reads the extras with no null check, so the activity must be started with a Bundle that
        // has "amount" and "balanceType"; activityType may be missing.
        amount = getIntent().getExtras().getString("amount");
        balanceType = getIntent().getExtras().getString("balanceType");
        activityType = getIntent().getExtras().getString("activityType");
        // An empty or missing amount gives a limit of 0; otherwise the string must parse as a
        // double.
        if (StringUtils.isEmpty(amount)) {
            balances = 0.0;
        } else {
            balances = Double.parseDouble(amount);
        }
        // Each case sets the title and labels, shows the Alipay row, the invoice row or the help
        // button, sets withType and starts that type's loads. "nectar" shows the raw count, while
        // the money types format the amount through the all_residue string.
        switch (balanceType) {
            case "nectar"://我的采蜜
                tvTitle.setText("采蜜");
                tvResidueType.setText("账户花蜜（份）");
                tvAllResidue.setText(amount);
                tvCNY.setVisibility(View.GONE);
                etMoney.setHint("请输入花蜜份数");
                llAliAccount.setVisibility(View.VISIBLE);
                withType = 0;
                // Both calls are asynchronous. getCountNectarWithdraw may later show the quota
                // panel and, through newArea, change amount, balances and the info page.
                getAliData();
                getCountNectarWithdraw();
                break;
            case "balance"://余额
                tvTitle.setText("余额");
                tvResidueType.setText("账户余额（元）");
                tvAllResidue.setText(getString(R.string.all_residue, FloatUtils.formatDecimals(Double.parseDouble(amount))));
                llAliAccount.setVisibility(View.VISIBLE);
                withType = 3;
                getAliData();

                // Each money type loads its own explanation page into wvCommissionRemark; for
                // "nectar", newArea picks the page after the quota response.
                initWeb(URLConst.API_HOST + "h5/app/userBalance.html");
                break;
            case "turnover"://营业额
                tvTitle.setText("提现金额");
                tvResidueType.setText("历史账户营业额（元）");
                tvAllResidue.setText(getString(R.string.all_residue, FloatUtils.formatDecimals(Double.parseDouble(amount))));
                llAliAccount.setVisibility(View.VISIBLE);
                withType = 1;
                getAliData();

                initWeb(URLConst.API_HOST + "h5/app/merchantMoney.html");
                break;
            case "turnoverNew"://营业额 新
                tvTitle.setText("提现金额");
                tvResidueType.setText("账户营业额（元）");
                tvAllResidue.setText(getString(R.string.all_residue, FloatUtils.formatDecimals(Double.parseDouble(amount))));
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("帮助");
                tvCannotTurnover.setVisibility(View.VISIBLE);
                withType = 5;

                // Unlike the other money types, this case does not call getAliData; its payout
                // account is the merchant bank account that onResume loads.
                initWeb(URLConst.API_HOST + "h5/app/merchantMoney.html");

                // 第一次进入为商户展示新的额度文案
                if (!SharePreferencesUtils.getBooleanValue(App.getInstance(), "turnover_new_explain", false)) {
                    // Shown until the user closes it once: only onClose stores the
                    // "turnover_new_explain" flag, so confirming through onSure leaves it to
                    // appear on the next visit.
                    TurnoverNewExplainDialog dialog = new TurnoverNewExplainDialog(this);
                    dialog.show();
                    dialog.setOnExplainListener(new TurnoverNewExplainDialog.OnExplainListener() {
                        @Override
                        public void onSure() {
                        }

                        @Override
                        public void onClose() {
                            SharePreferencesUtils.putBooleanValue(App.getInstance(), "turnover_new_explain", true);
                        }
                    });
                }
                break;
            // Labels only. The submit button and the account row both return early for this type,
            // and withType keeps its default 0.
            case "turnoverAli"://接金额营业额提现到支付宝
                tvTitle.setText("提现金额");
                tvResidueType.setText("账户营业额（元）");
                tvAllResidue.setText(getString(R.string.all_residue, FloatUtils.formatDecimals(Double.parseDouble(amount))));
                llAliAccount.setVisibility(View.VISIBLE);
                break;
            // Cheque-wallet withdrawal: the only case that shows the ll_balance_order view.
            case "check"://支票夹提现
                tvTitle.setText("提现金额");
                tvResidueType.setText("账户余额（元）");
                tvAllResidue.setText(getString(R.string.all_residue, FloatUtils.formatDecimals(Double.parseDouble(amount))));
                llAliAccount.setVisibility(View.VISIBLE);
                withType = 2;
                ll_balance_order.setVisibility(View.VISIBLE);
                getAliData();
                break;
            case "commission":// 佣金
                tvTitle.setText("佣金");
                tvResidueType.setText("账户佣金（元）");
                tvAllResidue.setText(getString(R.string.all_residue, FloatUtils.formatDecimals(Double.parseDouble(amount))));
                llCommissionInvoice.setVisibility(View.VISIBLE);
                withType = 4;
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("帮助");
                getAliData();

                initWeb(URLConst.API_HOST + "h5/app/withdraw.html");
                break;
        }
        // A non-empty activityType replaces any help label with "提现记录", and tv_right then opens
        // BillListActivity before the type-specific help checks run.
        if (activityType != null) {
            if (!activityType.equals("")) {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("提现记录");
            }
        }

        // Passes 2 and the digit count of the balance's integer part to KeyboardUtil; for example,
        // balances 1234.56 gives intValue 1234 and a count of 4. It runs before newArea can lower
        // balances, so the count comes from the full balance.
        KeyboardUtil.setPricePointWithInteger(etMoney, 2, String.valueOf(Double.valueOf(balances).intValue()).length(), (InputFilter[]) null);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text is parsed. Writing balances back fires this listener again,
                // but the value then equals balances, so there is no second reset; for example,
                // typing 500 with balances 400.0 sets "400.0".
                if (!s.toString().isEmpty()) {
                    if (Double.parseDouble(s.toString()) > balances) {
                        etMoney.setText(balances + "");

                        //光标移到末尾
                        KeyboardUtil.setEditTextCursortToEnd(etMoney);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sets up the registration WebView: JavaScript, DOM storage, zoom without on-screen controls,
     * no cache, no file-URL cross access, and the local client classes plus the Js2Android bridge.
     */
    private void initWebRealName() {
        wvRealName.setHorizontalScrollBarEnabled(false);
        wvRealName.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = wvRealName.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // Pages loaded from file URLs may not read other files or other origins, while content
        // access and plain file access stay on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        wvRealName.setWebChromeClient(new MyWebChromeClient());
        wvRealName.setWebViewClient(new MyWebViewClient());
        // Page script can call window.Js2Android.closeWebView() to hide this WebView.
        wvRealName.addJavascriptInterface(new Js2Android(), "Js2Android");
    }

    /**
     * Lets the user pick the camera or the gallery for an image request from onShowFileChooser.
     * Every branch must end up completing uploadMessage, or the page's chooser gets no answer.
     */
    private void selectCameraPhoto(WebChromeClient.FileChooserParams fileChooserParams) {
        SelectCameraPhotoDialog dialog = new SelectCameraPhotoDialog(this);
        dialog.show();
        dialog.setOnSelectListener(new SelectCameraPhotoDialog.OnSelectListener() {
            @Override
            public void onCamera() {
                takePicture();
            }

            @Override
            public void onPhoto() {
                // Create an intent from the WebChromeClient.FileChooserParams.
                Intent intent = fileChooserParams.createIntent();
                // The chooser result comes back in onActivityResult under REQUEST_SELECT_FILE and
                // is parsed with FileChooserParams.parseResult.
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // No chooser activity exists, so the pending callback is dropped here instead
                    // of waiting for a result.
                    uploadMessage = null;
                    ToastUtils.showToast(BalanceWithdrawActivity.this, "Cannot Open File Chooser");
                }
            }

            @Override
            public void cancel() {
                // Dismissing the dialog answers the page with null so that later file inputs can
                // open the chooser again.
                resetWebSelectImageCallBack();
            }
        });
    }

    /**
     * Answers whichever chooser callback is pending with null and clears it. This is used on
     * cancel, on unknown accept types and on any non-OK activity result.
     */
    private void resetWebSelectImageCallBack() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // Asks the camera app for quality 1 and a 3-second duration limit.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 3);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * Target of the current camera capture; the TAKE_PICTURE_REQUEST result hands it to
     * uploadMessage because the camera writes to this Uri.
     */
    private Uri imageUri;

    /**
     * Names the file after the current time in milliseconds under Contracts.FileDir, so each
     * capture gets a new file, and passes its Uri as EXTRA_OUTPUT.
     */
    private void takePicture() {
        File file = new File(Contracts.FileDir, System.currentTimeMillis() + ".jpg");
        imageUri = CommonUtils.getUriForFile(file, this);
        Intent intent = new Intent();
        // From Android N on, the Uri comes from CommonUtils.getUriForFile, and the camera app is
        // given read access to it through this flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 表明调用将授予该权限
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PICTURE_REQUEST);
    }


    /**
     * Shows the remark area and loads url into wvCommissionRemark with JavaScript on and no cache.
     * "nectar" can call this once from newArea, and each other money type calls it once from
     * initView.
     */
    private void initWeb(String url) {
        rlCommissionRemark.setVisibility(View.VISIBLE);
        if (wvCommissionRemark.getSettings() != null) {
            wvCommissionRemark.getSettings().setJavaScriptEnabled(true);
            // Exposes a fresh presenter to page script under the name "android", so the page can
            // call its JavascriptInterface methods.
            wvCommissionRemark.addJavascriptInterface(getPresenter(), "android");
            wvCommissionRemark.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wvCommissionRemark.getSettings().setUseWideViewPort(true);
            wvCommissionRemark.getSettings().setLoadWithOverviewMode(true);
            wvCommissionRemark.getSettings().setSupportZoom(true);
            wvCommissionRemark.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        // 加载需要显示的网页
        wvCommissionRemark.loadUrl(url);
        // On each touch the WebView asks its parents not to intercept the gesture, so an outer
        // scrolling container does not take it over; returning false leaves the WebView to handle
        // the event itself.
        wvCommissionRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Loads the cumulative nectar withdrawal figure. On a 200 code with success it shows the
     * summary line, rounds only the bottom corners of the balance card and hands the data to
     * newArea; errors are ignored.
     */
    private void getCountNectarWithdraw() {
        HttpConnection.CommonRequest(false, URLConst.GET_ACTIVE_COUN_NECTAR_WITHDRAW, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // The summary uses getCurrentDate as given and formats getTotalWithdrawAmount
                // through FloatUtils.priceNormalFloatNums.
                CountNectarWithdrawEntity entity = new Gson().fromJson(jsonObject.toString(), CountNectarWithdrawEntity.class);
                if (entity.getCode() == 200) {
                    if (entity.isSuccess()) {
                        tvAllExtractNectar.setText("截至" + entity.getData().getCurrentDate() + "累计提现" + FloatUtils.priceNormalFloatNums(entity.getData().getTotalWithdrawAmount()) + "元");
                        tvAllExtractNectar.setVisibility(View.VISIBLE);
                        clBalance.setBackground(getResources().getDrawable(R.drawable.shape_radius_10_ffffff_bl_br));
                        newArea(entity.getData());
                    }
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * 展示新面积
     */
    private void newArea(final CountNectarWithdrawEntity.DataBean bean) {
        String url;
        // The quota view appears only when the intent carries a true boolean extra keyed by this
        // class's name and App.areas holds exactly three entries (province, city, area); otherwise
        // the else branch applies.
        if (getIntent().getBooleanExtra(getClass().getName(), false) && App.areas != null && 3 == App.areas.length) {
            withdrawNew.setText(R.string.maximum);
            try {
                // Server quotas are divided by 100 for display; for example, getNectarQuota 12345
                // gives 123.45.
                double areaQuota = bean.getNectarQuota() / 100.00f;
                // Caps the all-withdraw value at the smaller of balance and quota: balances 200
                // with quota 123.45 sets amount to "123.45". balances itself is not lowered, so
                // the TextWatcher still allows typing up to 200.
                double d = balances > areaQuota ? areaQuota : balances;
                etMoney.setHint(getString(R.string.currentRemainingAmountOfHoney, areaQuota));
                amount = String.format("%.2f", d);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Builds the explanation page URL with the three area names as province, city and area
            // query parameters.
            url = String.format("%s?%s=%s&%s=%s&%s=%s", URLConst.API_HOST + "h5/app/honeyCollectDes_new.html", "province", App.areas[0], "city", App.areas[1], "area", App.areas[2]);
            TextView tv = findViewById(R.id.textYesterdayRegionalSales);
            String text = getString(R.string.yesterdayRegionalSales, bean.getYesterdayAreaSalesVolume() / 100.00f);
            String key = String.format("%.2f", bean.getYesterdayAreaSalesVolume() / 100.00f);
            setSignInStatus(tv, text, key, getColor(R.color.colorAccent));
            text = getString(R.string.personalPublicPool, bean.getYesterdayBaseQuota() / 100.00f);
            // Highlights the text before the first line break of each formatted string, so these
            // resources must contain "\n".
            setSignInStatus((TextView) findViewById(R.id.textPersonalPublicPool), text, text.substring(0, text.indexOf("\n")), getColor(R.color.colorAccent));
            text = getString(R.string.yesterdayConsumptionReward, bean.getYesterdayAreaSalesQuota() / 100.00f);
            setSignInStatus((TextView) findViewById(R.id.textYesterdayConsumptionReward), text, text.substring(0, text.indexOf("\n")), getColor(R.color.colorAccent));
            // The three figures share the ConstraintLayout parent of textYesterdayRegionalSales,
            // which starts hidden and is shown here.
            ConstraintLayout constraintLayout = (ConstraintLayout) tv.getParent();
            constraintLayout.setVisibility(View.VISIBLE);
        } else {
            // Without an area, the typing limit becomes the smaller of balance and 400; a balance
            // of 650 makes the field accept up to 400, but amount still holds 650, so the
            // all-withdraw button's text is clamped to "400.0" by the TextWatcher.
            balances = balances > 400 ? 400 : balances;
            url = URLConst.API_HOST + "h5/app/honeyCollectDes_notNew.html";
        }
        initWeb(url);
    }

    /**
     * Applies color to each occurrence of key in text through SpanUtil; a null TextView is
     * skipped.
     */
    private void setSignInStatus(TextView textView, String text, String key, int color) {
        if (textView != null) SpanUtil.newInstance(textView.getContext())
                .appendText(text)
                .setFontColorByKey(color, key)
                .build(textView);
    }

    /**
     * onResume also calls getPayPass, so on first start two requests run and the later response
     * decides payPass.
     */
    @Override
    public void initData() {
        getPayPass();
    }

    /**
     * Shows the merchant account state for "turnoverNew": status 0 shows the masked card number,
     * and 1, 2 and 3 show failed, reviewing and please-bind messages. The bean is stored for the
     * account row's click handler.
     */
    private void getMerchantBankAccount() {
        HttpConnection.CommonRequest(false, URLConst.GET_MERCHANT_BANK_ACCOUNT, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                MerchantBankAccountBean bean = new Gson().fromJson(jsonObject.toString(), MerchantBankAccountBean.class);
                if (bean.getData() != null) {
                    switch (bean.getData().getStatus()) {
                        case 0:
                            String s = bean.getData().getBankAccno();
                            StringBuilder sb = new StringBuilder();
                            // Keeps the first four and last four characters and masks the rest;
                            // "6222021234567890" (16 characters) masks indices 4 to 11, giving
                            // "6222********7890".
                            for (int i = 0; i < s.length(); i++) {
                                char c = s.charAt(i);
                                if (i > 3 && i < (s.length() - 4)) {
                                    sb.append('*');
                                } else {
                                    sb.append(c);
                                }
                            }
                            tvAliAccountHint.setText("到账银行卡");
                            tvAliAccount.setText(sb.toString());
                            // With the account confirmed, the user's stored turnover enterprise
                            // and person entries are deleted from TurnoverNewDataBase on the io
                            // scheduler, and the result is only logged on the main thread. A
                            // failure emits false instead of an error.
                            Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                                    try {
                                        TurnoverNewDataBase.getInstance(App.getInstance()).getTurnoverNewDao().deleteTurnoverNewEnterprise(UserInfoConfig.INSTANCE.getUserInfo().getId());
                                        TurnoverNewDataBase.getInstance(App.getInstance()).getTurnoverNewDao().deleteTurnoverNewPerson(UserInfoConfig.INSTANCE.getUserInfo().getId());
                                        observableEmitter.onNext(true);
                                    } catch (Exception e) {
                                        observableEmitter.onNext(false);
                                    }
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            LogUtil.debugE("TAG", "删除数据 = " + aBoolean);
                                        }
                                    });
                            break;
                        case 1:
                            tvAliAccountHint.setText("到账银行卡");
                            tvAliAccount.setText("信息审核失败");
                            break;
                        case 3:
                            tvAliAccountHint.setText("到账银行卡");
                            tvAliAccount.setText("请绑定银行卡");
                            break;
                        case 2:
                            tvAliAccountHint.setText("到账银行卡");
                            tvAliAccount.setText("信息审核中");
                            break;
                    }
                    // Stored for every status, including ones the switch does not handle, so a tap
                    // on the row still sees the bean.
                    bankBean = bean.getData();
                } else {
                    // No data means no account: bankBean is cleared so the row opens
                    // TurnoverNewAccountActivity with no bundle.
                    bankBean = null;
                    tvAliAccountHint.setText("到账银行卡");
                    tvAliAccount.setText("");
                }
            }

            @Override
            public void onError(String message) {
                bankBean = null;
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }

    /**
     * Loads the wallet for the current user id and sets bindAliPaySuccess, the Alipay label and
     * the bind controls. It does not change commissionInvoice.
     */
    private void getAliData() {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_WALLET, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                UserWallet userWallet = new Gson().fromJson(jsonObject.toString(), UserWallet.class);
                // Guards against a null bound view when the response arrives.
                if (tvAliAccount != null) {
                    // Any non-null account value counts as bound, and the row shows the generic
                    // "支付宝" label, not the account itself.
                    if (userWallet.getData().getAlipayAccount() != null) {
                        alipayAccount = "支付宝";
                        tvAliAccount.setText(alipayAccount);
                        bindAliPaySuccess = true;
                        tvBindAli.setVisibility(View.GONE);
                        ivAliAccountClick.setVisibility(View.GONE);
                    } else {
                        tvAliAccount.setText("");
                        bindAliPaySuccess = false;
                        tvBindAli.setVisibility(View.VISIBLE);
                        ivAliAccountClick.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }

    /**
     * money holds the field text captured by the last invoice or submit click, which Pays and
     * VerifySuccess read later. payPass is the server's "data" string from getPayPass, empty until
     * that response arrives.
     */
    String money = "0", payPass = "";

    /**
     * Single handler for the bound views; each case reads balanceType, and several read the flags
     * set by network callbacks.
     */
    @OnClick({R.id.iv_back, R.id.tv_withdraw_sure, R.id.tv_all_withdraw_new, R.id.tv_ali_account, R.id.tv_right, R.id.tv_bind_ali, R.id.tv_cannot_turnover, R.id.tv_commission_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Any visible registration page, even after success, first asks through the exit
                // dialog; onBackPressed skips the dialog once wvRealNameSuccess is set.
                if (wvRealName.getVisibility() == View.VISIBLE) {
                    showExitUstaxWebDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_all_withdraw_new:
                // Copies amount, which newArea may have capped, into the field; the TextWatcher
                // then clamps it to balances.
                etMoney.setText(amount);
                break;
            case R.id.tv_right:
                // A records link takes priority; otherwise only "turnoverNew" and "commission"
                // have a help page, and other types do nothing.
                if (activityType != null && !activityType.equals("")) {
                    IntentUtils.startActivity(BalanceWithdrawActivity.this, BillListActivity.class);
                } else {
                    if (balanceType.equals("turnoverNew")) {
                        Bundle skipBundle = new Bundle();
                        skipBundle.putString("url", URLConst.API_HOST + "h5/app/bankCardChange.html");
                        skipBundle.putBoolean("isShare", false);
                        skipBundle.putString("title", "");
                        IntentUtils.startActivity(BalanceWithdrawActivity.this, WebViews.class, skipBundle);
                    } else if (balanceType.equals("commission")) {
                        Bundle skipBundle = new Bundle();
                        skipBundle.putString("url", URLConst.API_HOST + "h5/app/withdrawalHelp.html");
                        skipBundle.putString("title", "佣金提现规则说明");
                        IntentUtils.startActivity(BalanceWithdrawActivity.this, WebViews.class, skipBundle);
                    }
                }
                break;
            case R.id.tv_cannot_turnover:
                Bundle skipBundle = new Bundle();
                skipBundle.putString("url", URLConst.API_HOST + "h5/app/bankCardChange.html");
                skipBundle.putBoolean("isShare", false);
                skipBundle.putString("title", "");
                IntentUtils.startActivity(this, WebViews.class, skipBundle);
                break;
            // Commission invoice choice. It needs a valid amount first, using the same checks as
            // submit, then offers have-invoice (paid to Alipay) or no-invoice (paid to a
            // registered bank card).
            case R.id.tv_commission_invoice: {// 佣金提现-发票
                money = etMoney.getText().toString();
                double money1 = 0;
                try {
                    money1 = Double.parseDouble(money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Text that does not parse leaves money1 at 0, so it is rejected by the minimum
                // check below; for example "." gives 0 and is refused as under 1 yuan.
                if (money.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请先输入金额");
                    return;
                } else if (money1 < 1.00) {
                    ToastUtils.showToast(mActivity, "金额不能小于1元");
                    return;
                }
                // The dialog's own listener decides which route runs; nothing changes on this
                // screen until a choice is made.
                CommissionInvoiceDialog dialog = new CommissionInvoiceDialog(this);
                dialog.show();
                dialog.setOnInvoiceListener(new CommissionInvoiceDialog.OnInvoiceListener() {
                    @Override
                    public void onHaveInvoice() {
                        llAliAccount.setVisibility(View.VISIBLE);
                        // The explanation is keyed by key1 plus the user's phone, so each account
                        // sees it until the flag under that key is set.
                        if (!SharePreferencesUtils.getBooleanValue(App.getInstance(), CommissionInvoiceExplainDialog.key1 + UserInfoConfig.INSTANCE.getUserInfo().getPhone(), false)) {
                            CommissionInvoiceExplainDialog dialog = new CommissionInvoiceExplainDialog(BalanceWithdrawActivity.this, getString(R.string.invoice_explain), 1);
                            dialog.show();
                            dialog.setOnExplainListener(new CommissionInvoiceExplainDialog.OnExplainListener() {
                                @Override
                                public void onSure(int type) {
                                    if (bindAliPaySuccess) {
                                        tvCommissionInvoice.setText("有发票");
                                        // The selection takes the type value the dialog returns,
                                        // and this dialog was created with 1.
                                        commissionInvoice = type;
                                        tvAliAccountHint.setText("到账支付宝");
                                        ivAliAccountClick.setVisibility(View.GONE);
                                        tvAliAccount.setText(alipayAccount);
                                    } else {
                                        tvAliAccountHint.setText("到账支付宝");
                                        ivAliAccountClick.setVisibility(View.VISIBLE);
                                        showBindAliPayDialog();
                                    }
                                }
                            });
                        } else {
                            if (bindAliPaySuccess) {
                                tvCommissionInvoice.setText("有发票");
                                // The explanation was already seen, so the have-invoice route is
                                // chosen directly once Alipay is bound.
                                commissionInvoice = 1;
                                tvAliAccountHint.setText("到账支付宝");
                                tvAliAccount.setText(alipayAccount);
                                ivAliAccountClick.setVisibility(View.GONE);
                            } else {
                                tvAliAccountHint.setText("到账支付宝");
                                ivAliAccountClick.setVisibility(View.VISIBLE);
                                showBindAliPayDialog();
                            }
                        }
                    }

                    // No-invoice route: the payout goes to a bank card registered on an external
                    // web page. Storage and camera permissions are requested first, and that
                    // page's file chooser can use the camera.
                    @Override
                    public void onNoInvoice() {
                        llAliAccount.setVisibility(View.VISIBLE);
                        tvBindAli.setVisibility(View.GONE);
                        // Request code 1 is the one onRequestPermissionsResult checks before it
                        // continues to noInvoiceNetStep.
                        if (!PermissionUtils.checkPermission(BalanceWithdrawActivity.this, PERMISSIONS)) {
                            ActivityCompat.requestPermissions(BalanceWithdrawActivity.this, PERMISSIONS, 1);// 申请权限
                        } else {
                            noInvoiceNetStep();
                        }
                    }
                });
                break;
            }
            case R.id.tv_withdraw_sure: {
                // This type has no submit flow; the tap is ignored.
                if (balanceType.equals("turnoverAli")) {
                    return;
                }
                money = etMoney.getText().toString();
                double money1 = 0;
                try {
                    money1 = Double.parseDouble(money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (money.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请先输入金额");
                    return;
                } else if (!balanceType.equals("nectar") && money1 < 1.00) {
                    ToastUtils.showToast(mActivity, "金额不能小于1元");
                    return;
                }


                // Commission needs a route: 0 asks for one, 1 needs Alipay, and 2 needs bank data
                // from the registration service. Each branch returns, so commission never reaches
                // the generic Alipay check.
                if (balanceType.equals("commission")) {
                    if (commissionInvoice == 0) {
                        ToastUtils.showToast(mActivity, "请选择发票提供方式");
                        return;
                    } else if (commissionInvoice == 1) {
                        if (bindAliPaySuccess) {
                            toPay();
                        } else {
                            showBindAliPayDialog();
                        }
                        return;
                    } else if (commissionInvoice == 2) {
                        // Without registered bank data, this restarts registration instead of
                        // paying.
                        if (getEcdepoUserInfoBean != null && getEcdepoUserInfoBean.getData() != null) {
                            toPay();
                        } else {
                            ustaxRegister();
                        }
                        return;
                    }
                }

                //判断是否绑定支付宝
                if (!bindAliPaySuccess) {
                    showBindAliPayDialog();
                    return;
                }
                // Both branches go to toPay; the amount for "nectar" is not checked against a
                // minimum.
                if (balanceType.equals("nectar")) {
                    toPay();
                } else {
                    toPay();
                }
                break;
            }
            case R.id.tv_ali_account:
                // A tap on the payout account row acts by type: commission either binds Alipay or
                // shows the registered card, "turnoverNew" routes by bank status, and other types
                // offer Alipay binding.
                if (balanceType.equals("commission")) {
                    if (commissionInvoice == 1) {
                        if (!bindAliPaySuccess) {
                            showBindAliPayDialog();
                        }
                    } else if (commissionInvoice == 2) {
                        if (getEcdepoUserInfoBean != null && getEcdepoUserInfoBean.getData() != null) {
                            Bundle bundle = new Bundle();// 创建Bundle对象
                            bundle.putParcelable("bankCardBean", getEcdepoUserInfoBean.getData());
                            IntentUtils.startActivity(BalanceWithdrawActivity.this, UstaxBankCardActivity.class, bundle);
                        }
                    }
                } else if (balanceType.equals("turnoverNew")) {
                    // Status 0 (confirmed) opens the account details; 1 (failed) and 3 (not bound)
                    // open the editor with the current bean; 2 shows the under-review dialog.
                    if (bankBean != null) {
                        switch (bankBean.getStatus()) {
                            case 0:
                                Bundle bundle = new Bundle();// 创建Bundle对象
                                bundle.putParcelable("bankBean", bankBean);
                                IntentUtils.startActivity(BalanceWithdrawActivity.this, MerchantBankAccountActivity.class, bundle);
                                break;
                            case 1:
                            // Braces give bundle1 its own scope inside the switch; the break after
                            // them applies to both cases.
                            case 3: {
                                Bundle bundle1 = new Bundle();// 创建Bundle对象
                                bundle1.putParcelable("bankBean", bankBean);
                                IntentUtils.startActivity(BalanceWithdrawActivity.this, TurnoverNewAccountActivity.class, bundle1);
                            }
                            break;
                            case 2:
                                TurnoverFreezeDialog dialog = new TurnoverFreezeDialog(this);
                                dialog.show();
                                dialog.setText("你提交的信息正在审核中");
                                break;
                        }
                    } else {
                        // No bean from getMerchantBankAccount (null data or an error) means the
                        // user starts a new account.
                        IntentUtils.startActivity(BalanceWithdrawActivity.this, TurnoverNewAccountActivity.class);
                    }
                } else if (balanceType.equals("turnoverAli")) {
                    return;
                } else {
                    if (!bindAliPaySuccess) {
                        showBindAliPayDialog();
                    }
                }
                break;
            case R.id.tv_bind_ali:
                // Commission and "turnoverNew" have their own binding flows, so this label does
                // nothing for them.
                if (balanceType.equals("commission") || balanceType.equals("turnoverNew")) {
                    return;
                } else {
                    if (!bindAliPaySuccess) {
                        showBindAliPayDialog();
                    }
                }
                break;
        }
    }

    /**
     * 弹窗 位置未获取
     */
    private void displayArea() {
        // Confirm starts loading the province, city and area picker data, and cancel only
        // dismisses; both get the AlertDialog from the view's tag.
        DialogUtils.dialogLocationNotObtained(this, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // No break here: after starting the load, control falls into the cancel case
                    // so the dialog is also dismissed.
                    case R.id.textSure:
                        initJsonData(BalanceWithdrawActivity.this);
                    case R.id.textCancel:
                        if (view.getTag() != null && view.getTag() instanceof AlertDialog)
                            ((AlertDialog) view.getTag()).dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 获取 省市区 数据
     */
    public void initJsonData(final Context context) {
        // Parses province.json on the io scheduler into three parallel lists: province beans, city
        // names for each province, and area names for each city of each province. Index i in one
        // list matches index i in the next, which is how the picker's option indices line up.
        rx.Observable.create(new Action1<Emitter<List>>() {
            @Override
            public void call(Emitter<List> listEmitter) {
                // 添加省数据 解析省市县json数据
                ArrayList<JsonBean> options1Items = UserInfoActivity.parseData(new GetJsonDataUtil().getJson(context, "province.json"));
                List areaList = new ArrayList();
                areaList.add(options1Items);

                // 添加城市数据
                ArrayList<List<String>> options2Items = new ArrayList<>();

                // 添加县市数据
                ArrayList<List<List<String>>> options3Items = new ArrayList<>();

                areaList.add(options2Items);
                areaList.add(options3Items);

                // Every province needs a non-null children list, while a city with null children
                // gets an empty area list, so the index alignment still holds.
                for (JsonBean jsonBean : options1Items) {
                    List<String> city = new ArrayList<>();
                    List<List<String>> area2 = new ArrayList<>();
                    for (JsonBean jsonBean1 : jsonBean.getChildren()) {
                        city.add(jsonBean1.getName());
                        List<String> area = new ArrayList<>();
                        if (jsonBean1.getChildren() != null)
                            for (JsonBean jsonBean2 : jsonBean1.getChildren()) {
                                area.add(jsonBean2.getName());
                            }
                        area2.add(area);
                    }
                    options2Items.add(city);
                    options3Items.add(area2);
                }

                /**
                 * 注意：如果是添加JavaBean实体数据，则实体类需要实现 IPickerViewData 接口，
                 * PickerView会通过getPickerViewText方法获取字符串显示出来。
                 */
                listEmitter.onNext(areaList);
            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Errors and completion are ignored; the picker opens only when all three
                    // lists arrive.
                    @Override
                    public void onNext(List areas) {
                        // 显示
                        if (areas != null && 3 == areas.size()) {
                            DialogLevel3Picker picker = new DialogLevel3Picker();
                            picker.showPickerAreaView(BalanceWithdrawActivity.this, (List<JsonBean>) areas.get(0), (List<List<String>>) areas.get(1), (List<List<List<String>>>) areas.get(2), new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    // Each level reads only when its list is non-empty, so a city
                                    // with no areas gives "" for area instead of throwing.
                                    String tx = "";
                                    String province = "";
                                    if (((List<JsonBean>) areas.get(0)).size() > 0) {
                                        tx = ((List<JsonBean>) areas.get(0)).get(options1).getPickerViewText();
                                        province = tx;
                                    }

                                    String city = "";
                                    if (((List<List<String>>) areas.get(1)).size() > 0 &&
                                            ((List<List<String>>) areas.get(1)).get(options1).size() > 0) {

                                        city = ((List<List<String>>) areas.get(1)).get(options1).get(options2);
                                    }
                                    tx = tx + " " + city;

                                    String area = "";
                                    if (((List<List<List<String>>>) areas.get(2)).size() > 0 &&
                                            ((List<List<List<String>>>) areas.get(2)).get(options1).size() > 0 &&
                                            ((List<List<List<String>>>) areas.get(2)).get(options1).get(options2).size() > 0) {

                                        area = ((List<List<List<String>>>) areas.get(2)).get(options1).get(options2).get(options3);
                                    }
                                    tx = tx + " " + area;

                                    // Stores the pick as a three-element array, the shape newArea
                                    // and getDeviceId check for, then requests the device id.
                                    App.areas = new String[]{province, city, area};
                                    UUIDUtil.INSTANCE.getDeviceId();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 定位 城市 检测结果
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId getDeviceId) {
        // Runs the city-update check only when App.areas holds the three picked names.
        if (App.areas != null && 3 == App.areas.length) CheckVersionUtil.INSTANCE.checkCityUpdate(this, getDeviceId.deviceId, App.areas[0], App.areas[1], App.areas[2], true, null);
    }

    // 读写权限 相机权限
    private static String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,//文件读写
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Handles the request made by onNoInvoice; on Android M and later, if no result is a denial it
     * continues the no-invoice flow, otherwise it opens this app's system settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Runtime results are checked only from M on; below that, nothing follows from this
            // callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean hasPermissionDismiss = true;
                for (int permission : grantResults) {
                    // One denial is enough to send the user to this app's settings page instead of continuing.
                    if (permission == PackageManager.PERMISSION_DENIED) {//有权限没有通过
                        ToastUtils.showToast(BalanceWithdrawActivity.this, "请手动开启相关权限");
                        hasPermissionDismiss = false;
                    }
                }
                // Stays true only when no entry in grantResults is a denial.
                if (hasPermissionDismiss) {
                    noInvoiceNetStep();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 佣金提现  无发票 流程
     */
    private void noInvoiceNetStep() {
        // Shows the no-invoice explanation until the flag under key2 plus the user's phone is set.
        // Both branches then set the labels and either show the registered card or start
        // registration.
        if (!SharePreferencesUtils.getBooleanValue(App.getInstance(), CommissionInvoiceExplainDialog.key2 + UserInfoConfig.INSTANCE.getUserInfo().getPhone(), false)) {
            CommissionInvoiceExplainDialog dialog = new CommissionInvoiceExplainDialog(BalanceWithdrawActivity.this, getString(R.string.unInvoice_explain), 2);
            dialog.show();
            dialog.setOnExplainListener(new CommissionInvoiceExplainDialog.OnExplainListener() {
                @Override
                public void onSure(int type) {
                    {
                        tvCommissionInvoice.setText("无发票");
                        tvAliAccountHint.setText("到账银行卡");

                        // Registered bank data is shown at once; otherwise ustaxRegister loads the
                        // web signup, and its return page later leads back here through
                        // getEcdepoUserInfo.
                        if (getEcdepoUserInfoBean != null && getEcdepoUserInfoBean.getData() != null) {
                            setBankViewData();
                        } else {
                            ustaxRegister();
                        }
                    }
                }
            });
        } else {
            tvCommissionInvoice.setText("无发票");
            tvAliAccountHint.setText("到账银行卡");

            if (getEcdepoUserInfoBean != null && getEcdepoUserInfoBean.getData() != null) {
                setBankViewData();
            } else {
                ustaxRegister();
            }
        }
    }

    /**
     * 优稅猫 注册用户接口
     */
    private void ustaxRegister() {
        // Asks the server for the registration state. An empty or "null" data value means the user
        // is already registered, so the bank info is fetched; otherwise data is a signup URL
        // opened in wvRealName.
        dialog.show();
        HttpConnection.CommonRequest(true, URLConst.USTAX_REGISTER, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                LogUtil.debugE("注册优稅猫返回数据", jsonObject.toString());
                // optString returns the JSON value as text, so a JSON null can come back as the
                // string "null", which the next check also treats as registered.
                String url = jsonObject.optString("data", "");
                if (TextUtils.isEmpty(url) || url.equals("null")) {
                    getEcdepoUserInfo();
                } else {
                    // Strips every double quote from the returned URL before loading it.
                    url = url.replace("\"", "");// 跳转网页
                    if (!wvRealNameInit) {
                        initWebRealName();
                        wvRealNameInit = true;
                    }
                    wvRealName.loadUrl(url);
                    wvRealName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                // A failed registration call resets the invoice choice to unselected, so submit
                // asks for a choice again.
                commissionInvoice = 0;
                tvCommissionInvoice.setText("请选择");
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }

    /**
     * 优稅猫 绑定信息 接口
     */
    private void getEcdepoUserInfo() {
        // Loads the registered bank binding and shows it. This also runs after the return page
        // through ustaxRegister, and on the UstaxUpdateUserBankInfo event.
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_ECDEPO_USER_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                // Replaces the stored bean even if its data is null; setBankViewData then leaves
                // the selection unchanged.
                getEcdepoUserInfoBean = new Gson().fromJson(jsonObject.toString(), GetEcdepoUserInfoBean.class);
                setBankViewData();
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }

    /**
     * Only here, with registered data, is commissionInvoice set to 2, which lets submit take the
     * bank route.
     */
    private void setBankViewData() {
        if (getEcdepoUserInfoBean.getData() != null) {
            commissionInvoice = 2;
            String bankAccno = getEcdepoUserInfoBean.getData().getBankAccno();
            int len = bankAccno.length();
            StringBuilder sb = new StringBuilder();
            // Shows the first four and last four characters with one star per hidden character; a
            // 16-character number gets 8 stars.
            sb.append(bankAccno.substring(0, 4));
            for (int i = 0; i < len - 8; i++) {
                sb.append("*");
            }
            sb.append(bankAccno.substring(bankAccno.length() - 4));// 显示前四个字符和后四个字符
            String cardNumber = sb.toString();
            tvAliAccount.setText(cardNumber);
        }
    }


    /**
     * 绑定支付宝
     */
    private void showBindAliPayDialog() {
        // Bind starts the Alipay authorization chain (getALiAuthInfo, aLiAuth, mHandler,
        // setRedirect). Cancel clears the account label and, for commission, still selects
        // have-invoice, so submit later shows this dialog again.
        BindAliPayDialog dialog = new BindAliPayDialog(BalanceWithdrawActivity.this);
        dialog.show();
        dialog.setOnBindAliPayListener(new BindAliPayDialog.OnBindAliPayListener() {
            @Override
            public void onBind() {
                getALiAuthInfo();
            }

            @Override
            public void onCancel() {
                tvAliAccount.setText("");
                if (balanceType.equals("commission")) {
                    tvCommissionInvoice.setText("有发票");
                    commissionInvoice = 1;
                }
            }
        });
    }

    /**
     * 实名认证验证
     */
    private boolean realNameVerify() {
        // Returns true only when the stored expiry value is non-empty and parses to an integer of
        // 0 or more; otherwise it shows the matching real-name dialog and returns false at once,
        // whatever the user then does.
        boolean flag = false;

        // 是否实名认证
        if (TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getExpiryDate())) {
            // Both dialogs open UploadIdCardActivity with action "real_name_authentication";
            // closing them does nothing.
            RealNameDialog dialog = new RealNameDialog(this, R.drawable.shimingrenzhengtishitubiao, "实名认证提示", App.getInstance().getResources().getString(R.string.need_real_name), "去认证", false);
            dialog.show();
            dialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {
                @Override
                public void onAuthentication() {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "real_name_authentication");// 实名认证
                    IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
                }

                @Override
                public void onClose() {

                }
            });
        } else {
            // 是否证件过期
            if (Integer.parseInt(UserInfoConfig.INSTANCE.getUserInfo().getExpiryDate()) < 0) { // 过去
                // A negative expiry value counts as an expired document; the value must be a whole
                // number, or parseInt throws.
                RealNameDialog dialog = new RealNameDialog(this, R.drawable.shimingrenzhengtishitubiao, "证件过期提醒", App.getInstance().getResources().getString(R.string.past_real_name), "去更新", false);
                dialog.show();
                dialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {
                    @Override
                    public void onAuthentication() {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "real_name_authentication");// 实名认证
                        IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
                    }

                    @Override
                    public void onClose() {

                    }
                });
            } else { // 当前
                // Zero or positive: the document is current.
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Routes by the server's pay-password flag: "true" opens the password dialog under request
     * code 10011, "false" sends the user to set one up, and any other value (such as "" before
     * getPayPass answers) just refetches, so the user must tap again.
     */
    private void toPay() {
        if (payPass.equals("true")) {
            IntentUtils.startActivityForResult(BalanceWithdrawActivity.this, DialogPayPassActivity.class, null, 10011);
        } else if (payPass.equals("false")) {
            IntentUtils.startActivity(this, UserVerifyActivity.class);
        } else {
            getPayPass();
        }
    }

    /**
     * Kept in a field so the load callback can call showAd on the same instance.
     */
    private ZjInterstitialAd interstitialAd;

    /**
     * Posts the withdrawal form. It needs money to parse as a double; submit's checks only reject
     * empty or sub-1 values, so a non-numeric "nectar" entry would throw here.
     */
    public void Pays() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        dialog.show();
        double finalMoney = Double.parseDouble(money);
        // Formats to two decimals: 12.5 becomes "12.50" and 1234.567 becomes "1234.57".
        DecimalFormat df = new DecimalFormat("######0.00");

        Map<String, String> data = new HashMap<>();
        data.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        data.put("applyAmount", "" + df.format(finalMoney));
        data.put("applySource", String.valueOf(withType));
        // Only the have-invoice selection sends "1"; unselected and no-invoice both send "0".
        data.put("useReceipt", commissionInvoice == 1 ? "1" : "0");

        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_BAND_CARD_WITHRAW, data, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                showSuccessDialog();
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }

    /**
     * Tries an interstitial ad before paying. The ad's error or close callback posts the
     * withdrawal, and so does any exception while setting the ad up, so the payment is not lost
     * when the ad fails.
     */
    private void payFn() {

        try {
            // Shows the ad as soon as it loads; the withdrawal then waits until the user closes
            // it.
            interstitialAd = new ZjInterstitialAd(BalanceWithdrawActivity.this, "YOUR_ZJ_INTERSTITIAL_AD_ID", new ZjInterstitialAdListener() {

                @Override
                public void onZjAdLoaded() {
                    interstitialAd.showAd();
                }

                @Override
                public void onZjAdShow() {

                }

                @Override
                public void onZjAdClicked() {

                }

                @Override
                public void onZjAdError(ZjAdError zjAdError) {
                    dialog.show();
                    Pays();
                }

                @Override
                public void onZjAdClosed() {
                    dialog.show();
                    Pays();
                }
            });
            interstitialAd.loadAd();
        } catch (Exception e) {
            // Construction or loading threw, so the withdrawal goes ahead at once.
            dialog.show();
            Pays();
        }
    }

    /**
     * Closing the success dialog ends this screen. For "balance" it also finishes
     * UserBalanceActivity, so the user does not return to a stale balance.
     */
    private void showSuccessDialog() {
        DialogUtils.DialogJoin(mActivity, "提现成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                dialog.dismiss();
                // Only "balance" has a parent screen that is closed as well.
                if (balanceType.equals("balance")) {
                    ActivityManager.getInstance().finishActivity(UserBalanceActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * Presenter callback; the view's only response is to close.
     */
    @Override
    public void show() {
        finish();
    }

    /**
     * The DiaLogVerify success path submits money through the presenter's Withdraw with "1", not
     * through Pays.
     */
    @Override
    public void VerifySuccess() {
        mPresenter.Withdraw("1", money);
    }


    /**
     * Created on the main thread with that thread's looper, so the Alipay result from aLiAuth's
     * worker thread is handled on the UI thread, where the views can be changed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Only resultStatus "9000" together with result code "200" counts as success,
                    // and the auth result string is then sent to the server by setRedirect.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        LogUtil.debugE("支付宝授权", authResult.getResult());
                        // The loading dialog stays up until setRedirect answers; the failure
                        // branch below dismisses it here.
                        setRedirect(authResult.getResult());
                    } else {
                        dialog.dismiss();
                        // 其他状态值则为授权失败
                        LogUtil.debugE("支付宝授权失败", authResult.toString());
                        ToastUtils.showToast(BalanceWithdrawActivity.this, "授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Delivers camera, gallery and video results to the pending WebView callback, and the password
     * dialog's result (10011) to verifyPay. Any non-OK result answers pending file callbacks with
     * null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera is handled apart because it writes to imageUri and may return no data
            // intent; every other request needs data.
            if (data != null && requestCode != TAKE_PICTURE_REQUEST) {
                // From Lollipop on, only REQUEST_SELECT_FILE and VIDEO_REQUEST results are delivered in this branch.
                if (requestCode == FILE_CHOOSER_RESULT_CODE || requestCode == REQUEST_SELECT_FILE || requestCode == VIDEO_REQUEST) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (requestCode == REQUEST_SELECT_FILE || requestCode == VIDEO_REQUEST) {
                            if (uploadMessage == null)
                                return;
                            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                            uploadMessage = null;
                        }
                    } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                        if (mUploadMessage == null)
                            return;
                        // Legacy path: the chooser returns a single Uri in data, which goes to
                        // mUploadMessage.
                        Uri result = data.getData();
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    } else {
                        ToastUtils.showToast(this, "上传图片失败");
                    }
                } else if (requestCode == 10011) {
                    {
                        // The pay-password dialog returns the typed password in the "pass" extra.
                        verifyPay(data.getStringExtra("pass"));
                    }
                }
            } else if (requestCode == TAKE_PICTURE_REQUEST) {
                // Completes the image request with the file the camera wrote to imageUri.
                if (uploadMessage == null) return;
                uploadMessage.onReceiveValue(new Uri[]{imageUri});
                uploadMessage = null;
            }
        } else {
            // Cancelled or failed: answering with null lets the page open its file input again.
            resetWebSelectImageCallBack();
        }
    }

    /**
     * Sends the password through HttpMethods.getMD5_2 for checking. When the server's "data" is
     * "true", it pays, after an ad if AdvertisingUtil.advertisingSwitch allows one for this
     * balance type; otherwise it shows a wrong-password toast.
     */
    private void verifyPay(String pass) {

        Map<String, String> data = new HashMap<>();
        data.put("payPassword", HttpMethods.getMD5_2(pass));

        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, data, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // optString gives "" when data is missing, so anything but "true" counts as a
                // wrong password.
                if (jsonObject.optString("data").equals("true")) {
                    if (balanceType.equals("balance")) {// 余额
                        // Each balance type passes its own switch argument; types without one
                        // ("check", "turnoverAli") pay without an ad.
                        if (AdvertisingUtil.advertisingSwitch(3)) { // 是否展示广告
                            payFn();
                        } else {
                            dialog.show();
                            Pays();
                        }
                    } else if (balanceType.equals("commission")) {// 佣金
                        if (AdvertisingUtil.advertisingSwitch(2)) {
                            payFn();
                        } else {
                            dialog.show();
                            Pays();
                        }
                    } else if (balanceType.equals("turnover") || balanceType.equals("turnoverNew")) {// 营业额
                        if (AdvertisingUtil.advertisingSwitch(4)) {
                            payFn();
                        } else {
                            dialog.show();
                            Pays();
                        }
                    } else if (balanceType.equals("nectar")) {// 采蜜
                        if (AdvertisingUtil.advertisingSwitch(5)) {
                            payFn();
                        } else {
                            dialog.show();
                            Pays();
                        }
                    } else {
                        dialog.show();
                        Pays();
                    }
                } else {
                    ToastUtils.showToast(BalanceWithdrawActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_balance_withdraw;
    }

    /**
     * Refreshes on every return, so the pay-password flag and the "turnoverNew" bank status
     * reflect changes made on screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPayPass();
        if (balanceType.equals("turnoverNew")) {
            getMerchantBankAccount();
        }
    }

    /**
     * Stores the server's "data" text as payPass and ignores errors, so toPay keeps refetching
     * until a value arrives.
     */
    private void getPayPass() {
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject != null) {
                    if (jsonObject.optString("data") != null) {
                        // optString never returns null for a present object, so any answer
                        // overwrites payPass, a missing key as "".
                        payPass = jsonObject.optString("data");
                    }
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * 获取支付宝授权参数
     */
    private void getALiAuthInfo() {
        // Fetches the signed auth parameters; on a 200 code with success they go to aLiAuth with
        // the loading dialog still shown, and otherwise the server message is shown.
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                GetALiAuthInfoBean authInfoBean = new Gson().fromJson(jsonObject.toString(), GetALiAuthInfoBean.class);
                if (authInfoBean.getCode() == 200 && authInfoBean.isSuccess()) {
                    aLiAuth(authInfoBean.getData());
                } else {
                    dialog.dismiss();
                    ToastUtils.showToast(BalanceWithdrawActivity.this, authInfoBean.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(BalanceWithdrawActivity.this, message);
            }
        });
    }

    /**
     * 支付宝授权
     */
    private void aLiAuth(String authInfo) {

        // authV2 blocks until the user finishes in Alipay, so it runs on its own thread and sends
        // the result map to mHandler as msg.obj.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(BalanceWithdrawActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // The handler casts msg.obj back to Map<String, String> to build an AuthResult.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 更新用户支付宝
     */
    private void setRedirect(String authResult) {
        // Appends the authorization result string to CHANGE_ALI_PAY_USER_ID to bind the account on
        // the server.
        HttpConnection.CommonRequest(false, URLConst.CHANGE_ALI_PAY_USER_ID + authResult, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                dialog.dismiss();
                ToastUtils.showToast(BalanceWithdrawActivity.this, "绑定支付宝成功");

                // 增加用户绑定支付宝状态
                LoginUser.DataBean userBean = UserInfoConfig.INSTANCE.getUserInfo();
                // Stores the returned data as the Alipay nickname in the cached user info.
                userBean.setAlipayNickName(jsonObject.optString("data"));
                UserInfoConfig.INSTANCE.setUserInfo(userBean);

                // A successful binding selects have-invoice and marks Alipay as bound, whatever
                // the balance type.
                commissionInvoice = 1;// 佣金提现 有发票、
                tvCommissionInvoice.setText("有发票");
                tvAliAccount.setText("支付宝");
                bindAliPaySuccess = true;
                ivAliAccountClick.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                bindAliPaySuccess = false;
            }
        });
    }

    /**
     * Keeps registration navigation inside wvRealName and detects the return page, which marks
     * success, hides the page and calls ustaxRegister again to load the bank binding.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.debugE("优稅猫", url);
            // A null URL is left to the WebView.
            if (url == null) return false;
            try {
                // Only http and https URLs are loaded; for other schemes true is returned and
                // nothing loads. An exception returns false so the WebView handles the URL itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Matched by substring, so the return page counts even with query parameters.
                    if (url.contains(URLConst.API_HOST + "h5/app/return.html")) {
                        wvRealNameSuccess = true;
                        view.setVisibility(View.INVISIBLE);
                        view.clearHistory();
                        ustaxRegister();
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        /**
         * Invalid certificates stop the page load instead of proceeding.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// 证书无效时拒绝加载
        }
    }

    /**
     * Chrome client for wvRealName: grants page geolocation, logs console output, and routes file
     * inputs to the camera, gallery or video capture through uploadMessage and mUploadMessage.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to any origin that asks, without remembering it.
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // 该方法回传网页的title，可以不用做任何处理
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // False keeps the WebView's default alert handling.
            return false;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtil.debugE("webview", consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            // True marks the console message as handled after logging it.
            return true;
        }

        protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"),
                    FILE_CHOOSER_RESULT_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"),
                    FILE_CHOOSER_RESULT_CODE);
        }

        protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"),
                    FILE_CHOOSER_RESULT_CODE);
        }

        /**
         * Lollipop and later: routes by the first accept type only; an image type asks camera or
         * gallery, a video type records video, and anything else is answered with null.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                String acceptType = acceptTypes[0];// 获取webView需要选择的文件类型
                // Stored before routing so that onActivityResult or resetWebSelectImageCallBack
                // can complete it.
                uploadMessage = filePathCallback;
                if (acceptType.contains("image/")) {// 图片
                    selectCameraPhoto(fileChooserParams);
                } else if (acceptType.contains("video/")) {// 视频
                    recordVideo();
                } else {// 未知类型，重置状态，返回null
                    resetWebSelectImageCallBack();
                }
                // True means this activity now owns the callback and must complete it.
                return true;
            }
            // With no accept types, false hands the request back to the WebView.
            return false;
        }
    }

    /**
     * Object bound as "Js2Android" in initWebRealName; its closeWebView runs on a WebView binder
     * thread, so view changes are posted to the UI thread.
     */
    public class Js2Android {
        @JavascriptInterface
        public void closeWebView() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wvRealName.clearHistory();
                    wvRealName.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * While the registration page is visible, back hides it once registration finished, or asks
     * before leaving an unfinished signup; otherwise it uses the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (wvRealName.getVisibility() == View.VISIBLE) {
            if (wvRealNameSuccess) {
                wvRealName.clearHistory();
                wvRealName.setVisibility(View.INVISIBLE);
            } else {
                showExitUstaxWebDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示退出弹窗
     */
    private void showExitUstaxWebDialog() {
        // Confirming exit resets the invoice choice to unselected, clears the account label and
        // hides the page; the registration state itself is left as it is.
        ExitUstaxWebDialog dialog = new ExitUstaxWebDialog(this);
        dialog.show();
        dialog.setOnExitListener(new ExitUstaxWebDialog.OnExitListener() {
            @Override
            public void onExit() {
                commissionInvoice = 0;
                tvCommissionInvoice.setText("请选择");
                tvAliAccount.setText("");
                wvRealName.clearHistory();
                wvRealName.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Answers pending file callbacks with null, then empties and destroys both WebViews and nulls
     * the fields, so late callbacks can check for null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 在销毁WebView之前，需要清除WebViewClient和WebChromeClient
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        // Clients are detached before destroy so that page callbacks cannot reach this activity
        // during teardown.
        if (wvRealName != null) {
            wvRealName.setWebViewClient(null);
            wvRealName.setWebChromeClient(null);
            wvRealName.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvRealName.clearHistory();
            wvRealName.destroy();
            wvRealName = null;
        }
        // This WebView has its JS bridge to the presenter; it is blanked and destroyed the same
        // way.
        if (wvCommissionRemark != null) {
            wvCommissionRemark.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvCommissionRemark.clearHistory();
            wvCommissionRemark.destroy();
            wvCommissionRemark = null;
        }
    }

    /**
     * Otto event: the bank binding changed elsewhere, so the registered card is fetched and shown
     * again.
     */
    @Subscribe
    public void ustaxUpdateUserBankInfo(Event.UstaxUpdateUserBankInfo ustaxUpdateUserBankInfo) {
        getEcdepoUserInfo();
    }
}
