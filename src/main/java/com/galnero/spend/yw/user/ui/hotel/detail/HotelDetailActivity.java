/*
 * Shows one hotel's details and its bookable room types, fed by HotelDetailPresenter. initView
 * reads the hotel id and stay dates from the launching intent, then wires up pull-to-refresh,
 * scroll tracking and the room list. initData runs again on each pull-to-refresh and asks the
 * presenter to load. The presenter answers through success, which fills the views, replaces the
 * room list and ends the refresh. The loaded entity is kept in detailEntity for the click handlers
 * and for chooseRoom, which opens the reservation screen with the chosen room and the same dates.
 */
package com.galnero.spend.yw.user.ui.hotel.detail;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.interfaces.ScrollViewListener;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.otto.HotelReverseEvent;
import com.galnero.spend.yw.user.ui.adapter.HotelReserveAdapter;
import com.galnero.spend.yw.user.ui.hotel.equipment.HotelEquipmentActivity;
import com.galnero.spend.yw.user.ui.hotel.picture.HotelPictureActivity;
import com.galnero.spend.yw.user.ui.hotel.reserve.HotelReserveActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.OpenLocalMapUtils;
import com.galnero.spend.yw.user.utils.SystemBarUtils;
import com.galnero.spend.yw.user.view.calendar.CalendarUtil;
import com.galnero.spend.yw.user.widget.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailActivity extends BaseActivity<HotelDetailPresenter> implements HotelDetailContract.View, ScrollViewListener {
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.ll_detail_top)
    LinearLayout llTop;
    @BindView(R.id.srl_hotel_detail)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sv_hotel_detail)
    CustomScrollView scrollView;
    @BindView(R.id.rg_product_detail)
    RadioGroup linDetail;
    @BindView(R.id.iv_hotel_detail_pic)
    ImageView ivPic;
    @BindView(R.id.tv_hotel_detail_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_detail_star)
    TextView tvHotelStar;
    @BindView(R.id.tv_hotel_detail_address)
    TextView tvAddress;
    @BindView(R.id.tv_hotel_detail_equipment)
    TextView tvEquipment;
    @BindView(R.id.tv_hotel_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_hotel_detail_choose_more)
    TextView tvDate;
    @BindView(R.id.rv_hotel_detail)
    RecyclerView rv;
    @BindView(R.id.tv_hotel_detail_pic)
    TextView tvImgs;
    /**
     * Last result passed to success, and null until the first load returns. Every handler that
     * reads it checks it first.
     */
    HotelDetailEntity.HotelDetail detailEntity;
    /**
     * Backing list shared with adapter. success changes it in place and notifies, so the adapter
     * never needs a new list.
     */
    List<HotelDetailEntity.HotelDetail.yufu.RoomTypes> rooms;
    HotelReserveAdapter adapter;

    /**
     * Stay start and end dates from the intent extras. They are sent with the request, shown in
     * tvTime and forwarded to the reservation screen.
     */
    String bdate = "";
    String edate = "";

    /**
     * Hotel id from the extras. initData skips the request when it is null or empty.
     */
    String hid = "";

    @Override
    public int getLayout() {
        // The status bar starts transparent. onScrollChanged later switches it to white once the
        // top bar begins to show.
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null here. A missing key sets the field to null, and initData
        // tolerates that for hid.
        bdate = getIntent().getExtras().getString("startTime");
        edate = getIntent().getExtras().getString("endTime");
        hid = getIntent().getExtras().getString("hotelID");

        // Pulling down reruns initData, and success stops the spinner with finishRefresh.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });

        // Pads the top bar by the status bar height so its content sits below the transparent
        // status bar. The bar starts fully transparent and onScrollChanged fades it in.
        llTop.setPadding(0, CommonUtils.getStatusBarHeight(mActivity), 0, 0);
        initBarView();
        llTop.setAlpha(0);
        scrollView.setScrollViewListener(this);

        linDetail.setVisibility(View.GONE);


        rooms = new ArrayList<>();
        // Vertical scrolling is turned off so the room rows lay out at full height and move with
        // the outer CustomScrollView instead of scrolling inside their own list.
        rv.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HotelReserveAdapter(mActivity, rooms);
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("酒店详情");
    }

    @Override
    public void initData() {
        // No request is made without a hotel id. The refresh token is passed as the request token,
        // and the presenter picks up the access token on its own.
        if (hid != null && !hid.isEmpty()) {
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), hid, bdate, edate);
        }
    }


    @Override
    public HotelDetailPresenter getPresenter() {
        return new HotelDetailPresenter(this, this);
    }

    /**
     * Every view bound to this handler lands here. Actions that need hotel data do nothing until
     * success has stored it.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.iv_hotel_back, R.id.tv_hotel_detail_equipment, R.id.tv_hotel_detail_pic, R.id.tv_hotel_location, R.id.ll_hotel_detail_call})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                this.finish();
                break;
            case R.id.iv_hotel_back:
                this.finish();
                break;
            case R.id.ll_hotel_detail_call:
                if (detailEntity != null && detailEntity.getData() != null) {
                    // Dials only when a sales phone number is present and non-empty.
                    if (detailEntity != null && detailEntity.getData().getSaleTel() != null && !detailEntity.getData().getSaleTel().isEmpty())
                        CommonUtils.callPhone(mActivity, detailEntity.getData().getSaleTel());
                }
                break;
            case R.id.tv_hotel_detail_equipment:
                if (detailEntity != null && detailEntity.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("details", detailEntity.getData());
                    IntentUtils.startActivity(mActivity, HotelEquipmentActivity.class, bundle);
                }
                break;
            case R.id.tv_hotel_detail_pic:
                if (detailEntity != null && detailEntity.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("details", detailEntity.getData());
                    IntentUtils.startActivity(mActivity, HotelPictureActivity.class, bundle);
                }
                break;
            case R.id.tv_hotel_location:
                // Latitude and longitude become strings by concatenation with an empty string
                // before they reach the map helper.
                if (detailEntity != null && detailEntity.getData() != null)
                    OpenLocalMapUtils.openBaiduMap(mActivity, "当前位置", detailEntity.getData().getLat() + "", detailEntity.getData().getLng() + "", detailEntity.getData().getAddress());
                break;
            default:
                break;
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onScrollChanged(android.view.View scrollView, int x, final int y, int oldx, int oldy) {
        // Top bar opacity grows linearly with the scroll offset and is full at 400. For example, y
        // = 200 gives 0.5, and y = 600 gives 1.5, which is clamped to 1.
        float alpha = y / 400f;
        if (alpha > 1) {
            alpha = 1f;
        }
        llTop.setAlpha(alpha);
        // Whenever the top bar shows at all, the status bar turns white. At offset 0 it goes back
        // to colour 0, which is fully transparent.
        if (alpha > 0) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        } else {
            getWindow().setStatusBarColor(0);
        }
    }

    @Override
    public void success(HotelDetailEntity.HotelDetail data) {
        // Stored even when null, so an empty response clears the data the click handlers read.
        detailEntity = data;
        if (data != null && data.getData() != null) {
            HotelDetailEntity.HotelDetail.details data1 = data.getData();
            if (data1.getCnName() != null)
                tvHotelName.setText(data1.getCnName());
            if (data1.getStarID() != null) {
                // A star id of "0" hides the star label. Any other id shows only its first
                // character followed by the fixed star suffix.
                if (data1.getStarID().equals("0")) {
                    tvHotelStar.setVisibility(View.GONE);
                } else {
                    tvHotelStar.setText(data1.getStarID().substring(0, 1).toString() + "星级");
                }
            }
            if (data1.getAddress() != null)
                tvAddress.setText("地址:" + data1.getAddress());
            if (data1.getServiceItem() != null) {
                // Semicolon-separated items are shown with | separators and the last character
                // dropped. This expects a trailing separator: "a;b;" becomes "a|b|" and then
                // "a|b".
                if (data1.getServiceItem().contains(";")) {
                    String service = data1.getServiceItem().replace(";", "|");
                    tvEquipment.setText(service.substring(0, service.length() - 1));
                } else
                    tvEquipment.setText(data1.getServiceItem());
            }
            // Keeps everything after the first five characters of each date, so both dates must be
            // at least five characters long.
            tvTime.setText(bdate.substring(5, bdate.length()).toString() + "-" + edate.substring(5, edate.length()).toString());
            // The result of getTwoDay for the two dates must be a plain integer string, or
            // parseInt throws NumberFormatException. The label built here is what chooseRoom later
            // forwards as "time".
            int day = Integer.parseInt(CalendarUtil.getTwoDay(edate, bdate));
            if (day == 1)
                tvDate.setText("共1晚");
            else {
                tvDate.setText("共" + day + "晚");
            }
            if (data1.getImgs() != null && data1.getImgs().size() > 0) {
                tvImgs.setText(data1.getImgs().size() + "张");
                Glide.with(mActivity).load(data1.getImgs().get(0).getImgPath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(ivPic);
            }
        }
        // The room list is replaced only when the response carries room types. Otherwise the
        // earlier rows stay.
        if (data != null && data.getYufu() != null && data.getYufu().getRoomTypes() != null) {
            rooms.clear();
            rooms.addAll(data.getYufu().getRoomTypes());
            adapter.notifyDataSetChanged();
        }
        // Always reached, so the pull-to-refresh spinner stops even when the response was empty.
        refreshLayout.finishRefresh();
    }

    /**
     * Otto calls this for each posted HotelReverseEvent while this activity is registered on a
     * bus. Nothing opens before hotel data has loaded. The reservation screen then gets the hotel
     * details, the chosen room, both dates and the nights label text.
     */
    @Subscribe
    public void chooseRoom(HotelReverseEvent event) {
        if (event != null && detailEntity != null && detailEntity.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("details", detailEntity.getData());
            bundle.putSerializable("room", event.getRoom());
            bundle.putString("startTime", bdate);
            bundle.putString("endTime", edate);
            bundle.putString("time", tvDate.getText().toString());
            IntentUtils.startActivity(mActivity, HotelReserveActivity.class, bundle);
        }
    }
}
