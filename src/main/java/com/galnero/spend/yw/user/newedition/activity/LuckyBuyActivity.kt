/*
 * Shows a lucky-buy screen with three parts: a rotating notice ticker, a top advertising banner,
 * and a product list built from two typed list requests. Every onResume calls autoRefresh, and its
 * onRefresh starts three independent network requests. The list request for type 1 clears the
 * shared mAllList. When the response is successful and has data, it then starts the type 2
 * request, so the type 2 section is appended after the type 1 section in the same list the adapter
 * reads. A companion reference holds the live instance from the end of onCreate until onDestroy.
 * Clicks on four header views either close the screen, open two other activities or open a rules
 * web page.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.adapter.LuckyBuyListAdapter
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyAdvertisingBean
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyAdvertisingData
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyListBean
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyListData
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyListItemData
import com.galnero.spend.yw.user.newedition.bean.LuckyNoticeBean
import com.galnero.spend.yw.user.newedition.bean.LuckyNoticeData
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.rvManager.ScrollLinearLayoutManager
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil
import com.galnero.spend.yw.user.newedition.utils.SpanUtil
import com.galnero.spend.yw.user.ui.webview.WebViews
import com.galnero.spend.yw.user.utils.ActivityManager
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_lucky_buy.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * 拼手气购
 */
class LuckyBuyActivity : AppCompatActivity(), View.OnClickListener , OnRefreshLoadMoreListener{
    /**
     * Load more is disabled in onCreate, so this callback has nothing to do.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Runs both for user pulls and for autoRefresh in onResume. Only the list request calls
     * finishRefresh, so the spinner ends when the list responds, whatever happens to the notice or
     * banner requests.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getLuckyNotice()
        getLuckyBuyListData(1)
        getAdvertising()

    }

    /**
     * Holds the list rows in this order: a type 4 marker, the type 1 items, a type 3 marker, then
     * the type 2 items. It is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private val mAllList: ArrayList<LuckyBuyListItemData> = ArrayList()
    private val mAdapter = LuckyBuyListAdapter(mAllList,this)

    /**
     * Matches the clicked view by equality against the four views registered in onCreate; any
     * other view is only logged.
     */
    override fun onClick(v: View?) {
        when{
            v == mLuckyBuyBack -> finish()
            v == mLuckyBuyGetDetail -> startActivity<LuckyBuyGetDetailActivity>()
            v == mLuckyBuyMyGet -> startActivity<LuckyBuyMyGetActivity>()
            // Opens the rules page on the H5 host with an empty title.
            v == mLuckyBuyGuiz -> startWebView(URLConst.API_HOST_H5 + "h5/app/luckyBuyRule.html","")
            else -> Log.e("LuckyBuyActivity","Not fount view　！！！")
        }
    }
    /**
     * Packs url, title and isShare=false into a Bundle and starts WebViews through IntentUtils.
     */
    private fun startWebView(url:String, title:String){
        val bundle = Bundle()
        bundle.putString("url",url)
        bundle.putString("title",title)
        bundle.putBoolean("isShare",false)
        IntentUtils.startActivity(this@LuckyBuyActivity,WebViews::class.java,bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_buy)

        ActivityManager.getInstance().addActivity(this)

        StatusBarUtil.darkMode(this)

        mLuckyBuyBack.setOnClickListener(this)
        mLuckyBuyGetDetail.setOnClickListener(this)
        mLuckyBuyMyGet.setOnClickListener(this)
        mLuckyBuyGuiz.setOnClickListener(this)

        // Only pull-down refresh drives loading; load more stays off, so the list never goes past
        // the first page.
        mLuckyBuySm.setOnRefreshLoadMoreListener(this)
        mLuckyBuySm.setEnableLoadMore(false)
        val manager = ScrollLinearLayoutManager(this)
        mLuckyBuyProductList.layoutManager = manager
        mLuckyBuyProductList.adapter = mAdapter

        // Set only after all views and listeners are wired, so code reading activityInstance never
        // sees a half-built screen.
        activityInstance = this
    }

    override fun onResume() {
        super.onResume()
        // The sections reload on every return to the foreground, including the first resume after
        // onCreate.
        mLuckyBuySm.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that the companion does not keep a destroyed activity.
        activityInstance = null
    }

    /**
     * Fetches notices without parameters and rebuilds the ticker from scratch on code 200.
     */
    private fun getLuckyNotice(){
        HttpConnection.CommonRequest(false,URLConst.URL_LUCKY_GET_LUCKY_LIST,
                null,null,object :RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                val gson = Gson()
                // Responses that arrive after the activity is destroyed are dropped before any
                // view is touched.
                if (null == t || isDestroyed){
                    return
                }
                val bean = gson.fromJson(t.toString(),LuckyNoticeBean::class.java)
                if (null == bean || bean.code != 200){
                    return
                }
                // Old notice rows are removed before the data is checked, so an empty result
                // leaves the ticker both empty and hidden.
                mLuckyBuyViewFlipper.removeAllViews()
                val noteData = bean.data
                if (noteData.isNullOrEmpty()){
                    //滚动提示
                    mLuckyBuyViewFlipperFl.visibility = View.GONE
                }else{
                    mLuckyBuyViewFlipperFl.visibility = View.VISIBLE
                    initVerticalTextView(noteData)
                }

            }

            // Failure only shows a toast, and the previously shown notices stay in place.
            override fun onError(errorMsg: String?) {
                ToastUtils.showToast(this@LuckyBuyActivity,errorMsg)
            }

        })
    }

    /**
     * Asks for the ads of one fixed position and passes them to showBanner when the code is 200.
     * Any other code leaves the banner as it was.
     */
    private fun getAdvertising(){
        val map = WeakHashMap<String, Any>()
        map["adPosition"] = "6"
        HttpConnection.CommonRequest(false,URLConst.URL_ADNOTE,map, null,
                object :RequestListener<JSONObject>{
                    override fun onSuccess(t: JSONObject?) {
                        val gson = Gson()
                        val bean = gson.fromJson(t.toString(),LuckyBuyAdvertisingBean::class.java)
                        if (bean.code == 200){
                            val datas = bean.data
                            showBanner(datas)
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        ToastUtils.showToast(this@LuckyBuyActivity,errorMsg)
                    }

                })
    }
    /**
     * A null or empty list hides the banner. Otherwise the image URLs are collected in the order
     * of datas, so URL i and datas[i] refer to the same ad when both go to AdvertisingUtil.
     */
    fun showBanner(datas: List<LuckyBuyAdvertisingData>?) {
        if (null == datas || datas.isEmpty()) {
            mLuckyBuyImgTop.visibility = View.GONE
            return
        }
        mLuckyBuyImgTop.visibility = View.VISIBLE
        val list = ArrayList<String>()
        val size = datas.size
        for (i in 0 until size) {
            list.add(datas[i].adImageUrl)
        }
        AdvertisingUtil().initBanner(this,mLuckyBuyImgTop,list,datas,false,false)

    }
    private fun initVerticalTextView(noticeBeans: List<LuckyNoticeData>) {
        mLuckyBuyViewFlipper.clearFocus()
        // Flipping stops before the rows are rebuilt and restarts after all of them are added.
        mLuckyBuyViewFlipper.stopFlipping()
        for (i in 0 until noticeBeans.size) {
            // Each notice gets its own inflated row containing an avatar and a text line; the
            // flipper shows one row at a time.
            val view = LayoutInflater.from(App.appContext).inflate(R.layout.item_lucky_buy_flipper,null)
            val headUrl = view.findViewById<ImageView>(R.id.mItemLuckBuyFlipperHeader)
            val content = view.findViewById<TextView>(R.id.mItemLuckBuyFlipperContent)
            val noteBean = noticeBeans[i]

            noteBean.userPhone

            // Colors the fixed range 2 to 13 of the notice copy orange, whatever the copy's
            // length.
            SpanUtil.newInstance(this@LuckyBuyActivity)
                    .appendText(noteBean.notifyTheCopywriter)
                    .setFontColor(Color.parseColor("#F49000"),2,13)
                    .build(content)

            val options = RequestOptions()
            // Makes the avatar circular.
            options.circleCrop()
            Glide.with(this@LuckyBuyActivity).load(noteBean.userPhotoUrl).apply(options).into(headUrl)
            mLuckyBuyViewFlipper.addView(view)

        }
        // Rows advance every 4000 ms.
        mLuckyBuyViewFlipper.flipInterval  = 4000 //滚动间隔时间
        mLuckyBuyViewFlipper.startFlipping()    //开始滚动
    }

    /**
     * Always requests page 1 with 20 items per type. Type 1 clears the list and puts a
     * type 4 marker before its items. Type 2 appends a type 3 marker and its
     * items. The adapter is notified after the type 1 and the type 2 responses.
     */
    private fun getLuckyBuyListData(type:Int){
        // The page is always 1, so at most 20 items per type are ever shown.
        val map = WeakHashMap<String, Any>()
        map["pageNum"] = "1"
        map["pageSize"] = "20"
        map["type"] = type.toString();

        HttpConnection.CommonRequest(false,URLConst.URL_LUCKY_LIST,map,null,object :RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                // Ends the refresh spinner on every successful response, type 2 included, before
                // parsing.
                mLuckyBuySm.finishRefresh()
                val gson = Gson()
                val reqData = gson.fromJson(t.toString(),LuckyBuyListBean::class.java)
                // A response that cannot be parsed leaves the list and views unchanged.
                if (reqData == null) return
                val code = reqData.code
                val datas = reqData.data
                if ( code == 200){

                    if (datas != null){
                        mAdapter.disposableList()
                        val list = datas.list

                        // Worked example: type 1 returns three items and type 2 returns two,
                        // giving seven rows [marker 4, a, b, c, marker 3, d, e].
                        if (type == 1){
                            mAllList.clear()
                            if (!list.isNullOrEmpty()){
                                mAllList.add(LuckyBuyListItemData(type = 4))

                                mAllList.addAll(list)
                                isShowEmpty(false)

                                // The type 2 request is chained from here, so its rows always
                                // follow the type 1 section. It also runs when type 1 is empty, so
                                // type 2 can still fill the screen.
                                getLuckyBuyListData(2)
                            }else{
                                getLuckyBuyListData(2)
                            }
                            // This notify runs before the type 2 response arrives; that response
                            // triggers its own notify later.
                            mAdapter.notifyDataSetChanged()
                        }else{
                            if (!list.isNullOrEmpty()){
                                mAllList.add(LuckyBuyListItemData(type = 3))
                                mAllList.addAll(list)
                                isShowEmpty(false)
                            }else{
                                // An empty type 2 result shows the empty view only if type 1 added
                                // nothing either.
                                if (mAllList.size == 0){
                                    isShowEmpty(true)
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }

                    }else{
                        isShowEmpty(true)
                        val toast = Toast.makeText(this@LuckyBuyActivity,"数据返回为null !!!",Toast.LENGTH_SHORT)
                        toast.show()
                    }

                }else{
                    // Any non-200 code switches to the empty view and shows the code and message
                    // in a toast.
                    isShowEmpty(true)
                    //请求出错
                    val toast = Toast.makeText(this@LuckyBuyActivity,"请求出错了 " +
                            " code:"+code +
                            "  msg:"+reqData.msg+"!!!",Toast.LENGTH_SHORT)
                    toast.show()
                }

            }

            override fun onError(errorMsg: String?) {
                // A failure shows the empty view for type 1, or for type 2 when nothing has been
                // loaded yet. If type 1 filled the list and type 2 then fails, the type 1 rows
                // stay visible.
                if (type == 1 || mAllList.isEmpty()) isShowEmpty(true)
                mLuckyBuySm.finishRefresh()
                //请求失败
                val toast = Toast.makeText(this@LuckyBuyActivity,errorMsg.orEmpty(),Toast.LENGTH_SHORT)
                toast.show()
            }

        })
    }

    /**
     * Exactly one of the empty view and the list is visible after each call.
     */
    private fun isShowEmpty(isEmpty:Boolean){
        if (isEmpty){
            //空数据显示 和   列表显示   显示一个 另一个就隐藏
            mLuckyBuyProductEmpty.visibility = View.VISIBLE
            mLuckyBuyProductList.visibility = View.GONE
        }else{
            mLuckyBuyProductEmpty.visibility = View.GONE
            mLuckyBuyProductList.visibility = View.VISIBLE
        }

    }

    /**
     * Results that arrive without an Intent are ignored; the rest go to the adapter with their
     * codes unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return
        mAdapter.dialogActivityResult(requestCode,resultCode,data)
    }

    companion object{
        /**
         * Non-null only between the end of onCreate and onDestroy.
         */
        var activityInstance:LuckyBuyActivity? = null
    }
}
