/*
 * Shows one notice in full. getDetailData sends the notice id to the notice-detail endpoint and
 * parses the JSON reply into NoticeDetailBean. It then fills the title, subtitle, time and type
 * badge, and loads the HTML content, with extra CSS added, into the WebView that initData passed
 * to initWeb. The WebView is looked up by id each time and destroyed in onDestroy.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.BaseMsgDetailActivity
import com.galnero.spend.yw.user.newedition.bean.NoticeDetailBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.CSSutils
import com.galnero.spend.yw.user.utils.ToastUtils
import org.json.JSONObject

/**
 * 公告详情
 */
class NoticeDetailActivity : BaseMsgDetailActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_notice_detail
    }

    override fun initData() {
        val webView = findViewById<WebView>(R.id.mNoticeDetailWeb)
        initWeb(webView)
        findViewById<ImageView>(R.id.mNoticeDetailBack).setOnClickListener { onBack() }
    }

    /**
     * A null id sends the request with an empty map, so no "id" key reaches the server.
     */
    override fun getDetailData(id: String?) {
        val map = HashMap<String, Any?>()
        if (id != null) {
            map["id"] = id
        }
        HttpConnection.CommonRequest(false, URLConst.URL_GET_NOTICE_DETAIL, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(json: JSONObject?) {
                val bean: NoticeDetailBean = Gson().fromJson(json.toString(), NoticeDetailBean::class.java)
                // Only a reply code of 200 changes the screen; any other code is ignored without a
                // message.
                if (bean.code == 200){
                    val data = bean.data
                    findViewById<TextView>(R.id.mNoticeDetailTitle).text = data.title
                    findViewById<TextView>(R.id.mNoticeDetailSubTitle).text = data.subTitle
                    findViewById<TextView>(R.id.mNoticeDetailTime).text = data.createTime
                    // Type 1 shows the new badge and type 2 the hot badge. Type 3 hides the badge
                    // but keeps its space (INVISIBLE). Any other value leaves the badge as the
                    // layout defines it.
                    when(data.type){
                        1 -> {
                            findViewById<ImageView>(R.id.ivNoticeType).setImageResource(R.drawable.new_notice_msg)
                            findViewById<ImageView>(R.id.ivNoticeType).visibility = View.VISIBLE
                        }
                        2 -> {
                            findViewById<ImageView>(R.id.ivNoticeType).setImageResource(R.drawable.hot_notice_msg)
                            findViewById<ImageView>(R.id.ivNoticeType).visibility = View.VISIBLE
                        }
                        3 -> {
                            findViewById<ImageView>(R.id.ivNoticeType).visibility = View.INVISIBLE
                        }
                    }
                    // When performWebUrl returns null, no content is loaded and the WebView stays
                    // blank.
                    val builder: StringBuilder? = performWebUrl(data.content)
                    if (builder != null) {
                        // CSSutils.CSS goes just before the first closing style tag, so it lands
                        // inside the content's own style block. Because it comes after the
                        // existing rules, it wins over them where selectors tie.
                        builder.insert(builder.indexOf("</style>"), CSSutils.CSS)
                        // The HTML is loaded with no base URL, as text/html in utf-8.
                        findViewById<WebView>(R.id.mNoticeDetailWeb).loadDataWithBaseURL(null, builder.toString(), "text/html", "utf-8", null)
                    }
                }
            }

            override fun onError(errorMsg: String?) {
                ToastUtils.showToast(this@NoticeDetailActivity, errorMsg)
                Log.d("NoticeDetailActivity", "errorMsg")
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base class's onDestroy has run.
        findViewById<WebView>(R.id.mNoticeDetailWeb).destroy()
    }
}
