/*
 * Shows a paged list of notices with pull-to-refresh and load-more. The page field holds the page
 * last asked for: onRefresh resets it to 1 and onLoadMore adds one, and both call getListData.
 * getListData requests that page and hands the list to setListData. setListData replaces or
 * extends mAllListData, the same list the adapter holds, and notifies the adapter. Because
 * onResume calls autoRefresh, the first page reloads each time the screen comes back to the front.
 * Tapping an item opens NoticeDetailActivity with that item's id.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.watermelonlib.widget.MultipleStatusView
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.interfaces.OnRecyclerItemClickListener
import com.galnero.spend.yw.user.newedition.adapter.NoticeListAdapter
import com.galnero.spend.yw.user.newedition.bean.NoticeItemData
import com.galnero.spend.yw.user.newedition.bean.NoticeListBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class NoticeListActivity : AppCompatActivity() ,OnRefreshLoadMoreListener,OnRecyclerItemClickListener{
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    var page: Int = 1
    val pageSize = 10
    /**
     * The adapter keeps this exact instance from initAdapter. It must be changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    var mAllListData = ArrayList<NoticeItemData>()
    var mAdapter: NoticeListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_list)
        StatusBarUtil.darkMode(this)
        initView()
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = NoticeListAdapter(mAllListData)
        findViewById<RecyclerView>(R.id.mNoticeRv).adapter = mAdapter
        mAdapter!!.addOnItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh makes the refresh layout call onRefresh through the listener set in
        // initView, so page goes back to 1 and the first page reloads.
        findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).autoRefresh()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.mNoticeListBack).setOnClickListener { finish() }
        findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).setOnRefreshLoadMoreListener(this)
        findViewById<RecyclerView>(R.id.mNoticeRv).layoutManager = LinearLayoutManager(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with page at 2, a pull-up sets it to 3 and then requests page 3.
        page ++
        getListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getListData()
    }

    private fun getListData() {
        val map = HashMap<String,Any>()
        // Both paging values are sent as strings.
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()
        HttpConnection.CommonRequest(false, URLConst.URL_GET_NOTICE_LIST, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(json: JSONObject?) {
                val data = Gson().fromJson(json.toString(), NoticeListBean::class.java)
                if (data.code == 200){
                    val list = data.data.list
                    if (list != null) {
                        setListData(list as ArrayList<NoticeItemData>)
                    } else {
                        // A missing list or a non-200 code only stops both spinners; the items
                        // already shown stay as they are.
                        findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMore()
                    }
                } else {
                    findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMore()
                }
            }

            override fun onError(errorMsg: String?) {
                // Undoing the increment makes the next pull-up ask for the same page again; a
                // failed first page leaves page at 1.
                if (page > 1) page--
                findViewById<MultipleStatusView>(R.id.mNoticeListStatu).showEmpty()
                findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMore()
            }

        })
    }

    /**
     * When page is 1, the incoming list replaces everything shown; a later page appends to it. A
     * null list shows the empty view and turns off load-more.
     */
    fun setListData(mListData: ArrayList<NoticeItemData>?) {
        findViewById<MultipleStatusView>(R.id.mNoticeListStatu).showContent()
        mListData?.let {
            if (page == 1){
                findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishRefresh()
                // An empty first page shows the empty view and turns off load-more. mAllListData
                // is not cleared in this case.
                if (it.size == 0){
                    findViewById<MultipleStatusView>(R.id.mNoticeListStatu).showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMoreWithNoMoreData()
                } else{
                    mAllListData.clear()
                    mAllListData.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                }
            } else{
                findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMore()
                mAllListData.addAll(it)
                mAdapter?.notifyDataSetChanged()
            }
            // A page shorter than pageSize counts as the last one. For example, 7 items with
            // pageSize 10 turns off load-more. A full page of 10 keeps it on, so one more request
            // is needed to find that nothing is left.
            if (it.size < pageSize) findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMoreWithNoMoreData()
        } ?: kotlin.run {
            findViewById<MultipleStatusView>(R.id.mNoticeListStatu).showEmpty()
            findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.mNoticeListSm).finishLoadMoreWithNoMoreData()
        }
    }

    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        // The position indexes mAllListData, which is in the same order as the adapter's rows.
        bundle.putString("id", mAllListData[position].id)
        IntentUtils.startActivity(this,NoticeDetailActivity::class.java,bundle)
    }
}
