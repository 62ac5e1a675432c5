/*
 * Loads the cart, deletes cart items and turns chosen cart entries into an order, passing each
 * server result on to the view. Listing and deletion go through HttpConnection.CommonRequest with
 * JSON callbacks. Order creation goes through HttpMethods with a subscriber, using the access
 * token of the current login. mView and mActivity come from BasePresenter, so the view and
 * activity given to the constructor are the ones these callbacks use.
 */
package com.galnero.spend.yw.user.ui.main.cart;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.newedition.bean.GoodsCarts;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart screen presenter. Results reach the view only on success, and the text passed to onError is
 * shown as a toast over the activity.
 */
public class CartPresenter extends BasePresenter<CartContract.View> implements CartContract.Presenter {
    public CartPresenter(Activity activity, CartContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void Carts() {
        // Fetches the cart with no request parameters, so the server decides which cart is
        // returned.
        HttpConnection.CommonRequest(false,
                URLConst.URL_HOME_CART, null, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onError(String result) {
                        ToastUtils.showToast(mActivity, result);
                    }

                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        // Gson parses the object's text form, so a field absent from the JSON is
                        // left at its Java default instead of failing the parse.
                        GoodsCarts goodsCarts = new Gson().fromJson(object.toString(), GoodsCarts.class);
                        mView.show(goodsCarts.getData());
                    }
                });
    }

    @Override
    public void Del(String goodsSkuIdList) {
        Map<String, Object> params = new HashMap<>();
        // The SKU ids are sent as one string, exactly as given, with no splitting or checking
        // here.
        params.put("goodsSkuIdList", goodsSkuIdList);
        HttpConnection.CommonRequest(false,
                URLConst.URL_HOME_CART_DEL, params, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onError(String result) {
                        ToastUtils.showToast(mActivity, result);
                    }

                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        // The response body is ignored; the view only learns that the delete
                        // succeeded.
                        mView.DelResult();
                    }
                });
    }

    @Override
    public void CreateOrder(String cartIds) {
        // The access token is read at each call, so the order is created under whichever login is
        // current at that moment.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).CreateCartOrder(cartIds, new BaseSubscriber<CartOrderEntity, CartOrderEntity>(true) {
            @Override
            protected void onResponse(CartOrderEntity orderEntity) {
                // A null entity is dropped silently, so the view's Order is never called with
                // null.
                if (orderEntity != null) {
                    mView.Order(orderEntity);
                }
            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            // Count data plays no part in order creation.
            @Override
            protected void onDataCount(Object count) {

            }
        });
    }
}
