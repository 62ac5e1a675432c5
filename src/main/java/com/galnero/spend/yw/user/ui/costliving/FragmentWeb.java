/*
 * Shows a web page in a WebView. The URL comes from arguments keyed by this class's full name, and
 * a title resource id comes from arguments keyed by its simple name. initView shows the loader,
 * configures the view and loads the URL. The loader is dismissed when the page finishes, when a
 * load or SSL error occurs, or when a link is tapped. A FragmentWebPresenter is exposed to page
 * script as "android" so the page can return a chosen place to the activity.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.content.Context;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

public class FragmentWeb extends FragmentCostLiving<FragmentWebPresenter> {

    @Override
    public void onResume() {
        super.onResume();
        // A titleId of 0, which is getInt's default when the argument is absent, clears the title.
        if (0 != titleId)
            requireActivity().setTitle(titleId);
        else
            requireActivity().setTitle(null);
    }

    @Override
    protected FragmentWebPresenter getPresenter() {
        return new FragmentWebPresenter(requireActivity(), new FragmentWebPresenter.FragmentWebView() {

            @Override
            public void closeLoad() {
                loadDismiss();
            }
        });
    }

    private int titleId;

    @Override
    protected void initView() {
        loadShow();
        configureWebView((WebView) mView.findViewById(R.id.webView), getArguments().getString(getClass().getName()));
        titleId = getArguments().getInt(getClass().getSimpleName());
    }

    private void configureWebView(WebView webView, String URL) {
        webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// The geolocation database is kept in a private app directory named "database".
		webView.getSettings().setGeolocationDatabasePath(requireActivity()
				.getDir("database", Context.MODE_PRIVATE).getPath());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				// 此处为定位的回调，可以在此进行一些自己的逻辑操作
				callback.invoke(origin, true, false);
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				loadDismiss();
				Log.e("---url-----", url);
				// Returning true stops the WebView from loading tapped links; the URL is only
				// logged and the loader hidden.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LogUtil.debugD("TAG", "webView title = " + view.getTitle());
				loadDismiss();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				loadDismiss();
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops loading any page with a certificate error.
                handler.cancel();
                loadDismiss();
			}
		});
		// A new presenter is created for the page and exposed to JavaScript under the name
		// "android".
		webView.addJavascriptInterface(getPresenter(), "android");
		webView.loadUrl(URL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initData() {
    }
}
