/*
 * Shows an order in a closed state (refund, cancellation, payment timeout or return outcome),
 * starting from the OrderEntity passed in the launching intent. initView reads that entity and
 * sets the fixed labels and the status text. initData then asks OrderCloseDetailPresenter for the
 * full detail and for recommendations, and the presenter answers through showDetail, showRecommend
 * and del. Clicks on the bound ids all arrive in onclick, which can delete the order, call the
 * contact number or open a support chat page. The detail field links these steps; when it is null
 * no request is sent.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail.close;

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
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class OrderCloseDetailActivity extends BaseActivity<OrderCloseDetailPresenter>
        implements OrderCloseDetailContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_order_person)
    TextView tvPerson;
    @BindView(R.id.tv_order_person_phone)
    TextView tvPhone;
    TextView tvAddress;
    @BindView(R.id.iv_order_product_pic)
    ImageView ivPic;
    @BindView(R.id.tv_order_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_order_product_color)
    TextView tvProductColor;
    @BindView(R.id.tv_order_money_and_count)
    TextView tvProductTotal;
    @BindView(R.id.tv_order_product_count)
    TextView tvProductCount;
    @BindView(R.id.tv_order_detail_no)
    TextView tvNo;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_detail_order_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_detail_order_send_time)
    TextView tvSendTime;
    @BindView(R.id.rv_order_pay_recommend)
    RecyclerView rv;
    @BindView(R.id.tv_order_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_detail_type)
    TextView tvType;
    @BindView(R.id.tv_order_one)
    TextView tvOne;
    @BindView(R.id.tv_order_two)
    TextView tvTwo;
    @BindView(R.id.tv_order_three)
    TextView tvThree;
    /**
     * Order summary from the intent; it supplies the order id and product id for every request.
     */
    OrderEntity detail = null;
    /**
     * Stays null until showDetail runs, so the call row does nothing before the detail arrives.
     */
    OrderDetailEntity detailEntity = null;
    /**
     * The adapter is given this same list instance, so showRecommend has to fill it in place.
     */
    List<RecommendProductEntity> list;
    RecommendProductRVAdapter adapter;

    @Override
    public OrderCloseDetailPresenter getPresenter() {
        return new OrderCloseDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // Expects the intent extras to hold a Serializable OrderEntity under order_detail;
        // initData relies on this being read here first.
        detail = (OrderEntity) getIntent().getExtras().getSerializable("order_detail");
        tvType.setText("交易关闭");
        tvOne.setText("删除订单");
        tvTwo.setVisibility(View.GONE);
        tvThree.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);

        // Each known state sets the status text and hides the time rows that do not apply. States
        // 10 and 11 hide both the pay and send times, 8 and 9 hide only the send time, and 13 and
        // 14 keep both. Any other state leaves the status view visible with its layout text.
        if (detail != null) {
              if (detail.getOrderState() == 8) {
                tvStatus.setText("退款成功");
                tvSendTime.setVisibility(View.GONE);
            } else if (detail.getOrderState() == 9) {
                tvStatus.setText("退款失败");
                tvSendTime.setVisibility(View.GONE);
            } else if (detail.getOrderState() == 10) {
                tvStatus.setText("订单取消");
                tvPayTime.setVisibility(View.GONE);
                tvSendTime.setVisibility(View.GONE);
            } else if (detail.getOrderState() == 11) {
                tvStatus.setText("支付超时");
                tvPayTime.setVisibility(View.GONE);
                tvSendTime.setVisibility(View.GONE);
            } else if (detail.getOrderState() == 13){
                tvStatus.setText("退款退货成功");
            }else if (detail.getOrderState() == 14){
                tvStatus.setText("退款退货失败");
            }
        }

        // The grid has two columns, and its own vertical scrolling is turned off.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        list = new ArrayList<>();
        adapter = new RecommendProductRVAdapter(mActivity, list);
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("订单详情");
    }

    @Override
    public void initData() {
        if (detail != null) {
            // Both requests use the order summary, so nothing is loaded when the intent carried no
            // entity.
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), detail.getOrderID());
            mPresenter.RecommendProducts(detail.getProductID());
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_order_one, R.id.ll_order_detail_call, R.id.view_order_product, R.id.ll_order_detail_service})
    public void onclick(View v) {
        // A click goes through only when FilterDoubleClick.filter returns true; otherwise it is
        // dropped.
        if (FilterDoubleClick.filter())
            switch (v.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                //删除订单
                case R.id.tv_order_one:
                    if (detail != null) {
                        // A successful delete calls del, which closes this screen.
                        mPresenter.DelOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), detail.getOrderID());
                    }

                    break;
                case R.id.ll_order_detail_call:
                    if (detailEntity != null && detailEntity.getContactNumber() != null) {
                        CommonUtils.callPhone(mActivity, detailEntity.getContactNumber());
                    }
                    break;
                case R.id.ll_order_detail_service:
                    Bundle b = new Bundle();
                    // Builds a chat page address whose tel, uname and face parameters come from
                    // the logged-in user's phone, nickname and photo URL. Each value is
                    // percent-encoded with Uri.encode, so spaces or ampersands cannot break the
                    // query.
                    b.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone()) + "&uname=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName()) + "&face=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                    b.putString("title", "客服聊天");
                    IntentUtils.startActivity(mActivity, WebViewChat.class, b);
                    break;

            }
    }

    @Override
    public void showDetail(OrderDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        // Each text is set only when its value is non-null, so a missing field leaves the layout's
        // own text in place.
        if (detailEntity.getConsigneeName() != null) {
            tvPerson.setText("收货人:" + detailEntity.getConsigneeName() + "\t\t");
        }
        // The number is masked only when it is exactly 11 characters long. For example,
        // 13812345678 becomes 138****5678, hiding four digits behind four stars. Other lengths
        // leave the layout text unchanged.
        if (detailEntity.getPhoneNum() != null && detailEntity.getPhoneNum().length() == 11) {
            tvPhone.setText(detailEntity.getPhoneNum().substring(0, 3) + "****" + detailEntity.getPhoneNum().substring(7, 11));
        }
        // tvAddress is not bound to a view
        if (tvAddress != null && detailEntity.getDetailsAddress() != null) {
            tvAddress.setText(detailEntity.getDetailsAddress());
        }
        Glide.with(mActivity).load(detailEntity.getImg()).into(ivPic);
        if (detailEntity.getTitle() != null) {
            tvProductName.setText(detailEntity.getTitle());
        }
        if (detailEntity.getLabels() != null) {
            tvProductColor.setText(detailEntity.getLabels());
        }
        // The count guards both lines. For example, a count of 2 and a total amount of 59.8 give
        // 共2件,共计¥59.8, followed by the freight value in parentheses.
        if (detailEntity.getProductCount() != null) {
            tvProductCount.setText("x" + detailEntity.getProductCount());
            tvProductTotal.setText("共" + detailEntity.getProductCount() + "件,共计¥" + detailEntity.getTotalAmount() + "(" + detailEntity.getFreight() + ")");
        }
        if (detailEntity.getOrderNum() != null) {
            tvNo.setText("订单编号:\t" + detailEntity.getOrderNum());
        }
        if (detailEntity.getCreateTime() != null) {
            tvCreateTime.setText("下单时间:\t" + detailEntity.getCreateTime());
        }
        if (detailEntity.getPayTime() != null) {
            tvPayTime.setText("付款时间:\t" + detailEntity.getPayTime());
        }
        if (detailEntity.getDeliveryTime() != null) {
            tvSendTime.setText("发货时间:\t" + detailEntity.getDeliveryTime());
        }
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> list) {
        // Cleared and refilled in place because the adapter holds this exact list; assigning a new
        // list would not reach it.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void del() {
        // Closes the detail screen once the order has been deleted.
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_sended_detail;
    }
}
