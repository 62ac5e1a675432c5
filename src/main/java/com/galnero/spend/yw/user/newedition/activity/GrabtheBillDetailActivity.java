/*
 * Shows a grabbed bill and hands it to PayActivity. initView reads the extras and keeps pay
 * disabled. initData loads the bill by id and fills the store order id, order number and amount
 * that the pay click sends, enabling pay only after they arrive. The static billDetailActivity is
 * set in initView and cleared in onDestroy.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A grabbed offline bill (extras "id" of the split-order record and "expireTime"): the store, the
 * amount and the time left to pay, loaded by URL_CHECK_ORDER_DETAIL. Pay opens PayActivity for the
 * store order (order type 3); PayUtils closes this screen after the payment.
 */
public class GrabtheBillDetailActivity extends NewBaseActivity {

    /**
     * The shown instance, null once destroyed: PayUtils reads it to know a grabbed bill was paid.
     */
    public static GrabtheBillDetailActivity billDetailActivity;

    private TextView tvStore;
    private TextView tvMoney;
    private TextView tvTime;
    private TextView tvPay;
    /**
     * Default to empty strings, so a missing extra still gives a request parameter and a label
     * rather than null.
     */
    private String id = "";
    private String expireTime = "";
    /**
     * Filled only by a successful detail response; pay stays disabled until then, so a click never
     * sends them before the response arrives.
     */
    private String orderId = "";
    private String orderNumber = "";
    /**
     * Amount as the integer under "money"; FloatUtils.priceNums formats it for both the label and
     * the "price" extra.
     */
    private int money = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_grabthe_bill_detail;
    }

    @Override
    public void initView() {
        // Published here and cleared in onDestroy, so it points at this screen only while the
        // screen exists.
        billDetailActivity = this;
        tvStore = findViewById(R.id.tv_grab_store);
        tvMoney = findViewById(R.id.tv_grab_money);
        tvTime = findViewById(R.id.tv_grab_time);
        tvPay = findViewById(R.id.tv_grab_pay);
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id", "");
            expireTime = getIntent().getExtras().getString("expireTime", "");
        }
        // expireTime is shown exactly as received; with no extra, the sentence shows an empty
        // time.
        tvTime.setText("请在 " + expireTime + " 前完成支付");
        tvPay.setEnabled(false);
        findViewById(R.id.rl_btn_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // The same order type goes out twice: as the string "orderType" and as the int
                // "listPayTypeConfigOrderType".
                bundle.putString("orderType", "3");
                bundle.putInt("listPayTypeConfigOrderType", 3);
                bundle.putString("orderNumber", orderNumber);
                bundle.putString("price", FloatUtils.priceNums(money));
                bundle.putString("expireTime", expireTime);
                IntentUtils.startActivity(GrabtheBillDetailActivity.this, PayActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpConnection.CommonRequest(false, URLConst.URL_CHECK_ORDER_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONObject data = result.optJSONObject("data");
                // No data object: the fields keep their defaults and pay stays disabled.
                if (data == null) {
                    return;
                }
                orderId = data.optString("sellerOrderId");
                orderNumber = data.optString("orderNumber");
                money = data.optInt("money");
                tvStore.setText(data.optString("storeName"));
                tvMoney.setText("¥ " + FloatUtils.priceNums(money));
                tvPay.setEnabled(true);
            }

            @Override
            public void onError(String msg) {
                // On error only a toast appears; pay stays disabled, leaving back as the way out.
                ToastUtils.showToast(GrabtheBillDetailActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        billDetailActivity = null;
    }
}
