/*
 * Declares the callbacks the detail screen receives and the two id-based requests its presenter
 * offers.
 */
package com.galnero.spend.yw.user.ui.large.detail;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface LargePayDetailContract {
    interface View extends IView{
        void success();
        void result();
    }
    interface Presenter extends IPresenter{
        void largeFinish(String id);
        void LargePic(String id,String url);
    }
}
