/*
 * Sends the product search request through HttpMethods and passes the outcome back to the view. A
 * non-null response becomes show with its product list, and an error becomes onFail after the base
 * subscriber's own handling. Message and data-count callbacks are accepted and ignored.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.product;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;

/**
 * 搜索结果页面是商品页面的Presenter类
 */
public class AllProductPersenter extends BasePresenter<AllProductContract.View> implements AllProductContract.Presenter {

    public AllProductPersenter(Activity activity, AllProductContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void LoadData(String category, String jiage, String page, String key, String sale) {
        HttpMethods.getInstance("").ProductLists(category,jiage,page,key,sale,new BaseSubscriber<ProductSearchEntity, ProductSearchEntity>(true) {
            @Override
            protected void onResponse(ProductSearchEntity response) {
                // A null response calls neither show nor onFail.
                if (response != null)
                {
                    mView.show(response.getProductList());
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then the view ends its refresh and shows the no-data
                // view.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
