/*
 * Pairs the reward detail screen with its presenter: loadDetail takes a record id and an auth
 * token, and the result comes back through showDetail.
 */
package com.galnero.spend.yw.user.ui.reward.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.RewardDetailEntity;

public interface RewardDetailContract {
    interface View extends IView {
        void showDetail(RewardDetailEntity entity);
    }
    interface Presenter extends IPresenter {
        void loadDetail(String RewardQuotaDetailID, String Auth);
    }
}
