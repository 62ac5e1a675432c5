/*
 * Drives the hotel home screen: it shows a check-in and check-out date, lets the user pick a city
 * and a date range, and opens hotel search with those values. initData asks the presenter to load
 * the hotel city list, which comes back through ShowCitys and is kept in list. Both ways of
 * picking a city, the Otto event and a location fix, go through choiceCity, which matches a name
 * against that list and sets cityid. The date picker writes mStartTime, mEndTime and the four
 * picker indices, and the search click reads cityid and both dates.
 */
package com.galnero.spend.yw.user.ui.hotel.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;
import com.galnero.spend.yw.user.otto.ChoiceCityHotelEvent;
import com.galnero.spend.yw.user.ui.hotel.city.CityChoiceActivity;
import com.galnero.spend.yw.user.ui.hotel.search.HotelSearchActivity;
import com.galnero.spend.yw.user.ui.order.MyOrdersActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LocationManager;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.CalendarUtil;
import com.galnero.spend.yw.user.view.calendar.DateInfo;
import com.galnero.spend.yw.user.view.calendar.DatePopupWindow;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HotelHomeActivity extends BaseActivity<HotelHomePresenter> implements HotelHomeContract.View {
    @BindView(R.id.rl_hotel_home)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_hotel_address)
    TextView tvCity;
    @BindView(R.id.tv_hotel_start_date)
    TextView tvStartTime;
    @BindView(R.id.tv_hotel_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_hotel_end_date)
    TextView tvEndTime;
    @BindView(R.id.tv_hotel_end_week)
    TextView tvEndWeek;
    @BindView(R.id.cl_choose_calendar)
    ConstraintLayout cl;
    @BindView(R.id.tv_hotel_in_time)
    TextView tvDay;
    /**
     * mStartTime and mEndTime hold the date strings shown on screen and sent to search;
     * mServiceDate is the base date handed to every date popup.
     */
    private String mStartTime, mEndTime, mServiceDate;
    /**
     * The four picker indices stay -1 until the user first confirms a range; ChooseDate restores
     * the last range only when all four are set.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startchild = -1;
    private int endchild = -1;
    /**
     * -1 means no city is chosen, and search refuses to start while it is -1.
     */
    int cityid = -1;

    /**
     * Filled only by ShowCitys; while it is null or empty, choiceCity matches nothing.
     */
    List<HotelCityEntity> list;

    @Override
    public HotelHomePresenter getPresenter() {
        return new HotelHomePresenter(this, this);
    }

    @Override
    public int getLayout() {
        //无标题的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above only takes effect if it runs before the content view is set.
        return R.layout.activity_hotel_home;
    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(mActivity, relativeLayout, -1);

        mServiceDate = DateUtils.getCurretDate();
        tvStartTime.setText(mServiceDate);
        tvStartWeek.setText("星期" + CalendarUtil.getWeekByFormat(mServiceDate));
        // The default stay is one night: the end date is the day after the current time, from
        // getDateTime.
        tvEndTime.setText(getDateTime(new Date(System.currentTimeMillis())));
        tvEndWeek.setText("星期" + CalendarUtil.getWeekByFormat(getDateTime(new Date(System.currentTimeMillis()))));
        // The fields are read back from the views so they hold exactly the text shown.
        mStartTime = tvStartTime.getText().toString();
        mEndTime = tvEndTime.getText().toString();
    }

    /**
     * Returns the day after currentDate as yyyy-MM-dd; Calendar.add rolls over month and year, so
     * the last day of December gives the first of January of the next year.
     */
    public String getDateTime(Date currentDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, 1);
        return simpleDateFormat.format(calendar.getTime());
    }

    @Override
    public void initData() {
        // The city list arrives asynchronously; until ShowCitys runs, location and event city
        // picks find no match and leave cityid unchanged.
        mPresenter.Citys();
    }


    @OnClick({R.id.tv_hotel_address, R.id.ibtn_bar_left, R.id.tv_top_right, R.id.tv_hotel_location, R.id.tv_hotel_search, R.id.cl_choose_calendar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_top_right:
                //我的订单
                Bundle bundle = new Bundle();
                bundle.putInt("position", 4);
                IntentUtils.startActivity(mActivity, MyOrdersActivity.class, bundle);
                break;
            case R.id.tv_hotel_location:
                //手动定位接口
                LocationManager locationManager = new LocationManager(mActivity, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // msg.obj is cast to BDLocation, so the handler expects LocationManager to
                        // post a location in it.
                        BDLocation location = (BDLocation) msg.obj;
                        Log.e("定位返回的省市区", "省---" + location.getProvince() + "\n市----" + location.getCity() + "\n区---" + location.getDistrict());
                        //定位获取省市区，遍历城市列表判断
                        final int previousCityId = cityid;
                        cityid = -1;
                        if (cityid == -1) {
                            choiceCity(location.getDistrict());
                        }
                        if (cityid == -1) {
                            choiceCity(location.getCity());
                        }
                        if (cityid == -1) {
                            choiceCity(location.getProvince());
                        }
                        if (cityid == -1) {
                            cityid = previousCityId;
                        }
                    }
                });
                locationManager.getLocation();
                break;
            case R.id.tv_hotel_search:
                //搜索
                if (cityid != -1) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("cityid", cityid);
                    bundle1.putString("startTime", mStartTime);
                    bundle1.putString("endTime", mEndTime);
                    IntentUtils.startActivity(mActivity, HotelSearchActivity.class, bundle1);
                } else {
                    ToastUtils.showToast(mActivity, "请选择城市");
                }
                break;
            case R.id.tv_hotel_address:
                //选择城市
                startActivity(new Intent(this, CityChoiceActivity.class));
                break;
            case R.id.cl_choose_calendar:
                ChooseDate();
                break;
        }
    }

    /*** 选择日期*/
    public void ChooseDate() {
        // A new popup is built on each open, so the previous selection survives only through the
        // four stored indices.
        DatePopupWindow mPop = new DatePopupWindow(mActivity, mServiceDate);
        //判断是否初始化过日期，如果没有就初始化，如果初始化过，就重新绘制
        if (startchild != -1 && startGroup != -1 && endGroup != -1 && endchild != -1) {
            mPop.setInit(startGroup, startchild, endGroup, endchild);
        } else {
            //初始化默认的开始日期和结束日期
            mPop.setDefaultSelect();
        }
        mPop.setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
            @Override
            public void getDate(List<DateInfo> mList, int startGroupPos, int startChildPos, int endGroupPos, int endChildPos) {
                // The indices are kept so the next popup can reopen on this range.
                startGroup = startGroupPos;
                startchild = startChildPos;
                endGroup = endGroupPos;
                endchild = endChildPos;

                //获取开始日期
                mStartTime = CalendarUtil.FormatDate(mList.get(startGroupPos).getList().get(startChildPos).getDate());
                tvStartTime.setText(mStartTime);
                tvStartWeek.setText("星期" + CalendarUtil.getWeekByFormat(mStartTime));
                //获取结束日期
                mEndTime = CalendarUtil.FormatDate(mList.get(endGroupPos).getList().get(endChildPos).getDate());
                tvEndTime.setText(mEndTime);
                tvEndWeek.setText("星期" + CalendarUtil.getWeekByFormat(mEndTime));
                // The night count comes from getTwoDay on the end and start dates, parsed from
                // text to an int.
                int res = Integer.parseInt(CalendarUtil.getTwoDay(mEndTime, mStartTime));
                if (res == 1) {
                    tvDay.setText("共" + 1 + "晚");
                } else {
                    tvDay.setText("共" + res + "晚");
                }
            }
        });
        mPop.create(cl);
    }

    @Subscribe
    public void ChoiceCity(ChoiceCityHotelEvent cityHotelEvent) {
        // A null event is ignored; otherwise its city name is matched the same way as a located
        // one.
        if (cityHotelEvent != null) {
            choiceCity(cityHotelEvent.getCity());
        }
    }

    /**
     * Matches by substring: the first entry whose cityname appears inside cityName wins, so a
     * longer name that contains an entry's name still matches. Order therefore matters, and
     * entries are checked in the order the presenter sorted them. With no match, tvCity and cityid
     * stay as they were.
     */
    public void choiceCity(String cityName) {
        if (list != null && list.size() > 0) {
            for (HotelCityEntity hotelCityEntity : list) {
                if (cityName.contains(hotelCityEntity.getCityname())) {
                    tvCity.setText(hotelCityEntity.getCityname());
                    cityid = hotelCityEntity.getId();
                    return;
                }
            }
        }
    }

    @Override
    public void ShowCitys(List<HotelCityEntity> list) {
        // Copies into a new list, so later changes to the caller's list do not affect lookups
        // here.
        this.list = new ArrayList<>();
        this.list.addAll(list);
    }
}
