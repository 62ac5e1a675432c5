/*
 * Makes the payment screen's network calls and hands the results to PayContract.View. IsRedPage
 * and getBalance go through HttpMethods with subscribers that pass data to the view only when it
 * is present. ScanOrder builds a JSON order body and posts it through HttpConnection. On reply
 * code 777 or a transport error, it re-enables and closes UI held by the static
 * PayActivity.payActivity, so that reference must be set before ScanOrder's callbacks run.
 */
package com.galnero.spend.yw.user.ui.pay;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.RedPageEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    public PayPresenter(Activity activity, PayContract.View view) {
        super(activity, view);
    }

    @Override
    public void IsRedPage(String money) {
        // HttpMethods is obtained with an empty token here, unlike getBalance, which passes the
        // logged-in user's access token.
        HttpMethods.getInstance("").IsRedPage(
                money,new BaseSubscriber<List<RedPageEntity>, RedPageEntity>(false) {
                    @Override
                    protected void onResponse(List<RedPageEntity> data) {
                        // Only the first entry of the list goes to the view. A null or empty list
                        // leaves the view untouched, and because onMsg is empty, server messages
                        // produce no output either.
                        if (data!=null&&data.size()>0){
                            mView.result(data.get(0));
                        }
                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    protected void onDataCount(Object datacount) {

                    }
                }
        );
    }

    @Override
    public void getBalance(String storeId) {
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetBalance(
                storeId,new BaseSubscriber<String,StringResp>(true) {
                    @Override
                    protected void onResponse(String data) {
                        // A null balance is ignored rather than shown.
                        if (data!=null)
                        mView.showBalance(data);
                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    protected void onDataCount(Object datacount) {

                    }
                }
        );
    }



    @Override
    public void ScanOrder(String money, boolean cbNectar,boolean cbNectarDeposit, String payId, String storeId, String redid, String pocketId, boolean cbDeposit, final int payType, final String pass) {
        // User id and phone come from the stored user info, so a logged-in user must be present.
        // The booleans and payType go into the JSON body as JSON booleans and a number, not as
        // strings.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("originalPrice", money);
        params.put("sellerId", payId);
        params.put("sellerStoreId", storeId);
        params.put("phone", UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        params.put("redId", redid);
        params.put("voucherId", pocketId);
        params.put("isNectarDeduction",cbNectar);
        params.put("isNectarUnavailableDeduction",cbNectarDeposit);
        params.put("isFundDeduction", cbDeposit);
        params.put("payType", payType);
        params.put("city", CommonConfig.INSTANCE.getCityName());
        HttpConnection.CommonRequest(true, URLConst.URL_HOME_SELLER_ORDER, null, new JSONObject(params), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // Code 777 is the only code handled here. The button is re-enabled and the dialog
                // closed; then a message containing the word for merchant is toasted, and any
                // other 777 message opens the bind-card dialog. Every other code goes to showOrder
                // along with the password.
                if (object.optInt("code")==777){
                    PayActivity.payActivity.setEnable();
                    PayActivity.payActivity.dialog.dismiss();
                    if (object.optString("msg").contains("商家")){
                        ToastUtils.showToast(mActivity,object.optString("msg"));
                    }else {
                        DialogUtils.toBundCard(mActivity);
                    }
                }else {
                    mView.showOrder(object,pass);
                }
            }

            @Override
            public void onError(String error) {
                // A failed request gets the same cleanup as code 777, followed by a toast of the
                // error text.
                PayActivity.payActivity.setEnable();
                PayActivity.payActivity.dialog.dismiss();
                ToastUtils.showToast(mActivity,error);
            }
        });
    }
}
