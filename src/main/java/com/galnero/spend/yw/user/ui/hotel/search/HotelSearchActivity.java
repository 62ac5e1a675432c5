/*
 * Searches hotels in one city for a stay date range and lists the results page by page, with
 * pull-to-refresh and load-more. The city and dates come from the launching intent. Typing a
 * keyword, picking a sort order, refreshing or choosing new dates each reset page to 1 and query
 * the presenter again, while load-more increments page. The presenter answers through show or
 * onFail. Both read the shared page field to decide whether to replace or append and which
 * indicator to end, and they step page back when a load-more brings nothing or fails.
 */
package com.galnero.spend.yw.user.ui.hotel.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HotelEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.HotelDetailEvent;
import com.galnero.spend.yw.user.ui.adapter.HotelAdapter;
import com.galnero.spend.yw.user.ui.hotel.detail.HotelDetailActivity;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.calendar.CalendarUtil;
import com.galnero.spend.yw.user.view.calendar.DateInfo;
import com.galnero.spend.yw.user.view.calendar.DatePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 商务酒店搜索
 */
public class HotelSearchActivity extends BaseActivity<HotelSearchPresenter> implements HotelSearchContract.View {

    @BindView(R.id.tv_search_time)
    TextView tvTime;
    @BindView(R.id.et_hotel_search)
    EditText etContent;
    @BindView(R.id.srl_hotel)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_hotel_search)
    RecyclerView rv;
    @BindView(R.id.rg_shop_hotel)
    RadioGroup radioGroup;

    /**
     * Stay dates sent with each request; the time label calls substring(5) on them, so each must
     * be at least five characters long.
     */
    String bdate = "";
    String edate = "";
    /**
     * With -1, initData skips the request; initView overwrites this value from the intent.
     */
    int cityid = -1;
    /**
     * 1-based page number of the latest request; show and onFail read it to tell a first page from
     * a load-more.
     */
    int page = 1;
    String kw = "";
    String orderby = "";

    /**
     * Calendar positions of the last chosen start and end dates; all four stay -1 until a date is
     * picked, and after that they reopen the picker at the same selection.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startchild = -1;
    private int endchild = -1;

    HotelAdapter adapter;
    List<HotelEntity> hotels;

    @Override
    public HotelSearchPresenter getPresenter() {
        return new HotelSearchPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hotel_search;
    }

    @Override
    public void initView() {

        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // getExtras() and both date strings must be non-null here, since isEmpty is called on the
        // dates below.
        bdate = getIntent().getExtras().getString("startTime");
        edate = getIntent().getExtras().getString("endTime");
        cityid = getIntent().getExtras().getInt("cityid");

        if (!bdate.isEmpty() && !edate.isEmpty()) {
            // The label is set only when both dates are present; otherwise it keeps its layout
            // text.
            tvTime.setText(bdate.substring(5, bdate.length()) + "-" + edate.substring(5, edate.length()));
        }

        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh goes through initData, so it resets page to 1 and sends
                // nothing when cityid is -1.
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is raised before the request, and show or onFail lower it again on an empty
                // or failed page, so the next load-more asks for the same number.
                page++;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), cityid, bdate, edate, kw, orderby, page);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    kw = "";
                } else {
                    kw = s.toString();
                }
                // Every keystroke restarts the search from page 1, and unlike initData this path
                // does not check cityid.
                page = 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), cityid, bdate, edate, kw, orderby, page);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        hotels = new ArrayList<>();
        adapter = new HotelAdapter(mActivity, hotels);
        rv.setAdapter(adapter);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button to the sort key sent as orderby; an empty key is the
                // unsorted default, and an unmatched id keeps the previous key.
                if (checkedId == R.id.cb_hotel_normal) {
                   orderby = "";
                } else if (checkedId == R.id.cb_hotel_price) {
                    orderby = "StartPrice";
                } else if (checkedId == R.id.cb_hotel_business_star) {
                    orderby = "StarID";
                }
                page = 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), cityid, bdate, edate, kw, orderby, page);
            }
        });
    }

    @Override
    public void initData() {
        // With cityid at -1 there is no city to search, so no request is sent.
        if (cityid != -1) {
            page = 1;
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), cityid, bdate, edate, kw, orderby, page);
        }
    }

    @OnClick({R.id.ibtn_hotel_search_left, R.id.tv_search_time})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_hotel_search_left: //返回
                finish();
                break;
            case R.id.tv_search_time:
                ChooseDate();
                break;
        }
    }

    public void ChooseDate() {
        final DatePopupWindow popWindow = new DatePopupWindow(mActivity, DateUtils.getCurretDate());
        // The previous selection is restored only when an earlier pick has set all four positions.
        if (startchild != -1 && startGroup != -1 && endGroup != -1 && endchild != -1) {
            popWindow.setInit(startGroup, startchild, endGroup, endchild);
        } else {
            popWindow.setDefaultSelect();
        }
        popWindow.setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
            @Override
            public void getDate(List<DateInfo> groupList, int startGroup, int startChild, int endGroup, int endChild) {
                HotelSearchActivity.this.startGroup = startGroup;
                HotelSearchActivity.this.startchild = startChild;
                HotelSearchActivity.this.endGroup = endGroup;
                HotelSearchActivity.this.endchild = endChild;
                // Positions index into groupList: the group picks a block of dates and the child a
                // date inside it, so startGroup 0 with startChild 3 is the fourth entry of the
                // first block.
                bdate = CalendarUtil.FormatDate(groupList.get(startGroup).getList().get(startChild).getDate());
                edate = CalendarUtil.FormatDate(groupList.get(endGroup).getList().get(endChild).getDate());
                tvTime.setText(bdate.substring(5, bdate.length()) + "-" + edate.substring(5, edate.length()));
                // Reloads from page 1 with the new dates, subject to the cityid check in initData.
                initData();
            }
        });
        popWindow.create(tvTime);
    }

    @Override
    public void show(List<HotelEntity> list) {
        if (list != null && list.size() > 0) {
            // A first page replaces the list; later pages append to it.
            if (page == 1) {
                hotels.clear();
                hotels.addAll(list);
                srl.finishRefresh();

            } else {
                hotels.addAll(list);
                // A full page counts as 10 items: exactly 10 leaves load-more open and fewer ends
                // it, so 7 items on page 3 means no more data.
                if (list.size() == 10) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            // On an empty or null result the running refresh or load-more is ended; a first page
            // clears the list.
            if (page == 1) {
                hotels.clear();
                srl.finishRefresh();
            } else {
                // Undoes the increment made by onLoadMore so that the next load-more asks for this
                // page number again.
                page--;
                srl.finishLoadMore();
            }
        }
        // Runs for both results, including an empty first page that has just cleared the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // Same rollback as an empty load-more: on page 1 the refresh is ended, and on a later
        // page, say 3, page drops to 2 so the next load-more retries page 3.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }

    /**
     * Otto bus handler that fires only while this activity is registered on the bus; it passes the
     * hotel id and the current search dates to the detail screen.
     */
    @Subscribe
    public void clickDetail(HotelDetailEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("hotelID", event.getHotelEntity().getID());
        bundle.putString("startTime", bdate);
        bundle.putString("endTime", edate);
        IntentUtils.startActivity(mActivity, HotelDetailActivity.class, bundle);
    }

}
