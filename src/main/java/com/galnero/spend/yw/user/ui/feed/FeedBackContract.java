/*
 * Pairs the feedback screen's success callback with the presenter call that submits a token and
 * feedback text.
 */
package com.galnero.spend.yw.user.ui.feed;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface FeedBackContract {
    interface View extends IView {
        void success();
    }

    interface Presenter extends IPresenter {
        void FeedBack(String refresh_token, String string);
    }
}
