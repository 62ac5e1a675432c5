/*
 * Pairs the password-update screen with its presenter: result() reports a successful verification
 * and success() reports a completed update.
 */
package com.galnero.spend.yw.user.ui.safe.update;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;

public interface UpdatePasswdContract {
    interface View extends IView{
        public void result();
        public void success();
    }
    interface Presenter extends IPresenter {
        public void VerifyPasswd(String accessToken, String Account);
        public void UpdatePasswd(String accessToken, String Passwd);
    }
}
