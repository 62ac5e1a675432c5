/*
 * Shows the reward records for one month as a paged list, with today's reward, the total and the
 * withdrawable amount above it. Every load goes through mPresenter.loadData with the shared Page
 * and SearchDate fields, whether it comes from onResume, pull-to-refresh, load-more or the month
 * picker. The presenter answers with show or onFail, and both read Page to choose between
 * replacing and appending, so Page must still hold the page that was requested when the answer
 * arrives. The withdraw button passes the last received amount on to RewardWithdrawActivity.
 */
package com.galnero.spend.yw.user.ui.reward;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.RewardEntity;
import com.galnero.spend.yw.user.ui.adapter.RewardAdapter;
import com.galnero.spend.yw.user.ui.reward.withdraw.RewardWithdrawActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的花蜜界面
 */
public class RewardActivity extends BaseActivity<RewardPresenter> implements RewardContract.View {
    @BindView(R.id.fl_reward_top)
    FrameLayout fltop;
    @BindView(R.id.rv_reward)
    RecyclerView rv;
    @BindView(R.id.tv_today_reward_money)
    TextView tvToday;
    @BindView(R.id.tv_all_reward_money)
    TextView tvAll;
    @BindView(R.id.tv_reward_today_withdraw)
    TextView tvWithdraw;

    @BindView(R.id.srl_my_reward)
    SmartRefreshLayout srl;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    /**
     * Mixed-type list that the adapter shares by reference: on page 1 it holds the months entry
     * first, then the reward records, so the adapter has to be notified after every change.
     */
    List<Object> lists;
    RewardAdapter adapter;

    /**
     * One-based page index. Refresh, resume and a date pick reset it to 1, and load-more raises it
     * before the request.
     */
    int Page = 1;
    String SearchDate = "";//yyyy-mm
    //可提现金额
    String amount = "0";

    @Override
    public RewardPresenter getPresenter() {
        return new RewardPresenter(this, this);
    }

    @Override
    public int getLayout() {
        // A window feature only takes effect if it is requested before the content view is set,
        // which is why it is called while the layout id is being supplied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_mine_reward;
    }

    @Override
    public void initView() {
        // The empty view is visible from the start and only hides once a first page with at least
        // one record arrives.
        ViewNo.setVisibility(View.VISIBLE);
        tvMsg.setText("亲，你暂无花蜜记录喔～");
        CommonUtils.initAfterSetContentView(mActivity, fltop, -1);
        lists = new ArrayList<>();
        adapter = new RewardAdapter(mActivity, lists);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        // The default month is the current one, so the first load in onResume fetches this month.
        SearchDate = DateUtils.getCurrentTimeShowYM();
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {//下拉刷新
                Page = 1;
                mPresenter.loadData(Page, SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {//加载更多
                // Page is raised before the request. If the request fails, onFail steps it back,
                // so a failed load of page 3 leaves Page at 2 and the next load-more asks for 3
                // again.
                Page++;
                mPresenter.loadData(Page, SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example after withdrawing, reloads page 1, which
        // replaces the list and refreshes the totals.
        Page = 1;
        mPresenter.loadData(Page, SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right, R.id.tv_reward_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_bar_right://选择时间
                TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SearchDate = DateUtils.getTimeYM(date);//yyyy-mm
                        Page = 1;
                        mPresenter.loadData(Page, SearchDate, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
                    }
                }).build();
                // The picker opens on today, not on the month currently shown in SearchDate.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_reward_withdraw://申请提现
                Bundle extras = new Bundle();
                extras.putString("amount", amount);
                IntentUtils.startActivity(mActivity, RewardWithdrawActivity.class, extras);
                break;
        }
    }

    @Override
    public void show(RewardEntity entity) {
        // A null or empty value leaves the TextView's earlier text in place instead of blanking
        // it.
        if (entity.getEveryDayReward() != null && !StringUtils.isEmpty(entity.getEveryDayReward())) {
            tvToday.setText(entity.getEveryDayReward());
        }
        if (entity.getRewardQuota() != null && !StringUtils.isEmpty(entity.getRewardQuota())) {
            tvAll.setText(entity.getRewardQuota());
        }
        if (entity.getAmount() != null && !StringUtils.isEmpty(entity.getAmount())) {
            amount = entity.getAmount();
            tvWithdraw.setText(entity.getAmount());
        }
        // Page 1 replaces the whole list and ends the refresh spinner. Any later page appends to
        // the list and ends the load-more spinner.
        if (Page == 1) {
            lists.clear();
            // The months entry is added even when the month has no records. In that case the list
            // is hidden and only the empty view shows.
            lists.add(entity.getMonths());//日期月份列表
            if (entity.getRewardList() != null && entity.getRewardList().size() > 0) {
                lists.addAll(entity.getRewardList());//本页花蜜信息
                rv.setVisibility(View.VISIBLE);
                ViewNo.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.GONE);
                ViewNo.setVisibility(View.VISIBLE);
            }
            srl.finishRefresh();
        } else {
            if (entity.getRewardList() != null && entity.getRewardList().size() > 0) {
                lists.addAll(entity.getRewardList());//本页花蜜信息
            }
            // Exactly 12 records counts as a full page, so more may follow. With 7, or with none,
            // load-more is closed. A last page of exactly 12 leads to one more request, which
            // returns nothing and then closes it.
            if (entity.getRewardList() != null && entity.getRewardList().size() == 12) {//后面还有数据
                srl.finishLoadMore();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        // The whole list is redrawn, since both the replace and the append paths change it in
        // place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // A failed first page shows the empty view. A failed later page steps Page back, stops the
        // spinner and keeps the rows already loaded.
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
