/*
 * Pairs the QR code screen's view, which displays a list of stores, with a presenter that loads
 * stores for a business ID.
 */
package com.galnero.spend.yw.user.ui.qrcode.received;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.StoreEntity;

import java.util.List;

public interface ReceivedQRCodeContract {
    interface View extends IView{
        void show(List<StoreEntity> list);
    }
    interface Presenter extends IPresenter{
        void loadData(String BusinessID);
    }
}
