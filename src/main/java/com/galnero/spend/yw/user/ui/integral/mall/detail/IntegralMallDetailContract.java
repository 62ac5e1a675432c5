/*
 * Declares the two sides of the mall detail screen: the presenter takes goods and label ids and
 * fetches detail, services or label pricing, and it answers through the matching View callback.
 */
package com.galnero.spend.yw.user.ui.integral.mall.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.IntegralMallDetailEntity;
import com.galnero.spend.yw.user.net.entity.LabelsEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;

import java.util.List;

public interface IntegralMallDetailContract {
    interface View extends IView {
        void success(IntegralMallDetailEntity mallDetailEntity);
        void showPriceAndCount(LabelsEntity Label);
        void showService(List<ServiceEntity> list);
    }
    interface Presenter extends IPresenter {
        void loadData(String id);
        void GetService(String goods_id);
        /**
         * The result arrives through showPriceAndCount.
         */
        void ChooseLabel(String goods_id, String labels_id);
    }
}
