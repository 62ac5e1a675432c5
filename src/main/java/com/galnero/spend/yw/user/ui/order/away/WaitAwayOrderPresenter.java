/*
 * Sends the pickup list's network calls through HttpMethods, built with the stored login's access
 * token, and turns each outcome into a view callback. loadData delivers the order list to show, or
 * calls onFile after the base error handling. SureDelivery calls result on success, which in the
 * fragment requests the first page again, and toasts any server message.
 */
package com.galnero.spend.yw.user.ui.order.away;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class WaitAwayOrderPresenter extends BasePresenter<WaitAwayOrderContract.View>
        implements WaitAwayOrderContract.Presenter {
    public WaitAwayOrderPresenter(Activity activity, WaitAwayOrderContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String accessToken, int pageNum, String type) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderList(accessToken,pageNum, type, new BaseSubscriber<List<OrderEntity>,OrderEntity>(false) {
                    @Override
                    protected void onResponse(List<OrderEntity> data) {
                        mView.show(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber's own error handling
                        // happens before the view finishes its refresh or load-more state in
                        // onFile.
                        super.onError(e);
                        mView.onFile();
                    }
                    @Override
                    protected void onDataCount(Object count) {

                    }

                    @Override
                    protected void onMsg(String message) {

                    }
                });
    }

    @Override
    public void SureDelivery(String accessToken, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .SureDelivery(accessToken, orderId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String response) {
                        // result only signals success; the view chooses what to reload.
                        mView.result();
                    }

                    @Override
                    protected void onMsg(String message) {
                        ToastUtils.showToast(mActivity, message);
                    }
                });
    }
}
