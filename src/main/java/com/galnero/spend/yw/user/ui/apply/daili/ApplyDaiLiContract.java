/*
 * Declares the callbacks that a form screen and its presenter exchange. The presenter sends a
 * verification code, loads areas, fetches upload data and submits the application, and each
 * request answers through one View method.
 */
package com.galnero.spend.yw.user.ui.apply.daili;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.ApplyBackEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;

import java.util.List;

public interface ApplyDaiLiContract {
    interface View extends IView {
        /**
         * Receives the server response on success and the error message on failure.
         */
        void getCode(String code);
        void result(UploadDataEntity entity);
        void success(ApplyBackEntity entity);
        void showAreas(List<AddressCityEntity.cityInfo> list);
    }
    interface Presenter extends IPresenter {
        void sendCode(String mobile);
        void GetArea(String areaCode);
        void GetUrl();
        void AgentApply(String img, String name, String phone, String code, String descibe, String areasCode);
    }
}
