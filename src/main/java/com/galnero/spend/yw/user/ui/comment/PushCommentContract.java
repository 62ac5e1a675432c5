/*
 * Declares the calls between the comment screen and its presenter: credential, label and submit
 * requests go out, while credentials, success and label text come back.
 */
package com.galnero.spend.yw.user.ui.comment;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;

public interface PushCommentContract {
    interface View extends IView{
        void result(UploadDataEntity uploadDataEntity);
        void success();
        void Lales(String labels);
    }

    interface Presenter extends IPresenter{
        void GetUrl();
        /**
         * The activity passes the login refresh token as phone.
         */
        void GetLabels(String phone,String produceID);
        void Commits(String refreshToken,
                     String orderID, String businessID, String orderProductID,String produceID, String msg, String imgs,String tab, int star);

    }
}
