/*
 * Ties the product search results screen to its presenter: filters and page go out as strings, and
 * results come back as a product list or a failure.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.product;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;

import java.util.List;

/**
 * 搜索结果全部商品契约类
 */
public interface AllProductContract {

    interface Presenter extends IPresenter {

        void LoadData(String category, String jiage, String page, String key, String sale);
    }

    interface View extends IView {

        void show(List<ProductSearchEntity.ProductSearch> products);
        /**
         * Lets the view end its refresh and show the no-data view when the request errors.
         */
        void onFail();
    }

}
