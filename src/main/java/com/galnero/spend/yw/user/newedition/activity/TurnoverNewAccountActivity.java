/*
 * Runs the first screen of a merchant payment-account application. The user picks a merchant type,
 * reads a requirements page for that type in an embedded WebView, and after a ten-second countdown
 * may press the continue button. The chosen type lives in enterpriseType, which starts at -1 or is
 * preset from a "bankBean" extra; it decides both which page loads and what is passed onward.
 * Continuing first asks the server for the user's stores and needs one with status 2. It then
 * opens TurnoverInfoStepOneActivity with the type, adds the earlier account's remark when that
 * account's type matches, and closes this screen. The page can call back through a JavaScript
 * bridge to save an agreement file through the system document picker or to copy a link.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.MerchantBankAccountBean;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.dialog.SelectEnterpriseTypeDialog;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FileUtil;
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * description: 收款账户开户申请
 */
public class TurnoverNewAccountActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    //选择企业类型
    @BindView(R.id.tv_select_enterprise)
    TextView tvSelectEnterprise;
    //需上传资料
    @BindView(R.id.wv_need_datum)
    WebView wvNeedDatum;
    //立即填写
    @BindView(R.id.bt_sure)
    Button btSure;

    /**
     * The continue button refuses with a toast while this is still -1, and initWeb shows the
     * individual-merchant page for -1.
     */
    private int enterpriseType = -1;//-1:未选择企业类型

    /**
     * These codes differ from bankBean's account types: initView maps account type 3 to 1, 4 to 2
     * and 2 to 3, and leaves account type 1 unselected at -1.
     */
    public static final int TURNOVER_TYPE_PERSON = 1;//个人商户
    public static final int TURNOVER_TYPE_ENTERPRISE = 2;//企业商户
    public static final int TURNOVER_TYPE_SMALL_ENTERPRISE=3;//小微商户

    public static final String IMG_TYPE_00="00";
    public static final String IMG_TYPE_19="19";
    public static final String IMG_TYPE_20="20";
    public static final String IMG_TYPE_30="30";
    public static final String IMG_TYPE_31="31";
    public static final String IMG_TYPE_32="32";
    public static final String IMG_TYPE_33="33";
    public static final String IMG_TYPE_34="34";
    public static final String IMG_TYPE_35="35";
    public static final String IMG_TYPE_36="36";
    public static final String IMG_TYPE_37="37";
    public static final String IMG_TYPE_38="38";
    public static final String IMG_TYPE_50="50";
    public static final String IMG_TYPE_51="51";


    private LoadingDialog dialog;
    //H5传入的下载地址
    private String downLoadLink;
    /**
     * Request code that ties the document-picker result back to downLoadLink, which the JavaScript
     * bridge stores just before it opens the picker.
     */
    private static final int DOWNLOAD_CLIENT_AGREEMENT = 2001;

    /**
     * Existing account record passed in by the caller; it may be null, and when present it presets
     * the type and supplies the remark forwarded in getMySeller.
     */
    private MerchantBankAccountBean.DataBean bankBean;

    @Override
    public int getLayout() {
        return R.layout.activity_turnover_new_account;
    }

    @Override
    public void initView() {
        tvTitle.setText("商家收款开户申请");
        // Stays disabled until the countdown in onTime reaches 0, so the user cannot continue
        // during the first ten seconds.
        btSure.setEnabled(false);

        dialog = new LoadingDialog(mActivity);

        // The screen can be opened with no extras, in which case no type is preset.
        if (getIntent().getExtras() != null) {
            bankBean = getIntent().getExtras().getParcelable("bankBean");
            if (bankBean != null) {
                // Example: accountType 2 sets the label to small merchant and enterpriseType to 3;
                // accountType 1 or any unlisted value changes nothing.
                switch (bankBean.getAccountType()) {
                    case 1:
                        break;
                    case 2:
                        tvSelectEnterprise.setText("小微商户");
                        enterpriseType = TURNOVER_TYPE_SMALL_ENTERPRISE;
                        break;
                    case 3:
                        tvSelectEnterprise.setText("个体商户");
                        enterpriseType = TURNOVER_TYPE_PERSON;
                        break;
                    case 4:
                        tvSelectEnterprise.setText("企业商户");
                        enterpriseType = TURNOVER_TYPE_ENTERPRISE;
                        break;
                }
            }
        }
        // Must run after the preset above, because initWeb chooses the page to load from
        // enterpriseType.
        initWeb();
    }

    private void initWeb() {
        wvNeedDatum.setHorizontalScrollBarEnabled(false);//水平不显示
        wvNeedDatum.setVerticalScrollBarEnabled(false); //垂直不显示

        WebSettings mWebSettings = wvNeedDatum.getSettings();

        // 启动Javascript脚本执行
        mWebSettings.setJavaScriptEnabled(true);

        // 设置是否支持多窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否支持viewport属性，默认值 false, 页面通常不会考虑允许用户缩放或任意比例缩放，此属性用于处理比例：使页面自适应屏幕
        mWebSettings.setUseWideViewPort(true);

        // 是否使用预览模式加载界面(自适应屏幕)
        mWebSettings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        mWebSettings.setSupportZoom(true);
        //设置内置的缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        // 是否显示缩放按钮，默认false
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAllowContentAccess(true); // 默认可以对WebView设置内容
        mWebSettings.setAllowFileAccess(true); // 默认可以访问本地文件
        // 是否可以读取文件url中的js代码
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        // 是否可以允许文件中的js跨域URL访问
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        /**
         * LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         * LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
         * LOAD_CACHE_NORMAL: API level 17中已经废弃, 从API level 11开始作用同LOAD_DEFAULT模式
         * LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
         * LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         */
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
        mWebSettings.setDomStorageEnabled(true);//dom o或java dom
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        //添加客户端支持
        wvNeedDatum.addJavascriptInterface(new JsInterFace(), "android");

        // Every value enterpriseType can hold is covered here; -1 shares the individual-merchant
        // page with TURNOVER_TYPE_PERSON.
        switch (enterpriseType) {
            case -1:
            case TURNOVER_TYPE_PERSON:
                wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplain.html");
                break;
            case TURNOVER_TYPE_ENTERPRISE:
                wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplainCo.html");
                break;
            case TURNOVER_TYPE_SMALL_ENTERPRISE:
                wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplainSmall.html");
                break;
        }
    }

    @Override
    public void initData() {
        onTime();
    }

    /**
     * One handler for all four clickable views; the binding class forwards each click here.
     */
    @OnClick({R.id.iv_close, R.id.tv_select_enterprise, R.id.tv_explain, R.id.bt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_select_enterprise:
                //选择企业类型
                SelectEnterpriseTypeDialog typeDialog = new SelectEnterpriseTypeDialog(this);
                typeDialog.show();
                // Each callback sets the label, the type and the page together, using the same
                // type-to-page mapping as initWeb, so they never fall out of step.
                typeDialog.setOnSelectTypeListener(new SelectEnterpriseTypeDialog.OnSelectTypeListener() {
                    @Override
                    public void onEnterprise() {
                        tvSelectEnterprise.setText("企业商户");
                        enterpriseType = TURNOVER_TYPE_ENTERPRISE;
                        wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplainCo.html");
                    }

                    @Override
                    public void onPerson() {
                        tvSelectEnterprise.setText("个体商户");
                        enterpriseType = TURNOVER_TYPE_PERSON;
                        wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplain.html");
                    }

                    @Override
                    public void onSmallEnterprise() {
                        tvSelectEnterprise.setText("小微商户");
                        enterpriseType = TURNOVER_TYPE_SMALL_ENTERPRISE;
                        wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplainSmall.html");
                    }
                });
                break;
            case R.id.tv_explain:
                //收款说明条款
                Bundle bundle = new Bundle();
                // The terms page opens in the shared WebViews screen with sharing off and an empty
                // title.
                String url = URLConst.API_HOST_H5 + "h5/app/merchantRules.html";
                bundle.putString("url", url);
                bundle.putBoolean("isShare", false);
                bundle.putString("title", "");
                IntentUtils.startActivity(TurnoverNewAccountActivity.this, WebViews.class, bundle);
                break;
            case R.id.bt_sure:
                //立即填写
                if (enterpriseType == -1) {
                    ToastUtils.showToast(this, "请选择企业类型");
                    return;
                }

                // A small merchant must first confirm a dialog that states the monthly cap; only
                // its onSure callback goes on to getMySeller, so closing the dialog sends no
                // request.
                if (enterpriseType == TURNOVER_TYPE_SMALL_ENTERPRISE) {
                    TurnoverFreezeDialog freezeDialog = new TurnoverFreezeDialog(TurnoverNewAccountActivity.this);
                    freezeDialog.show();
                    freezeDialog.setOnSureListener(new TurnoverFreezeDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            getMySeller();
                        }
                    });
                    freezeDialog.setText("小微商户营业款每月累计上限10万\n成功开户后不可修改变更");
                    return;
                }

                getMySeller();
                break;
        }
    }

    private Subscription subscription;//计时器

    /**
     * interval emits 0, 1, …, 9 one second apart, take(10) ends the stream after the tenth value,
     * and map turns each n into 9 - n. The button therefore reads "(9s)" after one second, counts
     * down, and is enabled on the tenth second when 0 arrives. The subscription is kept so that
     * onDestroy can cancel it before it touches views.
     */
    private void onTime(){
        //设置订阅内容
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(10)//获取数目
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return 9 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())//被观察者在io线程上执行
                .observeOn(AndroidSchedulers.mainThread())//观察者在android主线程上执行
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long number) {
                        // Only the last emission is 0, so the button is enabled and restyled
                        // exactly once.
                        if (number <= 0) {
                            btSure.setText("立即填写");
                            btSure.setEnabled(true);
                            btSure.setBackgroundResource(R.drawable.shape_upload_idcard_submit_click);
                        } else {
                            btSure.setText("立即填写(" + number + "s)");
                        }

                    }
                });
    }

    /**
     * Registered under the name "android", so page scripts call these methods. WebView invokes
     * them on a thread other than the main thread.
     */
    class JsInterFace{
        @JavascriptInterface
        //下载文件
        public void downLoadClientAgreement(String downLink) {
            // Kept in the activity because the link is needed again only when the picker's result
            // comes back in onActivityResult.
            downLoadLink = downLink;
            //跳转系统界面选择保存路径
            //Intent是Act跟Act之间交流的介质
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            //设置内容类型
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The picker gets a Word document MIME type and a suggested file name; the user
            // chooses where the file is saved.
            intent.setType("application/msword");
            //设置标题
            intent.putExtra(Intent.EXTRA_TITLE, "客户协议.doc");
            //使用startActivityForResult为了获取保存的路径
            startActivityForResult(intent, DOWNLOAD_CLIENT_AGREEMENT);
        }

        @JavascriptInterface
        public void copyLink(String copyLink) {
            // Copies the page-supplied link to the clipboard and confirms with a toast.
            KeyboardUtil.text2ClipData(getApplicationContext(), copyLink);
            ToastUtils.showToast(getApplicationContext(), "复制链接成功");
        }
    }

    //从原生用户协议下载所得的地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        switch (requestCode) {
            case DOWNLOAD_CLIENT_AGREEMENT:
                // The file is downloaded only when a link was received, the user confirmed and a
                // result Intent came back; a cancel or a missing link shows a toast suggesting a
                // manual copy instead.
                if (!TextUtils.isEmpty(downLoadLink) && resultCode == Activity.RESULT_OK && null != resultData) {
                    FileUtil.downloadFile(this.getApplicationContext(), resultData.getData(), downLoadLink);
                } else {
                    ToastUtils.showToast(this.getApplicationContext(), "下载失败，请复制下载地址手动下载");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its main-thread callbacks cannot touch the button after the
        // screen is gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Shows the loading dialog and requests the user's store list with their id. getUserInfo()
     * must return non-null here, because getId() is called on it directly. The response is parsed
     * with Gson into UserSeller.
     */
    private void getMySeller() {
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        //下一步需要获取商户信息
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                UserSeller userSeller = new Gson().fromJson(response.toString(), UserSeller.class);
                boolean hasSeller = false;
                // Any null level or an empty list shows the same "open a store first" dialog as a
                // list with no qualifying store.
                if (userSeller.getData() == null || userSeller.getData().getSellerStoreList() == null ||
                        userSeller.getData().getSellerStoreList().getList() == null ||
                        userSeller.getData().getSellerStoreList().getList().size() <= 0) {
                    TurnoverFreezeDialog freezeDialog = new TurnoverFreezeDialog(TurnoverNewAccountActivity.this);
                    freezeDialog.show();
                    freezeDialog.setText("您当前不具备开通收款账户权益，请先开通店铺");
                    return;
                }

                for (UserSeller.DataBean.SellerStoreListBean.ListBean dataBean : userSeller.getData().getSellerStoreList().getList()) {
                    // A store counts only with status 2, and the loop stops at the first such
                    // store.
                    if (dataBean.getStatus() == 2) {
                        hasSeller = true;
                        break;
                    }
                }

                if (!hasSeller) {
                    TurnoverFreezeDialog freezeDialog = new TurnoverFreezeDialog(TurnoverNewAccountActivity.this);
                    freezeDialog.show();
                    freezeDialog.setText("您当前不具备开通收款账户权益，请先开通店铺");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("enterpriseType", enterpriseType);
                // The remark is forwarded only when the chosen type matches bankBean's account
                // type under initView's mapping. Example: accountType 4 with enterprise chosen
                // forwards it, but if the user switched to individual it is left out.
                if ((bankBean != null && enterpriseType == TURNOVER_TYPE_PERSON && bankBean.getAccountType() == 3) ||
                        (bankBean != null && enterpriseType == TURNOVER_TYPE_ENTERPRISE && bankBean.getAccountType() == 4) ||
                        (bankBean != null && enterpriseType == TURNOVER_TYPE_SMALL_ENTERPRISE && bankBean.getAccountType() == 2)) {
                    bundle.putString("resultMessage", bankBean.getRemark());
                }
                IntentUtils.startActivity(TurnoverNewAccountActivity.this, TurnoverInfoStepOneActivity.class, bundle);
                // Closes this screen, so going back from the next step does not return here.
                finish();
            }

            @Override
            public void onError(String msg) {
                // The loading dialog is dismissed on the error path as well as on success, and the
                // server's message is shown.
                dialog.dismiss();
                ToastUtils.showToast(TurnoverNewAccountActivity.this, msg);
            }
        });
    }
}
