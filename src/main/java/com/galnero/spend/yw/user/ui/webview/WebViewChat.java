package com.galnero.spend.yw.user.ui.webview;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;

/**
 * The customer-service chat page: shows the "url" extra in a web view under the "title" extra. The
 * back button steps back inside the page first, then closes the screen.
 */
public class WebViewChat extends BaseActivity {
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.web_upper)
    WebView mWebView;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    String url = "";

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The chat page takes text input, so the window resizes above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarRight.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url", "");
            tvName.setText(getIntent().getExtras().getString("title", ""));
        }
    }

    @Override
    public void initData() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.ibtn_bar_right})
    public void Onclicks(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left_clear:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
