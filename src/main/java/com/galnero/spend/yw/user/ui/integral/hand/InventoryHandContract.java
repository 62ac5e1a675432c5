/*
 * Declares empty view and presenter roles for the hand screen, built only on the shared IView and
 * IPresenter.
 */
package com.galnero.spend.yw.user.ui.integral.hand;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface InventoryHandContract {
    interface View extends IView{

    }
    interface Presenter extends IPresenter{

    }
}
