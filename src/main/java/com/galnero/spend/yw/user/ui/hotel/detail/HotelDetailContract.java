/*
 * Pairs a presenter that loads hotel detail by token, hotel id and stay dates with a view that
 * receives the result through success.
 */
package com.galnero.spend.yw.user.ui.hotel.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;

public interface HotelDetailContract {
    interface Presenter extends IPresenter {
        void loadData(String token,String hid,String bdate,String edate);
    }

    interface View extends IView {
        void success(HotelDetailEntity.HotelDetail data);
    }

}
