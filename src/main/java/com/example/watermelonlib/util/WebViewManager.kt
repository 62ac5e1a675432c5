/*
 * Keeps one WebView in a singleton and drives it through a fixed sequence. initWeb creates the
 * view and adds it to a parent so it fills that parent. webSetting configures the view, and
 * loadWeb registers the JavaScript bridge and loads content by type code. destory blanks the view,
 * detaches it and destroys it. Every method works through the shared mWebView field. Before
 * initWeb or after destory, calls do nothing and loadWeb returns null.
 */
package com.example.watermelonlib.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

object WebViewManager {
    private var mWebView: WebView? = null          //web加载
    private var mWebViewSetting: WebSettings? = null
    fun initWeb(context: Context, parent: ViewGroup): WebViewManager {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mWebView = WebView(context)
        mWebView?.let {
            parent.addView(it, params)
            mWebViewSetting = it.settings
        }
        // Returns the object itself so calls chain, e.g. initWeb(ctx,
        // parent).webSetting().loadWeb(WVMANAGER_WEB_TYPE_URL, url).
        return WebViewManager
    }

    fun loadWeb(loadType: Int, content: String): WebView? {
        // Registered before loading so page script can call android.payAil(...). The registration
        // is repeated on every loadWeb call.
        mWebView?.addJavascriptInterface(JsInterFace(), "android")
        mWebView?.let {
            // An unknown type throws Resources.NotFoundException, but only when a WebView exists.
            when (loadType) {
                // All three types go through loadUrl, so content must already be a full URL or
                // file path.
                WVMANAGER_WEB_TYPE_URL, WVMANAGER_WEB_TYPE_LOCAL_HTML, WVMANAGER_WEB_TYPE_ASSETS_HTML -> it.loadUrl(
                    content
                )

                // Treats content as a raw HTML string, with no base URL, so relative links have
                // nothing to resolve against.
                WVMANAGER_WEB_TYPE_HTML -> it.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)

                else -> throw Resources.NotFoundException("找不到对应的webView加载类型 ： $loadType")
            }
        }
        return mWebView
    }

    fun webSetting(zoom: Boolean = false): WebViewManager {
        // Re-reads the settings from the current view so they apply to the view made by the latest
        // initWeb.
        mWebViewSetting = mWebView?.settings
        mWebViewSetting?.let {
            it.javaScriptEnabled = true                     //支持js
            it.useWideViewPort = true                     //将图片调整到适合webview的大小
            it.loadWithOverviewMode = true                      // 缩放至屏幕的大小
            it.setSupportZoom(true)                       //支持缩放，默认为true。是下面那个的前提。
            // With the default zoom = false, pinch zoom stays off and the next line has no visible
            // effect.
            it.builtInZoomControls = zoom                   //设置内置的缩放控件。若为false，则该WebView不可缩放
            it.displayZoomControls = true                   //显示原生的缩放控件
            it.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK         //优先使用缓存
            it.allowFileAccess = true                     //设置可以访问文件
            it.javaScriptCanOpenWindowsAutomatically = true     //支持通过JS打开新窗口
            it.loadsImagesAutomatically = true                  //支持自动加载图片
            it.defaultTextEncodingName = "utf-8"            //设置编码格式
        }
        return this
    }

    fun destory() {
        mWebView?.let {
            // Blanks the page before clearing history, so no stale page stays in the view during
            // teardown.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            //清除历史记录
            it.clearHistory()
            (it.parent as ViewGroup).removeView(it)
            // Destroyed only after removal from its parent.
            it.destroy()
            // Clearing the field makes later calls no-ops until initWeb runs again.
            mWebView = null
        }

    }

    class JsInterFace {
        /**
         * Callable from page script; it only writes a log line and ignores its arguments.
         */
        @JavascriptInterface
        fun payAil(orderId: String, orderType: String, userId: String, coin: Int) {
            Log.e("WebViewManager", "----------------------------pay")

        }
    }
}
