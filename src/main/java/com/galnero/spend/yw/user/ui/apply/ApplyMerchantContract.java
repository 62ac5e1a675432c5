/*
 * Pairs a merchant-application view with its presenter. The presenter's methods take the form's
 * fields and lookup keys, and the view's four callbacks receive a QiniuToken, a BusinessBean,
 * StoreClass entries and city entries.
 */
package com.galnero.spend.yw.user.ui.apply;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.bean.BusinessBean;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;

import java.util.List;

public interface ApplyMerchantContract {

    interface View extends IView {

        void result(QiniuToken entity);

        void success(BusinessBean bandleBean);

        void Typs(List<StoreClass.DataBean> list);

        void showAreas(List<AddressCityEntity.cityInfo> list);
    }

    interface Presenter extends IPresenter {

        /**
         * register takes verifyCode, password and expand, which loadData lacks; all other
         * parameters appear in both methods in the same order.
         */
        void register(String mobile, String verifyCode, String password, String expand, String shopName, String areaId,
                      String cityId, String countryId, String addressDetail, String classId, String licenceNo,
                      String legalPerson, String idNumber, int code, String code1);

        void loadData(String mobile, String shopName, String areaId, String cityId, String countryId,
                      String addressDetail, String classId, String licenceNo, String legalPerson, String idNumber,
                      int code, String code1);

        void GetArea(String areaid);

        void BusinessType();

        void GetUrl();
    }
}
