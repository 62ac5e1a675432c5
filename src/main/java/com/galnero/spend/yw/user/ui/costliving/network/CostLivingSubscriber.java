/*
 * Adapts BaseSubscriber to cost-of-living requests: a response whose code equals 200 is unwrapped,
 * and its data goes straight to onResponse. Every other code goes back to BaseSubscriber's own
 * onNext.
 */
package com.galnero.spend.yw.user.ui.costliving.network;

import com.galnero.spend.yw.user.net.BaseResponse;
import com.galnero.spend.yw.user.net.BaseSubscriber;

/**
 * 生活缴费网络请求扩展
 * @param <T>
 */
public abstract class CostLivingSubscriber<T, V extends BaseResponse<T>> extends BaseSubscriber<T, V> {

    //网络连接成功标示值
    private static final int STATE_CODE = 200;

    /**
     * 快捷缴费网络扩展
     * @param isShowDialog 是否显示请求弹窗
     */
    public CostLivingSubscriber(boolean isShowDialog) {
        super(isShowDialog);
    }

    /**
     * 请求成功回调函数
     * @param model 请求对象
     */
    @Override
    public void onNext(V model) {
        // Only the exact value 200 counts as success. A code such as 500 skips onResponse and is
        // handed unchanged to the parent.
        if (STATE_CODE == model.getCode()) {
            onResponse(model.getData());
        } else {
            super.onNext(model);
        }
    }
}
