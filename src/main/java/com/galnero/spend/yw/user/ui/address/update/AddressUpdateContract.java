/*
 * Links the address-edit screen with its presenter. The view asks for saves and area lists, and
 * the presenter answers through success() and showAreas().
 */
package com.galnero.spend.yw.user.ui.address.update;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;

import java.util.List;

public interface AddressUpdateContract {
    interface View extends IView{
        void success();
        void showAreas(List<AddressCityEntity.cityInfo> cities);
    }
    interface Presenter extends IPresenter {
        void Save(String ReceiveAddressId,
                  String ReceiverName,
                  String Phone,
                  String Province,
                  String City,
                  String Area,
                  String DetailsAddress,String Token,int IsDefault);
        /**
         * Pid is the parent area id as a string. The picker passes "0" for its first level.
         */
        void GetArea(String Pid);

    }
}
