/*
 * Binds each VIP goods entry to a cell from layoutId, setting its name and having Glide load its
 * thumbnail URL into the image view.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.GoodsDetail

/**
 * VIP专享商品 Adapter
 */
class VipGoodsAdapter(val layoutId: Int, data: ArrayList<GoodsDetail.DataBean>)
    : BaseQuickAdapter<GoodsDetail.DataBean, BaseViewHolder>(layoutId, data) {

    /**
     * A null helper skips binding; a null item passes null as both the name and the image URL.
     */
    override fun convert(helper: BaseViewHolder?, item: GoodsDetail.DataBean?) {
        helper?.setText(R.id.itemVipGoodsTitle, item?.name)

        val imageView = helper?.getView<ImageView>(R.id.itemVipGoodsImg)
        if (imageView != null) {
            Glide.with(mContext)
                    .load(item?.thumbnailImgUrl)
                    .into(imageView)
        }
    }

    /**
     * Refers to the same list given to the base adapter.
     */
    val dataList = data

}
