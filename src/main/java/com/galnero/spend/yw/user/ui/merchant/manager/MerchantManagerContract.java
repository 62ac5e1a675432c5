/*
 * Declares the contract between a store-management screen and its presenter. The presenter loads a
 * store by provider id and saves it from plain string fields. The view receives the store detail,
 * a QiniuToken, a bare result signal and a list of store classes.
 */
package com.galnero.spend.yw.user.ui.merchant.manager;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;
import com.galnero.spend.yw.user.newedition.bean.StoreDetail;

import java.util.List;

public interface MerchantManagerContract {

    interface View extends IView {

        void show(StoreDetail.DataBean data);

        void result(QiniuToken token);

        void result();

        void typs(List<StoreClass.DataBean> list);
    }

    interface Presenter extends IPresenter {

        void loadData(String providerId);

        void GetUrl();

        /**
         * The eighteen arguments are all strings bound only by position, so swapping two of them
         * at a call site still compiles and silently sends each value under the wrong field.
         */
        void Save(String id, String logo, String storeName,
                  String storePhone, String legalUserId, String storeImageImgUrls, String brief,
                  String storeFlags, String openTime, String closeTime, String bussinessLicenseNo,
                  String storeRecommendImgJson, String address, String province, String city, String area,
                  String businessTypeId, String noticePhone);
    }
}
