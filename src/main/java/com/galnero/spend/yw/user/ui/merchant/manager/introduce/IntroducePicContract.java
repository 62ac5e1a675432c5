/*
 * MVP contract for the introduction screen: the presenter saves the brief and fetches upload
 * credentials, and the view receives those credentials through result() and the save confirmation
 * through success().
 */
package com.galnero.spend.yw.user.ui.merchant.manager.introduce;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;

public interface IntroducePicContract {
    interface Presenter extends IPresenter {
        /**
         * 保存店铺简介
         */
        void Save(String businessId, String remark, String img);

        /**
         * 获取七牛云上传地址
         */
        void GetUrl();

    }

    interface View extends IView {
        /**
         * 获取到七牛上传路径
         */
        void result(UploadDataEntity entity);

        /**
         * 修改店铺简介成功
         */
        void success();
    }
}
