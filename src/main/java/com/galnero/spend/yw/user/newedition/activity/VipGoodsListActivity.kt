/*
 * Shows VIP goods in a two-column grid that loads one page at a time, with pull-to-refresh and
 * load-more on scroll. Both gestures change `page` and then call `getGoodsListData`, which posts
 * `pageNum` and `pageSize` and parses the JSON reply with Gson. A reply for page 1 replaces the
 * adapter data, and a later page is appended to it. `allList` mirrors the adapter contents so a
 * tapped position can be mapped back to a goods id.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.VipGoodsAdapter
import com.galnero.spend.yw.user.newedition.bean.GoodsDetail
import com.galnero.spend.yw.user.newedition.bean.VipGoodsBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_vip_goods_list.*

import java.util.WeakHashMap

import org.json.JSONObject

/**
 * @Description:商品列表界面Activity
 */
class VipGoodsListActivity : AppCompatActivity(),
    BaseQuickAdapter.RequestLoadMoreListener,
    OnRefreshListener {
    /**
     * Null until `initAdapter` runs, so the network callbacks reach it only through `?.`.
     */
    var mAdapter: VipGoodsAdapter? = null

    /**
     * Holds the most recent page from the server. It starts as an empty `ArrayList`, and
     * `initData` casts it to that type to seed the adapter.
     */
    var list: List<GoodsDetail.DataBean> = ArrayList()
    /**
     * Current page number, starting at 1. Refresh resets it to 1, load-more increments it before
     * the request, and a failed load-more decrements it again. For example, if loading page 3
     * fails, `page` goes back to 2 and the next load-more asks for 3 again.
     */
    var page: Int = 1
    val pageSize = 10
    /**
     * Accumulates every loaded item in adapter order, and item clicks index into it by position.
     */
    var allList = ArrayList<GoodsDetail.DataBean>()

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting the page first makes `onSuccess` take the replace branch.
        page = 1
        getGoodsListData()
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        page++
        getGoodsListData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_goods_list)

        initView()
        initData()
    }

    private fun initData() {
        // The adapter must exist before the first request so `onSuccess` can feed it.
        initAdapter(list as ArrayList<GoodsDetail.DataBean>)
        getGoodsListData()
        mVipGoodsListSl.setOnRefreshListener(this)
    }

    private fun getGoodsListData() {
        val map = WeakHashMap<String, Any>()

        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()

        HttpConnection.CommonRequest(false, URLConst.URL_VIP_GOODS_LIST, map, null, object : RequestListener<JSONObject> {

            override fun onSuccess(jsonObject: JSONObject) {
                val gson = Gson()
                val json = gson.fromJson<VipGoodsBean>(jsonObject.toString(), VipGoodsBean::class.java)
                list = json.data.list


                // Page 1 means the first load or a refresh, so the data is replaced and the
                // refresh indicator is stopped. Any other page is appended and the load-more
                // spinner is stopped.
                if (page == 1) {
                    //下拉刷新后，清除所有数据
                    allList.clear()
                    allList.addAll(list)
                    mAdapter?.setNewData(list)
                    mVipGoodsListSl.finishRefresh()
                } else {
                    allList.addAll(list)
                    mAdapter?.addData(list)
                    mAdapter?.loadMoreComplete()

                }
                //当只有不到十条数据时，数据加载结束
                if (list.size < pageSize) {
                    mAdapter?.loadMoreEnd()
                }
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showToast(this@VipGoodsListActivity, errorMsg)
                // A failed first page only stops the refresh indicator and leaves `page`
                // unchanged.
                if (page == 1) {
                    mVipGoodsListSl.finishRefresh()
                } else {
                    // Reverts the increment from `onLoadMoreRequested` so a retry asks for the
                    // same page.
                    page--
                    mAdapter?.loadMoreFail()
                }
            }
        })
    }


    private fun initAdapter(data: ArrayList<GoodsDetail.DataBean>) {
        mVipGoodsListRv.layoutManager = GridLayoutManager(this, 2)
        mAdapter = VipGoodsAdapter(R.layout.item_vip_goods_list, data)
        mVipGoodsListRv.adapter = mAdapter
        mAdapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val intent = Intent(this@VipGoodsListActivity, GoodsDetailActivity::class.java)
                // The position is valid for `allList` because it receives the same additions as
                // the adapter.
                intent.putExtra("goodsId", allList[position].id)
                intent.putExtra("IS_VIP", true)
                startActivity(intent)

        }

        //加载更多
        mAdapter!!.setOnLoadMoreListener(this)

    }

    private fun initView() {
        StatusBarUtil.darkMode(this)
        mVipGoodsListBack.setOnClickListener {
            finish()
        }
    }
}
