/*
 * Lets the user pick a payment channel for an order and start payment. initView reads the order
 * details from Intent extras before it shows the amount. initData registers a broadcast receiver
 * and loads the channel list from the server, with the first remaining channel selected. Tapping
 * pay checks the expiry time, then either calls toPay directly or first asks the server whether a
 * pay password exists, and verifies the entered password before calling toPay. toPay turns the
 * selected channel into mPayType and hands off to PayUtils, choosing createPay or createOrder by
 * order type and by whether create-order parameters were passed in.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CheckVersionUtil;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends NewBaseActivity {

    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.tvPay)
    TextView tvPay;
    /**
     * Public static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static   PayActivity payActivity;
    private boolean mIsVip;
    public LoadingDialog dialog;
    /**
     * Parsed form of mCreateOrderParams; it stays null when that extra is absent or is not valid
     * JSON.
     */
    private JSONObject mCreateOrderJson;
    private String mCreateOrderParams;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
    private BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder> payTypeAdapter;
    /**
     * Adapter index of the checked channel. It starts at 0 to match the first entry, which
     * listPayTypeConfig marks selected.
     */
    private int selectPayTypePosition = 0;
    /**
     * Channel that decidePayType reads; it stays null until the channel list loads with at least
     * one usable entry.
     */
    private PayTypeConfigBean.DataBean payTypeBean;

    @Override
    public int getLayout() {
        Log.d("PayActivity", "payBranch");
        return R.layout.activity_pay_type;
    }

    @BindView(R.id.tvPayNum)
    TextView tvPayNum;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(PayActivity.this, llTop, -1);
        payActivity = this;
        dialog = new LoadingDialog(PayActivity.this);

        tvTitle.setText("支付订单");
        // Must run before the lines below, since falseOrderType and price are only filled from the
        // Intent here.
        getPayParams();

        if (falseOrderType.equals("8")) {

        }
        tvPayNum.setText("¥ " + price);
        rvPayType.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder>(R.layout.item_pay_type_config) {
            @Override
            protected void convert(BaseViewHolder helper, PayTypeConfigBean.DataBean item) {
                // A placeholder of 0 means no placeholder drawable is shown while the icon loads.
                Glide.with(PayActivity.this).load(item.getPayImg()).apply(new RequestOptions().placeholder(0)).into((ImageView) helper.getView(R.id.iv_pay_type));
                helper.setText(R.id.tv_pay_type_name, item.getPayName());
                ImageView viewById = helper.getView(R.id.iv_pay_type_select);
                // The check mark image comes only from the item's select flag, so the click
                // handler must flip the flags and refresh both rows.
                if (item.isSelect()) {
                    viewById.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhong);
                } else {
                    viewById.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhe);
                }
            }
        };
        rvPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected changes nothing.
                if (position == selectPayTypePosition) {
                    return;
                }
                // Marks the tapped item selected and the old one unselected. Both rows are written
                // back with setData so each is redrawn. The index and bean are then updated so
                // decidePayType uses the new choice.
                PayTypeConfigBean.DataBean dataBean = (PayTypeConfigBean.DataBean) adapter.getData().get(position);
                PayTypeConfigBean.DataBean selectBean = (PayTypeConfigBean.DataBean) adapter.getData().get(selectPayTypePosition);
                dataBean.setSelect(true);
                selectBean.setSelect(false);
                payTypeAdapter.setData(position, dataBean);
                payTypeAdapter.setData(selectPayTypePosition, selectBean);
                selectPayTypePosition = position;
                payTypeBean = dataBean;
            }
        });
    }

    String orderId = "";
    String falseOrderType = "";
    String price = "0";
    String bill = "";
    String expireTime = "";
    String check = "";

    private void getPayParams() {
        orderId = getIntent().getStringExtra("orderId");
        // The order type sent to the channel-list request defaults to 1 when the caller passes
        // none. It is a separate value from the string falseOrderType read below.
        listPayTypeConfigOrderType = getIntent().getIntExtra("listPayTypeConfigOrderType", 1);
        falseOrderType = getIntent().getStringExtra("orderType");
        orderNum = getIntent().getStringExtra("orderNumber");
        mIsVip = getIntent().getBooleanExtra("isMvp", false);
        price = getIntent().getStringExtra("price");
        expireTime = getIntent().getStringExtra("expireTime");
        check = getIntent().getStringExtra("check");
        mCreateOrderParams = getIntent().getStringExtra("create_order_params");
        // This defaults to true, which sends pay() through the password step unless the caller
        // passes false.
        haveNectar = getIntent().getBooleanExtra("haveNectar", true);
        // A malformed JSON string is only logged. mCreateOrderJson then stays null while
        // mCreateOrderParams is non-null.
        try {
            if (mCreateOrderParams != null) {
                mCreateOrderJson = new JSONObject(mCreateOrderParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by decidePayType: 1 for the zfb channel code, 2 for the wx channel code. Any other code
     * keeps the previous value, which starts at 1.
     */
    int mPayType = 1;
    private boolean haveNectar = true;
    private payReceiver payReceiver;

    @Override
    public void initData() {
        // Listens for the action string below. The receiver is unregistered again in onStop.
        payReceiver = new payReceiver();
        registerReceiver(payReceiver, new IntentFilter("com.WXPayEntryActivity.pay"));
        listPayTypeConfig();
    }

    private int listPayTypeConfigOrderType = 1;

    /**
     * Loads the channel list and drops the two channel codes checked below. If at least one entry
     * remains, it marks the first selected, stores it in payTypeBean and shows the list. If none
     * remain, the adapter stays empty and payTypeBean stays null.
     */
    private void listPayTypeConfig() {
        dialog.show();
        Map<String, Object> data = new HashMap<>();
        data.put("orderType", String.valueOf(listPayTypeConfigOrderType));
        HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG, data, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                PayTypeConfigBean payTypeConfigBean = new Gson().fromJson(response.toString(), PayTypeConfigBean.class);
                List<PayTypeConfigBean.DataBean> data = payTypeConfigBean.getData();
                if (data != null && data.size() > 0) {
                    // Matches are gathered first and removed afterwards, because removing from
                    // data inside the for-each loop would throw ConcurrentModificationException.
                    List<PayTypeConfigBean.DataBean> tempData = new ArrayList<>();
                    for (PayTypeConfigBean.DataBean dataBean : data) {
                        if (dataBean.getPayChannelCode().equals("wn0000001")) {
                            tempData.add(dataBean);
                        }
                        if (dataBean.getPayChannelCode().equals("uwn0000001")) {
                            tempData.add(dataBean);
                        }
                    }
                    data.removeAll(tempData);
                    if (data.size() > 0) {
//                        默认选中第一个
                        data.get(0).setSelect(true);
                        payTypeBean = data.get(0);
                        payTypeAdapter.setNewData(data);
                    }
                }
            }

            @Override
            public void onError(String e) {
                dialog.dismiss();
            }
        });
    }


    private String orderNum;

    /**
     * Returns false, with a toast, only when no channel is selected. Otherwise it sets mPayType
     * from the channel code and returns true.
     */
    private boolean decidePayType() {
        if (payTypeBean != null) {
            //zfb0000001  阿里支付
            //wx0000001   微信支付
            switch (payTypeBean.getPayChannelCode()) {
                case "zfb0000001":
                    mPayType = 1;
                    break;
                case "wx0000001":
                    mPayType = 2;
                    break;

            }
        } else {
            ToastUtils.showToast(this, "请选择支付方式");
            return false;
        }
        return true;
    }

    private class payReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps that from ending onStop abnormally.
        try {
            unregisterReceiver(payReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payActivity = null;
    }

    /**
     * The password step is skipped only when haveNectar is false and no shopping card is used.
     * Every other combination fetches the password state first.
     */
    private void pay() {
        boolean useShoppingCard = getIntent().getBooleanExtra("useShoppingCard", false);
        if (!haveNectar && !useShoppingCard) {
            toPay("");
        } else {
            getPayPass();
        }
    }

    /**
     * pass is the raw password from the dialog, or an empty string when the password step was
     * skipped.
     */
    private void toPay(String pass) {
        if (!decidePayType()) {
            return;
        }
        // For order type "10", createPay is called even when create-order parameters exist.
        if (falseOrderType.equals("10")) {
            PayUtils.getInstance(PayActivity.this).createPay(orderId, falseOrderType, mPayType, orderNum, mIsVip, pass);
            return;
        }
        if (mCreateOrderParams == null) {
//            针对支付失败后再次支付
            PayUtils.getInstance(PayActivity.this).createPay(orderId, falseOrderType, mPayType, orderNum, mIsVip, pass);
        } else {
            // Type "9" calls createOrder with the first flag true and the VIP flag forced to
            // false. It also passes the JSON without adding the payType and isUseShoppingCard
            // fields that the other branch adds.
            if (falseOrderType.equals("9")) {
                PayUtils.getInstance(PayActivity.this).createOrder(true, mCreateOrderJson, mPayType, false, pass);
            } else {
                try {
                    mCreateOrderJson.putOpt("payType", mPayType);
                    mCreateOrderJson.putOpt("isUseShoppingCard", getIntent().getBooleanExtra("useShoppingCard", false));
                    PayUtils.getInstance(PayActivity.this).createOrder(false, mCreateOrderJson, mPayType, mIsVip, pass);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * For a VIP payment, a city update check runs when the roles string holds nothing but '1'
     * characters: "1" or "11" become empty after replace, while "12" leaves "2". For a non-VIP
     * payment, the screen returns RESULT_OK to its caller and closes.
     */
    public void paymentResult() {
        if (mIsVip) {
            if (TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getRoles().replace("1", ""))) {
                UUIDUtil.INSTANCE.getDeviceId(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        CheckVersionUtil.INSTANCE.checkCityUpdate(PayActivity.this, s, App.areas[0], App.areas[1], App.areas[2], true, null);
                        return null;
                    }
                });
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Otto event handler. It runs the same city update check as paymentResult, but only when
     * App.areas holds exactly three entries.
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId getDeviceId) {
        if (App.areas != null && App.areas.length == 3) {
            CheckVersionUtil.INSTANCE.checkCityUpdate(this, getDeviceId.deviceId, App.areas[0], App.areas[1], App.areas[2], true, null);

        }
    }

    @OnClick({R.id.rlReturn, R.id.tvPay})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.rlReturn:
                finish();
                break;
            case R.id.tvPay:
                // With no expiry time the payment goes ahead right away.
                if (expireTime != null && !expireTime.equals("")) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd日 HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String str = formatter.format(curDate);
                    // timeCompare returns 3 when the expiry minute is later than the current one.
                    // That result closes the screen with an expiry toast, and every other result
                    // goes on to pay().
                    int result = timeCompare(String.valueOf(str), expireTime);
                    if (result != 3) {
                        pay();
                    } else {
                        PayActivity.this.finish();
                        ToastUtils.showToast(mActivity, "该订单已超过支付时间");
                    }
                } else {
                    pay();
                }
                break;
        }
    }

    /**
     * Parses both strings with the "yyyy-MM-dd HH:mm" pattern and compares only their minute
     * fields. For example, minute 10 for time1 and minute 25 for time2 gives 3, equal minutes give
     * 2, and an earlier time2 minute gives 1.
     */
    public int timeCompare(String time1, String time2) {
        int i = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date tmpTime1 = format.parse(time1);
            Date tmpTime2 = format.parse(time2);
            if (tmpTime2.getMinutes() < tmpTime1.getMinutes()) {
                i = 1;
            } else if (tmpTime2.getMinutes() == tmpTime1.getMinutes()) {
                i = 2;
            } else if (tmpTime2.getMinutes() >= tmpTime1.getMinutes()) {
                i = 3;
            }
            return i;
        } catch (Exception e) {
        }
        // Any parse failure lands here with i still 0.
        return i;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the pay button tappable again each time the screen returns to the foreground.
        tvPay.setClickable(true);
    }

    private void getPayPass() {
        // Replaces the dialog field with a new instance, so later dismiss calls act on this one.
        dialog = new LoadingDialog(mActivity);
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                // A data value of "true" opens the password dialog under request code 10010, which
                // onActivityResult handles. Any other value opens UserVerifyActivity instead.
                if (response != null && response.optString("data") != null) {
                    if (response.optString("data").equals("true")) {
                        IntentUtils.startActivityForResult(PayActivity.this, DialogPayPassActivity.class, null, 10010);
                    } else {
                        IntentUtils.startActivity(PayActivity.this, UserVerifyActivity.class);
                    }
                }
            }

            @Override
            public void onError(String e) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    if (data != null) {
                        // The password comes back only when the dialog ends with RESULT_OK and a
                        // non-null Intent.
                        String pass = data.getStringExtra("pass");
                        verifyPayPass(pass);
                    }
                    break;
            }
        }
    }

    private void verifyPayPass(String pass) {
        Map<String, String> data = new HashMap<>();
        // The server gets the value returned by HttpMethods.getMD5_2, while toPay later receives
        // the password as entered.
        data.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, data, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Only a data value of "true" continues to toPay. Any other value asks the user to
                // enter the password again.
                if (response.optString("data").equals("true")) {
                    toPay(pass);
                } else {
                    ToastUtils.showToast(PayActivity.this, "密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showToast(PayActivity.this, e);
            }
        });
    }
}
