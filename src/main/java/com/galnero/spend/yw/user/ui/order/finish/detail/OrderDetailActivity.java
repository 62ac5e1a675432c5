/*
 * Shows the detail screen for one finished order. onCreate reads platformOrderId from the intent
 * extras, and loadData fetches the order detail over HttpConnection to fill in the receiver name,
 * masked phone and address. The view methods store the detail entity, refill the recommendation
 * grid, and close the screen after a deletion. The click handler goes back, deletes the order,
 * dials the stored phone, or opens a chat web page carrying the user's details.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.newedition.bean.OrderDetail;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.RecommendProductRVAdapter;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_order_detail_type)
    TextView tvType;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_detail_order_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_detail_order_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_order_detail_order_finish_time)
    TextView tvfinishTime;
    @BindView(R.id.tv_order_detail_no)
    TextView tvNo;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tv_order_one)
    TextView tvOne;
    @BindView(R.id.tv_order_two)
    TextView tvTwo;
    @BindView(R.id.tv_order_three)
    TextView tvThree;
    @BindView(R.id.rv_order_pay_recommend)
    RecyclerView rv;
    /**
     * The adapter is built on list in initView, and showRecommend refills that same list in place.
     */
    RecommendProductRVAdapter adapter;
    List<RecommendProductEntity> list;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    @BindView(R.id.tv_person_name)
    TextView tv_person_name;

    @Override
    public OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter(this, this);
    }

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
        tvType.setText("交易完成");
        // The first action button becomes the delete action handled in onclick, and the second is
        // hidden.
        tvOne.setText("删除订单");
        tvTwo.setVisibility(View.GONE);
        // A two-column grid with vertical scrolling turned off, so the grid itself never scrolls.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate and before loadData, which sends it as the request's only
        // parameter; the launching intent must carry extras with this key.
        platformOrderId = getIntent().getExtras().getString("platformOrderId");
        Log.e("platformOrderId----", platformOrderId);
        loadData();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("订单详情");
    }

    /**
     * Set only by showDetail, not by loadData, so the call button does nothing until showDetail
     * has run.
     */
    OrderDetail.DataBean detailEntity = null;

    private final void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platformOrderId", platformOrderId);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                OrderDetail detail = new Gson().fromJson(object.toString(), OrderDetail.class);
                // Each field is written only when its value is present, so a missing value leaves
                // the layout's default text.
                if (detail.getData().getPlatformOrder().getReceiveUsername() != null) {
                    tv_person_name.setText(detail.getData().getPlatformOrder().getReceiveUsername());
                }
                // Masks only 11-character numbers, keeping the first three and last four
                // characters. For example, 13812345678 becomes 138****5678. Numbers of other
                // lengths leave the view untouched.
                if (detail.getData().getPlatformOrder().getPhone() != null && detail.getData().getPlatformOrder().getPhone().length() == 11) {
                    tvPhoneNum.setText(detail.getData().getPlatformOrder().getPhone().substring(0, 3) + "****" + detail.getData().getPlatformOrder().getPhone().substring(7, 11));
                }
                // Joins province, city, area and street address with no separator; only the street
                // part is checked before writing.
                if (detail.getData().getPlatformOrder().getAddress() != null) {
                    tv_order_address.setText(detail.getData().getPlatformOrder().getProvince() + detail.getData().getPlatformOrder().getCity() + detail.getData().getPlatformOrder().getArea() + detail.getData().getPlatformOrder().getAddress());
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showDetail(OrderDetail.DataBean detailEntity) {
        this.detailEntity = detailEntity;
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void del() {
        finish();
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ll_order_detail_call, R.id.ll_order_detail_service, R.id.tv_order_one, R.id.tv_order_three, R.id.view_order_product})
    public void onclick(View view) {
        // Clicks act only when FilterDoubleClick.filter() returns true; otherwise they are
        // dropped.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_order_one:
                    // Deletes using the id from the intent and the refresh token, not anything
                    // from the loaded detail.
                    mPresenter.DelOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), platformOrderId);
                    break;
                case R.id.ll_order_detail_call:
                    // Dials the full number from detailEntity, not the masked text shown in
                    // tvPhoneNum.
                    if (detailEntity != null && detailEntity.getPlatformOrder().getPhone() != null) {
                        CommonUtils.callPhone(mActivity, detailEntity.getPlatformOrder().getPhone());
                    }
                    break;
                case R.id.ll_order_detail_service:
                    Bundle bundle = new Bundle();
                    // The user's phone, nickname and photo URL are each URI-encoded, so characters
                    // such as spaces or & cannot break the query string.
                    bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone()) + "&uname=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName()) + "&face=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                    bundle.putString("title", "客服聊天");
                    IntentUtils.startActivity(mActivity, WebViewChat.class, bundle);
                    break;
            }
        }
    }

    /**
     * Stays an empty string until onCreate replaces it with the value from the extras.
     */
    private String platformOrderId = "";
}
