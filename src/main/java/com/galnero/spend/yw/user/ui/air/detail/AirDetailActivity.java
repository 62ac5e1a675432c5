/*
 * Shows one flight picked from the search results and lets the user choose a seat class to book.
 * initView reads the serialized flight line and itemId from the intent and gives the line's seat
 * list to AirReserveRVAdapter. initData fills the header texts from that line and from the city
 * names and date held in CommonConfig. When an AirReserveEvent arrives on the Otto bus, reserve
 * puts the line, the event's seat entry and itemId into a bundle and opens AirOrderActivity.
 */
package com.galnero.spend.yw.user.ui.air.detail;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.otto.AirReserveEvent;
import com.galnero.spend.yw.user.ui.adapter.AirReserveRVAdapter;
import com.galnero.spend.yw.user.ui.air.order.AirOrderActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.squareup.otto.Subscribe;

public class AirDetailActivity extends BaseActivity<AirDetailPresenter> implements AirDetailContract.View {

    @BindView(R.id.rv_air_detail)
    RecyclerView rv;

    @Override
    public AirDetailPresenter getPresenter() {
        return new AirDetailPresenter(this, this);
    }

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_air_detail_start_place)
    TextView tvFrom;
    @BindView(R.id.tv_air_detail_end_place)
    TextView tvTo;
    @BindView(R.id.tv_air_detail_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_air_start_airport)
    TextView tvStartPlace;
    @BindView(R.id.tv_air_detail_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_air_end_airport)
    TextView tvEndPlace;
    @BindView(R.id.tv_air_detail_model)
    TextView tvModel;

    AirReserveRVAdapter adapter;

    /**
     * Flight being shown; initView reads it from the "lines" extra and reserve passes it on
     * unchanged to the order screen.
     */
    AirEntity.resonses.lines.airLine line = null;
    /**
     * Id read from the "itemId" extra; it is only forwarded to AirOrderActivity.
     */
    String itemId = "";

    @Override
    public void initView() {
        initBarView();
        // Requires the starting intent to carry extras with a "lines" entry of this type: any
        // other type fails the cast, and the adapter step below needs a non-null line.
        line = (AirEntity.resonses.lines.airLine) getIntent().getExtras().getSerializable("lines");
        itemId = getIntent().getExtras().getString("itemId");
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // One adapter row per entry of line.getAirSeats().getAirSeat().
        adapter = new AirReserveRVAdapter(mActivity, line.getAirSeats().getAirSeat());
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        if (line != null) {
            if (line.getFlightCompanyName() != null) {
                // Only the company name is null-checked before company, plane type and flight
                // number are joined with "|".
                tvModel.setText(line.getFlightCompanyName() + "|" + line.getPlaneType() + "|" + line.getFlightNo());
            }

            if (line.getDepTime() != null) {
                tvStartTime.setText(line.getDepTime());
            }
            if (line.getOrgCityName() != null) {
                tvStartPlace.setText(line.getOrgCityName());
            }

            if (line.getArriTime() != null) {
                tvEndTime.setText(line.getArriTime());
            }

            if (line.getDstCityName() != null) {
                tvEndPlace.setText(line.getDstCityName());
            }

            // CommonConfig.INSTANCE.getFrom() and CommonConfig.INSTANCE.getTo() are the city display names stored by AirHomeActivity on search,
            // not the codes sent in its bundle.
            tvFrom.setText(CommonConfig.INSTANCE.getFrom());
            tvTo.setText(CommonConfig.INSTANCE.getTo());

            // The title drops the first five characters, so a yyyy-MM-dd string shows as MM-dd;
            // the length check keeps substring from running on a null or short date.
            if (CommonConfig.INSTANCE.getDate() != null && CommonConfig.INSTANCE.getDate().length() > 5) {
                tvName.setText(CommonConfig.INSTANCE.getDate().substring(5, CommonConfig.INSTANCE.getDate().length()).toString());
            }
        }
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left://返回键
                finish();
                break;

        }
    }

    @Subscribe
    public void reserve(AirReserveEvent event) {
        if (event != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lines", line);
            bundle.putSerializable("AirSeat", event.getLine());
            bundle.putString("itemId", itemId);
            IntentUtils.startActivity(mActivity, AirOrderActivity.class, bundle);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_air_detail;
    }
}
