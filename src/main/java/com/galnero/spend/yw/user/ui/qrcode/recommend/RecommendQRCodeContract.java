/*
 * Pairs the screen and presenter interfaces. View receives the QR content string, the introduction
 * entity and the share entity, and Presenter starts the three matching requests.
 */
package com.galnero.spend.yw.user.ui.qrcode.recommend;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.QRCodeIntroduceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;

public interface RecommendQRCodeContract {
    interface View extends IView{
        void show(String str);
        void showIntroduce(QRCodeIntroduceEntity entity);
        void result(ShareEntity entity);
    }

    interface Presenter extends IPresenter{
        void GetMyQRCodeIntroduce();
        void loadData();
        void ShareDes();
    }
}
