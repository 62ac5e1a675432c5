/*
 * Declares the picture screen's presenter and view roles, which add nothing to the base
 * interfaces.
 */
package com.galnero.spend.yw.user.ui.hotel.picture;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface HotelPictureContract {

    public interface Presenter extends IPresenter {
    }

    public interface View extends IView {
    }

}
