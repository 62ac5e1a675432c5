/*
 * Splits the show-picture screen into a view that receives the upload token and the save result,
 * and a presenter that fetches or saves.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.show;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;

public interface ShowPicContract {
    interface View extends IView{

        void result(QiniuToken entity);

        void success();
    }

    interface Presenter extends IPresenter {
        void GetUrl();
        void Save(String str,String BusinessID);
    }

}
