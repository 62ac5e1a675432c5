/*
 * Runs payment for an order from one host Activity. It creates orders on the server, fetches
 * payment parameters for them, and passes those parameters to one of three places: the Alipay SDK
 * on a worker thread, the ChinaPay MainActivity through an Intent, or a WeChat Pay request object.
 * Alipay results come back through mHandler, which reports the outcome to the server with
 * queryAlipayInfo and then picks the next screen based on which activities are still alive. The
 * fields orderId, orderType, payType, web, source and mOrderNumber are written by createPay,
 * codePay, payWeb, createAliPay and the order-creating methods, and are read later by the
 * callbacks. Each new call overwrites them, so an instance should carry only one payment at a
 * time.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.PayTypeConstant;
import com.galnero.spend.yw.user.newedition.activity.ApplyCartOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.BusinessDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.ChangePhoneActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.GrabtheBillDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.LuckyBuyActivity;
import com.galnero.spend.yw.user.newedition.activity.LuckyBuyMyGetActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryRecordActivity;
import com.galnero.spend.yw.user.newedition.activity.OpenVipActivity;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.activity.SubordinateApplyActivity;
import com.galnero.spend.yw.user.newedition.activity.UserOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.VipGoodsSuccessActivity;
import com.galnero.spend.yw.user.newedition.bean.CreateOrder;
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyCreateOrderBean;
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyCreateOrderData;
import com.galnero.spend.yw.user.newedition.bean.MyPayReq;
import com.galnero.spend.yw.user.newedition.bean.SellerOrder;
import com.galnero.spend.yw.user.newedition.bean.WxPay;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.ui.pay.PayResult;
import com.galnero.spend.yw.user.ui.pay.success.PaySuccessActivity;
import com.galnero.spend.yw.user.ui.recharge.phone.pay.PhonePayActivity;
import com.galnero.spend.yw.user.ui.vip.MyVipActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {
    /**
     * Tag that mHandler looks for on messages posted by the Alipay worker thread; it ignores
     * messages with any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 是否属于开通会员
     */
    private boolean mIsVip;

    /**
     * Deduction mode, set only by createAliPay. In goSuccess, 1 picks the full-payment labels and
     * any other value picks the labels that include 花蜜.
     */
    int DedType = 1;
    int type = 1;
    /**
     * Its meaning depends on the entry point. In createPay and codePay, 1 leads to Alipay, 2 to
     * WeChat, and 3 needs no SDK step. In createAliPay and goSuccess, 2 means ChinaPay (银联).
     */
    int payType = 0;
    /**
     * Order type as sent to the server. createPay stores the value converted by
     * transitionOrderType, while codePay and payWeb store the caller's value unchanged. After
     * payment, "3" triggers a seller order detail fetch, "12" sets RESULT_OK, and "6" selects the
     * monetary WeChat label.
     */
    public String orderType = "";
    String source = "";
    /**
     * Read only by goSuccess, where it is formatted into the success page's amount.
     */
    double money = 0;
    /**
     * Amount still to be paid after deduction. When DedType is 2 and this is exactly 0,
     * SuccessAlipay skips every SDK and goSuccess labels the payment 花蜜.
     */
    double needMoney = 0;
    /**
     * Either a single order id or, when createNormalOrder made several orders, a comma-joined
     * list. It is passed to the award request and to getSellerOrderDetail.
     */
    public String orderId = "";
    /**
     * Non-empty only after payWeb. After an Alipay result, a non-empty value makes the success
     * route just finish the host, and on failure it stops any routing beyond the toast.
     */
    String web = "";
    /**
     * Handed to PaySuccessActivity as a Serializable extra. It stays null unless createAliPay set
     * it.
     */
    ProductOrderEntity.Address address = null;

    /**
     * Host used for toasts, dialogs, PayTask and navigation. Most post-payment branches finish it.
     */
    Activity activity;
    /**
     * 加载对话框
     */
    private LoadingDialog  mDialog;

    /**
     * Must run on a thread with a Looper, normally the main thread. The mHandler field initializer
     * creates a no-arg Handler bound to the constructing thread's Looper, and Alipay results are
     * delivered on that thread.
     */
    public PayUtils(Activity activity) {
        this.activity = activity;
        mDialog = new LoadingDialog(activity);
    }

    /**
     * Builds a new instance on every call and caches nothing, so state set on one instance is
     * never seen by another.
     */
    public static PayUtils getInstance(Activity activity) {
        PayUtils playUtils = null;
        playUtils = new PayUtils(activity);
        return playUtils;

    }
    /**
     * @param money    实付
     * @param needmoney 需要支付的费用
     * @param address   地址
     * @param source    来源
     * @param type      支付方式
     * @param orderId   订单id
     * @param Paytype   支付类型
     * @param Dedtype   抵扣方式
     */
    public void createAliPay(double needmoney, double money, ProductOrderEntity.Address address, String source, int type, String orderId, int Paytype, int Dedtype) {
        // These values are read later by the close callback in SuccessAlipay and by goSuccess, so
        // they must be set before the request goes out.
        this.DedType = Dedtype;
        this.type = type;
        this.payType = Paytype;
        this.source = source;
        this.money = money;
        this.needMoney = needmoney;
        this.orderId = orderId;
        this.address = address;

        // A missing login record yields a null token, which takes the re-login branch instead of
        // calling the server.
        String access_token = UserInfoConfig.INSTANCE.getLogin() != null ? UserInfoConfig.INSTANCE.getLogin().getAccess_token() : null;
        if (access_token != null) {
            // The server replies with the order string that the payment SDK consumes. It arrives
            // as data in onResponse, and server messages arrive through onMsg as toasts.
            HttpMethods.getInstance(access_token).PayAlipay(orderId, Paytype + "", Dedtype + "", UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), new BaseSubscriber<String, StringResp>(true) {
                @Override
                protected void onResponse(String data) {
                    // An empty order string starts no SDK and shows no message, so the host simply
                    // stays where it is.
                    if (!data.isEmpty()) {
                        SuccessAlipay(Dedtype, Paytype, needmoney, data);
                    }
                }

                @Override
                protected void onMsg(String msg) {
                    ToastUtils.showToast(activity, msg);
                }

                @Override
                protected void onDataCount(Object count) {
                }
            });
        } else {
            // With no token, the user is told the login expired and sent to LoginActivity. The
            // host activity is not finished.
            ToastUtils.showToast(activity, "登录已失效,请重新登录");
            IntentUtils.startActivity(activity, LoginActivity.class);
        }

    }

    /**
     * 查询支付宝支付是否正确,不正确后期补单处理
     */
    private void queryAlipayInfo(String isPay) {
        // Reports an outcome ("1" paid, "0" not paid) for the order number held in mOrderNumber.
        // If none of the setters ran first, the value sent is null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("isPay", isPay);
        params.put("orderNo", mOrderNumber);

        // Sends params as the parameter map with a null JSON body, the opposite of the pay calls,
        // which send a JSONObject body. Success and failure are only logged, so no payment step
        // waits on this request.
        HttpConnection.CommonRequest(false, URLConst.URL_GET_PAY_QUERY, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                Log.d("PayQuery", "PayQuery success --------");
            }

            @Override
            public void onError(String error) {
                Log.d("PayQuery", "PayQuery error --------");
            }
        });
    }

    /**
     * @param dedType 抵扣方式
     * @param payType
     * @param needMoney
     * @param data
     */

    public void SuccessAlipay(int dedType, int payType, double needMoney, String data) {
        // Full deduction needs no SDK. For example, with dedType 2 and needMoney 0 the success
        // dialog appears at once. On close, source "product" opens the success page labelled 花蜜,
        // source "cart" adds nothing, and the host finishes in both cases.
        if (dedType == 2 && needMoney == 0) {
            DialogUtils.DialogJoin(activity, "支付成功", new DialogUtils.DialogDismiss() {
                @Override
                public void close() {
                    if (source.equals("product")) {
                        goSuccess();
                    } else if (source.equals("cart")) {

                    }
                    activity.finish();
                }
            });
        } else {
            // ChinaPay is launched with mode "00", while the two-argument overload uses "01". Its
            // result goes to that activity, not to mHandler.
            if (payType == 2) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("orderInfo", data);
                intent.putExtra("mode", "00");
                activity.startActivity(intent);
            } else {
                // payV2 blocks until the user leaves the Alipay flow, so it runs on its own
                // thread. The result map is then wrapped in an SDK_PAY_FLAG message so that
                // mHandler handles it on the Looper thread, where UI work is allowed.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(data, true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

    }

    /**
     * 直接传订单金额创建 唯一订单号
     */
    private String mOrderNumber;
    public void createPay(String orderId, String orderType, int payType, String orderNumber, boolean isVip, String password) {
        // The order number goes into the field for later queryAlipayInfo calls and into shared
        // preferences under "OrderNumber", so it outlasts this instance.
        mOrderNumber = orderNumber;
        SharePreferencesUtils.putStringValue(activity, "OrderNumber", mOrderNumber);

        createPay(orderId, orderType, payType, isVip, password);
    }

    /**
     * @param orderId   订单id
     * @param orderType 订单类型
     * @param Paytype   支付方式
     * @param password  密码
     */
    public void createPay(String orderId, String orderType, int Paytype, boolean isVip, String password) {
        // The loading dialog stays up until the server answers. Both onSuccess, on every branch,
        // and onError dismiss it.
        if (mDialog != null) {
            mDialog.show();
        }

        payType = Paytype;
        this.orderId = orderId;
        // The stored and sent orderType is the converted one; for example, a caller value "8"
        // becomes "6". The call also updates mIsVip as a side effect.
        String newOrderType = transitionOrderType(isVip, orderType);
        this.orderType = newOrderType;

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The password is sent only as the HttpMethods.getMD5_2 digest. openId is always empty on
        // this path.
        map.put("passWord", HttpMethods.getMD5_2(password));
        map.put("payType", Paytype);
        map.put("openId", "");
        map.put("orderType", newOrderType);
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(true, URLConst.URL_USER_PAY_URL, null, new JSONObject(map), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Code 777 stops the flow with no navigation. A message mentioning 商家 is shown as
                // is; any other message opens the bind-card dialog instead.
                if (response.optInt("code") == 777) {
                    if (response.optString("msg").contains("商家")) {
                        ToastUtils.showToast(activity, response.optString("msg"));
                    } else {
                        DialogUtils.toBundCard(activity);
                    }
                } else {
                    // optString returns the text "null" for a JSON null, which the second test
                    // catches. In that case no SDK runs: status 0 is reported, the server message
                    // is shown, the PayActivity dialog closes, and the host leaves for an order
                    // list.
                    if (response.optString("data") == null || response.optString("data").equals("null")) {
                        queryAlipayInfo("0");
                        ToastUtils.showToast(activity,
                                response.optString("msg"));
                        if (PayActivity.payActivity != null) {
                            if (PayActivity.payActivity.dialog != null) {
                                PayActivity.payActivity.dialog.dismiss();
                            }
                        }

                        // A live LuckyBuy screen leads to LuckyBuyMyGetActivity. Otherwise a live
                        // cart confirmation leads to the user order list at tab 2. If neither
                        // exists, only the host finishes.
                        if(LuckyBuyActivity.Companion.getActivityInstance()!=null){
                            ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                            IntentUtils.startActivity(activity, LuckyBuyMyGetActivity.class);
                        }else{
                            if (CartSureOrderActivity.cartActivity != null) {
                                ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 2);
                                IntentUtils.startActivity(activity, UserOrderActivity.class, bundle);
                            }
                        }

                        activity.finish();

                    } else {
                        // Switches on the field, which was just set to Paytype. 1 leads to Alipay
                        // or ChinaPay through the two-argument SuccessAlipay, 2 to WeChat, and 3
                        // only reports status 1. Any other value does nothing but dismiss the
                        // loader.
                        switch (payType) {
                            case 1:
                                SuccessAlipay(Paytype, response.optString("data"));
                                break;
                            case 2:
                                // The whole response is parsed into WxPay. Both code 200 and a
                                // non-null data object are needed before a request is sent;
                                // otherwise the server message is toasted.
                                WxPay wxPay = new Gson().fromJson(response.toString(), WxPay.class);
                                if (PayActivity.payActivity != null) {
                                    if (PayActivity.payActivity.dialog != null) {
                                        PayActivity.payActivity.dialog.dismiss();
                                    }
                                }
                                if (wxPay.getCode() == 200 && wxPay.getData() != null) {
                                    // A converted type "6" (caller type "8") sends
                                    // PAY_TYPE_MONETARY's name as the request payType, and every
                                    // other order sends an empty one. Both branches pass "1" as
                                    // the request orderType, while codePay passes "2".
                                    if (PayUtils.this.orderType.equals("6")) {//储值
                                        wechatPay(wxPay.getData().getAppid(),
                                                wxPay.getData().getNoncestr(),
                                                wxPay.getData().getPackageX(),
                                                wxPay.getData().getPartnerid(),
                                                wxPay.getData().getPrepayid(),
                                                wxPay.getData().getTimestamp(),
                                                wxPay.getData().getSign(),
                                                PayTypeConstant.PAY_TYPE_MONETARY.name(),
                                                orderId,"1");
                                    } else {
                                        wechatPay(wxPay.getData().getAppid(),
                                                wxPay.getData().getNoncestr(),
                                                wxPay.getData().getPackageX(),
                                                wxPay.getData().getPartnerid(),
                                                wxPay.getData().getPrepayid(),
                                                wxPay.getData().getTimestamp(),
                                                wxPay.getData().getSign(), "",orderId,"1");
                                    }

                                } else {
                                    ToastUtils.showToast(activity, wxPay.getMsg());
                                }

                                break;
                            case 3:
                                queryAlipayInfo("1");
                                break;
                        }
                    }

                }

                // Runs after every onSuccess branch, including code 777 and the no-data case.
                mDialog.dismiss();

            }

            @Override
            public void onError(String error) {
                // A failed request reports status 0 for the current mOrderNumber, closes both
                // dialogs and toasts the error. The host stays open.
                queryAlipayInfo("0");
                mDialog.dismiss();
                if (PayActivity.payActivity != null) {
                    if (PayActivity.payActivity.dialog != null) {
                        PayActivity.payActivity.dialog.dismiss();
                    }
                }
                ToastUtils.showToast(activity, error);

            }

        });
    }

    /**
     * web支付
     *
     * @param web       web
     * @param orderId   订单id
     * @param orderType 订单类型 前端按照老接口返回的type进行转换
     */
    public void payWeb(String web, String orderNumber, String orderId, String orderType, String userid, int Paytype, String password) {
        this.type = type;
        this.payType = Paytype;
        this.source = source;
        this.money = money;
        this.orderId = orderId;
        // Only payWeb sets web, which makes the later Alipay routing just finish the host.
        this.web = web;
        this.orderType = orderType;
        // The order number is kept for queryAlipayInfo but, unlike createPay and codePay, is not
        // written to shared preferences.
        mOrderNumber = orderNumber;

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // payType goes out as a string here, while createPay sends the int. orderType is sent
        // without conversion.
        map.put("payType", payType + "");
        map.put("orderType", orderType);
        map.put("openId", "");
        map.put("passWord", HttpMethods.getMD5_2(password));
        // The user id comes from the caller rather than from the stored user info used by the
        // other pay calls.
        map.put("userId", userid);

        HttpConnection.CommonRequest(true, URLConst.URL_USER_PAY_URL, null, new JSONObject(map), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Missing or null data ends the flow silently, and code 777 gets no special
                // handling here. Any other data goes to the two-argument SuccessAlipay, so Paytype
                // 2 opens ChinaPay with mode "01" and any other value starts Alipay.
                if (TextUtils.isEmpty(response.optString("data")) || response.optString("data").equals("null")) {

                } else {
                    SuccessAlipay(Paytype, response.optString("data"));

                }

            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(activity, error);
            }

        });
    }

    /**
     * 单个 点击支付
     *
     * @param context
     * @param orderId
     */
    public void codePay(Activity context, String orderId, String orderType, int Paytype, String orderNumber, String password) {
        mOrderNumber = orderNumber;
        // The same persistence as the six-argument createPay, so queryAlipayInfo and any later
        // reader of "OrderNumber" see this order.
        SharePreferencesUtils.putStringValue(activity, "OrderNumber", mOrderNumber);
        this.type = type;
        this.payType = Paytype;
        this.source = source;
        // Stored unconverted, so "3" here is the caller's own type. That type later drives
        // getSellerOrderDetail in both the payType-3 dialog and performAlipaySuccess.
        this.orderType = orderType;
        this.money = money;
        this.orderId = orderId;

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType + "");
        map.put("orderType", orderType);
        map.put("openId", "");
        map.put("passWord", HttpMethods.getMD5_2(password));
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

        HttpConnection.CommonRequest(true, URLConst.URL_USER_PAY_URL, null, new JSONObject(map), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Both known pay dialogs are closed before the response is examined, so they close
                // whatever the outcome.
                if (PayActivity.payActivity != null) {
                    if (PayActivity.payActivity.dialog != null) {
                        PayActivity.payActivity.dialog.dismiss();
                    }
                }
                if (PhonePayActivity.phonePayActivity != null) {
                    if (PhonePayActivity.phonePayActivity.dialog != null) {
                        PhonePayActivity.phonePayActivity.dialog.dismiss();
                    }
                }
                if (response.optInt("code") == 777) {
                    if (response.optString("msg").contains("商家")) {
                        ToastUtils.showToast(context, response.optString("msg"));
                    } else {
                        DialogUtils.toBundCard(context);
                    }
                } else if (payType == 3) {

                    // payType 3 needs no SDK. The server message is shown in a dialog, and all
                    // navigation waits until the user closes it.
                    DialogUtils.DialogJoin(context, response.optString("msg"), new DialogUtils.DialogDismiss() {
                        @Override
                        public void close() {
                            // The host is matched by class name. For ApplyCartOrderActivity, the
                            // ApplySuperiorEntity event is posted, this instance's activity
                            // finishes, and the subordinate-apply and VIP screens close. If
                            // ChangePhoneActivity is still in the stack, JPush alias sequence 1 is
                            // deleted and login opens through the application context.
                            if (context.getClass().getName().equals("com.galnero.spend.yw.user.newedition.activity.ApplyCartOrderActivity")) {
                                AppBus.getInstance().post(new Event.ApplySuperiorEntity());
                                activity.finish();
                                ActivityManager manager = ActivityManager.getInstance();
                                manager.finishActivity(SubordinateApplyActivity.class);
                                manager.finishActivity(MyVipActivity.class);
                                if (ActivityManager.getInstance().getActivity(ChangePhoneActivity.class) != null) {
                                    JPushInterface.deleteAlias(App.appContext, 1);
                                    IntentUtils.startActivity(App.appContext, LoginActivity.class);
                                }

                            } else {
                                // Any other host closes. A type "3" order then fetches its seller
                                // order detail so the QR order dialog can appear.
                                context.finish();
                                if (orderType.equals("3")) {
                                    getSellerOrderDetail(orderId);
                                }
                            }
                        }
                    });

                } else {
                    // Only payTypes 1 and 2 are handled here; any other type with data does
                    // nothing.
                    if (!TextUtils.isEmpty(response.optString("data")) && !response.optString("data").equals("null")) {
                        switch (payType) {
                            case 1:
                                SuccessAlipay(Paytype, response.optString("data"));
                                break;
                            case 2:
                                WxPay wxPay = new Gson().fromJson(response.toString(), WxPay.class);
                                if (PayActivity.payActivity != null) {
                                    if (PayActivity.payActivity.dialog != null) {
                                        PayActivity.payActivity.dialog.dismiss();
                                    }
                                }
                                if (wxPay.getCode() == 200 && wxPay.getData() != null) {
                                    // The WeChat order id is recorded in CommonConfig before the
                                    // request is sent, and wechatPay records it again as the pay
                                    // order id. The request orderType is "2", compared with "1"
                                    // from createPay.
                                    CommonConfig.INSTANCE.setWxPayOrderId(orderId);
                                    wechatPay(wxPay.getData().getAppid(),
                                            wxPay.getData().getNoncestr(),
                                            wxPay.getData().getPackageX(),
                                            wxPay.getData().getPartnerid(),
                                            wxPay.getData().getPrepayid(),
                                            wxPay.getData().getTimestamp(),
                                            wxPay.getData().getSign(), "", orderId,"2");
                                } else {
                                    ToastUtils.showToast(activity, wxPay.getMsg());
                                }
                                break;
                        }
                    } else {

                        // Missing or null data shows the server message and leaves the host open.
                        ToastUtils.showToast(context, response.optString("msg"));

                    }
                }
            }

            @Override
            public void onError(String error) {
                queryAlipayInfo("0");
                if (PayActivity.payActivity != null) {
                    if (PayActivity.payActivity.dialog != null) {
                        PayActivity.payActivity.dialog.dismiss();
                    }
                }
                if (PhonePayActivity.phonePayActivity != null) {
                    if (PhonePayActivity.phonePayActivity.dialog != null) {
                        PhonePayActivity.phonePayActivity.dialog.dismiss();
                    }
                }
                // Unlike createPay's error path, a failure here also finishes
                // ApplyCartOrderActivity.
                ActivityManager.getInstance().finishActivity(ApplyCartOrderActivity.class);
                ToastUtils.showToast(activity, error);
            }
        });
    }

    /**
     * @param type 支付方式
     * @param data 支付订单信息
     */
    public void SuccessAlipay(int type, String data) {
        // Type 2 opens ChinaPay with mode "01". Any other type starts Alipay on a worker thread
        // exactly as the four-argument overload does, with results reaching mHandler.
        if (type == 2) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("orderInfo", data);
            intent.putExtra("mode", "01");
            activity.startActivity(intent);
        } else {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(data, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * @param appid       应用ID
     * @param noncestr    随机字符串
     * @param packageX    扩展字段
     * @param partnerid   商户号
     * @param prepayid    预支付码
     * @param timestamp   时间戳
     * @param sign        签名
     * @param payType     当前支付类型
     * @param orderID     订单id
     * @param orderType   订单类型
     */
    private void wechatPay(String appid, String noncestr, String packageX, String partnerid, String prepayid, String timestamp, String sign, String payType, String orderID, String orderType) {
        // Copies the server's signed parameters unchanged into MyPayReq. Only extData and the
        // three trailing fields are built here.
        MyPayReq request = new MyPayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = packageX;
        request.sign = sign;
        request.payType = payType;
        request.orderID = orderID;
        request.orderType = orderType;
        if (orderID.equals("3")) {
            request.extData = "2-" + orderID;
        } else {
            request.extData = "1-" + orderID;
        }
        // The order id is stored in CommonConfig before sending. Nothing in this class waits on
        // the WeChat result, so that state is all the result side has to go on.
        CommonConfig.INSTANCE.setPayOrderId(orderID);
        // Hands the request to the app-wide api object. Control returns at once, and nothing here
        // dismisses dialogs or navigates for WeChat.
        App.getInstance().api.sendReq(request);
    }

    /**
     * 支付宝支付失败回调
     */
    private void performAlipayError() {
                // The failure toast always shows. Routing happens only when no
                // GrabtheBillDetailActivity instance is registered; with one, the host stays open.
                ToastUtils.showToast(activity, "支付失败");

                if (GrabtheBillDetailActivity.billDetailActivity == null) {
                    // When a ui.pay PayActivity instance is registered, the host finishes and the
                    // imported PayActivity class is closed through ActivityManager.
                    if (com.galnero.spend.yw.user.ui.pay.PayActivity.payActivity != null) {
                        activity.finish();
                        ActivityManager manager1 = ActivityManager.getInstance();
                        manager1.finishActivity(PayActivity.class);

                    } else if (web.equals("")) {
                        // Reached only when web is empty; a web flow with no pay screen gets just
                        // the toast. A live LuckyBuy screen finishes only the host.
                        if(LuckyBuyActivity.Companion.getActivityInstance()!=null){
                            activity.finish();
                        }else{
                            if (CartSureOrderActivity.cartActivity != null) {
                                // Failure tabs differ from the success ones. A group cart opens
                                // the group purchase list at tab 2 (tab 0 on success), and an
                                // ordinary cart opens the user order list at tab 1 (tab 2 on
                                // success).
                                if(CartSureOrderActivity.cartActivity.isGroup){
                                    ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                                    Bundle bundle9 = new Bundle();
                                    bundle9.putInt("position", 2);
                                    IntentUtils.startActivity(activity, GroupPurchaseOrderActivity.class, bundle9);
                                }else{
                                    ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                                    Bundle bundle9 = new Bundle();
                                    bundle9.putInt("position", 1);
                                    IntentUtils.startActivity(activity, UserOrderActivity.class, bundle9);
                                }
                            }
                            // This reads the host's own launch intent, not the orderType field. A
                            // host started with "12" returns RESULT_OK even after a failed
                            // payment, before finishing.
                            if ("12".equals(activity.getIntent().getStringExtra("orderType"))) {
                                activity.setResult(Activity.RESULT_OK);
                            }
                            activity.finish();
                        }

                    }
                }

    }

    /**
     * 支付宝支付成功回调
     */
    private void performAlipaySuccess() {
        // On success, the user must first close the 支付成功 dialog. Award handling and all navigation
        // then run from that close callback.
        DialogUtils.DialogJoin(activity, "支付成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                // Award type is "2" for order type "3" and "1" for every other order type.
                String type = "1";/*1飞购支付请求，2线下购物，3升级会员，4商家申请缴纳*/
                if (orderType.equals("3")) {
                    type = "2";
                }
                AwardHelper.INSTANCE.requestAward(activity, type, orderId);
                // The listener is registered right after the award request starts. error and
                // cancle both route away from the host, and ok only opens the lottery page.
                AwardHelper.INSTANCE.addAwardClickListener(new AwardHelper.IAwardClickListener() {
                    @Override
                    public void error() {
                        if (orderType.equals("3")) {
                            getSellerOrderDetail(orderId);
                        } else if ("12".equals(orderType)) {
                            activity.setResult(Activity.RESULT_OK);
                        }
                        // A live MonetaryActivity also opens the monetary record screen, alongside
                        // the routing below rather than instead of it.
                        if (MonetaryActivity.Companion.getActivityInstance() != null) {
                            IntentUtils.startActivity(activity, MonetaryRecordActivity.class);
                        }
                        // Routing priority is: bill detail, ui.pay PayActivity, PhonePayActivity,
                        // a non-empty web, a live LuckyBuy screen, an ApplyCartOrderPayActivity
                        // host, a group purchase list in the stack, and finally the cart branch.
                        // The first match wins.
                        if (GrabtheBillDetailActivity.billDetailActivity != null) {
                            activity.finish();
                            ActivityManager manager = ActivityManager.getInstance();
                            manager.finishActivity(GrabtheBillDetailActivity.class);
                        } else if (com.galnero.spend.yw.user.ui.pay.PayActivity.payActivity != null) {
                            activity.finish();
                            ActivityManager manager1 = ActivityManager.getInstance();
                            manager1.finishActivity(PayActivity.class);

                        } else if (PhonePayActivity.phonePayActivity != null) {
                            activity.finish();
                            ActivityManager manager2 = ActivityManager.getInstance();
                            manager2.finishActivity(PhonePayActivity.class);

                        } else if (!web.equals("")) {
                            activity.finish();
                        } else {
                            if(LuckyBuyActivity.Companion.getActivityInstance()!=null){
                                activity.finish();
                                ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                                IntentUtils.startActivity(activity, LuckyBuyMyGetActivity.class);
                            }else{
                                // The host is matched by class name. It posts ApplySuperiorEntity,
                                // closes the apply, VIP and subordinate screens, and sends the
                                // user to login if ChangePhoneActivity is still stacked.
                                if (activity.getClass().getName().equals("com.galnero.spend.yw.user.newedition.activity.ApplyCartOrderPayActivity")) {
                                    AppBus.getInstance().post(new Event.ApplySuperiorEntity());
                                    activity.finish();
                                    ActivityManager manager2 = ActivityManager.getInstance();
                                    manager2.finishActivity(ApplyCartOrderActivity.class);
                                    manager2.finishActivity(MyVipActivity.class);
                                    manager2.finishActivity(SubordinateApplyActivity.class);
                                    if (ActivityManager.getInstance().getActivity(ChangePhoneActivity.class) != null) {
                                        JPushInterface.deleteAlias(App.appContext, 1);
                                        IntentUtils.startActivity(App.appContext, LoginActivity.class);
                                    }
                                } else if (ActivityManager.getInstance().getActivity(GroupPurchaseOrderActivity.class) != null) {
                                    // An existing group purchase list is told to refresh through
                                    // AppBus rather than being opened again.
                                    AppBus.getInstance().post(new Event.GroupPurchaseOrderRefresh());
                                    activity.finish();
                                } else {
                                    if (CartSureOrderActivity.cartActivity != null) {
                                        ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);

                                        // mIsVip comes from the last createOrder or
                                        // transitionOrderType call. A VIP purchase closes goods
                                        // detail and open-VIP, then shows VipGoodsSuccessActivity.
                                        if (mIsVip) {
                                            ActivityManager.getInstance().finishActivity(GoodsDetailActivity.class);
                                            ActivityManager.getInstance().finishActivity(OpenVipActivity.class);
                                            IntentUtils.startActivity(activity, VipGoodsSuccessActivity.class);
                                        } else if (CartSureOrderActivity.cartActivity.isGroup) {//团购订单
                                            // The static cart reference is cleared before the
                                            // group purchase list opens at tab 0. A non-group cart
                                            // opens the user order list at tab 2.
                                            CartSureOrderActivity.cartActivity = null;
                                            ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                                            Bundle bundle9 = new Bundle();
                                            bundle9.putInt("position", 0);
                                            IntentUtils.startActivity(activity, GroupPurchaseOrderActivity.class, bundle9);
                                        }else{
                                            Bundle bundle9 = new Bundle();
                                            bundle9.putInt("position", 2);
                                            IntentUtils.startActivity(activity, UserOrderActivity.class, bundle9);
                                        }
                                    }
                                    // The host finishes on this path whether or not a cart screen
                                    // existed.
                                    activity.finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void cancle() {
                        // Mirrors error except that it has no LuckyBuy or
                        // ApplyCartOrderPayActivity branches. Those hosts fall through to the
                        // group purchase or cart handling.
                        if (orderType.equals("3")) {
                            getSellerOrderDetail(orderId);
                        } else if ("12".equals(orderType)) {
                            activity.setResult(Activity.RESULT_OK);
                        }
                        if (MonetaryActivity.Companion.getActivityInstance() != null) {
                            IntentUtils.startActivity(activity, MonetaryRecordActivity.class);
                        }
                        if (GrabtheBillDetailActivity.billDetailActivity != null) {
                            activity.finish();
                            ActivityManager manager = ActivityManager.getInstance();
                            manager.finishActivity(GrabtheBillDetailActivity.class);
                        } else if (com.galnero.spend.yw.user.ui.pay.PayActivity.payActivity != null) {
                            activity.finish();
                            ActivityManager manager1 = ActivityManager.getInstance();
                            manager1.finishActivity(PayActivity.class);
                        } else if (PhonePayActivity.phonePayActivity != null) {
                            activity.finish();
                            ActivityManager manager2 = ActivityManager.getInstance();
                            manager2.finishActivity(PhonePayActivity.class);
                        } else if (!web.equals("")) {
                            activity.finish();
                        } else {
                            if (ActivityManager.getInstance().getActivity(GroupPurchaseOrderActivity.class) != null) {
                                AppBus.getInstance().post(new Event.GroupPurchaseOrderRefresh());
                                activity.finish();
                            } else {
                                if (CartSureOrderActivity.cartActivity != null) {
                                    ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);

                                    if (mIsVip) {
                                        ActivityManager.getInstance().finishActivity(GoodsDetailActivity.class);
                                        ActivityManager.getInstance().finishActivity(OpenVipActivity.class);
                                        IntentUtils.startActivity(activity, VipGoodsSuccessActivity.class);
                                    } else if (CartSureOrderActivity.cartActivity.isGroup) {
                                        CartSureOrderActivity.cartActivity = null;
                                        ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
                                        Bundle bundle9 = new Bundle();
                                        bundle9.putInt("position", 0);
                                        IntentUtils.startActivity(activity, GroupPurchaseOrderActivity.class, bundle9);
                                    }else{
                                        Bundle bundle9 = new Bundle();
                                        bundle9.putInt("position", 2);
                                        IntentUtils.startActivity(activity, UserOrderActivity.class, bundle9);
                                    }


                                }
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void ok(String result) {

                        // A null result opens the page with no url extra. The host is left open,
                        // with no finish or routing.
                        Bundle bundle = new Bundle();
                        if (result != null) {
                            bundle.putString("url", result);
                        }
                        bundle.putString("title", "幸运抽奖");
                        IntentUtils.startActivity(activity, WebViews.class, bundle);
                    }
                });
            }
        });
    }

    /**
     * Picks the payment label for the success page. For example, DedType 1 with payType 1 gives
     * 支付宝, and DedType 2 with needMoney 0 gives 花蜜 whatever payType holds.
     */
    public void goSuccess() {
        String payType;
        // The local payType shadows the field, so the field is read explicitly as this.payType.
        if (DedType == 1) {//1全额支付
            if (this.payType == 1) {
                payType = "支付宝";
            } else {
                payType = "银联";
            }
        } else {
            if (needMoney == 0) {
                payType = "花蜜";
            } else if (this.payType == 1) {
                payType = "支付宝加花蜜";
            } else {
                payType = "银联加花蜜";
            }

        }
        Bundle bundle = new Bundle();
        bundle.putString("order_no", orderId);
        bundle.putString("payType", payType);
        // money is formatted by CommonUtils.formatAmount. address may be null when createAliPay
        // was not the entry point.
        bundle.putString("money", CommonUtils.formatAmount(money));
        bundle.putSerializable("address_detail", address);
        IntentUtils.startActivity(activity, PaySuccessActivity.class, bundle);

    }

    /**
     * 获取商家订单详情
     *
     * @param id 订单id
     */
    public void getSellerOrderDetail(String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // A parameter-map request, like queryAlipayInfo. Errors are swallowed, so a failed fetch
        // shows nothing.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER_ORDER_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                SellerOrder bean = new Gson().fromJson(response.toString(), SellerOrder.class);
                SellerOrder.DataBean data = bean.getData();
                if (data != null && !data.equals("")) {
                    // The QR order dialog is attached to a live BusinessDetailActivity first, then
                    // to the home fragment's activity. If neither exists, the detail is dropped.
                    if (BusinessDetailActivity.businessDetailActivity != null) {
                        DialogUtils.qcodeOrder(BusinessDetailActivity.businessDetailActivity, data.getPhotoUrl(), data.getSellerName(), data.getOriginalPrice() + "", data.getNectarDeduction() + "", data.getPaymentOrderId(), data.getId());
                    } else if (HomeFragment.homeFragment != null) {
                        DialogUtils.qcodeOrder(HomeFragment.homeFragment.getActivity(), data.getPhotoUrl(), data.getSellerName(), data.getOriginalPrice() + "", data.getNectarDeduction() + "", data.getPaymentOrderId(), data.getId());

                    }
                }
            }

            @Override
            public void onError(String error) {
            }

        });

    }

    //支付宝支付成功or失败回调
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the Looper thread that built this instance, after the Alipay worker thread
            // posts its result.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The raw SDK map is wrapped in PayResult. Both outcomes report status "1" or
                    // "0" to the server before the success or failure routing starts.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("-------------", result + "=======" + resultStatus);
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String status = "1";/*是否支付成功，1：成功，0失败*/
                        queryAlipayInfo(status);
                        performAlipaySuccess();
                    } else {
                        String status = "0";/*是否支付成功，1：成功，0失败*/
                        queryAlipayInfo(status);
                        performAlipayError();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 生成订单
     *
     * @param isLuckyBuy 是否是幸运购
     * @param postJson   订单信息json
     * @param payType    支付类型
     * @param password   支付密码
     */
    public void createOrder(boolean isLuckyBuy, JSONObject postJson, int payType, boolean isVip, String password) {
        // Records the VIP flag for the success routing. Shared preferences are written only when
        // it is true, so a later false in this class never overwrites an earlier stored true.
        mIsVip = isVip;
        if (mIsVip) {
            SharePreferencesUtils.putBooleanValue(App.appContext, "PAY_IS_VIP", mIsVip);
        }

        // The loader shows before order creation. createPay shows it again and is responsible for
        // dismissing it on the normal-order path.
        mDialog.show();
        if (isLuckyBuy) {
            createLuckyBuyOrder(postJson, payType, password);
        } else {
            createNormalOrder(postJson, payType, isVip, password);
        }
    }

    /**
     * 生成普通订单
     *
     * @param preOrderItem 订单信息json
     * @param payType      支付类型
     * @param password     支付密码
     */
    public void createNormalOrder(final JSONObject preOrderItem, final int payType, final boolean isVip, final String password) {
        HttpConnection.CommonRequestPoastJson(URLConst.URL_PREVIEW_ORDER_CREATE, preOrderItem, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                CreateOrder orderBean = new Gson().fromJson(response.toString(), CreateOrder.class);
                List<CreateOrder.DataBean> data = orderBean.getData();
                // Builds the order id string. One element gives its id alone; several give each id
                // followed by a comma, for example ids a and b give "a,b,". mOrderNumber ends as
                // the last element's number, and the preference is overwritten each time.
                if (data != null && data.size() > 0) {
                    String orderId = "";
                    for (int i = 0; i < data.size(); i++) {
                        if (data.size() == 1) {
                            orderId = data.get(i).getId();
                        } else {
                            orderId = orderId + data.get(i).getId() + ",";
                        }

                        mOrderNumber = data.get(i).getOrderNumber();

                        SharePreferencesUtils.putStringValue(activity, "OrderNumber", mOrderNumber);
                    }

                    // getString throws JSONException if orderType is missing, and onSuccess lets
                    // that propagate. The raw type is converted inside createPay.
                    String type = preOrderItem.getString("orderType");
                    createPay(orderId, type, payType, isVip, password);
                } else {
                    // An empty or missing list ends the flow, dismissing the loader and showing
                    // the server message.
                    mDialog.dismiss();
                    ToastUtils.showToast(App.appContext, response.optString("msg"));
                }


            }

            @Override
            public void onError(String error) {
                mDialog.dismiss();
                ToastUtils.showToast(App.appContext, error);
            }
        });
    }

    /**
     * 生成幸运购订单
     *
     * @param preOrderItem 订单信息json
     * @param payType      支付类型
     * @param password     支付密码
     */
    public void createLuckyBuyOrder(final JSONObject preOrderItem, final int payType, final String password) {
        try {
            // Adds paymentMethod to the caller's JSONObject in place. A failure is only printed
            // and the request still goes out.
            preOrderItem.put("paymentMethod", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpConnection.CommonRequestPoastJson(URLConst.URL_LUCKY_CREATE_ORDER, preOrderItem, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                LuckyBuyCreateOrderBean resultBean = new Gson().fromJson(response.toString(), LuckyBuyCreateOrderBean.class);
                if (resultBean != null) {
                    int code = resultBean.getCode();
                    // On code 200, a non-empty id goes to createPay with raw type "9", which
                    // converts to "7". Passing isVip false also resets mIsVip through
                    // transitionOrderType.
                    if (code == 200) {
                        LuckyBuyCreateOrderData data = resultBean.getData();
                        String orderId = data.getId();
                        if (orderId != null && !orderId.isEmpty()) {
                            String orderType = "9";
                            createPay(orderId, orderType, payType, false, password);
                        }

                        // The pay order number is stored after createPay starts. createPay itself
                        // never reads mOrderNumber; only the later queryAlipayInfo calls do.
                        mOrderNumber = data.getPayOrderNumber();

                        SharePreferencesUtils.putStringValue(activity, "OrderNumber", mOrderNumber);

                    } else {
                        mDialog.dismiss();
                        // A non-200 reply shows both code and message and dismisses the loader, so
                        // no payment is attempted.
                        ToastUtils.showToast(App.appContext, "code :" + code + "msg:" + resultBean.getMsg());
                    }

                } else {
                    mDialog.dismiss();
                    ToastUtils.showToast(App.appContext, "出错了:返回数据为空");
                }
            }

            @Override
            public void onError(String error) {
                mDialog.dismiss();
                ToastUtils.showToast(App.appContext, "出错了:" + error);
            }
        });
    }

    /**
     * 订单类型转换
     * @param isVip 是否开通会员
     * @param orderType 类型
     */
    public String transitionOrderType(boolean isVip,String orderType){
        // Besides converting the type, this sets mIsVip, which performAlipaySuccess later uses to
        // choose the VIP success screen.
        mIsVip = isVip;
        if (mIsVip) {
            SharePreferencesUtils.putBooleanValue(App.appContext, "PAY_IS_VIP", mIsVip);
        }
        String type = "";
        // A null orderType makes the String switch throw NullPointerException. Any value not
        // listed returns an empty string, which is then sent to the server as the order type.
        switch (orderType) {
            case "1":
                type = "1";
                break;
            case "7":
                type = "4";
                break;
            case "5":
                // Type "5" depends on VIP status: true gives "1" and false gives "2". Types "2",
                // "3" and "4" all collapse to "1".
                if (mIsVip) {
                    type = "1";
                } else {
                    type = "2";
                }
                break;
            case "2":
            case "3":
            case "4":
                type = "1";
                break;
            case "110":
                type = "8";
                break;
            case "6":
                type = "3";
                break;
            case "8":
                type = "6";
                break;
            case "9":
                type = "7";
                break;
            case "10":
                type = "10";
                break;
            case "11":
                type = "9";
                break;
            case "12":
                type = "12";
                break;
        }

        return type;
    }

}
