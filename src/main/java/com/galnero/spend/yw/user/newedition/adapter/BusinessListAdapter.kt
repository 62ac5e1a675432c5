/*
 * Binds store cards for a business list. Each card gets a recommend badge, a rounded logo loaded
 * with Glide, the name, the first store flag, the business type, the area, a hot value and a
 * distance label. Text fields that are null are bound as empty strings, so a reused row never
 * keeps another store's text. The list passed in is also kept, so getData_2 can return it
 * directly.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.BusinessList
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.widget.RoundImageView

class BusinessListAdapter(val layoutId:Int, private val data:ArrayList<BusinessList.DataBean.ListBean>) : BaseQuickAdapter<BusinessList.DataBean.ListBean,BaseViewHolder>(layoutId,data) {

    override fun convert(helper: BaseViewHolder?, item: BusinessList.DataBean.ListBean?) {
        // Status -1 and status 1 both show the same badge image. Any other value, null included,
        // hides it.
        if (item?.recommendStatus == -1){
            helper?.getView<ImageView>(R.id.imgRecommend)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.imgRecommend)?.setImageResource(R.mipmap.mingxing_tuijian)
        }else  if (item?.recommendStatus == 1){
            helper?.getView<ImageView>(R.id.imgRecommend)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.imgRecommend)?.setImageResource(R.mipmap.mingxing_tuijian)
        }else{
            helper?.getView<ImageView>(R.id.imgRecommend)?.visibility = View.GONE
        }
        val view = helper?.getView<RoundImageView>(R.id.rImgbus)
        view?.setRadius(20)
        // With a logo, Glide shows the placeholder until the image loads. Without one, the
        // placeholder is set directly.
        if (item?.logo != null) {
            view?.let{
                Glide.with(App.appContext).load(item?.logo)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_pic))
                    .into(it)
            }
        } else {
            view?.setImageResource(R.drawable.ic_place_pic)
        }
        Log.d("TEST","name "+item?.storeName+"url"+item?.logo)
        if (item?.storeName != null) {
            helper?.setText(R.id.tvName,item?.storeName)
        } else {
            helper?.setText(R.id.tvName, "")
        }
        // Only the first comma-separated flag is shown: "wifi,parking" shows "wifi". A null or
        // empty flag string hides the label.
        if (item?.storeFlags != null && item?.storeFlags != "") {
            helper?.getView<TextView>(R.id.tvFlagContent)?.visibility = View.VISIBLE
            item?.storeFlags?.let {
                if (it.contains(",")) {
                    val strings = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    helper?.setText(R.id.tvFlagContent, strings[0])
                } else {
                    helper?.setText(R.id.tvFlagContent, item?.storeFlags)
                    Log.d("Test", "FLAG ------" + item?.storeFlags)
                }
            }

        }else{
            helper?.getView<TextView>(R.id.tvFlagContent)?.visibility = View.GONE
        }

        if (item?.businessTypeName != null) {
            helper?.setText(R.id.tvClasslify,item?.businessTypeName)
        } else {
            helper?.setText(R.id.tvClasslify, "")
        }

        if (item?.area != null) {
            helper?.setText(R.id.tvArea,item?.area)
        } else {
            helper?.setText(R.id.tvArea, "")
        }

        helper?.setText(R.id.tv_business_hot,"" + item?.hotValue)
        if (item?.distance == null) {
            helper?.setVisible(R.id.tvItemDistance, false)
        } else {
            // The labels treat distance as metres. Under 100 shows " < 100m". Over 1000 is divided
            // by 1000 and formatted by FloatUtils, so 2500 passes 2.5 before "km" is added. Values
            // from 100 to 1000 inclusive show the raw number followed by "m", so 1000 gives
            // "1000m".
            var distance = item?.distance ?: 0
            helper?.setVisible(R.id.tvItemDistance, true)
            if (distance < 100){
                helper?.setText(R.id.tvItemDistance, " < 100m")
            }else if (distance > 1000){
                val priceNormal = FloatUtils.priceNormalNums(distance/1000.0f)
                helper?.setText(R.id.tvItemDistance, priceNormal + "km")
            }else{
                helper?.setText(R.id.tvItemDistance, distance.toString() + "m")
            }
        }
    }

    /**
     * Returns the same list given to the constructor, which the base adapter also holds as its
     * data.
     */
    fun getData_2(): ArrayList<BusinessList.DataBean.ListBean> {
        return data
    }

}
