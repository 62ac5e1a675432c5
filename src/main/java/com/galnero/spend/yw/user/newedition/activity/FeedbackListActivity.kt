/*
 * Shows feedback entries as a paged list with pull-to-refresh and load more. Every onResume
 * triggers autoRefresh, which resets page to 1 and fetches through getListData; load more raises
 * page first. Each response is parsed with Gson into FeedbackListBean. setListData then either
 * replaces mAllListData (page 1) or appends to it, and notifies the adapter, which reads that same
 * list instance. Tapping a row sends that entry as a Serializable to FeedbackDetailActivity, while
 * the header buttons open the common problem and opinion screens.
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
import com.galnero.spend.yw.user.newedition.adapter.FeedbackListAdapter
import com.galnero.spend.yw.user.newedition.bean.FeedbackItemBean
import com.galnero.spend.yw.user.newedition.bean.FeedbackListBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class FeedbackListActivity : AppCompatActivity(),OnRefreshLoadMoreListener,OnRecyclerItemClickListener{
    /**
     * 1-based page number sent as pageNum. onRefresh resets it to 1, onLoadMore raises it before
     * the request, and onError lowers it again when it is above 1.
     */
    var page = 1
    /**
     * Rows requested per page; also the size below which a page is treated as the last one.
     */
    val pageSize = 10
    var mAdapter: FeedbackListAdapter?=null
    /**
     * The adapter is built on this same list, so it is only changed in place through clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    var mAllListData:ArrayList<FeedbackItemBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_list)
        StatusBarUtil.darkMode(this)
        initView()
        initAdapter()
    }
    private fun initAdapter(){
       mAdapter= FeedbackListAdapter(mAllListData)
        findViewById<RecyclerView>(R.id.mFeedbackListRv).adapter=mAdapter
        mAdapter!!.addOnItemClickListener(this)
    }

    /**
     * Refreshing on every resume means page 1 is reloaded whenever the user comes back from a
     * screen opened here, such as a newly submitted opinion.
     */
    override fun onResume() {
        super.onResume()
        findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).autoRefresh()
    }
    private fun initView(){
        findViewById<ImageView>(R.id.mFeedbackListBack).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).setOnRefreshLoadMoreListener(this)
        findViewById<RecyclerView>(R.id.mFeedbackListRv).layoutManager=LinearLayoutManager(this)
        findViewById<ImageView>(R.id.mFeedbackListTopImg).setOnClickListener {
            IntentUtils.startActivity(this, CommonProblemActivity::class.java)
        }
        findViewById<ImageView>(R.id.mFeedbackListAdd).setOnClickListener {
            IntentUtils.startActivity(this, UserOpinionActivity::class.java)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        getListData()
    }

    /**
     * position indexes mAllListData, the list the adapter draws from, so it matches the tapped
     * row.
     */
    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        bundle.putSerializable("FEEDBACK_DETAIL", mAllListData[position])
        IntentUtils.startActivity(this, FeedbackDetailActivity::class.java, bundle)
    }
    private fun getListData(){
        val paramsMap = HashMap<String, Any?>()
        // Both paging values are sent as strings.
        paramsMap["pageNum"] = page.toString()
        paramsMap["pageSize"] = pageSize.toString()
        HttpConnection.CommonRequest(
            false, URLConst.URL_GET_FEEDBACK_LIST,
            paramsMap as HashMap<String, Any?>?, null, object : RequestListener<JSONObject?>{
                override fun onSuccess(t: JSONObject?) {
                    val scanData: FeedbackListBean = Gson().fromJson(
                        t.toString(), FeedbackListBean::class.java
                    )
                    // Any code other than 200 is handled like a failed request, by running onError
                    // with no message.
                    if (scanData.code == 200) {
                        // A null list passes through the nullable cast and reaches the null branch
                        // of setListData.
                        setListData(scanData.data.list as ArrayList<FeedbackItemBean>?)
                    } else {
                        onError(null)
                    }
                }

                override fun onError(errorMsg: String?) {
                    // On error the empty view is shown, and both refresh and load more are
                    // stopped, whichever one was running. A failed load more keeps its page for
                    // the next try.
                    if (page > 1) page--
                    findViewById<MultipleStatusView>(R.id.mFeedbackListStatus).showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishLoadMore()
                }

            })
    }
    /**
     * Decides from page whether the result replaces or extends mAllListData. Every branch ends the
     * running refresh or load more, and a null list is treated like an empty result without
     * touching mAllListData.
     */
    fun setListData(mListData:ArrayList<FeedbackItemBean>?) {
        if (mListData!=null) {
            if (page == 1) {
                findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishRefresh()
                // An empty first page still clears rows from an earlier load, so stale entries do
                // not stay under the empty view.
                if (mListData.size == 0) {
                    mAllListData.clear()
                    mAdapter?.notifyDataSetChanged()
                    findViewById<MultipleStatusView>(R.id.mFeedbackListStatus).showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishLoadMoreWithNoMoreData()
                }  else{
                    // Clearing before addAll keeps a refresh from duplicating rows that are
                    // already shown.
                    mAllListData.clear()
                    findViewById<MultipleStatusView>(R.id.mFeedbackListStatus).showContent()
                    mAllListData.addAll(mListData)
                    mAdapter?.notifyDataSetChanged()
                }
            } else {
                // Later pages append. For example, with pageSize 10, pages of 10 and then 4 rows
                // give 14 rows. The load more footer then switches to no-more-data, because 4 <
                // 10.
                findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishLoadMore()
                mAllListData.addAll(mListData)
                findViewById<MultipleStatusView>(R.id.mFeedbackListStatus).showContent()
                mAdapter?.notifyDataSetChanged()
            }
            // a short page means there is nothing more to load
            if (mListData.size < pageSize) {
                findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishLoadMoreWithNoMoreData()
            }
        }else{
            // Reached when the response carried no list; refresh is ended and load more is closed
            // off, and the empty view replaces whatever was shown.
            findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.mFeedbackListSm).finishLoadMoreWithNoMoreData()
            findViewById<MultipleStatusView>(R.id.mFeedbackListStatus).showEmpty()
        }
    }

    }
