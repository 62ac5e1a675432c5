/*
 * Pairs the order detail screen's view callbacks with the presenter's two requests: loadData(code,
 * Id) answers through showDetail, and RecommendProducts answers through showRecommend.
 */
package com.galnero.spend.yw.user.ui.order.refund.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;

import java.util.List;

public interface OrderDetailContract {
    interface View extends IView {
        void showDetail(OrderDetailEntity detail);
        void showRecommend(List<RecommendProductEntity> list);
    }

    interface Presenter extends IPresenter {
        void loadData( String code,String Id);
        void RecommendProducts( String activityID);
    }
}
