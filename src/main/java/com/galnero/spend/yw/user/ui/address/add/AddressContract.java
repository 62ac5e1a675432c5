/*
 * Defines the contract between the add-address screen and its presenter. The presenter saves an
 * address and fetches areas by parent id, and it reports back through success or a replaced area
 * list.
 */
package com.galnero.spend.yw.user.ui.address.add;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;

import java.util.List;

public interface AddressContract {

    interface Presenter extends IPresenter {
        void loadData(String userName, String telePhone, String provinceName, String cityName, String districName,
                      String Des, String Token,int IsDefault);
        //获取地区
        void   GetArea(String pid);

    }

    interface View extends IView {
        void success();
        //获取地区
        void showAreas(List<AddressCityEntity.cityInfo> cityListinfo);

    }
}
