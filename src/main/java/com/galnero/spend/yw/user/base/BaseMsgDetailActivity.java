package com.galnero.spend.yw.user.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for the detail pages that show one HTML body (notice, message, common problem). After the
 * layout is set, initData runs and then getDetailData with the "id" extra.
 */
public abstract class BaseMsgDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        getDetailData(getIntent().getStringExtra("id"));
    }

    /**
     * Wraps an HTML fragment in a page whose head holds an empty style block, so a caller can
     * insert its CSS before "</style>". Null for empty content.
     */
    public StringBuilder performWebUrl(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">");
        builder.append("<style></style></head><body>");
        builder.append(content);
        builder.append("</body></html>");
        return builder;
    }

    /**
     * Pages open inside the view, with JavaScript, scaled to its width.
     */
    public void initWeb(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public void onBack() {
        finish();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void getDetailData(String id);
}
