/*
 * Opens the page given by the "url" extra in a WebView, with the signed-in user's token appended
 * as a query parameter, and shows the loaded page's title as the screen title. The reused layout's
 * left bar button is hidden and its back image is shown in its place.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

/**
 * 好医生: the partner's H5 page (extra "url") in a WebView, with the user's token, in the
 * layout of XieChengActivity.
 */
public class HaoYiShengActivity extends NewBaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_xie_cheng;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        final TextView tvTitle = findViewById(R.id.tv_title);
        WebView webView = findViewById(R.id.wb_x_c);
        findViewById(R.id.rl_btn_bar_left).setVisibility(View.GONE);
        View ivLeftBack = findViewById(R.id.iv_left_back);
        ivLeftBack.setVisibility(View.VISIBLE);
        ivLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for the page's scripts; wide viewport with overview
        // mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load, so the title follows later navigation inside the
                // WebView too.
                tvTitle.setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url") + "?token=" + UserInfoConfig.INSTANCE.getUserInfo().getToken());
    }
}
