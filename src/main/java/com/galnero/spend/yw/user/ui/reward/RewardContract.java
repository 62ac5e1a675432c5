/*
 * Pairs the reward-list screen with its presenter: loadData is the only request, and the view
 * hears back through show on success or onFail on error.
 */
package com.galnero.spend.yw.user.ui.reward;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.RewardEntity;

public interface RewardContract {
    interface View extends IView {
        /**
         * 页面信息
         *
         * @param entity
         */
        void show(RewardEntity entity);

        /**
         * 停止刷新
         */
        void onFail();
    }

    interface Presenter extends IPresenter {
        /**
         * SearchDate is a year-month string, and Auth carries the refresh token the activity
         * passes in.
         */
        void loadData(int page, String SearchDate, String Auth);
    }
}
