/*
 * Declares empty view and presenter roles for the equipment screen that add nothing beyond the
 * base interfaces.
 */
package com.galnero.spend.yw.user.ui.hotel.equipment;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface HotelEquipmentContract {


    interface View extends IView {
    }

    interface Presenter extends IPresenter {
    }

}
