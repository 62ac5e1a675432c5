/*
 * Shows one order that is being refunded or returned. The order passed in the launching Intent
 * sets the header texts and decides what the first button does, and initData asks the presenter
 * for the full details and for recommended products. The presenter answers through showDetail,
 * which fills the product, consignee and time fields and keeps the response for the call button.
 * It also answers through showRecommend, which refills the list behind a two-column grid. Clicks
 * may finish the screen, open the refund screen or a dialog, dial the contact number, or open a
 * chat web page.
 */
package com.galnero.spend.yw.user.ui.order.refund.detail;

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
import com.galnero.spend.yw.user.ui.order.refund.RefundActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_order_detail_type)
    TextView tvType;
    @BindView(R.id.tv_order_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_person)
    TextView tvPerson;
    TextView tvAddress;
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
    @BindView(R.id.tv_order_one)
    TextView tvOne;
    @BindView(R.id.tv_order_two)
    TextView tvTwo;
    @BindView(R.id.tv_order_three)
    TextView tvThree;
    /**
     * The adapter's backing list. showRecommend clears and refills this same object instead of
     * replacing it.
     */
    RecommendProductRVAdapter adapter;
    List<RecommendProductEntity> list;

    /**
     * detail is the order taken from the Intent extras and drives the state checks and the
     * requests in initData. detailEntity is the server's fuller response and stays null until
     * showDetail runs, which is why the call button checks it.
     */
    OrderEntity detail = null;
    OrderDetailEntity detailEntity = null;

    @Override
    public OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // getExtras() must be non-null, so the activity has to be started with a Bundle. The
        // order_detail entry may be absent, which leaves detail null and skips both requests in
        // initData.
        detail = (OrderEntity) getIntent().getExtras().getSerializable("order_detail");
        tvStatus.setVisibility(View.VISIBLE);
        // state 7: refund in progress; otherwise the goods are being returned
        if (detail != null&&detail.getOrderState()==7){
            tvType.setText("\u4e70\u5bb6\u9000\u6b3e\u4e2d");
            tvStatus.setText("\u9000\u6b3e\u4e2d");
            tvSendTime.setVisibility(View.GONE);
        }else {
            tvType.setText("\u4e70\u5bb6\u9000\u8d27\u4e2d");
            tvStatus.setText("\u9000\u8d27\u4e2d");
        }
        tvOne.setText("\u67e5\u770b\u8fdb\u5ea6");
        tvTwo.setVisibility(View.GONE);
        tvThree.setVisibility(View.GONE);
        // Vertical scrolling is turned off on the grid's layout manager, so the recycler does not
        // scroll on its own.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // showRecommend depends on both of these being set: it calls clear on the list and
        // notifyDataSetChanged on the adapter.
        list=new ArrayList<>();
        adapter = new RecommendProductRVAdapter(mActivity,list);
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("\u8ba2\u5355\u8be6\u60c5");
    }

    @Override
    public void initData() {
        if (detail != null) {
            // The login's refresh token goes in as the presenter's code parameter, and the order
            // ID comes from the Intent's order. Recommendations are keyed by that order's product
            // ID.
            mPresenter.loadData( UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getOrderID());
            mPresenter.RecommendProducts(detail.getProductID());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_sended_detail;
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_order_one, R.id.ll_order_detail_service, R.id.ll_order_detail_call,R.id.view_order_product})
    public void onclick(View view) {
        // Every click passes through FilterDoubleClick.filter(). When it returns false, the click
        // is ignored entirely.
        if (FilterDoubleClick.filter()) {
            Bundle bundle;
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_order_one:
                    // This uses the same state-7 test as initView. A refund in progress shows a
                    // dialog whose close callback does nothing. Any other state, or a null detail,
                    // opens RefundActivity with the order under the same order_detail key this
                    // screen reads.
                    if (detail!=null&&detail.getOrderState()==7){
                        DialogUtils.DialogJoin(mActivity, "\u9000\u6b3e\u7533\u8bf7\u6210\u529f\n\u6211\u4eec\u5c06\u57282~3\u4e2a\u5de5\u4f5c\u65e5\u5b8c\u6210\u9000\u6b3e",new DialogUtils.DialogDismiss() {
                            @Override
                            public void close() {

                            }
                        });
                    }else {
                        bundle = new Bundle();
                        bundle.putSerializable("order_detail", detail);
                        IntentUtils.startActivity(mActivity, RefundActivity.class, bundle);
                    }
                    break;
                case R.id.ll_order_detail_call:
                    // Dials only after showDetail has stored a response that carries a contact
                    // number; before that, the click does nothing.
                    if (detailEntity != null&&detailEntity.getContactNumber()!=null) {
                        CommonUtils.callPhone(mActivity, detailEntity.getContactNumber());
                    }
                    break;
                case R.id.ll_order_detail_service:
                    bundle = new Bundle();
                    // Builds the chat address from the current user's phone, nickname and photo
                    // URL. Each value passes through Uri.encode so reserved characters cannot
                    // break the query string. WebViewChat receives the title alongside it.
                    bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM"+  "&source=2"+  "&tel=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+   "&uname="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+  "&face="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                    bundle.putString("title", "\u5ba2\u670d\u804a\u5929");
                    IntentUtils.startActivity(mActivity, WebViewChat.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showDetail(OrderDetailEntity detail) {
        this.detailEntity = detail;
        // Each field is written only when its value is non-null, so a missing value leaves the
        // view's existing text in place.
        if (detail.getConsigneeName() != null)
            tvPerson.setText("\u6536\u8d27\u4eba:" + detail.getConsigneeName() + "\t\t");
        // Masks the middle of an 11-character number, so "13812345678" becomes "138****5678":
        // characters 3 to 6 give way to four asterisks. Any other length leaves the phone view
        // unchanged.
        if (detail.getPhoneNum() != null && detail.getPhoneNum().length() == 11)
            tvPhone.setText(detail.getPhoneNum().substring(0, 3) + "****" + detail.getPhoneNum().substring(7, 11));
        // tvAddress is not bound to any view
        if (detail.getDetailsAddress() != null && tvAddress != null)
            tvAddress.setText(detail.getDetailsAddress());
        // Glide is bound to mActivity, which ties the image load to this activity's lifecycle.
        Glide.with(mActivity).load(detail.getImg()).into(ivPic);
        if(detail.getTitle()!=null)
        tvProductName.setText(detail.getTitle());
        if(detail.getLabels()!=null)
        tvProductColor.setText(detail.getLabels());
        // Both the count row and the total row depend only on productCount being non-null.
        // totalAmount and freight are appended without their own checks.
        if (detail.getProductCount() != null) {
            tvProductCount.setText("x" + detail.getProductCount());
            tvProductTotal.setText("\u5171"+ detail.getProductCount() +"\u4ef6,\u5171\u8ba1\u00a5"+ detail.getTotalAmount() +"("+ detail.getFreight()+")");
        }
        if (detail.getOrderNum() != null)
            tvNo.setText("\u8ba2\u5355\u7f16\u53f7:\t" + detail.getOrderNum());
        if (detail.getCreateTime() != null)
            tvCreateTime.setText("\u4e0b\u5355\u65f6\u95f4:\t" + detail.getCreateTime());
        if (detail.getPayTime() != null)
            tvPayTime.setText("\u4ed8\u6b3e\u65f6\u95f4:\t" + detail.getPayTime());
        if (detail.getDeliveryTime() != null) {
            tvSendTime.setText("\u53d1\u8d27\u65f6\u95f4:\t" + detail.getDeliveryTime());
        }
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> list) {
        // The list handed to the adapter in initView is cleared and refilled in place, and then
        // the adapter is told to redraw every item.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
