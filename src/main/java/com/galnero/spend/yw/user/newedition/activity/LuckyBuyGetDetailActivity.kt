/*
 * Shows a screen with two paged lists of prize-detail records: a "Full" list (request type 1) and
 * a "Limit" list (type 2). Each list has its own refresh layout, RecyclerView, empty view, page
 * counter, backing list and adapter. The active list is read from the selected state of
 * mLuckyBuyGetDetailFull, which the tab clicks in onClick set. Tab taps, pull-to-refresh and
 * load-more all call getDetailData, which posts the page number and type to the server. Its
 * success callback parses the reply with Gson and passes the items to setFullListData or
 * setLimitListData, which append them and toggle the empty view; page 1 first clears the list.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.LuckyBuyGetDetailAdapter
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBean
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBeanData
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBeanItemData
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_lucky_buy_get_detail.*

import org.json.JSONObject

/**
 * 获得详情 页面
 */
class LuckyBuyGetDetailActivity : AppCompatActivity(), View.OnClickListener,
    OnRefreshLoadMoreListener {

    /**
     * The active tab's page counter is advanced before the request. If the server answers with a
     * non-200 code, the callback steps the counter back, so the same page is asked for next time.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) { // 这里的 作用是 加载更多
        if (mLuckyBuyGetDetailFull.isSelected) {
            fullPage++
            getDetailData(1)
        } else {
            limitPage++
            getDetailData(2)
        }
    }

    /**
     * Resetting the page to 1 makes the success handler clear the old items before adding the new
     * ones, so the list is replaced rather than extended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mLuckyBuyGetDetailFull.isSelected) {
            fullPage = 1
            getDetailData(1)
        } else {
            limitPage = 1
            getDetailData(2)
        }
    }

    override fun onClick(v: View?) {
        // This runs before the tab switch, so it resets the empty view of the tab that was
        // selected before this click; it also runs for the back button.
        isShowEmpty(false)
        when (v) {
            mLuckyBuyGetDetailBack -> {
                finish()
            }
            // Tapping a tab always reloads its first page, even when that tab is already selected.
            // The request carries its type explicitly, so changing the selection after the call
            // does not affect which list the reply fills.
            mLuckyBuyGetDetailFullRl -> {
                fullPage = 1
                getDetailData(1)

                // Only the selected tab's refresh layout is visible; the hidden one keeps its
                // items and page counter.
                mLuckyBuyGetDetailFull.isSelected = true
                mLuckyBuyGetDetailFullIv.visibility = View.VISIBLE
                mLuckyBuyGetDetailLimit.isSelected = false
                mLuckyBuyGetDetailLimitIv.visibility = View.GONE
                mLuckyBuyGetDetailFullSm.visibility = View.VISIBLE
                mLuckyBuyGetDetailLimitSm.visibility = View.GONE
            }
            mLuckyBuyGetDetailLimitRl -> {
                limitPage = 1
                getDetailData(2)

                mLuckyBuyGetDetailFull.isSelected = false
                mLuckyBuyGetDetailFullIv.visibility = View.GONE
                mLuckyBuyGetDetailLimit.isSelected = true
                mLuckyBuyGetDetailLimitIv.visibility = View.VISIBLE
                mLuckyBuyGetDetailFullSm.visibility = View.GONE
                mLuckyBuyGetDetailLimitSm.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_buy_get_detail)

        initView()

        // initView selects the Full tab, so the first load fetches Full page 1.
        getDetailData(1)
    }

    private fun initView() {
        StatusBarUtil.darkMode(this)

        mLuckyBuyGetDetailBack.setOnClickListener(this)
        mLuckyBuyGetDetailFullRl.setOnClickListener(this)
        mLuckyBuyGetDetailLimitRl.setOnClickListener(this)

        mLuckyBuyGetDetailFullSm.setOnRefreshLoadMoreListener(this)
        mLuckyBuyGetDetailLimitSm.setOnRefreshLoadMoreListener(this)

        // onLoadMore, onRefresh and isShowEmpty read this selection flag to decide which list is
        // active.
        mLuckyBuyGetDetailFull.isSelected = true
        mLuckyBuyGetDetailFullSm.visibility = View.VISIBLE
        mLuckyBuyGetDetailLimitSm.visibility = View.GONE

        // Each RecyclerView gets its own LayoutManager, because one manager cannot be attached to
        // two lists.
        val linearManager = LinearLayoutManager(this)
        mLuckyBuyGetDetailFullList.layoutManager = linearManager
        val linearManager2 = LinearLayoutManager(this)
        mLuckyBuyGetDetailLimitList.layoutManager = linearManager2
    }

    /**
     * 是否显示空白界面
     */
    private fun isShowEmpty(isShow: Boolean) {
        showEmptyFor(if (mLuckyBuyGetDetailFull.isSelected) 1 else 2, isShow)
    }

    private fun showEmptyFor(type: Int, isShow: Boolean) {
        // Type 1 picks the Full views and any other value picks the Limit views. Showing the empty
        // view hides the list, and hiding it shows the list.
        val empty = if (type == 1) mLuckyBuyGetDetailFullEmpty else mLuckyBuyGetDetailLimitEmpty
        val list = if (type == 1) mLuckyBuyGetDetailFullList else mLuckyBuyGetDetailLimitList
        empty.visibility = if (isShow) View.VISIBLE else View.GONE
        list.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun getDetailData(type: Int) { // 1 为 Full 列表  2 为 Limit 列表
        // The request sends the page number of the requested tab, a fixed page size and the type,
        // all as strings.
        val maps = WeakHashMap<String, Any>()
        if (type == 1) {
            maps["pageNum"] = fullPage.toString()
        } else {
            maps["pageNum"] = limitPage.toString()
        }

        // This must match the 20 used in setFullListData and setLimitListData to detect the last
        // page.
        maps["pageSize"] = "20"
        maps["type"] = type.toString()

        HttpConnection.CommonRequest(false, URLConst.URL_LUCKY_BUY_DETAIL, maps, null, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject?) {
                // Both layouts are stopped whatever the type, ending any refresh or load-more
                // animation still running on either of them.
                mLuckyBuyGetDetailFullSm.finishRefresh()
                mLuckyBuyGetDetailFullSm.finishLoadMore()
                mLuckyBuyGetDetailLimitSm.finishRefresh()
                mLuckyBuyGetDetailLimitSm.finishLoadMore()

                // A null reply becomes the string "null", which Gson parses to null, so it falls
                // into the "数据错误" branch below.
                val resultString = t.toString()
                val bean = Gson().fromJson(resultString, LuckyBuyDetailBean::class.java)
                if (bean != null) {
                    val code = bean.code
                    val data = bean.data

                    if (code == 200) {
                        if (data != null) {
                            if (type == 1) {
                                // Page 1 comes from a refresh or a tab tap, so the old items are
                                // dropped; later pages are appended.
                                if (fullPage == 1) { // 刷新时清空列表数据
                                    mFullAllList.clear()
                                    setFullListData(data)
                                } else {
                                    setFullListData(data)
                                }

                                // The adapter is created once over the backing list. Later pages
                                // only change that same list and call notifyDataSetChanged.
                                if (fullAdapter == null) {
                                    fullAdapter =
                                        LuckyBuyGetDetailAdapter(mFullAllList)
                                    mLuckyBuyGetDetailFullList.adapter = fullAdapter
                                }
                                fullAdapter?.notifyDataSetChanged()
                            } else {
                                if (limitPage == 1) {
                                    mLimitAllList.clear()
                                    setLimitListData(data)
                                } else {
                                    setLimitListData(data)
                                }

                                if (limitAdapter == null) {
                                    limitAdapter =
                                        LuckyBuyGetDetailAdapter(mLimitAllList)
                                    mLuckyBuyGetDetailLimitList.adapter = limitAdapter
                                }
                                limitAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            Toast.makeText(this@LuckyBuyGetDetailActivity, "出错了：data = null !", Toast.LENGTH_SHORT).show()
                            showEmptyFor(type, true)
                        }
                    } else {
                        Toast.makeText(
                            this@LuckyBuyGetDetailActivity, "出错了：code : " + code.toString() + " msg : " + bean.msg + "!",
                            Toast.LENGTH_SHORT
                        ).show()
                        // On a server error for a later page, the increment made by onLoadMore is
                        // undone so the next load-more asks for the same page. For example, if
                        // page 3 fails with code 500, fullPage goes back to 2. On page 1 the empty
                        // view is shown instead.
                        if (type == 1 && fullPage > 1) {
                            fullPage--
                        } else if (type != 1 && limitPage > 1) {
                            limitPage--
                        } else {
                            showEmptyFor(type, true)
                        }
                    }
                } else {
                    Toast.makeText(this@LuckyBuyGetDetailActivity, "出错了：数据错误!", Toast.LENGTH_SHORT).show()
                    showEmptyFor(type, true)
                }
            }

            // A network failure leaves the page counter unchanged and finishes load-more with no
            // more data for that tab only.
            override fun onError(errorMsg: String?) {
                Toast.makeText(this@LuckyBuyGetDetailActivity, "出错了：" + errorMsg + " !", Toast.LENGTH_SHORT).show()

                if (type == 1) {
                    mLuckyBuyGetDetailFullSm.finishRefresh()
                    mLuckyBuyGetDetailFullSm.finishLoadMoreWithNoMoreData()
                } else {
                    mLuckyBuyGetDetailLimitSm.finishLoadMoreWithNoMoreData()
                    mLuckyBuyGetDetailLimitSm.finishRefresh()
                }
            }
        })

    }

    /**
     * Each adapter stays null until its tab's first successful load.
     */
    private var fullAdapter: LuckyBuyGetDetailAdapter? = null
    private var limitAdapter: LuckyBuyGetDetailAdapter? = null

    /**
     * These are 1-based page counters, one per tab, changed by onLoadMore, onRefresh, tab clicks
     * and the error rollback.
     */
    private var fullPage = 1
    private var limitPage = 1

    /**
     * These back the adapters and hold every page loaded since the last page-1 request.
     */
    private var mFullAllList = ArrayList<LuckyBuyDetailBeanItemData>()
    private var mLimitAllList = ArrayList<LuckyBuyDetailBeanItemData>()

    /**
     * A page with fewer than 20 items is treated as the last one. For example, 13 items on page 3
     * are appended and load-more ends with no more data. An empty page shows the empty view only
     * on page 1, so an empty later page keeps the items already shown.
     */
    private fun setFullListData(data: LuckyBuyDetailBeanData) {
        if (!data.list.isNullOrEmpty()) {
            mFullAllList.addAll(data.list!!)
            if (data.list!!.size!! < 20) {
                mLuckyBuyGetDetailFullSm.finishLoadMoreWithNoMoreData()
            }
            showEmptyFor(1, false)
        } else { // 数据为空
            if (fullPage == 1) {
                showEmptyFor(1, true)
            }
            mLuckyBuyGetDetailFullSm.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * This handles the Limit list and its views the same way setFullListData handles the Full
     * list.
     */
    private fun setLimitListData(data: LuckyBuyDetailBeanData) {
        if (!data.list.isNullOrEmpty()) {
            mLimitAllList.addAll(data.list!!)
            if (data.list!!.size!! < 20) {
                mLuckyBuyGetDetailLimitSm.finishLoadMoreWithNoMoreData()
            }
            showEmptyFor(2, false)
        } else { // 数据为空
            if (limitPage == 1) {
                showEmptyFor(2, true)
            }
            mLuckyBuyGetDetailLimitSm.finishLoadMoreWithNoMoreData()
        }
    }

}
