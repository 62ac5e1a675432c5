/*
 * Shows the details of an order that is waiting to be shipped, and lets the user ask for a refund,
 * remind the seller to ship, call a contact number or open a support chat. The order passed in the
 * launching Intent supplies the order ID and product ID. initData asks the presenter for the order
 * details and the related products, and the presenter calls back into showDetail and
 * showRecommend. The details received are kept in detailEntity, because the call button reads the
 * contact number from them later. Refund and remind requests go through the presenter, which calls
 * Refund or Remind only when the request succeeds.
 */
package com.galnero.spend.yw.user.ui.order.send.detail;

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
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of WaitSendOrderDetailContract, and the presenter built in getPresenter
 * drives it.
 */
public class WaitSendOrderDetailActivity extends BaseActivity<WaitSendOrderDetailPresenter> implements WaitSendOrderDetailContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_order_person)
    TextView tvPerson;
    @BindView(R.id.tv_order_person_phone)
    TextView tvPhone;
    @BindView(R.id.iv_order_product_pic)
    ImageView ivPic;
    @BindView(R.id.tv_order_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_order_product_color)
    TextView tvProductColor;
    @BindView(R.id.tv_order_product_count)
    TextView tvProductCount;
    @BindView(R.id.tv_order_money_and_count)
    TextView tvProductTotal;
    @BindView(R.id.tv_order_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_detail_no)
    TextView tvNo;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_detail_order_pay_time)
    TextView tvPayTime;
    RecommendProductRVAdapter adapter;
    @BindView(R.id.rv_order_pay_recommend)
    RecyclerView rv;
    /**
     * The adapter holds this same list instance, so showRecommend changes its contents in place
     * instead of replacing it.
     */
    List<RecommendProductEntity> list;
    //订单实体(从前一页传递过来的基本信息)
    OrderEntity detail=null;
    //订单详细数据
    OrderDetailEntity detailEntity=null;
    //订单3个按钮
    @BindView(R.id.tv_order_one)
    TextView tvOne;
    @BindView(R.id.tv_order_two)
    TextView tvTwo;
    @BindView(R.id.tv_order_three)
    TextView tvThree;

    @Override
    public WaitSendOrderDetailPresenter getPresenter() {
        return new WaitSendOrderDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // Reads the OrderEntity stored under "order_detail" in the launching Intent; initData and
        // the refund and remind buttons need it for the order ID.
        detail= (OrderEntity) getIntent().getExtras().getSerializable("order_detail");
        // Only two action buttons are used here: the first is hidden, the second starts a refund
        // and the third reminds the seller to ship.
        tvOne.setVisibility(View.GONE);
        tvTwo.setText("退款");
        tvThree.setText("提醒发货");
        // A two-column grid that reports it cannot scroll vertically, so the recommendation list
        // never scrolls by itself.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                //设置recyclerview 不可滑动
                return false;
            }
        });
        list=new ArrayList<>();
        adapter=new RecommendProductRVAdapter(mActivity,list);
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
        //加载订单详细数据
        if (detail != null){
            // The refresh token is sent as the access-token argument of the request, while the
            // presenter builds its HTTP client with the login access token.
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getOrderID());
            //加载相关推荐产品
            mPresenter.RecommendProducts(detail.getProductID());
        }
    }

    @OnClick({R.id.ibtn_bar_left,R.id.tv_order_two,R.id.tv_order_three,R.id.ll_order_detail_call
            ,R.id.ll_order_detail_service
            ,R.id.view_order_product})
    public void onclick(View v){
        // Clicks are acted on only when FilterDoubleClick.filter() returns true.
        if(FilterDoubleClick.filter()) {
            switch (v.getId()) {
                //返回
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                //拨打电话
                case R.id.ll_order_detail_call:
                    // detailEntity stays null until showDetail has run, so a tap before the
                    // details load does nothing.
                    if (detailEntity != null){
                        if (detailEntity.getContactNumber() != null){
                            CommonUtils.callPhone(mActivity,detailEntity.getContactNumber());
                        }
                    }
                    break;
                //客服
                case R.id.ll_order_detail_service:
                    Bundle last=new Bundle();
                    // Builds the chat page URL from the current user's phone, nickname and photo
                    // URL, URI-encoding each value so that spaces or '&' cannot break the query
                    // string.
                    last.putString("url","https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+"&uname="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                    last.putString("title","客服聊天");
                    IntentUtils.startActivity(mActivity,WebViewChat.class,last);
                    break;
                //提醒发货
                case R.id.tv_order_three:{
                    // Needs the order passed in the Intent; without it no remind request is sent.
                    if (detail != null){
                        mPresenter.RemindOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getOrderID());
                    }
                    break;
                }
                //退款
                case R.id.tv_order_two:
                    if (detail != null){
                        mPresenter.RefundOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getOrderID());
                    }
                    break;
            }
        }
    }
    /**
     * Each text view is filled only when its value is non-null, so a missing field leaves the text
     * the layout already shows.
     */
    @Override
    public void showDetail(OrderDetailEntity detail) {
        //订单详情共享变量
        this.detailEntity=detail;
        if (detail.getConsigneeName() != null) tvPerson.setText("收货人:"+detail.getConsigneeName()+"\t\t");
        // Masks the middle four digits only for an 11-character number, for example "13812345678"
        // becomes "138****5678"; a number of any other length leaves the phone view unchanged.
        if (detail.getPhoneNum() != null && detail.getPhoneNum().length() == 11) tvPhone.setText(detail.getPhoneNum().substring(0,3)+"****"+detail.getPhoneNum().substring(7,11));
        if (detail.getDetailsAddress() != null) tvAddress.setText(detail.getDetailsAddress());
        Glide.with(mActivity).load(detail.getImg()).into(ivPic);
        if (detail.getTitle() != null) tvProductName.setText(detail.getTitle());
        if (detail.getLabels() != null) tvProductColor.setText(detail.getLabels());
        // The count line and the total line are written only when there is a product count; the
        // total reads, for example, "共2件,共计¥99.00(freight)" with the freight text in the brackets.
        if (detail.getProductCount() != null) {
            tvProductCount.setText("x"+detail.getProductCount());
            tvProductTotal.setText("共"+detail.getProductCount()+"件,共计\u00a5"+detail.getTotalAmount()+"("+detail.getFreight()+")");
        }
        if (detail.getOrderNum() != null) tvNo.setText("订单编号:\t"+detail.getOrderNum());
        if (detail.getCreateTime() != null)tvCreateTime.setText("下单时间:\t"+detail.getCreateTime());
        if (detail.getPayTime() != null)tvPayTime.setText("付款时间:\t"+detail.getPayTime());
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> data) {
        // Replaces the old recommendations with the new ones and then refreshes the grid; the
        // presenter calls this only with a non-empty list.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_send_detail;
    }

    @Override
    public void Remind() {
        // Shows a confirmation dialog after the remind request succeeds; closing it does nothing
        // more.
        DialogUtils.DialogJoin(mActivity, "提醒发货成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {

            }
        });

    }

    @Override
    public void Refund() {
        // Shows the refund confirmation dialog with a two-line message; its close callback is
        // empty, so the screen stays open.
        DialogUtils.DialogJoin(mActivity, "退款申请成功\n我们将在2~3个工作日完成退款", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {

            }
        });

    }
}
