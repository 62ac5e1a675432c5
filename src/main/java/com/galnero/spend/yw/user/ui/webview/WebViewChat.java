/*
 * Shows one web page in a WebView under the app's title bar. initView reads the url and title from
 * the Intent and sets the window mode and bar buttons; initData configures the WebView and loads
 * that url; the left bar button then steps back through the page history before closing the
 * screen.
 */
package com.galnero.spend.yw.user.ui.webview;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

/**
 * The customer-service chat page: loads the "url" extra with the "title" extra in the bar; the
 * keyboard resizes the page so the chat input stays visible. Back goes back inside the page first.
 */
public class WebViewChat extends NewBaseActivity {

    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.web_upper)
    WebView mWebView;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    private String url = "";

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarRight.setVisibility(View.GONE);
        // Without extras, url stays "" and the title keeps whatever the layout set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url", "");
            tvName.setText(bundle.getString("title", ""));
        }
    }

    @Override
    public void initData() {
        WebSettings settings = mWebView.getSettings();
        // A WebView starts with JavaScript and DOM storage (localStorage) off; both are turned on
        // here for the page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(url);
    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.ibtn_bar_right})
    public void Onclicks(View v) {
        // The right button is hidden in initView, so only the left one is handled.
        if (v.getId() == R.id.ibtn_bar_left_clear) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }
}
