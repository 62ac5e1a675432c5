/*
 * Shows a paged list loaded from URL_LUCKY_BUY_PARTICIPATION inside a refresh layout, with a back
 * button and a top image that opens LuckyBuyMyLuckyActivity. Pull-to-refresh sets pageNum to 1 and
 * load-more increments it, and both then call getLuckyBuyMyGet, which requests that page with a
 * page size of 20. The success callback parses the body with Gson, clears mAllList on page 1,
 * hands the page to setListData, builds the adapter over mAllList once and notifies it. Failures
 * during load-more step pageNum back so the same page is requested again.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.LuckyBuyMyGetAdapter
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyMyGetBean
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyMyGetItemData
import com.galnero.spend.yw.user.newedition.dialog.LuckyBuyMoreNumDialogFragment
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_lucky_buy_my_get.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

// Activity 夺宝我的中奖
class LuckyBuyMyGetActivity : AppCompatActivity(), View.OnClickListener, OnRefreshLoadMoreListener {

    //    页数
    private var pageNum = 1

    /**
     * Stays null until the first successful response with data; it is created once over mAllList,
     * and later pages only notify it.
     */
    private var mAdapter: LuckyBuyMyGetAdapter? = null

//    保存所有的数据 用来做分页用
    private var mAllList: ArrayList<LuckyBuyMyGetItemData> = ArrayList()

    /**
     * Increments before the request is made; a failed request decrements it again, so if page 3
     * fails pageNum returns to 2 and the next load-more asks for 3 again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
//        加载更多
        pageNum++
        getLuckyBuyMyGet()
    }

    /**
     * Going back to page 1 makes the success callback clear mAllList before the new page is added.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
//        刷新
        pageNum = 1
        getLuckyBuyMyGet()
    }

    override fun onClick(v: View?) {
        when (v) {
//            返回
            mLuckyBuyMyGetBack -> {
                finish()
            }
//            顶部图片
            mLuckyBuyMyGetTopImg -> {
                startActivity<LuckyBuyMyLuckyActivity>()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_buy_my_get)
        StatusBarUtil.darkMode(this)
        initView()
    }

    /**
     * The listener is attached before autoRefresh so the refresh it triggers reaches onRefresh and
     * sends the first request.
     */
    private fun initView() {
        mLuckyBuyMyGetBack.setOnClickListener(this)
        mLuckyBuyMyGetTopImg.setOnClickListener(this)
        mLuckyBuyMyGetSm.setOnRefreshLoadMoreListener(this)
//        设置刷新 头部
        mLuckyBuyMyGetSm.autoRefresh()
//        设置 RV
        mLuckyBuyMyGetList.layoutManager = LinearLayoutManager(this)
    }

//    是否显示无数据图标
    fun isShowEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mLuckyBuyMyGetListEmpty.visibility = View.VISIBLE
            mLuckyBuyMyGetList.visibility = View.GONE
        } else {
            mLuckyBuyMyGetListEmpty.visibility = View.GONE
            mLuckyBuyMyGetList.visibility = View.VISIBLE
        }
    }

    private fun getLuckyBuyMyGet() {
        val params = WeakHashMap<String, Any>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        // pageNum and the page size are sent as strings; the page size must match the 20 tested in
        // setListData for the last page to be detected.
        HttpConnection.CommonRequest(false, URLConst.URL_LUCKY_BUY_PARTICIPATION, params, null, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject) {
                // Both the header and the footer are finished because either gesture may have
                // started this request.
                mLuckyBuyMyGetSm.finishRefresh()
                mLuckyBuyMyGetSm.finishLoadMore()
                val mLuckyBuyMyGetBean = Gson().fromJson(t.toString(), LuckyBuyMyGetBean::class.java)
                val code = mLuckyBuyMyGetBean.code
                val data = mLuckyBuyMyGetBean.data
                if (code == 200) {
                    // A null data block falls to the elvis branch; Toast.show returns Unit, so
                    // also then shows the empty image.
                    data?.let {
                        val list = data.list
//                        如果页数是1说明是刷新的列表
                        if (pageNum == 1) {
                            mAllList.clear()
                            setListData(list)
                        } else {
                            setListData(list)
                        }
                        if (mAdapter == null) {
                            mAdapter = LuckyBuyMyGetAdapter(mAllList)
                            mLuckyBuyMyGetList.adapter = mAdapter
//                            设置父 item 中 更多按钮的点击监听回调
                            mAdapter?.addOnClickMoreNumListener(object : LuckyBuyMyGetAdapter.OnClickMoreNumListener {
                                override fun onClick(luckyNumbers: String) {
                                    LuckyBuyMoreNumDialogFragment.show(supportFragmentManager, luckyNumbers)
                                }

                            })
                        }
                        mAdapter?.notifyDataSetChanged()
                    } ?: Toast.makeText(this@LuckyBuyMyGetActivity, "数据返回为null !", Toast.LENGTH_SHORT).show().also {
                        isShowEmpty(true)
                    }
                } else {
                    Toast.makeText(this@LuckyBuyMyGetActivity, "请求出错了 code" + code + "  msg:" + mLuckyBuyMyGetBean.msg + "!", Toast.LENGTH_SHORT).show()
                    // During load-more the page number is rolled back; on page 1 the list is
                    // hidden behind the empty image even if items from an earlier refresh are
                    // still in mAllList.
                    if (pageNum > 1) {
                        pageNum--
                    } else {
                        isShowEmpty(true)
                    }
                }
            }

            override fun onError(errorMsg: String?) {
                mLuckyBuyMyGetSm.finishRefresh()
                mLuckyBuyMyGetSm.finishLoadMore()
                Toast.makeText(this@LuckyBuyMyGetActivity, "请求出错了 errorMsg!", Toast.LENGTH_SHORT).show()
                if (pageNum > 1) {
                    pageNum--
                } else {
                    isShowEmpty(true)
                }
            }

        })
    }

    /**
     * Appends one page and decides whether more pages exist: a page shorter than 20, such as 13
     * items, marks no more data, while a full page of 20 leaves load-more on until a later request
     * comes back empty.
     */
    fun setListData(list: List<LuckyBuyMyGetItemData>?) {
        if (!list.isNullOrEmpty()) {
            mAllList.addAll(list)
//            如果数据小于一页显示的个数 说明所有数据已经被显示了 设置不能加载更多
            if (list.size < 20) {
                mLuckyBuyMyGetSm.finishLoadMoreWithNoMoreData()
            }
            isShowEmpty(false)
        } else {//判空
            // An empty later page leaves the items already shown in place and only stops further
            // loading.
            if (pageNum == 1) {
                isShowEmpty(true)
            }
            mLuckyBuyMyGetSm.finishLoadMoreWithNoMoreData()
        }
    }

}
