/*
 * Loads the level data for VipHomeActivity. Vip sends the request through HttpMethods, built with
 * the stored access token, and passes the given token as the request argument. A non-null response
 * is forwarded to the view's Result. The message and data-count callbacks are left empty.
 */
package com.galnero.spend.yw.user.ui.vip.home;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.VipInfoEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class VipHomePresenter extends BasePresenter<VipHomeContract.View> implements VipHomeContract.Presenter {
    public VipHomePresenter(Activity mActivity, VipHomeContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void Vip(String token) {
        // Two tokens are involved: the stored access token selects the HttpMethods instance, and
        // the caller's token goes into the VipInfo call.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .VipInfo(token, new BaseSubscriber<VipInfoEntity, VipInfoEntity>(true) {
                    @Override
                    protected void onResponse(VipInfoEntity vipInfoEntity) {
                        // A null entity is dropped, so Result never receives null; Result reads
                        // its getters without a check.
                        if (vipInfoEntity!=null){
                            mView.Result(vipInfoEntity);
                        }
                    }

                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onMsg(String msg) {

                    }
                });
    }
}
