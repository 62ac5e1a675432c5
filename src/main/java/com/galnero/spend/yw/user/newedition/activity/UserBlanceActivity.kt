/*
 * Shows two paged fund-detail lists for the current user, both fetched from the same endpoint and
 * told apart by balanceType: type 1 fills bills through recordBalance, and type 2 fills withList
 * through record. Each success callback parses the reply with Gson into NewDiscountRecord and
 * copies its entries into DiscountRecord list beans. It then advances its own page counter and
 * compares that counter with the reported page count to decide whether load-more stays enabled.
 * The base activity owns the views, lists, counters and adapters these methods fill.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.galnero.spend.yw.user.newedition.bean.DiscountRecord
import com.galnero.spend.yw.user.newedition.bean.NewDiscountRecord
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.sortview.adapter.BalanceRecordAdapter
import com.galnero.spend.yw.user.newedition.sortview.adapter.WithdrawalRecordAdapter
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.utils.ToastUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Builds on the base list screen by supplying the adapters, the first list's title and the two
 * loaders.
 */
class UserBlanceActivity : BalanceDetailsListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvOnlineText.setText("余额")
    }

    /**
     * The adapter is given the same list objects that the loaders later fill, so
     * notifyDataSetChanged after each load is enough to redraw it.
     */
    override fun initWithdrawalRecordAdapter(): WithdrawalRecordAdapter {
        return WithdrawalRecordAdapter(this, withListBeans, withList, 0)
    }

    override fun initAdapter(): BalanceRecordAdapter {
        return BalanceRecordAdapter(this, countBeans, bills, 0)
    }


    /**
     * 获取用户余额
     */
    override fun recordBalance(pageIndex: Int, msg: Int) {
        // All request values are sent as strings, and pageSize 10 caps how many entries one call
        // can add.
        val params: MutableMap<String, Any> = HashMap()
        // the requested page follows pageBalance, not the passed index
        params["pageNum"] = "" + pageBalance.toString()
        params["pageSize"] = "10"
        params["userId"] = UserInfoConfig.getUserInfo().id
        // balanceType 1 selects the records for the balance list, while record sends 2 to the same
        // URL.
        params["balanceType"] = "1"

        HttpConnection.CommonRequest(
            false,
            URLConst.URL_USER_SELLER_BALANCE_LST_NEW,
            params,
            null,
            object : RequestListener<JSONObject> {
                @Throws(JSONException::class)
                override fun onSuccess(response: JSONObject) {
                    val record =
                        Gson().fromJson(response.toString(), NewDiscountRecord::class.java)
                    tvLeiJiMoney.text =
                        FloatUtils.priceNormalFloatNums(record.data.totalAmount)
                    lvOnline.stopLoadMore()
                    // listCount is appended on every page, including page 1, but bills is cleared
                    // only when pageIndex is 1.
                    countBeans.addAll(record.data.listCount)

                    // A first-page load replaces the list and turns loading back on, in case an
                    // earlier last page switched it off.
                    if (pageIndex == 1) {

                        bills.clear()
                        lvOnline.setLoadEnable(true)
                    }
                    // orEmpty keeps the loop from failing on a null list. Each entry is copied
                    // field by field, and the blank strings fill slots that this reply does not
                    // carry.
                    for (i in record.data.listUserFundDetail.list.orEmpty().indices) {
                        val bean: DiscountRecord.DataBean.PageResult.ListBean =
                            DiscountRecord.DataBean.PageResult.ListBean(
                                record.data.listUserFundDetail.list[i].dateLabel,
                                "",
                                "",
                                record.data.listUserFundDetail.list[i].createTime,
                                record.data.listUserFundDetail.list[i].balance,
                                record.data.listUserFundDetail.list[i].orderNum,
                                record.data.listUserFundDetail.list[i].typeDesc,
                                "",
                                "",
                                record.data.listUserFundDetail.list[i].witchdrawalStatus

                            )
                        bills.add(bean)
                    }
                    // The counter is advanced before the check below, so it names the next page to
                    // ask for.
                    pageBalance++
                    adapter.notifyDataSetChanged()

                    srlHome.finishRefresh()

                    // Example: with pages 3, loading page 2 leaves pageBalance at 3, so load-more
                    // is only finished; loading page 3 makes it 4, and load-more is disabled.
                    if(pageBalance <= record.data.listUserFundDetail.pages) {
                        srlHome!!.finishLoadMore()
                    }else
                    {
                        lvOnline.setLoadEnable(false)
                    }


                    // The empty view depends on this reply's list alone, not on how many bills
                    // have been gathered so far.
                    if (record.data.listUserFundDetail.list == null || record.data.listUserFundDetail.list.size == 0) {
                        ViewNo.setVisibility(View.VISIBLE)

                        lvOnline.setVisibility(View.GONE)
                    } else {
                        ViewNo.setVisibility(View.GONE)

                        lvOnline.setVisibility(View.VISIBLE)
                    }
                }


                override fun onError(errorMsg: String) {
                    // A first-page error shows the empty view, while a later-page error only
                    // closes load-more and keeps the rows already shown.
                    if (pageIndex == 1) {
                        srlHome.finishRefresh()
                        ViewNo.visibility = View.VISIBLE
                        lvOnline.visibility = View.GONE
                    } else {
                        srlHome!!.finishLoadMore()
                    }

                    ToastUtils.showToast(this@UserBlanceActivity, errorMsg)
                }
            })

    }


    /**
     * Follows the same flow as recordBalance for balanceType 2. Here, though, the requested page
     * comes from pageIndex, while the end of paging is found by comparing the page counter with
     * pages.
     */
    override fun record(pageIndex: Int, msg: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNum"] = "" + pageIndex.toString()
        params["pageSize"] = "10"
        params["userId"] = UserInfoConfig.getUserInfo().id
        params["balanceType"] = "2"

        HttpConnection.CommonRequest(
            false,
            URLConst.URL_USER_SELLER_BALANCE_LST_NEW,
            params,
            null,
            object : RequestListener<JSONObject> {
                @Throws(JSONException::class)
                override fun onSuccess(response: JSONObject) {
                    val record =
                        Gson().fromJson(response.toString(), NewDiscountRecord::class.java)
                    tvLeiJiMoneyUn!!.text =
                        FloatUtils.priceNormalFloatNums(record.data.totalAmount)
                    // Refresh is finished before the list changes, whereas recordBalance finishes
                    // it after notifying its adapter.
                    srlHomeUn.finishRefresh()
                    lvUnderline.stopLoadMore()
                    withListBeans.addAll(record.data.listCount)

                    // Clearing on page 1 drops earlier withdrawal rows, but withListBeans keeps
                    // growing across loads.
                    if (pageIndex == 1) {

                        withList.clear()
                        lvUnderline.setLoadEnable(true)
                    }
                    for (i in record.data.listUserFundDetail.list.orEmpty().indices) {
                        val bean: DiscountRecord.DataBean.PageResult.ListBean =
                            DiscountRecord.DataBean.PageResult.ListBean(
                                record.data.listUserFundDetail.list[i].dateLabel,
                                "",
                                "",
                                record.data.listUserFundDetail.list[i].createTime,
                                record.data.listUserFundDetail.list[i].balance,
                                record.data.listUserFundDetail.list[i].orderNum,
                                record.data.listUserFundDetail.list[i].typeDesc,
                                "",
                                "",
                                record.data.listUserFundDetail.list[i].witchdrawalStatus

                            )
                        withList.add(bean)
                    }
                    // Example: with pages 2, loading page 2 raises page to 3, which exceeds pages
                    // and disables load-more on lvUnderline.
                    page++
                    withdrawalRecordAdapter!!.notifyDataSetChanged()


                    if(page <= record.data.listUserFundDetail.pages) {
                        srlHomeUn!!.finishLoadMore()
                    }else
                    {
                        lvUnderline.setLoadEnable(false)
                    }



                    // As in the balance list, an empty reply hides lvUnderline even if rows from
                    // earlier pages remain in withList.
                    if (record.data.listUserFundDetail.list == null || record.data.listUserFundDetail.list.size == 0) {
                        ViewNoUn.setVisibility(View.VISIBLE)

                        lvUnderline!!.setVisibility(View.GONE)
                    } else {
                        ViewNoUn.setVisibility(View.GONE)
                        // only show this list while the balance list is hidden
                        if (
                            lvOnline.getVisibility()==View.GONE
                        ){
                            lvUnderline!!.setVisibility(View.VISIBLE)
                        }
                    }
                }

                override fun onError(errorMsg: String) {
                    // This first-page test reads the page counter rather than pageIndex, so it
                    // depends on how far earlier loads advanced it.
                    if (page == 1) {
                        srlHomeUn!!.finishRefresh()

                        ViewNoUn!!.setVisibility(View.VISIBLE)
                        lvUnderline!!.setVisibility(View.GONE)
                    } else {
                        srlHomeUn!!.finishLoadMore()
                    }

                    ToastUtils.showToast(this@UserBlanceActivity, errorMsg)
                }
            })

    }



}
