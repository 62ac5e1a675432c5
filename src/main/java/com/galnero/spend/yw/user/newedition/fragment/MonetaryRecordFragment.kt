/*
 * Shows one paged list of records of one of three kinds, chosen by the integer "RECORD_TYPE"
 * argument, in a single list view inside a refresh layout. onViewCreated attaches the adapter for
 * that kind, wires pull-to-refresh and load-more to changes of pageNum, and issues the first
 * request. requestClass picks the URL and the parser for the kind, getDetailData posts the page
 * parameters, and the parser decodes the reply with Gson and passes the item list to a handler
 * that replaces or extends the backing list. pageNum is shared by all these steps, and stopLoading
 * lowers it again when a request fails.
 */
package com.galnero.spend.yw.user.newedition.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.MontaryBuyAdapter
import com.galnero.spend.yw.user.newedition.adapter.MontaryComsumeAdapter
import com.galnero.spend.yw.user.newedition.adapter.MontaryReleaseAdapter
import com.galnero.spend.yw.user.newedition.bean.ComsumeDetailBean
import com.galnero.spend.yw.user.newedition.bean.MonetaryBuyBean
import com.galnero.spend.yw.user.newedition.bean.MonetaryReleaseBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.sortview.view.PullFreshListView
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.SharePreferencesUtils
import com.galnero.spend.yw.user.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import kotlinx.android.synthetic.main.fragment_monetary_record.*

import org.json.JSONObject

class MonetaryRecordFragment : Fragment(), PullFreshListView.ListViewPlusListener{
    /**
     * Backing lists owned by this fragment and given to the adapters. They are changed in place
     * with clear and addAll, so each change needs a notifyDataSetChanged. Only the list for
     * mRecordType is filled.
     */
    private val mComsumeAllList: ArrayList<ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData> = ArrayList()
    private val mReleaseAllList: ArrayList<MonetaryReleaseBean.DataBean.PageResultBean.ReleaseItemDataBean> = ArrayList()
    private val mBuyAllList: ArrayList<MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean> = ArrayList()

    /**
     * Only the adapter for mRecordType is created. It also stays null if activity is null at that
     * point.
     */
    private var comsumeAdapter: MontaryComsumeAdapter? = null
    private var releaseAdapter: MontaryReleaseAdapter? = null
    private var buyAdapter: MontaryBuyAdapter? = null

    private var dialog: LoadingDialog? = null

    /**
     * 1-based page sent with each request. Load-more raises it before the request, refresh resets
     * it to 1, and stopLoading lowers it after a failure.
     */
    private var pageNum = 1

    /**
     * Set from the arguments in onCreateView. A value other than 1, 2 or 3 attaches no adapter and
     * sends no request.
     */
    private var mRecordType = 1

    val RECORD_TYPE_COMSUME = 1
    val RECORD_TYPE_RELEASE = 2
    val RECORD_TYPE_BUY = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = View.inflate(activity, R.layout.fragment_monetary_record, null)

        // Must be read here, before onViewCreated uses it to pick the adapter.
        mRecordType = arguments?.getInt("RECORD_TYPE")!!

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off the list view's own load-more, so that paging comes only from the refresh
        // layout listener below.
        mMonetaryRecordFragmentRv.setLoadEnable(false)
        if(mRecordType == RECORD_TYPE_COMSUME){
            comsumeAdapter = activity?.let { MontaryComsumeAdapter(it as Activity, mComsumeAllList) }
            mMonetaryRecordFragmentRv.setAdapter(comsumeAdapter)
        }else if(mRecordType == RECORD_TYPE_RELEASE){
            releaseAdapter = activity?.let { MontaryReleaseAdapter(it as Activity, mReleaseAllList) }
            mMonetaryRecordFragmentRv.setAdapter(releaseAdapter)
        }else if(mRecordType == RECORD_TYPE_BUY){
            buyAdapter = activity?.let { MontaryBuyAdapter(it as Activity, mBuyAllList) }
            mMonetaryRecordFragmentRv.setAdapter(buyAdapter)
        }

        dialog = LoadingDialog(activity)

        mMonetaryRecordFragmentSm.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so getDetailData asks for the next page. For example,
                // after page 2 it becomes 3, and if that request fails stopLoading brings it back
                // to 2.
                pageNum++
                requestClass()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset to 1 so the list handlers clear the backing list instead of appending to
                // it.
                pageNum = 1
                dialog?.show()
                requestClass()
            }

        })

        // First load of page 1. No loading dialog is shown for it, only for pull-to-refresh.
        requestClass()
    }

    /**
     * Sends a request for the current pageNum, with a parser bound by function reference to the
     * record kind.
     */
    private fun requestClass(){
        if(mRecordType == RECORD_TYPE_COMSUME){
            getDetailData(URLConst.URL_MONETARY_COMSUME_DETAIL,  ::setComsumeDetailData)
        }else if(mRecordType == RECORD_TYPE_RELEASE){
            getDetailData(URLConst.URL_MONETARY_RELEASE_DETAIL,  ::setReleaseDetailData)
        }else if(mRecordType == RECORD_TYPE_BUY){
            getDetailData(URLConst.URL_MONETARY_BUY_DETAIL,  ::setBuyDetailData)
        }
    }

    /**
     * Requires code 200 and non-null data. A null list ends both indicators but leaves pageNum and
     * the status view unchanged, unlike stopLoading.
     */
    private fun setReleaseDetailData(responseJson: JSONObject?) {
        if (responseJson == null) {
            stopLoading()
            return
        } else {
            val bean = Gson().fromJson(
                responseJson.toString(),
                MonetaryReleaseBean::class.java
            )
            if (bean.code == 200 && bean.data != null) {
                val data = bean.data
                val dataBean = data.pageResult
                val list = dataBean.list

                if (list != null) {
                    setReleaseListData(list)
                } else {
                    dialog?.dismiss()
                    mMonetaryRecordFragmentSm.finishRefresh()
                    mMonetaryRecordFragmentSm.finishLoadMore()
                }
            } else {
                stopLoading()
            }
        }
    }

    /**
     * Same flow as the release parser, but here the list is found under data.page and not under
     * pageResult.
     */
    private fun setBuyDetailData(responseJson: JSONObject?) {
        if (responseJson == null) {
            stopLoading()
            return
        } else {
            val bean = Gson().fromJson(
                responseJson.toString(),
                MonetaryBuyBean::class.java
            )
            if (bean.code == 200 && bean.data != null) {
                val data = bean.data
                val dataBean = data.page
                val list = dataBean.list

                if (list != null) {
                    setBuyListData(list)
                } else {
                    dialog?.dismiss()
                    mMonetaryRecordFragmentSm.finishRefresh()
                    mMonetaryRecordFragmentSm.finishLoadMore()
                }
            } else {
                stopLoading()
            }
        }
    }

    /**
     * Unlike the other two parsers, a null list here also shows the empty status.
     */
    private fun setComsumeDetailData(responseJson: JSONObject?) {
        if (responseJson == null) {
            stopLoading()
            return
        } else {
            val bean = Gson().fromJson(
                responseJson.toString(),
                ComsumeDetailBean::class.java
            )
            if (bean.code == 200 && bean.data != null) {
                val data = bean.data
                val dataBean = data.pageResult
                val list = dataBean.list

                if (list != null) {
                    setComsumeListData(list)
                } else {
                    mMonetaryRecordFragmentStatu.showEmpty()
                    dialog?.dismiss()
                    mMonetaryRecordFragmentSm.finishRefresh()
                    mMonetaryRecordFragmentSm.finishLoadMore()
                }
            } else {
                stopLoading()
            }
        }
    }

    /**
     * Common failure path. The rollback applies only above page 1: a failed page 3 returns pageNum
     * to 2, so the next load-more asks for page 3 again, while a failed page 1 stays at 1.
     */
    private fun stopLoading() {
        dialog?.dismiss()
        mMonetaryRecordFragmentSm.finishRefresh()
        mMonetaryRecordFragmentSm.finishLoadMore()
        if (pageNum > 1) pageNum--
    }

    private fun getDetailData(url: String, successMethod: (JSONObject?)->Unit) {
        val map: MutableMap<String, Any> = HashMap()
        // Page size 10 matches the "fewer than 10" end-of-data checks in the list handlers.
        map["pageSize"] = "10"
        map["pageNum"] = pageNum.toString()
        // The empty string default is sent as the phone value if nothing is stored.
        val phone: String = SharePreferencesUtils.getStringValue(activity, "user_info_phone", "")
        map["phone"] = phone

        HttpConnection.CommonRequest(false, url, map,
            null, object : RequestListener<JSONObject> {
                override fun onSuccess(responseData: JSONObject?) {
                    // The reply can arrive after the view is destroyed. The handlers reach views
                    // through the fragment's view, so they are skipped in that case.
                    if (view == null) return
                    successMethod(responseData)
                }

                override fun onError(msg: String) {
                    if (view == null) return
                    stopLoading()
                    // Shows the empty status even when earlier pages are already in the list.
                    mMonetaryRecordFragmentStatu.showEmpty()
                    ToastUtils.showToast(activity, msg)
                }
            })
    }

    /**
     * Page 1 replaces the backing list and later pages append to it. A page with fewer than 10
     * items, for example 7, marks the layout as having no more data.
     */
    private fun setComsumeListData(list: List<ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData>) {
        dialog?.dismiss()
        mMonetaryRecordFragmentStatu.showContent()
        mMonetaryRecordFragmentRv.visibility = View.VISIBLE
        // An empty first page hides the list and shows the empty status. An empty later page falls
        // through, adds nothing and is caught by the size check below.
        if (list.isEmpty() && pageNum == 1) {
            mMonetaryRecordFragmentStatu.showEmpty()
            mMonetaryRecordFragmentSm.finishRefresh()
            mMonetaryRecordFragmentRv.visibility = View.GONE
            return
        }

        if(pageNum == 1){
            mMonetaryRecordFragmentSm.finishRefresh()
            mComsumeAllList.clear()
            mComsumeAllList.addAll(list)
        }else{
            mMonetaryRecordFragmentSm.finishLoadMore()
            mComsumeAllList.addAll(list)
        }

        // Here list is this page only, not the accumulated list.
        if (list.size < 10) {
            mMonetaryRecordFragmentSm.finishLoadMoreWithNoMoreData()
        }

        comsumeAdapter?.notifyDataSetChanged()
    }

    /**
     * Same replace-or-append and end-of-data rules as the consume handler, applied to the release
     * list.
     */
    private fun setReleaseListData(list: List<MonetaryReleaseBean.DataBean.PageResultBean.ReleaseItemDataBean>) {
        dialog?.dismiss()
        mMonetaryRecordFragmentStatu.showContent()
        mMonetaryRecordFragmentRv.visibility = View.VISIBLE
        if (list.isEmpty() && pageNum == 1) {
            mMonetaryRecordFragmentStatu.showEmpty()
            mMonetaryRecordFragmentSm.finishRefresh()
            mMonetaryRecordFragmentRv.visibility = View.GONE
            return
        }

        if(pageNum == 1){
            mMonetaryRecordFragmentSm.finishRefresh()
            mReleaseAllList.clear()
            mReleaseAllList.addAll(list)
        }else{
            mMonetaryRecordFragmentSm.finishLoadMore()
            mReleaseAllList.addAll(list)
        }

        if (list.size < 10) {
            mMonetaryRecordFragmentSm.finishLoadMoreWithNoMoreData()
        }

        releaseAdapter?.notifyDataSetChanged()
    }

    /**
     * Same rules as the other handlers, applied to the buy list. The only difference is that the
     * empty-first-page branch checks the views for null before using them.
     */
    private fun setBuyListData(list: List<MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean>) {
        dialog?.dismiss()
        mMonetaryRecordFragmentStatu.showContent()
        mMonetaryRecordFragmentRv.visibility = View.VISIBLE
        if (list.isEmpty() && pageNum == 1) {
            mMonetaryRecordFragmentStatu.showEmpty()
            if(mMonetaryRecordFragmentSm != null && mMonetaryRecordFragmentRv != null){
                mMonetaryRecordFragmentSm.finishRefresh()
                mMonetaryRecordFragmentRv.visibility = View.GONE
            }

            return
        }

        if(pageNum == 1){
            mMonetaryRecordFragmentSm.finishRefresh()
            mBuyAllList.clear()
            mBuyAllList.addAll(list)
        }else{
            mMonetaryRecordFragmentSm.finishLoadMore()
            mBuyAllList.addAll(list)
        }

        if (list.size < 10) {
            mMonetaryRecordFragmentSm.finishLoadMoreWithNoMoreData()
        }

        buyAdapter?.notifyDataSetChanged()
    }

    override fun onLoadMore() {
        TODO("not implemented")
    }

}
