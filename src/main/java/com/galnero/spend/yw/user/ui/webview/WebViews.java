/*
 * Hosts a single in-app web page and bridges it to native screens, payments and file pickers.
 * initView picks the page URL and title from push data, a deep-link Uri or intent extras, and
 * initData installs the WebView clients before loading that URL. The WebViewClient hands Alipay H5
 * payment URLs to the Alipay SDK, and the WebChromeClient opens a camera or gallery chooser whose
 * result onActivityResult sends back to the page. Scripts call native code through the object
 * registered as "android", which can start document saves, merchant status requests and other
 * activities. downLoadLink, imageUri and the pending upload callback are shared between the code
 * that starts a picker and onActivityResult, which consumes its result.
 */
package com.galnero.spend.yw.user.ui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.newedition.activity.AliSignContractActivity;
import com.galnero.spend.yw.user.newedition.activity.AlipayNewAccountActivity;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.TurnoverNewAccountActivity;
import com.galnero.spend.yw.user.newedition.activity.UserOrderActivity;
import com.galnero.spend.yw.user.newedition.bean.AliMerchantUserInfoBean;
import com.galnero.spend.yw.user.newedition.bean.AuditStatusData;
import com.galnero.spend.yw.user.newedition.bean.MerchantBankAccountBean;
import com.galnero.spend.yw.user.newedition.bean.NoticeCheck;
import com.galnero.spend.yw.user.newedition.dialog.AliMerchantUserInfoDialog;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FileUtil;
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.PushDataUtil;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.zjh.encrypt.Encrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The BaseActivity lifecycle calls getLayout, then initView, then initData. Implementing
 * DownloadListener lets the WebView pass file downloads to this activity instead of ignoring them.
 */
public class WebViews extends BaseActivity implements DownloadListener {
    /**
     * Request code for the image chooser started by take(); onActivityResult uses it to route the
     * result to the pending WebView upload callback.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request code for the save-document picker started by the bridge methods
     * downLoadClientAgreement and changeBankCard; both share it because both save a file from
     * downLoadLink.
     */
    private static final int DOWNLOAD_CLIENT_AGREEMENT = 2001;
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.web_upper)
    WebView mWebView;
    @BindView(R.id.llWeb)
    LinearLayout llWeb;

    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    /**
     * Created in initData and shown for the first load and for each merchant request; page finish,
     * load errors, SSL errors and every intercepted navigation dismiss it.
     */
    LoadingDialog dialog;
    String title = "";
    /**
     * Filled in initView from the first source that gives a non-empty value: push data, then
     * deep-link query, then ACTIVE_URL extra, then the "url" extra.
     */
    String url = "";
    /**
     * When it equals "Advert", the toolbar back button opens MainActivity instead of simply
     * finishing.
     */
    String adv = "";
    /**
     * Set from an "id=" segment of the page URL in initView; stays "" when the URL has no such
     * segment.
     */
    String id = "";
    private AuditStatusData mAuditData;
    /**
     * Set by a bridge method just before the save picker opens and read when the picker returns;
     * if it is still empty then, the download fails with a toast.
     */
    private String downLoadLink = "";

    /**
     * The "type" extra; "SplashActivity" makes the toolbar back button finish at once when there
     * is no web history.
     */
    private String type;
    /**
     * Pending chooser callback from onShowFileChooser; it is answered once from
     * onActivityResultAboveL and then cleared, so a later result with no open chooser is ignored.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * File Uri that camera apps are told to write to in take(); it becomes the upload result when
     * the camera returns RESULT_OK without an Intent.
     */
    Uri imageUri;
    /**
     * Single-Uri upload callback; onActivityResult answers it with the picked Uri, or with
     * imageUri when nothing was picked.
     */
    private ValueCallback<Uri> mUploadMessage;
    String shareUrl = "";
    String datas = "";

    private String luck_back_activity; //返回时要跳转的页面

    /**
     * Keeps the toolbar title in step with the page and opens the native image picker when the
     * page asks for a file.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("获取到的title", "title====" + title);
            // Empty titles are skipped so the toolbar keeps its last title while a page has none.
            if (!title.equals("")) {
                tvName.setText(title);
            }
        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadCallback,
                                         FileChooserParams fileChooserParams) {
            // The callback is stored for onActivityResult; returning true tells the WebView that
            // the app will answer it.
            mUploadCallbackAboveL = uploadCallback;
            take();
            return true;
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.Companion.immersive(this);
        initBarView();
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "");
        }
        // Push-notification payload, if this activity was opened from a notification; it is
        // checked first, so later sources only apply when it leaves url empty.
        NoticeCheck.ExtrasParamBean.DataBean noticeBean = PushDataUtil.getInstance().performPushData(getIntent());
        if (noticeBean != null) {
            // Targets containing "lxlgshop_11" leave url and title untouched, so the deep-link or
            // extra sources below decide the page.
            String targetUrl = noticeBean.getTargetUrl();
            String titles = noticeBean.getTitle();
            // 推送通知栏过来的通知
            if (!targetUrl.contains("lxlgshop_11")) {
                url = targetUrl;
                title = titles;
                Log.d("WebViews", "url push = " + url);
            }
        } else Log.d("WebViews", "noticeBean = null ");

        //拿到链接跳转过来的数据
        Uri uri = getIntent().getData();
        // A deep-link Uri overrides the push URL; getQueryParameter gives null when "url" is
        // absent, which the next check treats like an empty URL.
        if (uri != null) {
            url = uri.getQueryParameter("url");
            title = uri.getQueryParameter("title");
        }

        // Second fallback: the ACTIVE_URL / ACTIVE_TITLE extras.
        if (url == null || url.isEmpty()) {
            url = getIntent().getStringExtra("ACTIVE_URL");
            title = getIntent().getStringExtra("ACTIVE_TITLE");
        }

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The share button visibility set by initBarView is set again here from the same
            // "isShare" flag.
            boolean isShare = bundle.getBoolean("isShare", false);
            if (isShare) {
                ibtnBarRight.setVisibility(View.VISIBLE);
            } else ibtnBarRight.setVisibility(View.GONE);

            luck_back_activity = bundle.getString("luck_back_activity");

            // Last fallback: the plain "url" extra, with the title and "adv" taken from the same
            // bundle only on this path.
            if (url == null || url.isEmpty()) {
                String url1 = bundle.getString("url");
                if (!TextUtils.isEmpty(url1)) {
                    if (url1.contains("/h5/app/agent-apply.html")) {
                        Encrypt encry = new Encrypt();
                        // The user's time and token are passed to the AES encoder and line breaks
                        // are stripped so the value stays on one line inside the URL.
                        String token = encry.AESEncode2(UserInfoConfig.INSTANCE.getUserInfo().getTime(),
                                UserInfoConfig.INSTANCE.getUserInfo().getToken()).replace("\n", "");
                        url = url1.substring(0, url1.indexOf("?") + 1) + "token=" + token +
                                url1.substring(url1.indexOf("&"));
                        ibtnBarRight.setVisibility(View.GONE);
                    } else url = url1;
                    title = bundle.getString("title");
                    adv = bundle.getString("adv");
                    Log.d("WebViews", "url normal = " + url);
                }
            }
        }

        //客服页面的软键盘模式
        if (url != null && url.contains(
                "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2")) {
            // The customer-service chat page gets an adjust-resize, keyboard-visible window so the
            // input box stays above the soft keyboard.
            WebViews.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        //从URL中取出id参数
        if (url != null && url.contains("?d=") && url.contains("&")) {
            String[] fs = url.split("&");
            for (String f : fs) {
                if (f.startsWith("id")) {
                    String[] ids = f.split("=");
                    if (ids.length == 2) {
                        id = f.split("=")[1];
                    }
                }
            }
        }

        Log.d("WebViews", "url above =  " + url);
        CommonUtils.closeSoftInput(mActivity);

    }

    /**
     * Shows the back button and title and sets the share button from the "isShare" extra; initView
     * may apply the same flag again from the bundle.
     */
    private void initBarView() {
        //左边ibtnBarLeft右边ibtnBarRight的可见
        ibtnBarLeft.setVisibility(View.VISIBLE);
        boolean isShare = getIntent().getBooleanExtra("isShare", false);
        if (isShare) ibtnBarRight.setVisibility(View.VISIBLE);
        else ibtnBarRight.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The clients, settings and JS bridge must be installed before loadUrl, or the first page
        // would load without payment interception or the "android" object. The dialog is created
        // after this, but the clients only use it in callbacks that run after loadUrl.
        setUpWebView();
        dialog = new LoadingDialog(mActivity);
        dialog.show();
        mWebView.loadUrl(url);
    }

    /**
     * Handles the toolbar buttons: the left one walks back through web history before leaving the
     * activity, and the right one shares.
     */
    @OnClick({R.id.ibtn_bar_left_clear, R.id.ibtn_bar_right})
    public void Onclicks(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left_clear:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    // Each exit below is checked in order and returns after finishing, so only the
                    // first matching rule applies.
                    if ("SplashActivity".equals(type)) {
                        finish();
                        return;
                    }
                    Activity mMainActivity = ActivityManager.getInstance().getActivity(MainActivity.class);
                    // An "Advert" page, or no MainActivity returned from ActivityManager, starts
                    // MainActivity so leaving the page does not end on an empty task.
                    if ((adv != null && adv.equals("Advert")) || mMainActivity == null) {
                        IntentUtils.startActivity(mActivity, MainActivity.class);
                        finish();
                        return;
                    }

                    // Going back to the order list opens UserOrderActivity with position 2, the
                    // same route onBackPressed takes.
                    if (luck_back_activity != null && luck_back_activity.equals("UserOrderActivity")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 2);
                        IntentUtils.startActivity(mActivity, UserOrderActivity.class, bundle);
                        finish();
                        return;
                    }

                    finish();
                }
                break;
            case R.id.ibtn_bar_right:
                share();
                break;
        }
    }

    /**
     * Shares the URL the activity was opened with, not the page currently shown, and uses it as
     * both the description and the link.
     */
    public void share() {
        ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setTitle(title);
        shareContentBean.setDescription(url);
        shareContentBean.setUrl(url);
        ShareUtils.getInstance().setShareContent(shareContentBean).share(mActivity);
    }

    private void setUpWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Every navigation the page starts closes the loading dialog, so later page loads
                // run without it.
                dialog.dismiss();
                Log.e("---url-----", url);
                // Shop-host pages, except registration pages, are remembered in shareUrl and
                // loaded into this WebView.
                if (url.contains("m.shop.example") && !url.contains("register")) {
                    shareUrl = url;
                    mWebView.loadUrl(url);
                }


                // The Alipay SDK's payInterceptorWithUrl checks whether the URL is an H5 payment
                // URL and, if so, takes over the payment and returns true. Its callback gives a
                // return URL, which is posted to the UI thread before loading because WebView
                // calls belong on that thread.
                PayTask task = new PayTask(WebViews.this);
                boolean b = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结果返回
                        final String url = result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Log.e("---------getReturnUrl--------", url + "===============");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });

                // URLs the SDK did not take over are loaded in this same view; returning true in
                // every case means the WebView never navigates on its own.
                if (!b) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String wTitle = view.getTitle();
                // Once the page has loaded, its document title replaces any title from the intent
                // or from onReceivedTitle.
                tvName.setText(wTitle);
                LogUtil.debugD("TAG", "webView title = " + wTitle);
                dialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dialog.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // An SSL error cancels the load, so the page stays blank; the dialog is dismissed
                // so the user is not left waiting.
                handler.cancel();  // 证书有误时不加载
                dialog.dismiss();
            }
        });
        setWebview();
    }


    /**
     * Builds one chooser for the upload request: every installed camera activity gets its own
     * Intent that writes to a new file in the public Pictures/MyApp folder, and a gallery
     * GET_CONTENT Intent for images is the main choice.
     */
    private void take() {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // The file is named from the current time in milliseconds, so a time of 123 gives
        // "IMG_123.jpg"; imageUri keeps it for when the camera returns no data.
        File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        imageUri = Uri.fromFile(file);

        final List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            // Pointing each Intent at one specific activity lets the chooser list every camera app
            // separately.
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // Camera Intents passed as EXTRA_INITIAL_INTENTS appear beside the gallery choice in the
        // same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }


    /**
     * Turns the chooser result into the Uri array for the pending callback. RESULT_OK with no
     * Intent means a camera wrote to imageUri. Otherwise each ClipData item is taken, but a
     * non-null data string replaces them with that single Uri. Any other result code gives null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When both are present, the single data Uri wins over the ClipData list.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // Answering with null tells the WebView the choice was cancelled; the callback is
            // still cleared so the page can open a new chooser.
            Uri[] uris = null;
            mUploadCallbackAboveL.onReceiveValue(uris);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // result is null when the user cancelled or no Intent came back; the single-Uri
            // callback then gets imageUri, the camera file.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                if (result == null) {
                    mUploadMessage.onReceiveValue(imageUri);
                    mUploadMessage = null;
                } else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == DOWNLOAD_CLIENT_AGREEMENT) {
            // The download needs a stored link, an OK result and the Uri of the document the user
            // created; FileUtil.downloadFile is given that Uri and the link.
            if (!TextUtils.isEmpty(downLoadLink) && resultCode == RESULT_OK && data != null)
                FileUtil.downloadFile(getApplicationContext(), data.getData(), downLoadLink);
            else ToastUtils.showToast(getApplicationContext(), "下载失败，请复制下载地址手动下载");
        }
    }

    /**
     * JavaScript is turned on and JsInterFace is registered as "android", so page scripts call
     * window.android methods. Text zoom is fixed at 100 with a 12-point default font, the cache is
     * never used, and from API 21 mixed HTTP/HTTPS content uses compatibility mode.
     */
    public void setWebview() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsInterFace(), "android");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.getSettings().setDefaultFontSize(12);
        mWebView.getSettings().setTextZoom(100);
        mWebView.setDownloadListener(this);
        mWebView.getSettings().setAllowFileAccess(true);

        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        String userAgent = mWebView.getSettings().getUserAgentString();
        // "lxlg_android" is added straight onto the default user agent, with no space, so pages
        // can detect that they run inside this app.
        mWebView.getSettings().setUserAgentString(userAgent + "lxlg_android");
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy while the activity's views are still in
        // place.
        if (mWebView != null)
            mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (luck_back_activity != null && luck_back_activity.equals("UserOrderActivity")) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 2);
            IntentUtils.startActivity(mActivity, UserOrderActivity.class, bundle);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Methods page scripts call through window.android. The WebView calls them off the UI thread,
     * so view work is posted with runOnUiThread, as toFillIn does.
     */
    class JsInterFace {

        @JavascriptInterface
        public void payAil(String external_no, String bussiness_id, String method, int fee, String attach) {
            Log.d("WebViews", "-------------------------pay");
            PayUtils.getInstance(mActivity).payWeb("1", attach, external_no, bussiness_id, method, fee, "");
        }

        @JavascriptInterface
        public void toGoodsDetail(String goodsId) {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsId);
            IntentUtils.startActivity(WebViews.this, GoodsDetailActivity.class, bundle);
        }

        @JavascriptInterface
        public void downLoadClientAgreement(String downloadLink) {
            downLoadLink = downloadLink;
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/msword");
            intent.putExtra(Intent.EXTRA_TITLE, "客户协议.doc");
            startActivityForResult(intent, DOWNLOAD_CLIENT_AGREEMENT);
        }

        @JavascriptInterface
        public void copyLink(String url) {
            KeyboardUtil.text2ClipData(getApplicationContext(), url);
            ToastUtils.showToast(WebViews.this, "复制链接成功");
        }

        @JavascriptInterface
        public void toFillIn() {
            if (TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getId())) {
                IntentUtils.startActivity(mActivity, LoginActivity.class);
            } else if (!UserInfoConfig.INSTANCE.getUserInfo().getRoles().contains("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("source", "");
                bundle.putBoolean("IS_NEW_SOTRE", true);
                IntentUtils.startActivity(WebViews.this, ApplyMerchantActivity.class, bundle);
                finish();
            } else runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getAliMerchantUserInfo();
                }
            });
        }

        @JavascriptInterface
        public void changeBankCard(String downloadLink) {
            downLoadLink = downloadLink;
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/msword");
            intent.putExtra(Intent.EXTRA_TITLE, "商户变更信息申请表.doc");
            startActivityForResult(intent, DOWNLOAD_CLIENT_AGREEMENT);
        }

        @JavascriptInterface
        public void backToOpen(String adress, double latitude, double longitude) {
            Bundle bundle = new Bundle();
            bundle.putString("detail", adress);
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
            IntentUtils.setResult(mActivity, bundle);
        }
    }


    /**
     * Fetches the offline-transfer account state. Status 0 shows an already-opened toast; 1 or 3
     * reopens the account form with the returned bean and closes this page; 2 shows the
     * under-review dialog; other statuses do nothing. No data or a request error opens an empty
     * form.
     */
    private void getMerchantBankAccount() {  //线下转账
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_MERCHANT_BANK_ACCOUNT, null, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        // The whole response is parsed with Gson before the dialog is dismissed,
                        // so the dialog stays up while parsing runs.
                        MerchantBankAccountBean data = new Gson().fromJson(response.toString(),
                                MerchantBankAccountBean.class);
                        dialog.dismiss();
                        if (data.getData() != null) {
                            switch (data.getData().getStatus()) {
                                case 0:
                                    ToastUtils.showToast(WebViews.this, "你已开户成功，请勿重复提交信息");
                                    break;
                                case 1:
                                case 3:
                                    ToastUtils.showToast(WebViews.this, "信息审核失败，请重新申请");
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bankBean", data.getData());
                                    IntentUtils.startActivity(WebViews.this, TurnoverNewAccountActivity.class, bundle);
                                    finish();
                                    break;
                                case 2:
                                    TurnoverFreezeDialog turnoverFreezeDialog = new TurnoverFreezeDialog(WebViews.this);
                                    turnoverFreezeDialog.show();
                                    turnoverFreezeDialog.setText("你提交的信息正在审核中");
                                    break;
                            }
                        } else {
                            IntentUtils.startActivity(WebViews.this, TurnoverNewAccountActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dialog.dismiss();
                        IntentUtils.startActivity(WebViews.this, TurnoverNewAccountActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Fetches the Alipay merchant state. 0 or 7 shows an already-opened toast; 1 or 3 reopens the
     * form with the result text; 2 and 5 show an in-progress popup; 4 or 6 go to aliMerchant;
     * other statuses do nothing. No data or a request error opens an empty form.
     */
    private void getAliMerchantUserInfo() {  //支付宝开商户
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_ALI_MERCHANT_USER_INFO, null, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) throws JSONException {
                        AliMerchantUserInfoBean data = new Gson().fromJson(response.toString(),
                                AliMerchantUserInfoBean.class);
                        dialog.dismiss();
                        if (data.getData() != null) {
                            switch (data.getData().getStatus()) {
                                case 0:
                                case 7:
                                    ToastUtils.showToast(mActivity, "你已开户成功，请勿重复提交信息");
                                    break;
                                case 1:
                                case 3:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("resultMessage", data.getData().getResultDesc());
                                    IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, bundle);
                                    finish();
                                    break;
                                case 2:
                                    applyAliUnderway(getString(R.string.apply_ali_underway));
                                    break;
                                case 4:
                                case 6:
                                    aliMerchant(data.getData().getStatus(), data.getData().getResultDesc());
                                    break;
                                case 5:
                                    applyAliUnderway("签约中");
                                    break;
                                default:
                            }
                        } else {
                            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dialog.dismiss();
                        IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Shows a confirm dialog for status 4 or 6; this local dialog hides the loading-dialog field.
     * On confirm, 4 opens the contract-signing screen and keeps this page, while 6 reopens the
     * account form with the result text and closes this page. The dialog type is 1 for status 4
     * and 2 for status 6.
     */
    private void aliMerchant(final int openAccountStatus, final String resultMessage) {
        if (openAccountStatus == 4 || openAccountStatus == 6) {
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
                            finish();
                            break;
                        default:
                    }
                }

                @Override
                public void onClose() {

                }
            });
            dialog.setType(openAccountStatus == 4 ? 1 : 2);
        }
    }

    /**
     * Shows a centred notice popup 80% of the screen width, so a 1080 px screen gives 864 px, and
     * dims the window to alpha 0.5. Both buttons only dismiss it, and the dismiss listener set at
     * the end restores full opacity.
     */
    public void applyAliUnderway(String strTip) {
        View view = LayoutInflater.from(WebViews.this).inflate(R.layout.dialog_set_store_status, null);
        PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth(WebViews.this) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvContext = (TextView) view.findViewById(R.id.tvContext);
        tvContext.setText(strTip);
        TextView tvCanle = (TextView) view.findViewById(R.id.tvCanle);
        TextView tvCommit = (TextView) view.findViewById(R.id.tvCommit);

        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        DialogUtils.popAlpha(WebViews.this, 0.5f);
        //设置PopupWindow可以获得焦点
        mPopupWindow.setFocusable(true);
        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法退出PopupWindow
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow的外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int x[] = new int[2];
            view.getLocationOnScreen(x);
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }


        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopupWindow.setOnDismissListener(new poponDismissListener());
    }

    /**
     * Restores window alpha to 1.0 when the popup closes, undoing the 0.5 dimming from
     * applyAliUnderway.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            DialogUtils.popAlpha(mActivity, 1.0f);
        }

    }

}
