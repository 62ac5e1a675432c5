/*
 * Receives WeChat payment results and turns them into screen changes. onCreate and onNewIntent
 * pass each incoming intent to the WeChat API, which calls back onReq or onResp on this activity.
 * onResp reports the outcome to the server, using the order number kept in shared preferences, and
 * then runs paySuccess, payFail or payCancel whatever the server answers. Those methods check
 * static references to other payment and order screens, and the activity stack, to decide which
 * screens to close and which to open. Each outcome path finishes this activity.
 */
package com.galnero.spend.yw.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.PayTypeConstant;
import com.galnero.spend.yw.user.newedition.activity.ApplyCartOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.ApplyCartOrderPayActivity;
import com.galnero.spend.yw.user.newedition.activity.BusinessDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.ChangePhoneActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.LuckyBuyActivity;
import com.galnero.spend.yw.user.newedition.activity.LuckyBuyMyGetActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryRecordActivity;
import com.galnero.spend.yw.user.newedition.activity.OpenVipActivity;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.activity.UserOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.VipGoodsSuccessActivity;
import com.galnero.spend.yw.user.newedition.bean.MyPayReq;
import com.galnero.spend.yw.user.newedition.bean.SellerOrder;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.ui.recharge.phone.pay.PhonePayActivity;
import com.galnero.spend.yw.user.ui.vip.MyVipActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	// IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI api;
	private String mOrderID;

	// 微信支付 - 这个类回调支付的结果
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // The API object must exist before handleIntent below, and onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, App.WX_APP_ID);

        // handleIntent reads the intent and, when it carries a WeChat message, calls onReq or
        // onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent sourceIntent) {
		super.onNewIntent(sourceIntent);

		// A reused instance does not run onCreate again, so the new intent is stored here and
		// dispatched again. Without setIntent, a later getIntent would still return the intent
		// that created the activity.
		setIntent(sourceIntent);
		api.handleIntent(sourceIntent, this);
	}

    @Override
	public void onReq(BaseReq req) {
		LogUtil.debugE("WxPayEntryActivity","onReq-------------------");
		// The cast assumes the request is a MyPayReq carrying the app's own pay type and order
		// fields.
		MyPayReq request = (MyPayReq) req;
		String extData = request.extData;
		// paySuccess compares mPayType against PAY_TYPE_MONETARY to decide whether to open the
		// monetary record screen.
		mPayType = request.payType;
		mOrderID = request.getOrderID();
		mOrderType = request.getOrderType();
	    LogUtil.debugE("WxPayEntryActivity",extData);
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("---wx---", "onPayFinish, errCode = " + resp.errCode + "message:" + resp.errStr);
		// Read once, before the switch, so the anonymous listeners can capture it as a final
		// value. It defaults to false when the key was never stored.
		final boolean isVip= SharePreferencesUtils.getBooleanValue(App.appContext, "PAY_IS_VIP",false);
		// Per the existing comments, 0 means success, -1 an error and -2 a user cancel. Any other
		// code reaches default, which sends no request and does not finish this activity.
		switch (resp.errCode){
			case 0://回调信息判断成功
				HashMap<String,Object> map=new HashMap<String, Object>();
				// isPay "1" reports a paid order. orderNo comes from the "OrderNumber" preference,
				// or an empty string when it is missing.
				map.put("isPay","1");
				map.put("orderNo", SharePreferencesUtils.getStringValue(App.getInstance(), "OrderNumber",""));
				HttpConnection.CommonRequest(false , URLConst.URL_GET_PAY_QUERY, map, null, new RequestListener<JSONObject>() {
					@Override
					public void onSuccess(JSONObject object) throws JSONException {
						LogUtil.debugE("PayQuery","PayQuery success --------");
						paySuccess(isVip);
					}

					@Override
					public void onError(String error) {
						LogUtil.debugE("PayQuery","PayQuery error --------");
						// Both callbacks run paySuccess, so the screens the user sees depend only
						// on WeChat's errCode, not on whether the server query succeeded.
						paySuccess(isVip);
					}
				});

				break;

			case -1://支付错误
				HashMap<String,Object> map1=new HashMap<String, Object>();
				// An error is reported with isPay "0". Both the server's success and its error
				// lead to payFail.
				map1.put("isPay","0");
				map1.put("orderNo", SharePreferencesUtils.getStringValue(App.getInstance(), "OrderNumber",""));
				HttpConnection.CommonRequest(false , URLConst.URL_GET_PAY_QUERY, map1, null, new RequestListener<JSONObject>() {
					@Override
					public void onSuccess(JSONObject object) throws JSONException {
						LogUtil.debugE("PayQuery","PayQuery success --------");
						payFail();
					}

					@Override
					public void onError(String error) {
						LogUtil.debugE("PayQuery","PayQuery error --------");
						payFail();
					}
				});
				break;

			case -2://用户取消
				HashMap<String,Object> map2=new HashMap<String, Object>();
				// A cancel also sends isPay "0", so this flag alone does not let the server tell a
				// cancel apart from a failure.
				map2.put("isPay","0");
				map2.put("orderNo", SharePreferencesUtils.getStringValue(App.getInstance(), "OrderNumber",""));
				HttpConnection.CommonRequest(false , URLConst.URL_GET_PAY_QUERY, map2, null, new RequestListener<JSONObject>() {
					@Override
					public void onSuccess(JSONObject object) throws JSONException {
						LogUtil.debugE("PayQuery","PayQuery success --------");
						payCancel();
					}

					@Override
					public void onError(String error) {
						LogUtil.debugE("PayQuery","PayQuery error --------");
						payCancel();
					}
				});
				break;
			default:
				break;
		}
	}

	//支付取消
	private void payCancel() {
		// Cancel routing only happens while the newedition PayActivity is open. The ui.pay
		// PayActivity, the toast and finish below run in every case.
		if (PayActivity.payActivity!=null){
			// An orderType "12" payment gets RESULT_OK even when cancelled, so the screen that
			// started PayActivity for a result receives OK.
			if ("12".equals(PayActivity.payActivity.getIntent().getStringExtra("orderType"))) {
				PayActivity.payActivity.setResult(RESULT_OK);
			}
			ActivityManager.getInstance().finishActivity(PayActivity.class);

			// An open group purchase order list takes precedence: it is told to refresh through
			// the event bus instead of a new screen being opened.
			if (ActivityManager.getInstance().getActivity(GroupPurchaseOrderActivity.class) != null) {
				AppBus.getInstance().post(new Event.GroupPurchaseOrderRefresh());
				finish();
			} else {
				if (CartSureOrderActivity.cartActivity != null) {
					// With a lucky-buy screen open, the cart confirmation page is simply closed.
					// Otherwise the user is sent to an order list: the group order list at
					// position 2 for group carts, or the user order list at position 1.
					if (LuckyBuyActivity.Companion.getActivityInstance()!=null){
						ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
						finish();
					}else {
						if (CartSureOrderActivity.cartActivity.isGroup) {
							ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("position",2);
							IntentUtils.startActivity(this, GroupPurchaseOrderActivity.class,bundle);
						} else {
							ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("position",1);
							IntentUtils.startActivity(this, UserOrderActivity.class,bundle);
						}
					}

				}
			}
		}
		// This PayActivity, from the ui.pay package, is a different class from the newedition one
		// handled above and is closed on its own.
		if (com.galnero.spend.yw.user.ui.pay.PayActivity.payActivity != null) {
			ActivityManager.getInstance().finishActivity(com.galnero.spend.yw.user.ui.pay.PayActivity.class);
		}
		ToastUtils.showToast(this,"支付取消");
		finish();
	}


	//支付失败
	private void payFail() {
		// Follows payCancel step for step, including the RESULT_OK for orderType "12"; only the
		// toast text differs.
		if (PayActivity.payActivity!=null){
			if ("12".equals(PayActivity.payActivity.getIntent().getStringExtra("orderType"))) {
				PayActivity.payActivity.setResult(RESULT_OK);
			}
			ActivityManager.getInstance().finishActivity(PayActivity.class);

			if (ActivityManager.getInstance().getActivity(GroupPurchaseOrderActivity.class) != null) {
				AppBus.getInstance().post(new Event.GroupPurchaseOrderRefresh());
				finish();
			} else {
				if (CartSureOrderActivity.cartActivity != null) {
					if (LuckyBuyActivity.Companion.getActivityInstance()!=null){
						ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
						finish();
					}else {
						if (CartSureOrderActivity.cartActivity.isGroup) {
							ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("position",2);
							IntentUtils.startActivity(this, GroupPurchaseOrderActivity.class,bundle);
						} else {
							ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("position",1);
							IntentUtils.startActivity(this, UserOrderActivity.class,bundle);
						}
					}


				}
			}
		}
		if (com.galnero.spend.yw.user.ui.pay.PayActivity.payActivity != null) {
			ActivityManager.getInstance().finishActivity(com.galnero.spend.yw.user.ui.pay.PayActivity.class);
		}
		ToastUtils.showToast(this,"支付失败");
		finish();
	}

	//支付成功
	private void paySuccess(boolean isVip) {
		// The toast is shown before any screen changes. The branches are tried in order: group
		// purchase list, newedition PayActivity, phone recharge, ui.pay PayActivity, superior
		// application. Only the first match runs.
		ToastUtils.showToast(this,"支付成功");
		if (ActivityManager.getInstance().getActivity(GroupPurchaseOrderActivity.class) != null) {
			AppBus.getInstance().post(new Event.GroupPurchaseOrderRefresh());
			ActivityManager.getInstance().finishActivity(PayActivity.class);
			finish();
		} else if (PayActivity.payActivity!=null){
			if (LuckyBuyActivity.Companion.getActivityInstance()!=null){
				IntentUtils.startActivity(this, LuckyBuyMyGetActivity.class);

				ActivityManager.getInstance().finishActivity(PayActivity.class);
				ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
				finish();
			}else {
				if (isVip){//vip支付成功
					// The VIP flag is reset to false so that the next payment is not treated as a
					// VIP purchase.
					SharePreferencesUtils.putBooleanValue(App.appContext, "PAY_IS_VIP",false);
					PayActivity.payActivity.paymentResult();
					ActivityManager.getInstance().finishActivity(GoodsDetailActivity.class);
					ActivityManager.getInstance().finishActivity(OpenVipActivity.class);
					IntentUtils.startActivity(this, VipGoodsSuccessActivity.class);
					LogUtil.debugE("WxPayEntryActivity","VIP 支付成功----------------------");
				}else {//普通支付
					// For orderType "12" the result goes back through PayActivity's setResult, and
					// no order list is opened.
					if ("12".equals(PayActivity.payActivity.getIntent().getStringExtra("orderType"))) {
						PayActivity.payActivity.setResult(RESULT_OK);
						PayActivity.payActivity.finish();
					} else {
						LogUtil.debugE("WxPayEntryActivity","普通微信支付成功----------------------");
						if (CartSureOrderActivity.cartActivity != null && CartSureOrderActivity.cartActivity.isGroup){
							// The static cart reference is cleared before the page is closed, so
							// later callbacks do not find a stale group cart.
							CartSureOrderActivity.cartActivity=null;
							ActivityManager.getInstance().finishActivity(CartSureOrderActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("position",0);
							IntentUtils.startActivity(this, GroupPurchaseOrderActivity.class,bundle);
						}else {
							Bundle bundle=new Bundle();
							bundle.putInt("position",2);
							IntentUtils.startActivity(this, UserOrderActivity.class,bundle);
						}
					}
				}
			}
		}else if (PhonePayActivity.phonePayActivity!=null){
			ActivityManager.getInstance().finishActivity(PhonePayActivity.class);
			finish();
		}else if (com.galnero.spend.yw.user.ui.pay.PayActivity.payActivity!=null){
				//查询带二维码的订单信息  关掉支付页面
				getSellerOrderDetail(CommonConfig.INSTANCE.getWxPayOrderId());
				ActivityManager.getInstance().finishActivity(com.galnero.spend.yw.user.ui.pay.PayActivity.class);
		}else if (ActivityManager.getInstance().getActivity(ApplyCartOrderPayActivity.class) != null) {
			AppBus.getInstance().post(new Event.ApplySuperiorEntity());
			ActivityManager.getInstance().finishActivity(ApplyCartOrderPayActivity.class);
			ActivityManager.getInstance().finishActivity(ApplyCartOrderActivity.class);
			ActivityManager.getInstance().finishActivity(MyVipActivity.class);
			if (ActivityManager.getInstance().getActivity(ChangePhoneActivity.class) !=null){
				// Deletes the JPush alias with sequence 1 and then opens login, but only when a
				// ChangePhoneActivity is in the stack. The launch uses the application context.
				JPushInterface.deleteAlias(App.appContext, 1);
				IntentUtils.startActivity(App.appContext, LoginActivity.class);
			}
		}else {
				LogUtil.debugE("WxPayEntryActivity","支付页面 null !!!!!!!!!!");
		}
		// Runs after whichever branch was taken. mPayType is compared with the enum constant's
		// name, and the null check covers a null payType copied in onReq.
		if (mPayType != null && mPayType.equals(PayTypeConstant.PAY_TYPE_MONETARY.name())) {
			IntentUtils.startActivity(this, MonetaryRecordActivity.class);
		}
		finish();
		LogUtil.debugE("WxPayEntryActivity","完成-----");
		// The broadcast is posted 1500 ms after finish(), so receivers get it once this screen has
		// been closed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent("com.WXPayEntryActivity.pay");
				// Receivers of "com.WXPayEntryActivity.pay" read the order id from the ORDERID
				// extra. Its value comes from getPayOrderId.
				intent.putExtra("ORDERID", CommonConfig.INSTANCE.getPayOrderId());
				LogUtil.debugE("WXPayEntryActivity","orderID :  "+CommonConfig.INSTANCE.getWxPayOrderId());
				sendBroadcast(intent);
			}
		}, 1500);
	}

	TextView tvRight, tvTitle;
	/**
	 * Copied from the request in onReq.
	 */
	private String mOrderType;
	/**
	 * Starts as an empty string, which matches no pay type until onReq overwrites it.
	 */
	private String mPayType = "";


	/**
	 * Requests the seller order with the given id and, when the response has data, shows the
	 * QR-code order dialog.
	 */
	public void getSellerOrderDetail(final String orderId){
		Map<String, Object> map=new HashMap<>();
		map.put("id",orderId);
		HttpConnection.CommonRequest(false , URLConst.URL_USER_SELLER_ORDER_DETAIL, map, null, new RequestListener<JSONObject>() {
			@Override
			public void onSuccess(JSONObject object) throws JSONException {
				// The whole response JSON is parsed into SellerOrder with Gson. The fields the
				// dialog needs are read from its data object.
				SellerOrder order= new Gson().fromJson(object.toString(), SellerOrder.class);
				if (order.getData()!=null &&!order.getData().equals("")){
					// The dialog is hosted by the business detail screen if one exists, otherwise
					// by the home fragment's activity. If neither exists, nothing is shown. Prices
					// are passed as strings through String.valueOf.
					if (BusinessDetailActivity.businessDetailActivity!=null){
						DialogUtils.qcodeOrder(BusinessDetailActivity.businessDetailActivity,order.getData().getPhotoUrl(),order.getData().getSellerName(),String.valueOf(order.getData().getOriginalPrice()),String.valueOf(order.getData().getNectarDeduction()),order.getData().getPaymentOrderId(),orderId);
					}else if (HomeFragment.homeFragment!=null){
						DialogUtils.qcodeOrder(HomeFragment.homeFragment.getActivity(),order.getData().getPhotoUrl(),order.getData().getSellerName(),String.valueOf(order.getData().getOriginalPrice()),String.valueOf(order.getData().getNectarDeduction()),order.getData().getPaymentOrderId(),orderId);
					}
				}
			}
			@Override
			public void onError(String error) {
			}
		});
	}

}
