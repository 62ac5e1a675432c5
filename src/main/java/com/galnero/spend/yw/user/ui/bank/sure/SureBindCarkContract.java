/*
 * Declares empty view and presenter contracts for the confirmation screen, adding nothing to the
 * base interfaces.
 */
package com.galnero.spend.yw.user.ui.bank.sure;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface SureBindCarkContract {
    interface View extends IView {
    }
    interface Presenter extends IPresenter {
    }
}
