/*
 * Sends two server requests for the pay view. getBalance fetches a balance string for a phone
 * number through HttpMethods, authorised with the stored access token, and hands non-null results
 * to showBalance. BroadPay builds a recharge-order JSON body from its arguments and the logged-in
 * user's id, then posts it with HttpConnection. On success it parses the reply with Gson into
 * ThreeCreateOrder and passes the order data, plus the untouched pass argument, to the view's
 * success. On failure it shows a toast and calls error.
 */
package com.galnero.spend.yw.user.ui.broad.pay;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.bean.ThreeCreateOrder;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadPayPresenter  extends BasePresenter<BroadPayContract.View> implements BroadPayContract.Presenter{

    public BroadPayPresenter(Activity mActivity, BroadPayContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void getBalance(String phone) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetBalance(phone, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object count) {

            }

            @Override
            protected void onResponse(String result) {
                // A null result is dropped silently, so the view keeps whatever balance it showed
                // before.
                if (result!=null){
                    mView.showBalance(result);
                }
            }
        });
    }

    @Override
    public void BroadPay(String price, String phone, String shortname, String businessNo, String voucherId, String pass) {
        Map<String,String> map=new HashMap<>();
        map.put("orderSourceType","1");//订单来源
        map.put("requestType","2");//充值类型 1电费 2话费
        map.put("originalPrice",price);//原价 原始金额
        map.put("rechargeNumber",phone);//充值账号
        map.put("organizationName","");//国网省份简称(电费充值必填) 移动传空字符串; 联通电信传""
        map.put("rechargeBusinessNo",businessNo);//机构（联通、移动、政企）编码
        map.put("voucherId",voucherId);//消费券编号
        // The shortname argument is sent as isNectar; string concatenation turns a null argument
        // into the text "null" rather than leaving the key out.
        map.put("isNectar",""+shortname);//是否使用花蜜 0 不使用  1 使用
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // Every value in the map is a String, so each field goes out as a JSON string, including
        // organizationName, which is always empty here.
        JSONObject jsonObject = new JSONObject(map);
        // 创建充值订单
        HttpConnection.CommonRequest(true, URLConst.URL_USER_CREATER_ORDER, null, jsonObject, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                ThreeCreateOrder three=new Gson().fromJson(data.toString(),ThreeCreateOrder.class);
                // pass is never sent to the server; it only rides along to the view with the
                // created order.
                mView.success(three.getData(),pass);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity,msg);
                mView.error();
            }
        });
    }
}
