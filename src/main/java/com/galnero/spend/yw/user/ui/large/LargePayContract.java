/*
 * Declares the large-payment screen's contract: the presenter loads stores, page data and a Qiniu
 * upload token and submits in two steps, and each result comes back through the matching View
 * callback.
 */
package com.galnero.spend.yw.user.ui.large;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.LargePayEntity;
import com.galnero.spend.yw.user.net.entity.LargePayFirstEntity;
import com.galnero.spend.yw.user.net.entity.LargeResultEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;

import java.util.List;

public interface LargePayContract {
    interface View extends IView{
        void show(List<StoreEntity> entity);

        void showData(LargePayEntity entity);
        void FirstCommit(LargePayFirstEntity entity);
        void CommitResult(LargeResultEntity entity);
        void result(QiniuToken data);
    }
    interface Presenter extends IPresenter{
        void loadData();
        void LargeData();
        void GetUrl();
        void LargeFirstCommit(String id);
        /**
         * Arguments are matched by position: LargePayPresenter.Commit names them mobile,
         * totalMoney, shopId, referIds and errorMsg.
         */
        void Commit(String phone, String money, String storeId, String totalPath, String status);
    }
}
