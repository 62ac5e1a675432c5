/*
 * Binds a mixed list of prize rows and section headers for a lucky-buy screen, choosing each row's
 * layout from the item's type field. getItemViewType returns that type, getViewHolder inflates the
 * matching layout into LuckyBuyListHolder or LuckyBuyTitleHolder, and onBindViewHolder fills it
 * while bindData stays empty. Limit-buy rows start a per-second RxJava countdown that is tracked
 * per holder and in a list, which the host stops by calling disposableList(). The buy button opens
 * LuckyBuyDialogFragment through the Activity's framework fragment manager, and
 * dialogActivityResult forwards activity results to the last dialog opened.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyListItemData
import com.galnero.spend.yw.user.newedition.dialog.LuckyBuyDialogFragment
import com.galnero.spend.yw.user.newedition.holder.LuckyBuyListHolder
import com.galnero.spend.yw.user.newedition.holder.LuckyBuyTitleHolder
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.SpanUtil
import com.galnero.spend.yw.user.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 幸运购列表显示
 * */


class LuckyBuyListAdapter(list: ArrayList<LuckyBuyListItemData>,private var mContext: Context) :
    BaseRecyclerAdapter<LuckyBuyListHolder, LuckyBuyListItemData>(list) {
    /**
     * Every countdown subscription started by timerFun is appended here so disposableList() can
     * dispose them all at once.
     */
    private var disposableList: ArrayList<Disposable>? = ArrayList()
    /**
     * Last dialog built by showDialog, replaced on each buy click and kept so dialogActivityResult
     * can reach it.
     */
    private var dialogFragment: LuckyBuyDialogFragment? = null
    /**
     * Maps each holder instance to its current countdown so a rebind of a recycled holder can
     * dispose the old one before starting another.
     */
    private val holderDisposables = HashMap<LuckyBuyListHolder, Disposable>()

    override fun bindData(holder: LuckyBuyListHolder, position: Int) {}
    /**
     * All view types are bound here instead of in bindData; the cast in each branch relies on
     * getViewHolder having built the matching holder class for the same type, and an item whose
     * type is none of the four constants is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = list?.get(position)
        if (itemData != null) {
            when (itemData.type) {
                LUCKY_BUY_ITEM_TYPE_FULLBUY -> { // 这次显示满额购

                    val fullBuyHolder = holder as LuckyBuyListHolder

                    // Full-buy and limit-buy rows share one layout, so each branch toggles the
                    // full-buy block and the countdown text to suit its type.
                    fullBuyHolder.itemFullBuyLl?.let {
                        it.visibility = View.VISIBLE
                    }
                    fullBuyHolder.itemTimeLimitTv?.let {
                        it.visibility = View.GONE
                    }

                    fullBuyHolder.title?.let {
                        it.text = itemData.prizeName
                    }
                    fullBuyHolder.num?.let {
                        it.text = itemData.prizeNumber

                    }
                    // Zero amount keeps percent at 0.0 instead of dividing by zero. Example:
                    // amount 200 and soldAmount 50 give (200 - 50) / 200 = 0.75, shown as 75%.
                    var percent: Double = 0.0
                    if(itemData.amount != 0){
                        percent = (itemData.amount - itemData.soldAmount) / itemData.amount.toDouble()
                    }

                    // The bar's range is 0..amount and its position is soldAmount.
                    fullBuyHolder.progress?.let {
                        it.max = itemData.amount
                    }
                    fullBuyHolder.progress?.let {
                        it.progress = itemData.soldAmount
                    }
                    fullBuyHolder.progressTv?.let {
                        it.text = (percent * 100).toInt().toString() + "%"
                    }

                    // The price is prefixed with a yuan sign, and 30 is passed as the font size
                    // for that sign's key.
                    SpanUtil.newInstance(App.appContext)
                        .appendText("¥ ${FloatUtils.priceNums(itemData.unitPrice)}")

                        .setFontSizeByKey(30, "¥")
                        .build(fullBuyHolder.price)
                    fullBuyHolder.img?.let {
                        Glide.with(App.appContext).load(itemData.prizeImgUrl).into(it)
                    }

                    // The listener captures this bind's itemData and is replaced on every bind, so
                    // a recycled button opens the item now shown.
                    fullBuyHolder.buyBt?.let {
                        it.setOnClickListener {
                            showDialog(itemData)
                        }
                    }
                }
                LUCKY_BUY_ITEM_TYPE_LIMITBUY -> { // 这次显示限时购
                    val limitBuyHolder = holder as LuckyBuyListHolder

                    limitBuyHolder.itemFullBuyLl?.let {
                        it.visibility = View.GONE
                    }
                    limitBuyHolder.itemTimeLimitTv?.let {
                        it.visibility = View.VISIBLE
                    }
                    limitBuyHolder.title?.let {
                        it.text = itemData.prizeName
                    }
                    limitBuyHolder.num?.let {
                        it.text = itemData.prizeNumber
                    }
                    // Each bind of a limit-buy row disposes the holder's previous subscription
                    // and starts another. Live ones are kept in disposableList until
                    // disposableList() is called.
                    timerFun(limitBuyHolder, itemData.activityEndTime,itemData.activityStartTime)
                    limitBuyHolder.img?.let {
                        Glide.with(App.appContext).load(itemData.prizeImgUrl).into(it)
                    }
                    // Limit-buy prices end with the 花种 unit instead of a yuan sign, again passing
                    // 30 as the size for that key.
                    SpanUtil.newInstance(App.appContext)
                        .appendText("${FloatUtils.priceNums(itemData.unitPrice)} 花种")
                        .setFontSizeByKey(30, "花种")
                        .build(limitBuyHolder.price)

                    limitBuyHolder.buyBt?.let {
                        it.setOnClickListener {
                            showDialog(itemData)
                        }

                    }
                }
                LUCKY_BUY_ITEM_TYPE_LIMITBUY_TITEL -> { // 这次显示限时购的title
                    // Both header types use LuckyBuyTitleHolder; only the limit-buy header shows
                    // the mySeed view.
                    val titleHolder = holder as LuckyBuyTitleHolder
                    titleHolder.titleContent?.let { it.setText("限时购") }
                    titleHolder.mySeed?.let { it.visibility = View.VISIBLE }
                }
                LUCKY_BUY_ITEM_TYPE_FULLBUY_TITLE -> {
                    val titleHolder = holder as LuckyBuyTitleHolder
                    titleHolder.titleContent?.let { it.setText("满额购") }
                    titleHolder.mySeed?.let { it.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Example: an end time 90.5 s away gives diff 90500 ms and diffTime 90, so intervalRange emits
     * 90 ticks one second apart starting at once, and the first tick writes the text for 89500 ms.
     * An end time already past clamps diffTime to 0, so nothing is emitted and the text is not
     * updated.
     */
    private fun timerFun(holder: LuckyBuyListHolder, activityEndTime: String?, activityStartTime: String?) {
        // Removing the old subscription first keeps at most one live countdown per holder as views
        // are recycled.
        holderDisposables.remove(holder)?.let {
            it.dispose()
            disposableList?.remove(it)
        }
        var diff:Long = DateUtils.fromDateStringToLong(activityEndTime) - System.currentTimeMillis()
        var diffTime = (diff / 1000).coerceAtLeast(0)

        val disposable = Observable.intervalRange(
            0,
            diffTime,0,
            1,
            TimeUnit.SECONDS
        )
            .map { diffTime - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                // The shown text comes from diff, stepped down 1000 ms per tick, not from the
                // mapped tick value.
                diff -= 1000
                var timerString = DateUtils.millisToStringShort(diff)
                holder.itemTimeLimitTv?.setText(timerString+"   后截止")
            }
        // Registered twice: in the list for bulk disposal and in the map for per-holder
        // replacement.
        disposableList?.add(disposable)
        holderDisposables[holder] = disposable
    }

    /**
     * Both prize types inflate the same item layout and both header types share the title layout.
     * An unknown viewType only logs, after which the final !! throws because holder is still null.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            LUCKY_BUY_ITEM_TYPE_FULLBUY -> {
                val view = LayoutInflater.from(App.appContext)
                    .inflate(R.layout.item_luckybug_fullbuy, parent, false)
                holder = LuckyBuyListHolder(view!!)
            }
            LUCKY_BUY_ITEM_TYPE_LIMITBUY -> {
                val view = LayoutInflater.from(App.appContext)
                    .inflate(R.layout.item_luckybug_fullbuy, parent, false)
                holder = LuckyBuyListHolder(view!!)
            }
            LUCKY_BUY_ITEM_TYPE_FULLBUY_TITLE->{
                val view = LayoutInflater.from(App.appContext)
                    .inflate(R.layout.item_lucky_buy_title, parent, false)
                holder = LuckyBuyTitleHolder(view!!)
            }
            LUCKY_BUY_ITEM_TYPE_LIMITBUY_TITEL->{
                val view = LayoutInflater.from(App.appContext)
                    .inflate(R.layout.item_lucky_buy_title, parent, false)
                holder = LuckyBuyTitleHolder(view!!)
            }
            else -> {
                Log.e("LuckyBuyListAdapter", "Not found viewType !!!")
            }
        }
        return holder!!
    }

    /**
     * The item's type doubles as the view type, so every item needs a type among the four
     * constants; a null item throws at the !!.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = list?.get(position)
        return itemData?.type!!
    }

    /**
     * A fresh dialog is built on each click, so isAdded is false at the check; the item goes in as
     * a Serializable argument under DIALOG_ITEM_DATA. The cast requires the adapter to have been
     * constructed with an Activity context.
     */
    private fun showDialog(itemData: LuckyBuyListItemData) {
        val fragment = LuckyBuyDialogFragment()
        dialogFragment = fragment
        val manager: FragmentManager = (mContext as Activity).fragmentManager
        var bundle = Bundle()

        bundle.putSerializable("DIALOG_ITEM_DATA",itemData)
        fragment.arguments = bundle
        if (!fragment.isAdded) {
            fragment.show(manager,"MonetaryDialogFragment")
        }
    }

    /**
     * Disposes every countdown collected so far; the list itself is not emptied.
     */
    fun disposableList(){
        if((disposableList?.size)!! > 0){
            disposableList?.let {
                for (i in it){
                    i.dispose()
                }
            }
        }
    }

    /**
     * Does nothing until a dialog has been shown, and only the most recent one receives the
     * result.
     */
    fun dialogActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        dialogFragment?.onActivityResult(requestCode,resultCode,data)
    }
}


/**
 * These values serve both as RecyclerView view types and as LuckyBuyListItemData.type values.
 */
const val LUCKY_BUY_ITEM_TYPE_FULLBUY = 1
const val LUCKY_BUY_ITEM_TYPE_LIMITBUY = 2;
const val LUCKY_BUY_ITEM_TYPE_LIMITBUY_TITEL = 3;
const val LUCKY_BUY_ITEM_TYPE_FULLBUY_TITLE = 4;
