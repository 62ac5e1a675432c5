package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.BillUserList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.PhoneUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A grabbed offline order (split-order record, extra "id"): store, amount and customer, to be paid
 * before "expireTime" through PayActivity. PayUtils closes this screen once the payment is done.
 */
public class GrabtheBillDetailActivity extends NewBaseActivity {

    /**
     * The shown instance, null once it is destroyed.
     */
    public static GrabtheBillDetailActivity billDetailActivity;
    private String id;
    private String expireTime;
    private String money = "";
    private TextView tvPay;

    @Override
    public int getLayout() {
        return R.layout.activity_grabthe_bill_detail;
    }

    @Override
    public void initView() {
        billDetailActivity = this;
        id = getIntent().getStringExtra("id");
        expireTime = getIntent().getStringExtra("expireTime");
        if (expireTime != null) {
            ((TextView) findViewById(R.id.tvBillExpire)).setText(getString(R.string.grabBillExpire, expireTime));
        }
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPay = findViewById(R.id.tvBillPay);
        tvPay.setEnabled(false);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", id);
                bundle.putString("orderType", "3");
                bundle.putString("price", money);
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
            public void onSuccess(JSONObject result) throws JSONException {
                BillUserList.DataBean.ListBean.ListSplitOrderRecordBean record = new Gson().fromJson(
                        result.getJSONObject("data").toString(), BillUserList.DataBean.ListBean.ListSplitOrderRecordBean.class);
                money = FloatUtils.priceNums(record.getMoney());
                ((TextView) findViewById(R.id.tvBillStore)).setText(record.getStoreName());
                ((TextView) findViewById(R.id.tvBillMoney)).setText("¥ " + money);
                String phone = record.getUserPhone();
                ((TextView) findViewById(R.id.tvBillPhone)).setText(phone != null && phone.length() == 11 ? PhoneUtils.strPhone(phone) : phone);
                tvPay.setEnabled(true);
            }

            @Override
            public void onError(String msg) {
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
