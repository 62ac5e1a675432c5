/*
 * Sends each cart request through HttpMethods with the logged-in user's access token and hands
 * results back to the view. The cart, count-update, delete and order requests build their
 * subscribers with true, and recommendations with false; what the flag does is decided in
 * BaseSubscriber. Count update and delete show server messages as toasts and then signal the view,
 * which reloads the cart. Other requests ignore messages, and recommendations or orders are passed
 * on only when present, so an empty reply leaves the screen as it was.
 */
package com.galnero.spend.yw.user.ui.main.cart.other;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CartEntity;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class CartOtherPresenter extends BasePresenter<CartOtherContract.View> implements CartOtherContract.Presenter {
    public CartOtherPresenter(Activity activity, CartOtherContract.View view) {
        super(activity, view);
    }

    @Override
    public void Carts() {
        // The token is read at each call, so every request uses the current login.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).Carts(new BaseSubscriber<List<CartEntity>, CartEntity>(true) {
            @Override
            protected void onResponse(List<CartEntity> data) {
                // Passed on unchanged; show() treats null or empty as an empty cart.
                mView.show(data);
            }

            @Override
            protected void onMsg(String msgCode) {

            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }

    @Override
    public void loadData() {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).RecommendProducts("", new BaseSubscriber<List<RecommendProductEntity>, RecommendProductEntity>(false) {
            @Override
            protected void onResponse(List<RecommendProductEntity> data) {
                // An empty or null reply is ignored, which keeps the previous recommendations on
                // screen.
                if (data != null && data.size() > 0) {
                    mView.showRecommend(data);
                }
            }

            @Override
            protected void onMsg(String msgCode) {
            }

            @Override
            protected void onDataCount(Object data) {


            }
        });

    }

    @Override
    public void UpdateCount(String shopCartID, int count) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).UpdateCount(shopCartID, count, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String data) {
                // The response body is not used; success alone tells the view to reload.
                mView.UpdateResult();
            }

            @Override
            protected void onMsg(String msgCode) {
                // Server messages for failed updates are shown to the user as they are.
                ToastUtils.showToast(mActivity, msgCode);
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }

    @Override
    public void Del(String shopCartID) {
        // Sends all selected IDs in one request rather than one per item.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).DelCart(shopCartID, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String data) {
                mView.DelResult();
            }

            @Override
            protected void onMsg(String msgCode) {
                // Delete failures are reported with the server's message, and the cart is not
                // reloaded.
                ToastUtils.showToast(mActivity, msgCode);
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }

    @Override
    public void CreateOrder(String shopCartID) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).CreateCartOrder(shopCartID, new BaseSubscriber<CartOrderEntity, CartOrderEntity>(true) {
            @Override
            protected void onResponse(CartOrderEntity data) {
                // The order screen opens only when the server returns an order; otherwise nothing
                // happens and no message is shown.
                if (data != null) {
                    mView.Order(data);
                }
            }

            @Override
            protected void onMsg(String msgCode) {
            }

            @Override
            protected void onDataCount(Object data) {

            }
        });
    }
}
