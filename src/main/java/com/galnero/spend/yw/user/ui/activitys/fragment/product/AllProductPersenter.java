/*
 * Loads product lists for the fragment. Each LoadData call makes one ActivityProductLists request
 * with the seven fields passed straight through. The entity's product list goes to show, and any
 * error goes to onFail.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.product;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;

public class AllProductPersenter extends BasePresenter<AllProductContract.View> implements AllProductContract.Presenter {
    public AllProductPersenter(Activity mContext, AllProductContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void LoadData(String Type, String price, String Page, String Title, String sale,String remark,String source) {
        HttpMethods.getInstance("").ActivityProductLists(Type, price, Page, Title, sale, remark, source, new BaseSubscriber<ProductSearchEntity, ProductSearchEntity>(true) {
            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onResponse(ProductSearchEntity entity) {
                // A null entity reaches neither show nor onFail, so the view stays as it was.
                if (entity != null) {
                    mView.show(entity.getProductList());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the view hides the grid and ends the
                // refresh.
                super.onError(e);
                mView.onFail();
            }
        });
    }
}
