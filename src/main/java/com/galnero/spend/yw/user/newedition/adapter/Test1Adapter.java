/*
 * Hands a caller-chosen item layout and a list of VipGoodsBean items to BaseQuickAdapter, which
 * inflates one row of that layout per item and calls convert for it.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.newedition.bean.VipGoodsBean;

import java.util.List;

public class Test1Adapter extends BaseQuickAdapter<VipGoodsBean, BaseViewHolder> {

    public Test1Adapter(int item_layout, List<VipGoodsBean> datas) {
        super(item_layout,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGoodsBean item) {

    }
}
