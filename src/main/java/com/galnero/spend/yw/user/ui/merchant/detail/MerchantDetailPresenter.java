/*
 * Presenter for the merchant detail screen that turns view requests into HttpMethods calls and
 * passes the results back to the view. Each call hands HttpMethods an anonymous BaseSubscriber
 * whose onResponse forwards the outcome to mView; mView and mActivity come from the BasePresenter
 * constructor. The detail lookup calls getInstance without the user's token. Both collect calls
 * read the logged-in user's access token from UserInfoConfig at the moment they are made.
 */
package com.galnero.spend.yw.user.ui.merchant.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.BusinessDetailEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class MerchantDetailPresenter extends BasePresenter<MerchantDetailContract.View>
        implements MerchantDetailContract.Presenter {

    public MerchantDetailPresenter(Activity mActivity, MerchantDetailContract.View mView) {
        super(mActivity, mView);
    }


    @Override
    public void loadData(String user_business_id, String longitude, String latitude, String distance) {
        // The four arguments go to BusinessDetail in the same order this method receives them.
        HttpMethods.getInstance("").BusinessDetail(user_business_id,
                longitude, latitude, distance, new BaseSubscriber<BusinessDetailEntity, BusinessDetailEntity>(true) {
            @Override
            protected void onResponse(BusinessDetailEntity businessDetailEntity) {
                // A null body is ignored, so the view keeps its current content and showDetail
                // only ever receives a non-null entity.
                if (businessDetailEntity != null) {
                    mView.showDetail(businessDetailEntity);
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object o) {

            }
        });
    }

    @Override
    public void AddCollect(String user_business_id, String longitude) {
        // The HttpMethods call takes the longitude before the business id, which is the reverse of
        // this method's parameter order.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AddCollect(longitude,
                user_business_id, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String s) {
                        // The response string is not inspected; reaching onResponse is enough to
                        // report the add to the view.
                        mView.AddResult();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        // Request messages appear as a toast on the host activity, not through the
                        // view interface.
                        ToastUtils.showToast(mActivity, msg);
                    }

                    @Override
                    protected void onDataCount(Object o) {
                    }
                });
    }

    @Override
    public void DelCollecr(String user_business_id, String longitude) {
        // Works the same way as AddCollect, with the same token and argument order, but calls
        // DelCollect and reports through DelResult.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).DelCollect(longitude, user_business_id,
                new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String s) {
                        mView.DelResult();
                    }

                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                    }

                    @Override
                    protected void onDataCount(Object o) {
                    }
                });
    }
}
