/*
 * Presenter variant of the Alipay binding request. It checks the same two rules as the activity
 * and posts the same form to the same endpoint, but shows no loading dialog and has an empty
 * success handler. A successful bind therefore gives no visible feedback from here; only errors
 * are reported, as toasts.
 */
package com.galnero.spend.yw.user.ui.bind;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAlipayPresenter extends BasePresenter<BindAlipayContract.View> implements BindAlipayContract.Presenter {
    /**
     * mActivity, kept by the base class, is the context used for the toasts below.
     */
    public BindAlipayPresenter(Activity mActivity, BindAlipayContract.View activity) {
        super(mActivity, activity);
    }

    @Override
    public void BindAliPay(String alipayAccount, String alipayRealName) {
        // Both values must be non-empty; whitespace-only strings pass, and the first failing check
        // toasts and stops.
        if (alipayAccount.equals("")) {
            ToastUtils.showToast(mActivity, "支付宝账号为空");
            return;
        }
        if (alipayRealName.isEmpty()) {
            ToastUtils.showToast(mActivity, "支付宝姓名为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("alipayAccount", alipayAccount);
        map.put("alipayRealName", alipayRealName);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_BINDING_ALIPAY, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}
