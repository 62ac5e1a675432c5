/*
 * Shows one order's details, with buttons to view logistics, ask for a refund and confirm receipt.
 * initView reads the OrderEntity passed under "order_detail", labels the three action buttons and
 * sets up an empty recommendations grid. initData then asks the presenter for the order detail and
 * for products recommended for the order's product. The presenter answers asynchronously through
 * showDetail, which fills the views and keeps the OrderDetailEntity, and through showRecommend,
 * which refills the grid. Clicks route through onclick, and confirming receipt ends in result,
 * which closes the screen.
 */
package com.galnero.spend.yw.user.ui.order.away.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.RecommendProductRVAdapter;
import com.galnero.spend.yw.user.ui.order.logistics.LogisticsActivity;
import com.galnero.spend.yw.user.ui.order.refund.RefundActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class SendOrderDetailActivity extends BaseActivity<SendOrderDetailPresenter> implements SendOrderDetailContract.View {

    /**
     * Builds the presenter with this activity as both its Activity and its View, so the
     * presenter's callbacks land in showDetail, showRecommend and result below.
     */
    @Override
    public SendOrderDetailPresenter getPresenter() {
        return new SendOrderDetailPresenter(this, this);
    }

    /**
     * Order passed in by the launching screen; initData, the refund button and the confirm-receipt
     * button all check it and do nothing while it is null.
     */
    OrderEntity detail = null;
    /**
     * Null until the first detail response reaches showDetail, so taps on the logistics and call
     * buttons before then do nothing.
     */
    OrderDetailEntity detailEntity = null;

    @Override
    public void initView() {
        initBarView();
        // The same "order_detail" key is used again when onclick hands this order on to
        // RefundActivity.
        detail = (OrderEntity) getIntent().getExtras().getSerializable("order_detail");
        tvOne.setText("查看物流");
        tvTwo.setText("退货退款");
        tvThree.setText("确认收货");
        // Two columns, with vertical scrolling switched off in the layout manager so the grid
        // never scrolls vertically on its own.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // showRecommend clears and refills this same list and then notifies this adapter, so both
        // must exist before any recommendation arrives.
        list = new ArrayList<>();
        adapter = new RecommendProductRVAdapter(mActivity, list);
        rv.setAdapter(adapter);

    }

    /**
     * 初始化bar
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("订单详情");
    }


    @Override
    public void initData() {
        // Both requests run only when an order was passed in; the detail request sends the login's
        // refresh token with the order id, while the recommendation request sends only the product
        // id.
        if (detail != null) {
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), detail.getOrderID());
            mPresenter.RecommendProducts(detail.getProductID());
        }
    }

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;//返回

    @BindView(R.id.tv_top_name)
    TextView tvName;//标题


    @BindView(R.id.tv_order_person)
    TextView tvPerson;//收货人

    @BindView(R.id.tv_order_person_phone)
    TextView tvPhone;//收货人手机号

    TextView tvAddress;//地址


    @BindView(R.id.iv_order_product_pic)
    ImageView ivPic;//商品图片

    @BindView(R.id.tv_order_product_name)
    TextView tvProductName;//商品名字

    @BindView(R.id.tv_order_product_color)
    TextView tvProductColor;//颜色

    @BindView(R.id.tv_order_product_count)
    TextView tvProductCount;//件

    @BindView(R.id.tv_order_money_and_count)
    TextView tvProductTotal;//共计

    @BindView(R.id.tv_order_detail_no)
    TextView tvNo;//编号

    @BindView(R.id.tv_order_detail_order_time)
    TextView tvCreateTime;//下单时间

    @BindView(R.id.tv_order_detail_order_pay_time)
    TextView tvPayTime;//付款时间

    @BindView(R.id.tv_order_detail_order_send_time)
    TextView tvSendTime;//发货时间


    @BindView(R.id.rv_order_pay_recommend)
    RecyclerView rv;
    List<RecommendProductEntity> list;
    RecommendProductRVAdapter adapter;


    @BindView(R.id.tv_order_one)
    TextView tvOne;//查看物流

    @BindView(R.id.tv_order_two)
    TextView tvTwo;//退货退款

    @BindView(R.id.tv_order_three)
    TextView tvThree;//确认收货

    @OnClick({R.id.ibtn_bar_left, R.id.view_order_product, R.id.tv_order_one, R.id.tv_order_two, R.id.tv_order_three, R.id.ll_order_detail_call, R.id.ll_order_detail_service})
    public void onclick(View v) {
        // A click is handled only when FilterDoubleClick.filter() returns true, on top of the
        // debouncing already done by the generated binding's listeners.
        if (FilterDoubleClick.filter()) {
            switch (v.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_order_one:
                    // Needs the loaded detail because its express number, waybill number and phone
                    // are sent to LogisticsActivity under the keys shippingCompanyCode,
                    // shippingCode and phone.
                    if (detailEntity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("shippingCompanyCode", detailEntity.getExpressNo());
                        bundle.putString("shippingCode", detailEntity.getWaybillNum());
                        bundle.putString("phone", detailEntity.getPhoneNum());
                        IntentUtils.startActivity(mActivity, LogisticsActivity.class, bundle);
                    }
                    break;
                case R.id.tv_order_two:
                    if (detail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_detail", detail);

                        IntentUtils.startActivity(mActivity, RefundActivity.class, bundle);
                    }
                    break;
                case R.id.tv_order_three:
                    if (detail != null) {
                        // The toast appears before the request is sent; the screen closes only
                        // when the presenter later calls result, and any server message is toasted
                        // by the presenter instead.
                        ToastUtils.showToast(mActivity, "确认收货");
                        mPresenter.SureDelivery(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), detail.getOrderID());
                    }
                    break;
                case R.id.ll_order_detail_call:
                    // Acts only when the detail has loaded and carries a contact number, which is
                    // then handed to CommonUtils.callPhone.
                    if (detailEntity != null && detailEntity.getContactNumber() != null) {
                        CommonUtils.callPhone(mActivity, detailEntity.getContactNumber());
                    }
                    break;
                case R.id.ll_order_detail_service:
                    // Builds a customer-service chat address whose tel, uname and face query
                    // values are the user's phone, nickname and avatar URL, each run through
                    // Uri.encode so characters such as & or spaces cannot break the query;
                    // WebViewChat receives it with the chat title.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone()) + "&uname=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName()) + "&face=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                    bundle.putString("title", "客服聊天");
                    IntentUtils.startActivity(mActivity, WebViewChat.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void showDetail(OrderDetailEntity detail) {
        // Kept for the call and logistics buttons, which read the contact number and the shipment from it.
        detailEntity = detail;
        // Each text field is set only when its value is non-null, so a missing value leaves
        // whatever the layout or an earlier response put there.
        if (detail.getConsigneeName() != null) {
            tvPerson.setText("收货人:" + detail.getConsigneeName() + "\t\t");
        }
        // Masking needs exactly 11 characters, and any other length leaves the field untouched.
        // Example: "13812345678" keeps "138" and "5678" around four stars, giving "138****5678".
        if (detail.getPhoneNum() != null && detail.getPhoneNum().length() == 11) {
            tvPhone.setText(detail.getPhoneNum().substring(0, 3) + "****" + detail.getPhoneNum().substring(7, 11));
        }
        // tvAddress is not bound to any view
        if (tvAddress != null && detail.getDetailsAddress() != null) {
            tvAddress.setText(detail.getDetailsAddress());
        }
        // Glide.with(mActivity) ties the asynchronous image load to this activity's lifecycle.
        Glide.with(mActivity).load(detail.getImg()).into(ivPic);
        if (detail.getTitle() != null) {
            tvProductName.setText(detail.getTitle());
        }
        if (detail.getLabels() != null) {
            tvProductColor.setText(detail.getLabels());
        }
        // The count check guards both the count and the total line; for example, count 2, total
        // amount 59.8 and freight 0 give "x2" and "共2件,共计¥59.8(0)".
        if (detail.getProductCount() != null) {
            tvProductCount.setText("x" + detail.getProductCount());
            tvProductTotal.setText("共" + detail.getProductCount() + "件," + "共计\u00a5" + detail.getTotalAmount() + "(" + detail.getFreight() + ")");
        }
        if (detail.getOrderNum() != null) {
            tvNo.setText("订单编号:\t" + detail.getOrderNum());
        }
        if (detail.getCreateTime() != null) {
            tvCreateTime.setText("下单时间:\t" + detail.getCreateTime());
        }
        if (detail.getPayTime() != null) {
            tvPayTime.setText("付款时间:\t" + detail.getPayTime());
        }
        if (detail.getDeliveryTime() != null) {
            tvSendTime.setText("发货时间:\t" + detail.getDeliveryTime());
        }
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> recommendProduct) {
        // The presenter only calls this with a non-empty list, so the grid is never emptied here;
        // clearing first replaces the previous recommendations instead of appending to them.
        list.clear();
        list.addAll(recommendProduct);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void result() {
        // Reached only after the confirm-receipt request gets a response, and it closes this
        // screen.
        finish();
    }

    @Override
    public int getLayout() {
        // Every id the generated binding looks up with findRequiredView must exist in this layout,
        // or binding throws.
        return R.layout.activity_order_sended_detail;
    }
}
