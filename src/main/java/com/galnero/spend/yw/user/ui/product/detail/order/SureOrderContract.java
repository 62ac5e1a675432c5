/*
 * Declares the confirm-order contract: the presenter's update call, and Success, which the view
 * receives once that update responds.
 */
package com.galnero.spend.yw.user.ui.product.detail.order;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface SureOrderContract {
    interface View extends IView {
        void Success();
    }

    interface Presenter extends IPresenter {
        void update(String orderId,String content,String product,String addressId);
    }
}
