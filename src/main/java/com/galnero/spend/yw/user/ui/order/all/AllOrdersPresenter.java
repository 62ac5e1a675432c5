/*
 * Carries out order actions for an all-orders screen and reports each outcome to the view held by
 * BasePresenter. Loading a page goes through HttpConnection and hands the parsed order list to the
 * view's show. Payment, reminder, cancel, delete, refund and delivery confirmation go through
 * HttpMethods, built with the access token of the stored login, and each calls one matching view
 * method on success. The view must already be set when a response arrives, since the callbacks
 * write to it.
 */
package com.galnero.spend.yw.user.ui.order.all;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.OrderList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrdersPresenter extends BasePresenter<AllOrderContract.View> implements AllOrderContract.Presenter {
    public AllOrdersPresenter(Activity activity, AllOrderContract.View view) {
        super(activity, view);
    }

    /**
     * Builds the query from the type as status, the page number as text and a fixed page size of
     * 10; for example, page 2 of type 3 sends status=3, pageNum=2, pageSize=10. The accessToken
     * argument is not part of this request.
     */
    @Override
    public void loadData(String accessToken, int pageNum, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("status", type);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER, map, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject info) throws JSONException {
                // The JSON object is turned back into a string so Gson can map it onto OrderList,
                // and only the inner data list reaches the view.
                OrderList list = new Gson().fromJson(info.toString(), OrderList.class);
                mView.show(list.getData().getList());
            }

            @Override
            public void onError(String error) {
                // A failure shows a toast, then onFile lets the view stop its indicator and step
                // back a failed later page.
                ToastUtils.showToast(mActivity, error);
                mView.onFile();
            }
        });
    }

    /**
     * Requests payment for the order with the chosen pay type, bank id and version, using the
     * access token of the stored login rather than an argument.
     */
    @Override
    public void Pay(String orderId, String payType, String bankId, String version) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .PayAlipay(orderId, payType, bankId, version, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String response) {
                        // An empty response string is ignored, so SuccessAlipay is only called
                        // with a non-empty payment string.
                        if (!response.isEmpty()) {
                            mView.SuccessAlipay(response);
                        }
                    }

                    @Override
                    protected void onMsg(String message) {

                    }
                });
    }

    /**
     * RemindOrder, CancleOrder, DelOrder, RefundOrder and SureDelivery share one shape. The
     * HttpMethods instance takes the stored login's access token, and the accessToken argument
     * travels with the call. Success triggers a single view callback, and a server message becomes
     * a toast.
     */
    @Override
    public void RemindOrder(String accessToken, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderRemind(accessToken, orderId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String response) {
                        // The response content is not inspected; any successful reply counts as a
                        // sent reminder.
                        mView.Remind();
                    }

                    @Override
                    protected void onMsg(String message) {
                        ToastUtils.showToast(mActivity, message);
                    }
                });
    }

    @Override
    public void CancleOrder(String accessToken, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderCancle(accessToken, orderId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String response) {
                        // The view is not given the response, only the signal that the cancel went
                        // through.
                        mView.Cancle();
                    }

                    @Override
                    protected void onMsg(String message) {
                        ToastUtils.showToast(mActivity, message);
                    }
                });
    }

    @Override
    public void DelOrder(String accessToken, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderDel(accessToken, orderId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String response) {
                        // As with cancel, the reply body is dropped and del only marks success.
                        mView.del();
                    }

                    @Override
                    protected void onMsg(String message) {
                        ToastUtils.showToast(mActivity, message);
                    }
                });
    }

    @Override
    public void RefundOrder(String accessToken, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .OrderRefund(accessToken, orderId, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onDataCount(Object data) {

                    }

                    @Override
                    protected void onResponse(String response) {
                        // Refund likewise passes nothing from the reply to the view.
                        mView.Refund();
                    }

                    @Override
                    protected void onMsg(String message) {
                        ToastUtils.showToast(mActivity, message);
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
                        // Delivery confirmation reports success through result without passing the
                        // response along.
                        mView.result();
                    }

                    @Override
                    protected void onMsg(String message) {
                        ToastUtils.showToast(mActivity, message);
                    }
                });
    }


}
