/*
 * Shows a paged list from URL_LUCKY_BUY_DETAIL for the user id stored in shared preferences,
 * inside a refresh layout with a back button. Refresh sets pageNum to 1 and load-more increments
 * it, and both call getMyLucky, which requests 20 items per page. The success callback parses the
 * body with Gson, clears mAllList on page 1, appends the page through setMyLuckListData, and
 * builds the adapter over mAllList once before notifying it. Unlike LuckyBuyMyGetActivity, its
 * errors show the empty image only when mAllList holds nothing, so items already loaded stay
 * visible. Views are looked up with findViewById at each use rather than kept in fields.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.adapter.LuckyBuyMyGetAdapter
import com.galnero.spend.yw.user.newedition.adapter.LuckyBuyMyLuckDetailAdapter
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBean
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBeanData
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBeanItemData
import com.galnero.spend.yw.user.newedition.dialog.LuckyBuyMoreNumDialogFragment
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.SharePreferencesUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.WeakHashMap

import org.json.JSONObject

/**
 * 我的夺宝的详情页
 */
class LuckyBuyMyLuckyActivity : AppCompatActivity(), OnRefreshLoadMoreListener {

    /**
     * Null until the first successful response with data; it is created once, and after that it is
     * only notified when later pages are appended.
     */
    private var mAdapter: LuckyBuyMyLuckDetailAdapter? = null

    //    页数
    private var pageNum = 1

    //    保存所有的数据 用来做分页用
    private var mAllList: ArrayList<LuckyBuyDetailBeanItemData> = ArrayList()

    /**
     * Increments before the request; a failed request decrements it back, so the same page is
     * tried again on the next load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
//        加载更多
        pageNum++
        getMyLucky()
    }

    /**
     * Page 1 tells the success callback to clear mAllList before adding the response.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
//        刷新
        pageNum = 1
        getMyLucky()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_buy_my_lucky)
        initView()
    }

    private fun initView() {
        StatusBarUtil.darkMode(this)

        findViewById<ImageButton>(R.id.mLuckyBuyMyLuckBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        // The listener is attached before autoRefresh so the triggered refresh reaches onRefresh
        // and issues the first request.
        findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).setOnRefreshLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).autoRefresh()

        val mLuckyBuyMyLuckyRv = findViewById<RecyclerView>(R.id.mLuckyBuyMyLuckyRv)
        mLuckyBuyMyLuckyRv.layoutManager = LinearLayoutManager(this)

    }

    //    是否显示无数据图标
    private fun isShowEmpty(isEmpty: Boolean) {
        // Toggles between the empty image and the list, so only one of the two is visible at a
        // time.
        if (isEmpty) {
            findViewById<ImageView>(R.id.mLuckyBuyMyLuckyRvEmpty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.mLuckyBuyMyLuckyRv).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.mLuckyBuyMyLuckyRvEmpty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.mLuckyBuyMyLuckyRv).visibility = View.VISIBLE
        }
    }

    private fun getMyLucky() {
        val params = WeakHashMap<String, Any>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        // When no user_id is stored, the default "-1" is sent as the userId.
        val user_id = SharePreferencesUtils.getStringValue(App.appContext, "user_id", "-1")
        params["userId"] = user_id
        HttpConnection.CommonRequest(false, URLConst.URL_LUCKY_BUY_DETAIL, params, null, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject) {
                findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).finishLoadMore()

                // Declared nullable so that a null result from Gson falls into the last elvis
                // branch below instead of failing at the property reads.
                val detailBean: LuckyBuyDetailBean? = Gson().fromJson(t.toString(), LuckyBuyDetailBean::class.java)

                detailBean?.let {
                    val code = it.code
                    val data = it.data
                    if (code == 200) {
                        data?.let {
                            if (pageNum == 1) {
                                mAllList.clear()
                                setMyLuckListData(data)
                            } else {
                                setMyLuckListData(data)
                            }
                            if (mAdapter == null) {
                                mAdapter = LuckyBuyMyLuckDetailAdapter(mAllList)
                                findViewById<RecyclerView>(R.id.mLuckyBuyMyLuckyRv).adapter = mAdapter
                                // Registered only when the adapter is created, so it is set once;
                                // a click passes the item's luckyNumbers string to the dialog.
                                mAdapter?.setOnClickMoreNumListener(object : LuckyBuyMyGetAdapter.OnClickMoreNumListener {
                                    override fun onClick(luckyNumbers: String) {
                                        LuckyBuyMoreNumDialogFragment.show(supportFragmentManager, luckyNumbers)
                                    }
                                })
                            }
                            mAdapter?.notifyDataSetChanged()
                        } ?: Toast.makeText(this@LuckyBuyMyLuckyActivity, "出错了 data = null !", Toast.LENGTH_SHORT).show().also {
                            isShowEmpty(true)
                        }

                    } else {
                        Toast.makeText(this@LuckyBuyMyLuckyActivity, "出错了 ${it.msg}", Toast.LENGTH_SHORT).show()
                        // For a non-200 code the page is rolled back during load-more, and the
                        // empty image appears only if nothing was loaded before. For example, a
                        // failed refresh with 40 items already in mAllList keeps them visible.
                        if (pageNum > 1) pageNum--
                        isShowEmpty(mAllList.isEmpty())
                    }

                } ?: let {
                    // Reached when Gson yields null; it shows an error and the empty image.
                    Toast.makeText(this@LuckyBuyMyLuckyActivity, "出错了：数据错误 !", Toast.LENGTH_SHORT).show()
                    isShowEmpty(true)
                }
            }

            override fun onError(errorMsg: String?) {
                findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).finishLoadMore()

                // Uses the same rollback as a non-200 response, so a failure at page 4 leaves
                // pageNum at 3 and keeps the list visible if it has items.
                if (pageNum > 1) pageNum--
                isShowEmpty(mAllList.isEmpty())
                Toast.makeText(this@LuckyBuyMyLuckyActivity, "出错了 $errorMsg", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Appends one page from data.list; fewer than 20 items, such as 7, ends load-more, while
     * exactly 20 keeps it open until a later page comes back empty.
     */
    private fun setMyLuckListData(data: LuckyBuyDetailBeanData) {
        val list = data.list
        if (!list.isNullOrEmpty()) {
            mAllList.addAll(list)
//            如果数据小于一页显示的个数 说明所有数据已经被显示了 设置不能加载更多
            if (list.size < 20) {
                findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).finishLoadMoreWithNoMoreData()
            }
            isShowEmpty(false)
        } else {//判空
            // An empty later page keeps the items already shown and only stops further loading.
            if (pageNum == 1) {
                isShowEmpty(true)
            }
            findViewById<SmartRefreshLayout>(R.id.mLuckyBuyMyLuckySm).finishLoadMoreWithNoMoreData()
        }
    }
}
