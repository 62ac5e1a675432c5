/*
 * Declares how the business-upload screen and its presenter talk. The presenter takes store,
 * licence, legal-person, image and contact data, either as a long argument list through loadData
 * or as a BusinessBean through register or AddBusiness. It reports back through success and error,
 * and delivers a QiniuToken through result.
 */
package com.galnero.spend.yw.user.ui.upload.business;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.bean.BusinessBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;

public interface UploadBusinessContract {

    interface View extends IView {

        void success();

        void error();

        void result(QiniuToken dataEntity);
    }

    interface Presenter extends IPresenter {

        /**
         * Nearly every parameter is a String in a fixed order, so swapping two of them, such as
         * province and city, still compiles. Callers must follow this order exactly; longitude and
         * latitude are the only doubles and type is the only int.
         */
        void loadData(String storeName, String businessTypeId, String province, String city, String area, String address,
                      double longitude, double latitude, String bussinessLicenseNo,
                      String bussinessLicenseImgUrl, String legalPersonName, String legalPersonIdcardNo,
                      String legalPersonIdcardImgUrls, String idcardFrontPic, String idcardReversePic,
                      String authorizationImg, String logo, String storeImageImgUrls,
                      String storePhone, String storeRecommendImgJson, String brief, String isLegal,
                      String businessId, String storeFlags, String openTime, String closeTime, String noticePhone,
                      int type);

        /**
         * Takes the same arguments as the overload above plus a leading id, so the two overloads
         * are told apart only by their argument count.
         */
        void loadData(String id, String storeName, String businessTypeId, String province, String city, String area,
                      String address, double longitude, double latitude, String bussinessLicenseNo,
                      String bussinessLicenseImgUrl, String legalPersonName, String legalPersonIdcardNo,
                      String legalPersonIdcardImgUrls, String idcardFrontPic, String idcardReversePic,
                      String AuthorizationImg, String logo, String storeImageImgUrls,
                      String storePhone, String storeRecommendImgJson, String brief, String isLegal,
                      String businessId, String storeFlags, String openTime, String closeTime, String noticePhone,
                      int type);

        /**
         * Unlike the loadData overloads, register and AddBusiness take all the fields together in
         * one BusinessBean.
         */
        void register(BusinessBean businessBean);

        void AddBusiness(BusinessBean businessBean);

        void GetUrl();
    }
}
