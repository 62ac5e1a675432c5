/*
 * Lists the user's fuel-card orders and lets an order that is being delivered be confirmed as
 * received. initData fetches the whole list at once and replaces the adapter's rows. A tap on a
 * row's receive button posts that order's id, and a successful post runs initData again so the
 * status and button come fresh from the server.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "购买记录" of GasFillingCardActivity: the user's fuel-card orders (LIST_MY_AGENT_OIL_CARD_ORDER).
 * A card on its way (status 2) can be confirmed as received (TAKE_DELIVERY).
 */
public class GasPurchaseRecordActivity extends NewBaseActivity {

    /**
     * Indexed by the order's status code, from 0 待支付 up to 4 已关闭; a code outside 0..4 shows an
     * empty status.
     */
    private static final String[] STATUS = {"待支付", "已支付", "配送中", "已完成", "已关闭"};

    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    private TextView tvEmpty;

    @Override
    public int getLayout() {
        return R.layout.activity_gas_purchase_record;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("购买记录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = findViewById(R.id.tv_gas_record_empty);
        RecyclerView rv = findViewById(R.id.rv_gas_record);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_gas_purchase_record) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // optInt falls back to 0 when the key is absent, so such a row reads as 待支付.
                int status = item.optInt("status");
                helper.setText(R.id.tv_gas_record_order, "订单号：" + item.optString("orderNum"));
                helper.setText(R.id.tv_gas_record_money, "¥" + FloatUtils.priceNums(item.optInt("amount")));
                helper.setText(R.id.tv_gas_record_time, item.optString("createTime"));
                // E.g. status 2 gives 配送中 and, on the next line, is the only case where the
                // receive button is visible.
                helper.setText(R.id.tv_gas_record_status, status >= 0 && status < STATUS.length ? STATUS[status] : "");
                helper.setVisible(R.id.tv_gas_record_take, status == 2);
                // Registering the child view routes its taps to the OnItemChildClickListener
                // below; it is registered on every row, shown or not.
                helper.addOnClickListener(R.id.tv_gas_record_take);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only tv_gas_record_take is registered as a child view, so any child click here
                // means "confirm receipt" for the row at position.
                takeDelivery(adapter.getItem(position).optString("id"));
            }
        });
    }

    @Override
    public void initData() {
        HttpConnection.CommonRequest(false, URLConst.LIST_MY_AGENT_OIL_CARD_ORDER, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                List<JSONObject> rows = new ArrayList<>();
                JSONArray list = result.optJSONArray("data");
                // A missing or non-array "data" gives an empty list instead of an error, and the
                // empty view is shown.
                for (int i = 0; list != null && i < list.length(); i++) {
                    rows.add(list.getJSONObject(i));
                }
                // setNewData replaces all rows, so a reload after confirming receipt does not
                // duplicate orders.
                adapter.setNewData(rows);
                tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(GasPurchaseRecordActivity.this, msg);
            }
        });
    }

    private void takeDelivery(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpConnection.CommonRequestPostForm(URLConst.TAKE_DELIVERY, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                ToastUtils.showToast(GasPurchaseRecordActivity.this, "已确认收货");
                // Reloads the full list; the confirmed order comes back with its new status and
                // loses its button.
                initData();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(GasPurchaseRecordActivity.this, msg);
            }
        });
    }
}
