/*
 * Opens a web page inside a WebView and keeps navigation there. initView swaps the bar's back
 * layout for an image back button and configures zoom, caching, storage and JavaScript. It then
 * loads URLConst.API_HOST plus a fixed page path, with the current user's id as the ouid query
 * parameter. The attached WebViewClient copies each finished page's title into the header and
 * cancels loads that hit an SSL error. It loads http and https links in the same WebView and
 * swallows every other scheme.
 */
package com.galnero.spend.yw.user.newedition.activity;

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

import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

public class XieChengActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wb_x_c)
    WebView wbXC;
    @BindView(R.id.rl_btn_bar_left)
    RelativeLayout rlBtnBarLeft;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @Override
    public int getLayout() {
        return R.layout.activity_xie_cheng;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The default back bar is hidden. ivLeftBack takes its place and is the only view here
        // with a click binding.
        rlBtnBarLeft.setVisibility(View.GONE);
        ivLeftBack.setVisibility(View.VISIBLE);
        wbXC.setHorizontalScrollBarEnabled(false);
        wbXC.setVerticalScrollBarEnabled(false);
        WebSettings settings = wbXC.getSettings();
        // JavaScript must be on for the loaded page's scripts to run.
        settings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);    //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
        settings.setSupportZoom(true);   //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true);   //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        //其他细节操作
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //关闭webview中缓存
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The id is concatenated into the query string without encoding, so a null id becomes the
        // literal text null.
        String id = UserInfoConfig.INSTANCE.getUserInfo().getId();
        wbXC.loadUrl(URLConst.API_HOST + "h5/app/ctrip/ctrip.html" + "?ouid=" + id);

        wbXC.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Any title containing "http", such as a bare address, leaves the header blank
                // instead of showing it.
                if (title.contains("http")) {
                    tvTitle.setText("");
                } else {
                    tvTitle.setText(title);
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() rejects the load on every SSL error, so such pages are never shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.debugE("携程链接", url);
                // With a null url, false hands the decision back to the WebView.
                if (url == null) {
                    return false;
                }
                //只在WebView中加载http/https链接，其他scheme直接拦截
                try {
                    // An http or https link is loaded in this same WebView, and true marks it as
                    // handled.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    // If checking or loading throws, false lets the WebView handle the url itself.
                    return false;
                }

                // Any other scheme, for example tel: or intent:, reaches here; true consumes it,
                // so nothing opens.
                return true;
            }
        });
    }

    @OnClick(R.id.iv_left_back)
    public void onViewClicked() {
        // Closing the activity is the only action on the image back button.
        finish();
    }
}
