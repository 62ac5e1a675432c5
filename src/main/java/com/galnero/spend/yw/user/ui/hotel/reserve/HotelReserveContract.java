/*
 * MVP pair for booking a hotel room. The presenter's Reserve takes the token, stay dates, room and
 * package codes and guest details as separate arguments. The booking reply goes back through the
 * view's result.
 */
package com.galnero.spend.yw.user.ui.hotel.reserve;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface HotelReserveContract {

    public interface Presenter extends IPresenter {
        /**
         * Many arguments are neighbouring Strings and ints, so swapping two of them still
         * compiles; callers and the implementation must keep this exact order.
         */
        void Reserve(String token, int hotelId, String startDate, String endDate, int payType, int roomCount
                , int price, String username, String mVendorCode, String hotelCode, String roomTypeCode, String setmealCode
                , String roomName, String hotelName, String imgPath, String phone, int setmealID, int roomTypeId);
    }

    public interface View extends IView {
        /**
         * The order number of the booking, to pay.
         */
        void result(String payParams);
    }

}
