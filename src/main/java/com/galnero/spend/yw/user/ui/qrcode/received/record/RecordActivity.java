/*
 * Shows the payment-received records of one business for a chosen month, loaded in pages. initView
 * reads BusinessID from the intent, links pull-to-refresh and load-more to the presenter, and
 * points the adapter at the activity's own list. It also sets SearchDate to the current
 * year-month. Every request sends BusinessID, Page and SearchDate. The presenter answers through
 * show or onFail, and both read Page to tell a fresh load from an appended page. Choosing a month
 * in the calendar picker restarts at page 1.
 */
package com.galnero.spend.yw.user.ui.qrcode.received.record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AmountRecordEntity;
import com.galnero.spend.yw.user.ui.adapter.ReceivedRecordAdapter;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    @BindView(R.id.srl_phone_record)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_phone_record)
    RecyclerView rv;
    @BindView(R.id.tv_phone_record_date)
    TextView tvDate;

    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;


    ReceivedRecordAdapter adapter;
    List<AmountRecordEntity> lists;

    /**
     * Year-month string sent with every request and shown in tvDate, so the label always matches
     * the filter in use.
     */
    String SearchDate = "";
    String BusinessID = "";
    /**
     * One-based page counter, shared by the load triggers and by show and onFail, which read it to
     * decide whether to replace or append.
     */
    int Page = 1;


    @Override
    public RecordPresenter getPresenter() {
        return new RecordPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_received_record;
    }

    @Override
    public void initView() {
        // Text of the empty-state view, shown when the list has no records.
        tvMsg.setText("亲，你暂无收款记录喔～");
        initBarView();
        // getExtras() returns null when the activity is started without extras, so a launch
        // without a "BusinessID" extra throws here.
        BusinessID = getIntent().getExtras().getString("BusinessID");
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter goes up before the request; onFail steps it back. For example, if
                // page 2 fails, Page returns to 1, and the next load-more asks for page 2 again.
                Page++;
                mPresenter.loadData(BusinessID, Page,SearchDate);
            }
        });


        // The adapter holds this same list instance, so show only changes the list and then calls
        // notifyDataSetChanged.
        lists = new ArrayList<>();
        adapter = new ReceivedRecordAdapter(mActivity, lists);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);


        // Defaults the filter to the current month, formatted by DateUtils.
        SearchDate = DateUtils.getCurrentTimeShowYM();
        tvDate.setText(SearchDate);

    }

    /**
     * 初始化标题栏
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("收款记录");
        ibtnBarRight.setVisibility(View.VISIBLE);
        ibtnBarRight.setImageResource(R.drawable.ic_calendar);
    }

    @Override
    public void initData() {
        // Resetting to 1 makes show replace the list rather than append to it, both for a refresh
        // and for a new month.
        Page = 1;
        mPresenter.loadData(BusinessID, Page,SearchDate);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right})
    public void onClick(View view) {
        // Clicks go through only when FilterDoubleClick.filter() returns true.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.ibtn_bar_right:
                    // The chosen date is reduced to year-month, stored as the new filter, and
                    // reloaded from page 1.
                    TimePickerView timeY2M2Pv = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SearchDate = DateUtils.getTimeYM(date);
                            tvDate.setText(SearchDate);
                            initData();

                        }
                    }).build();
                    // The picker always opens on today's date, not on the month currently
                    // selected.
                    timeY2M2Pv.setDate(Calendar.getInstance());
                    timeY2M2Pv.show();

                    break;
            }
        }
    }


    @Override
    public void show(List<AmountRecordEntity> response) {
        // For a first page the list is replaced; a null response leaves it empty.
        if (Page == 1) {
            lists.clear();
            if (response != null) {
                lists.addAll(response);
            }
            srl.finishRefresh();
        } else {
            if (response != null && response.size() > 0) {
                lists.addAll(response);
                // A full page of 10 means more may follow. A shorter page, such as 7, ends paging.
                // If the total is exactly 10, the next request returns empty and paging ends
                // there.
                if (response.size() == 10) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }


        // The empty state depends on the whole accumulated list, not on this response alone.
        if (lists != null && lists.size() > 0) {
            ViewNo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }


        adapter.notifyDataSetChanged();


    }

    @Override
    public void onFail() {
        // A failed first page shows the empty view. A failed later page undoes the Page++ from
        // onLoadMore.
        if (Page == 1) {
            srl.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            Page--;
            srl.finishLoadMore();
        }
    }

}
