package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;

import com.galnero.spend.yw.user.newedition.bean.RecommendBean;

import java.util.List;

/**
 * The SKU picker of the second seckill goods shape: the same rows as SpecikeUnitAdapter.
 */
public class SpecikeOneUnitAdapter extends SpecikeUnitAdapter {

    public SpecikeOneUnitAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> datas) {
        super(context, datas);
    }
}
