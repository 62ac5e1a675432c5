/*
 * Declares both halves of the profile screen: the presenter fetches upload credentials and submits
 * the update, and the view receives the credentials and the success call.
 */
package com.galnero.spend.yw.user.ui.information;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;

public interface InformationContract {
    interface Presenter extends IPresenter {
        void GetUrl();

        void update(String refresh_token, String icon, String nickName);
    }

    interface View extends IView {

        void result(UploadDataEntity entity);

        void success();
    }
}
