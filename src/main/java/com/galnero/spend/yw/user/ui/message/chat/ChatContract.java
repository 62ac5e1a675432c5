/*
 * Pairs empty chat view and presenter interfaces; neither adds a method to its base interface.
 */
package com.galnero.spend.yw.user.ui.message.chat;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface ChatContract {

    interface View extends IView{

    }

    interface Presenter extends IPresenter{

    }
}
