/*
 * Fetches flight lines through HttpMethods, using the logged-in user's access token, and passes a
 * non-empty result to the view's show. Messages from the request appear as toasts on the activity.
 * The data-count callback does nothing on this screen.
 */
package com.galnero.spend.yw.user.ui.air.result;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AirResultPresenter extends BasePresenter<AirResultContract.View> implements AirResultContract.Presenter {
    public AirResultPresenter(Activity activity, AirResultContract.View iView) {
        super(activity, iView);
    }


    @Override
    public void AirLines(String from, String to, String date, String itemId) {
        // UserInfoConfig.INSTANCE.getLogin() must return a login here; its token authorises the request.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AirLines(from, to, date, itemId, new BaseSubscriber<AirEntity, AirEntity>(true) {
            @Override
            protected void onResponse(AirEntity data) {
                // Any level of the response may be null. show is called only when the airline list
                // exists and has at least one entry, so an empty or incomplete response leaves the
                // list the view already shows.
                if(data != null && data.getAirlines_list_response() != null
                        && data.getAirlines_list_response().getAirlines() != null
                        && data.getAirlines_list_response().getAirlines().getAirline() != null
                        && data.getAirlines_list_response().getAirlines().getAirline().size()>0)
                    mView.show(data.getAirlines_list_response().getAirlines().getAirline());
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }
        });

    }
}
