/*
 * Pairs the product-list screen with its loader: the presenter takes seven string query fields,
 * and the view either receives a product list or is told the load failed.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.product;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;

import java.util.List;

public interface AllProductContract {
    interface View extends IView {
        void show(List<ProductSearchEntity.ProductSearch> list);
        void onFail();
    }

    interface Presenter extends IPresenter {
        void LoadData(String Type, String Price, String Page, String Title, String sale,String FirstCategory,String threeId);
    }

}
