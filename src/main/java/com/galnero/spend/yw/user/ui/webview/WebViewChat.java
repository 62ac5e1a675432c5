package com.galnero.spend.yw.user.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.utils.StatusBarUtil;

/**
 * Customer-service chat page: loads the chat H5 given by the "url" extra under the "title" extra.
 * Links stay inside the page; the page may ask for a picture to send (file chooser).
 */
public class WebViewChat extends BaseActivity {
    private final static int FILECHOOSER_RESULTCODE = 1;
    ImageButton ibtnBarLeft;
    TextView tvName;
    WebView mWebView;
    ImageButton ibtnBarRight;

    private String url = "";
    private ValueCallback<Uri[]> mUploadCallback;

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
        StatusBarUtil.Companion.immersive(this);
        //客服页面的软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarRight.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        url = getIntent().getStringExtra("url");
        tvName.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mUploadCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "选择图片"), FILECHOOSER_RESULTCODE);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    public void Onclicks(View v) {
        if (v.getId() == R.id.ibtn_bar_left_clear) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadCallback != null) {
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null)
            mWebView.destroy();
        super.onDestroy();
    }
}
