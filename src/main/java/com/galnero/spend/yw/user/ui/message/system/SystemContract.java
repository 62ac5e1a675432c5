/*
 * MVP contract for the system-message list. The presenter fetches one page by number. The view
 * then either shows the returned entity or is told that the request failed.
 */
package com.galnero.spend.yw.user.ui.message.system;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.SystemMessageEntity;

public interface SystemContract {

    interface View extends IView{
        /**
         * 显示系统消息
         * @param entity
         */
        void show(SystemMessageEntity entity);

        /**
         * 请求失败
         */
        void onFail();
    }

    interface Presenter extends IPresenter{

        /**
         * 系统消息列表
         */
        void MessageList(int page);
    }
}
