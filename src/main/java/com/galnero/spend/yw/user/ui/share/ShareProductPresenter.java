/*
 * Requests one page of share products through HttpMethods with the given page, sort and order
 * codes, and hands the response's product list to the view's show. Message and data-count
 * callbacks are ignored.
 */
package com.galnero.spend.yw.user.ui.share;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ShareProductEntity;

/**
 * 商品列表presenter类
 */
public class ShareProductPresenter extends BasePresenter<ShareProductContract.View> implements ShareProductContract.Presenter {

    public ShareProductPresenter(Activity activity, ShareProductContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void loadData(int page, int sort, int sortType) {
        HttpMethods.getInstance("").ShareProduct(page, sort, sortType, new BaseSubscriber<ShareProductEntity, ShareProductEntity>(true) {
            @Override
            protected void onResponse(ShareProductEntity response) {
                // A null response reaches no view method, so nothing is shown for that request.
                if (response!=null)
                    mView.show(response.getProductList());
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }
}
