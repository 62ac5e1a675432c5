/*
 * Loads one hotel's details for the detail screen and hands the result back to its view. Messages
 * from the server are shown as toasts.
 */
package com.galnero.spend.yw.user.ui.hotel.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.HotelSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class HotelDetailPresenter extends BasePresenter<HotelDetailContract.View> implements HotelDetailContract.Presenter {
  public HotelDetailPresenter(Activity context, HotelDetailContract.View view) {
    super(context, view);
  }

  @Override
  public void loadData(String token, String hid, String bdate, String edate) {
    // The client is obtained with the stored access token, while the token argument travels inside
    // the request itself. A successful response goes straight to the view's success, and
    // onDataCount is empty, so count payloads are ignored.
    HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).HotelDetails(token, hid, bdate, edate, new HotelSubscriber(true) {
      @Override
      protected void onResponse(HotelDetailEntity.HotelDetail data) {
        mView.success(data);
      }

      @Override
      protected void onMsg(String msg) {
        ToastUtils.showToast(mActivity, msg);
      }

      @Override
      protected void onDataCount(Object data) {

      }
    });
  }
}
