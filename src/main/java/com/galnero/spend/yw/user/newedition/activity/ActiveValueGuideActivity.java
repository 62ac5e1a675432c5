/*
 * Shows the activity-value rules page in a WebView and puts the page's own title in the header
 * once loading finishes.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

public class ActiveValueGuideActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wb_active_guide)
    WebView wbActiveGuide;

    @Override
    public int getLayout() {
        return R.layout.activity_active_value_guide;
    }

    @Override
    public void initView() {
        // Enables JavaScript and fits the page to the screen width through wide viewport and
        // overview mode. Text zoom is fixed at 100 percent and the default font size at 12.
        wbActiveGuide.getSettings().setJavaScriptEnabled(true);
        wbActiveGuide.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbActiveGuide.getSettings().setUseWideViewPort(true);
        wbActiveGuide.getSettings().setLoadWithOverviewMode(true);
        wbActiveGuide.getSettings().setSupportZoom(true);
        wbActiveGuide.getSettings().setDefaultFontSize(12);
        wbActiveGuide.getSettings().setTextZoom(100);
        // The page path is appended to URLConst.API_HOST, so it loads from the same host as the
        // API calls.
        wbActiveGuide.loadUrl(URLConst.API_HOST + "h5/app/userActivityRule.html");
        wbActiveGuide.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                final String title = view.getTitle();
                // A null title, or one containing "http", leaves the header empty instead of
                // displaying it.
                if (title == null || title.contains("http")){
                    tvTitle.setText("");
                }else {
                    tvTitle.setText(title);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method, so the default branch is not reached through the
        // annotation.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
                default :
                    break;
        }
    }
}
