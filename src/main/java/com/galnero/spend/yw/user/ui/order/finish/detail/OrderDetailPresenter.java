/*
 * Fetches data for the finished-order detail screen and hands results back through the view
 * interface. loadData sends the order id through HttpConnection and maps the JSON reply with Gson.
 * RecommendProducts and DelOrder go through HttpMethods, which is obtained with the current
 * login's access token. mView and mActivity come from BasePresenter and are set in the
 * constructor.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.OrderDetail;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    public OrderDetailPresenter(Activity mActivity, OrderDetailContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void loadData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The request sends the id under the key platformOrderId, not orderId.
        map.put("platformOrderId", orderId);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {

                // A null reply shows nothing; otherwise the whole body is mapped onto OrderDetail,
                // and only its data part reaches the view.
                if (object != null) {

                    OrderDetail orderDetail = new Gson().fromJson(object.toString(), OrderDetail.class);

                    mView.showDetail(orderDetail.getData());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void RecommendProducts(String productId) {
        // The access token is read at call time, so a login must exist when this runs.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).RecommendProducts(productId, new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(true) {
            @Override
            protected void onResponse(List<RecommendProductEntity> s) {
                // A null or empty result is ignored, so the view keeps whatever recommendations it
                // already shows.
                if (s != null && s.size() > 0) {
                    mView.showRecommend(s);
                }
            }

            @Override
            protected void onDataCount(Object data) {
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void DelOrder(String refreshToken, String orderId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).OrderDel(refreshToken, orderId, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String s) {
                // Any successful response triggers del, whatever the returned string holds.
                mView.del();
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {
                // The message passed to onMsg is shown as a toast on the presenter's activity.
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

}
