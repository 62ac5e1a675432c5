/*
 * Pairs the screen's callbacks with the presenter's two requests: GetUrl's reply comes back
 * through result, and AuthenID's comes back through success.
 */
package com.galnero.spend.yw.user.ui.upload.authen;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AuthenEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;

public interface AuthenContract{
    interface View extends IView{
        void result(UploadDataEntity dataEntity);
        void success(AuthenEntity entity);

    }
    interface Presenter extends IPresenter{
        void GetUrl();
        void AuthenID(String s, String string);

    }
}
