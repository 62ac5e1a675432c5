/*
 * Loads one platform order from the server and shows its receiver, logistics, goods, prices,
 * deductions, payment method and status. initView runs first: it shows a loading dialog, takes the
 * order id from push-click data or else from the intent extras, and calls loadData. loadData
 * parses the JSON response with Gson and fills the bound views. Its callbacks close the dialog.
 * cancelOrder posts a cancel request and reloads through the same loadData. onclick handles back,
 * opening the logistics screen with the last loaded shipping result, and opening the feedback
 * screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.NoticeCheck;
import com.galnero.spend.yw.user.newedition.bean.OrderDetail;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.ui.order.logistics.LogisticsActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PushDataUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_person_name)
    TextView tv_person_name;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    @BindView(R.id.tv_logistics_messg)
    TextView tv_logistics_messg;
    @BindView(R.id.tv_logistics_time)
    TextView tv_logistics_time;
    @BindView(R.id.lv_detail_goods)
    LvForScrollView lv_detail_goods;

    @BindView(R.id.tv_order_detail_no)
    TextView tv_order_detail_no;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tv_order_detail_order_time;
    @BindView(R.id.tv_order_detail_order_pay_type)
    TextView tv_order_detail_order_pay_type;
    @BindView(R.id.tv_order_detail_order_price)
    TextView tv_order_detail_order_price;
    @BindView(R.id.tv_order_detail_order_freight)
    TextView tv_order_detail_order_freight;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_one)
    TextView tv_order_one;
    @BindView(R.id.tv_order_two)
    TextView tv_order_two;
    @BindView(R.id.rel_logistics)
    RelativeLayout rel_logistics;
    @BindView(R.id.tvNacterNum)
    TextView tvNacterNum;
    @BindView(R.id.tvRedNum)
    TextView tvRedNum;
    @BindView(R.id.tvUnavailableNacterNum)
    TextView tvUnavailableNacterNum;
    @BindView(R.id.tv_order_detail_order_remark)
    TextView tvRemark;
    @BindView(R.id.rl_consumption_fund)
    RelativeLayout rlConsumptionFund;
    @BindView(R.id.tv_consumption_fund)
    TextView tvConsumptionFund;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;

    /**
     * Starts as an empty string so that the null-or-empty check in initView can tell whether
     * performPushData found an id. When both sources give one, the push value wins.
     */
    private String platformOrderId = "";

    /**
     * Shipping result from the last response that had one. It stays null until then. onclick
     * passes it on to the logistics screen.
     */
    private OrderDetail.DataBean.ShippingInfoVOBean.ResultBean resultBean;
    /**
     * Built on the first load that has goods. Later loads, such as the one after cancelOrder, only
     * swap its list, so the ListView keeps the same adapter.
     */
    private CommAdapter<OrderDetail.DataBean.PlatformOrderGoodsVOListBean> commAdapter;
    /**
     * Shown in initView before the request starts. Both loadData callbacks dismiss it.
     */
    LoadingDialog dialog;

    @Override
    public int getLayout() {
        return R.layout.activity_order_new_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initBarView();
        dialog = new LoadingDialog(this);
        dialog.show();
        // Must run before the extras lookup. The intent extra is read only when no push id was
        // found.
        performPushData();
        if (platformOrderId == null || platformOrderId.isEmpty()) {
            // getExtras() must hold a "platformOrderId" string when the screen is opened without
            // push data.
            platformOrderId = getIntent().getExtras().getString("platformOrderId");
        }
        loadData();
    }


    /**
     * 解析推送点击数据
     */
    private void performPushData() {
        NoticeCheck.ExtrasParamBean.DataBean dataBean = PushDataUtil.getInstance().performPushData(getIntent());
        if (dataBean != null) {
            platformOrderId = dataBean.getContent();
        }
    }

    private void initBarView() {
        tvTitle.setText("订单详情");

    }


    /**
     * 加载数据
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // The server finds the order by this single parameter.
        params.put("platformOrderId", platformOrderId);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER_DETAIL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                // Maps the whole response onto OrderDetail. Every later read goes through
                // getData() on this object.
                final OrderDetail orderDetail = gson.fromJson(response.toString(), OrderDetail.class);

                TextView textShoppingCardDeduction = findViewById(R.id.textShoppingCardDeduction);
                // Prefixes a minus sign and the currency sign resource, with two decimals. For
                // example, 12.5 is shown as "-", then the sign, then "12.50".
                textShoppingCardDeduction.setText(String.format("-%s%.2f", getString(R.string.rmbSign), orderDetail.getData().getPlatformOrder().getShoppingCardPriceYuan()));

                if (orderDetail.getData().getPlatformOrder().getReceiveUsername() != null) {
                    tv_person_name.setText(orderDetail.getData().getPlatformOrder().getReceiveUsername());
                }
                if (orderDetail.getData().getPlatformOrder().getPhone() != null) {
                    tv_phone_num.setText(orderDetail.getData().getPlatformOrder().getPhone());
                }
                if (orderDetail.getData().getPlatformOrder().getAddress() != null) {
                    // Joins province, city, area and street with no separator. Only the street
                    // part is checked for null before joining.
                    tv_order_address.setText(orderDetail.getData().getPlatformOrder().getProvince() + orderDetail.getData().getPlatformOrder().getCity() + orderDetail.getData().getPlatformOrder().getArea() + orderDetail.getData().getPlatformOrder().getAddress());
                }

                if (orderDetail.getData().getShippingInfoVO().getResult() != null) {
                    rel_logistics.setVisibility(View.VISIBLE);
                    resultBean = orderDetail.getData().getShippingInfoVO().getResult();
                    // The last entry of the logistics list is shown as the latest event. With 3
                    // entries, index 2 supplies both the remark and the time.
                    if (orderDetail.getData().getShippingInfoVO().getResult().getList().size() > 0) {
                        tv_logistics_messg.setText(orderDetail.getData().getShippingInfoVO().getResult().getList().get(orderDetail.getData().getShippingInfoVO().getResult().getList().size() - 1).getRemark());
                        tv_logistics_time.setText(orderDetail.getData().getShippingInfoVO().getResult().getList().get(orderDetail.getData().getShippingInfoVO().getResult().getList().size() - 1).getDatetime());
                    }
                } else {
                    rel_logistics.setVisibility(View.GONE);
                }
                if (orderDetail.getData().getPlatformOrderGoodsVOList() != null && orderDetail.getData().getPlatformOrderGoodsVOList().size() > 0) {
                    if (commAdapter == null) {
                        // Each row shows the thumbnail, name and selected spec, the old and new
                        // price each prefixed with "¥", and the quantity prefixed with "x".
                        commAdapter = new CommAdapter<OrderDetail.DataBean.PlatformOrderGoodsVOListBean>(OrderDetailActivity.this, orderDetail.getData().getPlatformOrderGoodsVOList(), R.layout.item_order_detail_goods) {
                            @Override
                            public void convert(ViewHolder holder, OrderDetail.DataBean.PlatformOrderGoodsVOListBean item, int position) {
                                holder.setImageByUrl(R.id.iv_order_product_pic, OrderDetailActivity.this, item.getThumbnailImgUrl());
                                holder.setText(R.id.tv_order_product_name, item.getGoodsName());
                                holder.setText(R.id.tv_order_product_color, item.getSpecSelectedValue());
                                holder.setText(R.id.tv_old_price, "¥" + FloatUtils.priceNums(item.getOldPrice()));
                                holder.setText(R.id.tv_new_price, "¥" + FloatUtils.priceNums(item.getPrice()));
                                holder.setText(R.id.tvNums, "x" + item.getAmount());
                            }
                        };
                        lv_detail_goods.setAdapter(commAdapter);
                    } else {
                        // Reuses the adapter from an earlier load, so a reload refreshes the rows
                        // in place.
                        commAdapter.setList(orderDetail.getData().getPlatformOrderGoodsVOList());
                    }
                }

                tv_order_detail_no.setText(orderDetail.getData().getPlatformOrder().getOrderNumber());
                tv_order_detail_order_time.setText(orderDetail.getData().getPlatformOrder().getCreateTime());


                // "1", "2" and "3" map to Alipay, WeChat and non-monetary payment. Any other
                // non-null code leaves the text as it was. A null method is shown as awaiting
                // payment.
                if (orderDetail.getData().getPlatformOrder().getPaymentMethod() != null) {
                    if (orderDetail.getData().getPlatformOrder().getPaymentMethod().equals("1")) {
                        tv_order_detail_order_pay_type.setText("支付宝");
                    } else if (orderDetail.getData().getPlatformOrder().getPaymentMethod().equals("2")) {
                        tv_order_detail_order_pay_type.setText("微信");
                    } else if (orderDetail.getData().getPlatformOrder().getPaymentMethod().equals("3")) {
                        tv_order_detail_order_pay_type.setText("非货币支付");
                    }
                } else {
                    tv_order_detail_order_pay_type.setText("等待支付");
                }
                // The goods subtotal is derived as the original price minus the shipping fee. For
                // example, 105.00 - 5.00 gives 100.00, and the 5.00 goes to the freight row.
                tv_order_detail_order_price.setText(FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getOriginalPrice() - orderDetail.getData().getPlatformOrder().getShippingFee()));
                tv_order_detail_order_freight.setText(FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getShippingFee()));
                tvNacterNum.setText(FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getNectarDeduction()));
                tvUnavailableNacterNum.setText(FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getUnavailableNectarDeduction()));
                tvRedNum.setText(FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getRedEnvelopeDeduction()));
                // The coupon row is shown only when the server sends a threshold tip. An empty or
                // null tip hides it.
                if (TextUtils.isEmpty(orderDetail.getData().getPlatformOrder().getThresholdTip())) {
                    rlCoupon.setVisibility(View.GONE);
                } else {
                    rlCoupon.setVisibility(View.VISIBLE);
                    tvCoupon.setText(orderDetail.getData().getPlatformOrder().getThresholdTip());
                }
                tvConsumptionFund.setText(FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getConsumerFundDeduction()));

                tvPayMoney.setText("实付：¥" + FloatUtils.priceNums(orderDetail.getData().getPlatformOrder().getPayPrice()));
                String userComment = orderDetail.getData().getPlatformOrder().getUserComment();
                // The remark view is written only for a non-empty comment. Otherwise it keeps its
                // layout text.
                if (userComment != null && !userComment.isEmpty()) {
                    tvRemark.setText(userComment);
                }
                // Status codes 1 to 6 are shown as pending payment, pending shipment, being
                // collected, shipped, completed and cancelled. Any other code leaves the label
                // unchanged.
                switch (orderDetail.getData().getPlatformOrder().getStatus()) {
                    case 1://待付款
                        tv_order_status.setText("待付款");
                        break;
                    case 2://待发货
                        tv_order_status.setText("待发货");
                        break;
                    case 3://正在揽件
                        tv_order_status.setText("正在揽件");
                        break;
                    case 4://已发货
                        tv_order_status.setText("已发货");
                        break;
                    case 5://交易完成
                        tv_order_status.setText("交易完成");
                        break;
                    case 6://已取消
                        tv_order_status.setText("已取消");
                        break;
                }
                // Dismissed only after every view is filled, so the dialog covers the whole
                // update.
                dialog.dismiss();
            }

            @Override
            public void onError(String e) {
                dialog.dismiss();
                ToastUtils.showToast(OrderDetailActivity.this, e);
            }
        });
    }


    /**
     * 取消订单
     *
     * @param platformOrderId
     */
    public void cancelOrder(String platformOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("platformOrderId", platformOrderId);
        // On success, loadData is called so that status and prices come from the server again,
        // then the response's "msg" field is toasted. Failure only shows the error text.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER_CANCEL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                loadData();
                ToastUtils.showToast(OrderDetailActivity.this, response.optString("msg"));
            }

            @Override
            public void onError(String e) {
                ToastUtils.showToast(OrderDetailActivity.this, e);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.rel_logistics, R.id.tv_feedback})
    public void onclick(View v) {
        // Every click is gated by FilterDoubleClick.filter(). This runs on top of the debouncing
        // listener set up by the view binding.
        if (FilterDoubleClick.filter()) {
            Bundle bundle = null;
            switch (v.getId()) {
                case R.id.ll_back://返回
                    finish();
                    break;
                case R.id.rel_logistics:
                    bundle = new Bundle();
                    // Passes whatever loadData last stored, under the key "shippingInfo".
                    bundle.putSerializable("shippingInfo", resultBean);
                    IntentUtils.startActivity(OrderDetailActivity.this, LogisticsActivity.class, bundle);
                    break;
                case R.id.tv_feedback:
                    bundle = new Bundle();
                    // Opens feedback with the goods-related type and "OrderDetail" as the source
                    // action.
                    bundle.putString("type", "商品相关");
                    bundle.putString("mAction", "OrderDetail");
                    IntentUtils.startActivity(OrderDetailActivity.this, UserOpinionActivity.class, bundle);
                    break;
            }
        }
    }
}
