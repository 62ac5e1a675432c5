/*
 * Hosts a web page from the H5 host in a WebView and lets that page hand off to other apps.
 * initView hides the default back bar, shows iv_left_back (which finishes the activity),
 * configures JavaScript, zoom, DOM storage and no caching, then loads the page. The WebViewClient
 * copies the page title into tvTitle and cancels pages with certificate errors. It keeps http and
 * https links inside the WebView and sends any other scheme to the system as a view intent.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

public class AliSignContractActivity extends NewBaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.wb_ali_sign_contract)
    WebView wbAliSignContract;
    @BindView(R.id.rl_btn_bar_left)
    RelativeLayout rlBtnBarLeft;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @Override
    public void initView() {
        // Only iv_left_back is wired to a click, so it takes the place of the default back area.
        rlBtnBarLeft.setVisibility(View.GONE);
        ivLeftBack.setVisibility(View.VISIBLE);
        wbAliSignContract.setHorizontalScrollBarEnabled(false);//水平不显示
        wbAliSignContract.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings settings = wbAliSignContract.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);/* 支持viewport */
        settings.setLoadWithOverviewMode(true);/* 缩放至屏幕的大小 */
        settings.setSupportZoom(true); /* 支持缩放 */
        settings.setBuiltInZoomControls(true);//使用内置的缩放功能

        settings.setDisplayZoomControls(false);/* 隐藏原生的缩放控件 */
        /* 缓存模式如下：
                LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
                LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
                LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
                LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据*/
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据.
        settings.setDomStorageEnabled(true);/* 开启 DOM storage API 功能 */

        settings.setAllowFileAccess(true);//设置允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        wbAliSignContract.loadUrl(URLConst.API_HOST_H5 + "h5/app/arouseApp.html");
        wbAliSignContract.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                String title = webView.getTitle();
                // A title containing "http" is treated as a URL rather than a page title, and the
                // header is blanked; otherwise the title is shown as is.
                if (title.contains("http")) {
                    tvTitle.setText("");
                } else {
                    tvTitle.setText(title);
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书有误时取消加载
            }
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                LogUtil.debugE("支付宝链接",url);
                // Returning false lets the WebView handle the load itself.
                if (url == null) {
                    return false;
                }
                try {
                    // Web links are loaded in this same WebView, and returning true marks the
                    // navigation as handled here.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    }
                    //处理非http开头的链接地址，交给系统中能处理该scheme的APP打开
                    try {
                        Intent intent;
                        // Any other scheme, e.g. a custom app link or tel:, becomes an ACTION_VIEW
                        // intent for whichever installed app claims it.
                        intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                        AliSignContractActivity.this.mActivity.startActivity(intent);
                    } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        e.printStackTrace();
                    }
                    // Returns true even when no app took the link, so the WebView does not try to
                    // load a non-web scheme itself.
                    return true;
                } catch (Exception e) {
                    // Any unexpected failure falls back to the WebView's own handling.
                    return false;
                }
            }
        }
        );



    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_ali_sign_contract;
    }


    /**
     * Finishes directly; the WebView's history is not walked back.
     */
    @OnClick(R.id.iv_left_back)
    public void onViewClicked() {
        finish();
    }
}
