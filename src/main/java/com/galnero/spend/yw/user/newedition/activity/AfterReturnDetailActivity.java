/*
 * Loads one after-sale request from the server, keyed by the "orderId" intent extra, and fills the
 * screen with it. The screen shows the status label, the progress images, product and refund
 * amounts, order data and a masked phone number. The response also fills four strings, the
 * communication text and time and the description and time. A click on relExchange passes these to
 * AfterDetailDetailMsgActivity. initData sends the orderId that initView reads, so initView must
 * run first or the request carries an empty id.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.ReturnGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退货详情
 */
public class AfterReturnDetailActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_my_merchant_name)
    TextView tv_my_merchant_name;
    @BindView(R.id.imgTwo)
    ImageView imgTwo;
    @BindView(R.id.imgThree)
    ImageView imgThree;
    @BindView(R.id.imgFour)
    ImageView imgFour;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvExchangeContent)
    TextView tvExchangeContent;
    @BindView(R.id.tv_order_product_name)
    TextView tv_order_product_name;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    /**
     * Bound to the tv_order_product_color id, and filled with the item's spec.
     */
    @BindView(R.id.tv_order_product_color)
    TextView tv_order_product;
    @BindView(R.id.iv_order_product_pic)
    ImageView iv_order_product_pic;
    @BindView(R.id.tv_order_product_count)
    TextView tv_order_product_count;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPayNums)
    TextView tvPayNums;
    @BindView(R.id.tvApplyNums)
    TextView tvApplyNums;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvNectar)
    TextView tvNectar;
    /**
     * All five start empty, so a click on relExchange before the response arrives forwards empty
     * strings. orderId becomes null if the extra is absent.
     */
    private String orderId = "";
    private String Leaving = "";
    private String LeavingTime = "";
    private String Describe = "";
    private String DescribeTime = "";

    @Override
    public int getLayout() {
        return R.layout.activity_return_refund_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("售后详情");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // The request body holds a single entry, "id" mapped to the orderId.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_AFTER_SERVICE_GOODS_APPLY_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // The whole response is mapped by Gson onto ReturnGoods, and every view below
                // reads from its getData() object.
                ReturnGoods returnGoods = new Gson().fromJson(jsonObject.toString(), ReturnGoods.class);
                // Leaving and the exchange-content text both come from the comment field.
                Leaving = returnGoods.getData().getComment();
                LeavingTime = returnGoods.getData().getOperRequestTime();
                Describe = returnGoods.getData().getApplyDesc();
                DescribeTime = returnGoods.getData().getCreateTime();
                // Status codes 1 to 5 each set a label. Any other code leaves the label as the
                // layout defines it.
                switch (returnGoods.getData().getStatus()) {
                    case 1:
                        tv_my_merchant_name.setText("待处理");
                        break;
                    case 2:
                        tv_my_merchant_name.setText("处理中");
                        break;
                    case 3:
                        tv_my_merchant_name.setText("已完成");
                        break;
                    case 4:
                        tv_my_merchant_name.setText("已拒绝");
                        break;
                    case 5:
                        tv_my_merchant_name.setText("退款中");
                        break;
                }    switch (returnGoods.getData().getSchedule()) {
                    case 2:
                        imgTwo.setImageResource(R.mipmap.grzx_tuikuan_jingdu1);
                        break;
                    case 3:
                        imgTwo.setImageResource(R.mipmap.grzx_tuikuan_jingdu1);
                        imgThree.setImageResource(R.mipmap.grzx_tuikuan_jingdu1);
                        break;
                    case 4:
                        imgTwo.setImageResource(R.mipmap.grzx_tuikuan_jingdu1);
                        imgThree.setImageResource(R.mipmap.grzx_tuikuan_jingdu1);
                        imgFour.setImageResource(R.mipmap.grzx_tuikuan_jingdu1);
                        break;
                }
                tvExchangeContent.setText(returnGoods.getData().getComment());

                // The placeholder drawable shows until Glide finishes loading the goods image.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_place_pic);
                Glide.with(AfterReturnDetailActivity.this).load(returnGoods.getData().getGoodsImg()).apply(requestOptions).into(iv_order_product_pic);
                tv_order_product_name.setText(returnGoods.getData().getPlatformOrderDetail().getGoodsName());
                tv_order_product.setText(returnGoods.getData().getSpec());
                // The purchased count shows as "x" plus the amount, e.g. 2 shows "x2".
                tv_order_product_count.setText("x" + returnGoods.getData().getPlatformOrderDetail().getAmount());
                tv_order_price.setText(FloatUtils.priceNums(returnGoods.getData().getPlatformOrderDetail().getUnitPrice()));
                tvPrice.setText("退款金额：¥" + FloatUtils.priceNums(returnGoods.getData().getRefundMoney()));
                tvNectar.setText("退还花蜜：¥" + FloatUtils.priceNums(returnGoods.getData().getRefundNectar()));
                // This view is looked up here instead of bound. Its hint text becomes the label: a
                // hint "Card" and 12.5 give "Card:12.50". The decimal separator follows the
                // default locale.
                TextView textView = findViewById(R.id.textRefundableShoppingCardLimit);
                textView.setText(String.format("%s:%.2f", textView.getHint().toString(), returnGoods.getData().getPlatformOrderDetail().getShoppingCardPriceYuan()));
                // Purchased and applied quantities come from different objects, the order detail
                // and the request itself.
                tvPayNums.setText("购买数量:" + returnGoods.getData().getPlatformOrderDetail().getAmount());
                tvApplyNums.setText("申请数量:" + returnGoods.getData().getAmount());
                tvOrderId.setText(returnGoods.getData().getOrderNumber());
                tvTime.setText(returnGoods.getData().getCreateTime());
                // Only request types 1 and 3 set a label; other values leave tvType unchanged.
                if (returnGoods.getData().getRequestType() == 1) {
                    tvType.setText("退货退款");
                } else if (returnGoods.getData().getRequestType() == 3) {
                    tvType.setText("仅退款");
                }
                tvName.setText(returnGoods.getData().getReceiveUsername());
                // Keeps the first 3 and last 4 characters of an 11-character phone: "13812345678"
                // becomes "138****5678". A missing or shorter value is left blank.
                String phone = returnGoods.getData().getPhone();
                tvPhone.setText(phone != null && phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7, 11) : "");
            }

            // On failure only a toast shows the message; the views and the four forwarded strings
            // keep their previous values.
            @Override
            public void onError(String str) {
                ToastUtils.showToast(AfterReturnDetailActivity.this, str);
            }
        });
    }

    /**
     * Both ids reach this method through the binding's debounced listeners.
     */
    @OnClick({R.id.fl_back, R.id.relExchange})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.relExchange:
                // These bundle keys must match the extras AfterDetailDetailMsgActivity reads, or
                // that screen shows blanks.
                Bundle bundle = new Bundle();
                bundle.putString("Leaving", Leaving);
                bundle.putString("LeavingTime", LeavingTime);
                bundle.putString("Describe", Describe);
                bundle.putString("DescribeTime", DescribeTime);
                IntentUtils.startActivity(this, AfterDetailDetailMsgActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
