/*
 * Shows a paged, month-filtered list of spending-point records with pull-to-refresh and load-more,
 * plus the current balance. The activity keeps the page number and the search month and sends
 * them, with the login's refresh token, to ConsumeIntegralPresenter.loadData. The presenter
 * answers through Show on success or onFail on error. Page 1 replaces the list and puts a month
 * header value before each month's detail rows, while later pages append rows only. The adapter
 * reads the shared lists collection, so every change to it ends with notifyDataSetChanged.
 */
package com.galnero.spend.yw.user.ui.integral.consume;

import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.IntegralEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.ConsumeIntegralAdapter;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConsumeIntegralActivity extends BaseActivity<ConsumeIntegralPresenter> implements ConsumeIntegralContract.View {

    @BindView(R.id.rl_consume_inventory_top)
    RelativeLayout rltop;
    @BindView(R.id.tv_consume_inventory)
    TextView tvIntegral;
    @BindView(R.id.srl_my_consume)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_consume_inventory)
    RecyclerView rv;

    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    /**
     * Page is raised before a load-more request and lowered again in onFail, so after a failed
     * load-more the next attempt asks for the same page.
     */
    int Page = 1;  //当前是第几页
    ConsumeIntegralAdapter adapter;
    /**
     * Mixed row list shared with the adapter: it holds month values from getMonths and detail
     * entries, in display order.
     */
    List<Object> lists;
    String SearchDate = "";  //搜索的月份

    @Override
    public ConsumeIntegralPresenter getPresenter() {
        return new ConsumeIntegralPresenter(this, this);
    }

    @Override
    public int getLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_consume_integral;
    }

    @Override
    public void initView() {
        // The empty view starts visible with its message until the first Show decides between the
        // list and the empty view.
        ViewNo.setVisibility(View.VISIBLE);
        tvMsg.setText("亲，你暂无花种记录喔～");
        CommonUtils.initAfterSetContentView(mActivity,rltop, -1);

        // Refresh restarts at page 1 through initData; load-more bumps Page first and then
        // requests the next page of the same month.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Page ++;
                mPresenter.loadData(Page,SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            }
        });

        lists = new ArrayList<>();
        adapter  = new ConsumeIntegralAdapter(mActivity,lists);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        // The default filter is the current year and month, so the first load shows this month's
        // records.
        SearchDate = DateUtils.getCurrentTimeShowYM();
    }

    @Override
    public void initData() {
        Page = 1;
        mPresenter.loadData(Page,SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
    }

    @OnClick({R.id.ibtn_bar_left,R.id.ibtn_top_right,R.id.tv_consume_inventory_accept})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_top_right:
                TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a month replaces the filter and restarts at page 1, so Show
                        // clears the old rows instead of appending to them.
                        SearchDate = DateUtils.getTimeYM(date);
                        Page = 1;
                        mPresenter.loadData(Page,SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
                    }
                }).build();
                // The picker opens on today's date.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    @Override
    public void Show(List<IntegralEntity> list) {
        if (list != null && list.size() > 0) {
            // The balance is taken from the first entry of any non-empty response.
            tvIntegral.setText(list.get(0).getUserintegral());
            // Page 1 rebuilds from scratch. Entries with a null or empty detail list are skipped
            // entirely, header included, so a month without records shows no header.
            if (Page == 1) {
                lists.clear();
                for (int i = 0; i<list.size(); i++) {
                    if (list.get(i).getIntegralDetailList() != null && list.get(i).getIntegralDetailList().size()>0) {
                        lists.add(list.get(i).getMonths());
                        lists.addAll(list.get(i).getIntegralDetailList());
                    }
                }
                srl.finishRefresh();
            } else {
                // cc counts the detail rows appended from this page; no month headers are added on
                // later pages.
                int cc = 0;

                for (int i = 0; i<list.size(); i++) {
                    if (list.get(i).getIntegralDetailList() != null && list.get(i).getIntegralDetailList().size()>0) {
                        lists.addAll(list.get(i).getIntegralDetailList());
                        cc += list.get(i).getIntegralDetailList().size();
                    }
                }
                // Load-more stays open only when exactly 12 rows arrived. For example, 12 rows
                // calls finishLoadMore, while 7 or 0 rows calls finishLoadMoreWithNoMoreData.
                if (cc == 12) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // On a null or empty response, page 1 clears stale rows, and a later page stops
            // further load-more.
            if (Page == 1) {
                lists.clear();
                srl.finishRefresh();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        if (lists != null && lists.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            ViewNo.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            ViewNo.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // A page 1 failure shows the empty view but leaves lists as it was. On load-more, the
        // earlier increment of Page is undone so the next pull asks for the same page.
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
