/*
 * Pairs a view that is told of success with a presenter that updates an order's remark and its
 * aid, each keyed by order id.
 */
package com.galnero.spend.yw.user.ui.main.cart.order;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface CartSureOrderContract {
    interface View extends IView {
        void Success();
    }

    interface Presenter extends IPresenter {
        void update(String orderId, String remark);

        void updateAddress(String orderId, String aid);
    }
}
