/*
 * Shows the user's balance and a month-filtered, paged list of balance records, and opens the
 * withdraw screen. Requests go through MyBalancePresenter, and results come back to show() or
 * onFail(). Those requests start on resume, on pull-to-refresh, on load-more and when a month is
 * picked. Page and SearchDate are shared between the request triggers and the result handlers.
 * show() uses Page to decide whether a response replaces the list or is appended to it, so Page
 * must be set before each request is sent. The adapter holds a reference to the same list object,
 * so every change is followed by notifyDataSetChanged.
 */
package com.galnero.spend.yw.user.ui.balance;

import android.os.Bundle;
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
import com.galnero.spend.yw.user.net.entity.BalanceEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.BalanceAdapter;
import com.galnero.spend.yw.user.ui.balance.withdraw.BalanceWithdrawActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The presenter is built in getPresenter and reached through mPresenter. The BaseActivity type
 * parameter ties the two together.
 */
public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {

    @BindView(R.id.rl_balance_top)
    RelativeLayout rltop;
    @BindView(R.id.tv_balance_money)
    TextView tvBalance;
    @BindView(R.id.srl_my_balance)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_my_balance)
    RecyclerView rv;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    /**
     * This is a mixed list. On each first-page load it holds the getMonths() item first, followed
     * by the balance records; later pages only append records.
     */
    List<Object> list;
    BalanceAdapter adapter;
    /**
     * The month filter sent with every request. initView sets it to the current year-month, and a
     * pick in the time picker replaces it.
     */
    String SearchDate = "";
    /**
     * The 1-based page number of the request in flight. show() and onFail() read it to tell a
     * refresh from a load-more.
     */
    int Page = 1;
    /**
     * The numeric balance from the last successful response, passed on to the withdraw screen. It
     * stays 0.00 until a response arrives.
     */
    double money = 0.00;

    @Override
    public MyBalancePresenter getPresenter() {
        return new MyBalancePresenter(this, this);
    }

    @Override
    public int getLayout() {
        // requestWindowFeature only takes effect before the content view is set, so it is called
        // here alongside supplying the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        return R.layout.activity_my_balance;
    }

    @Override
    public void initView() {
        // The empty-state view starts visible and stays until a response arrives and show() finds
        // the list non-empty.
        ViewNo.setVisibility(View.VISIBLE);
        tvMsg.setText("亲，你暂无余额记录喔～");
        CommonUtils.initAfterSetContentView(mActivity,rltop, -1);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so show() clears the list and rebuilds it from
                // this response.
                Page = 1;
                mPresenter.MyBalance(
                        UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                        Page,
                        SearchDate);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page, for example from 2 to 3. If that request
                // fails, onFail moves it back to 2.
                Page++;
                mPresenter.MyBalance(
                        UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                        Page,
                        SearchDate);
            }
        });
        list = new ArrayList<Object>();
        adapter = new BalanceAdapter(mActivity, list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        // The request made in onResume reads SearchDate, so it must be set by the time that
        // request is sent.
        SearchDate= DateUtils.getCurrentTimeShowYM();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ibtn_bar_left,R.id.tv_balance_withdraw,R.id.ibtn_bar_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ibtn_bar_right:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a month changes the filter and restarts at page 1, so the old
                        // month's records are cleared rather than mixed with the new ones.
                        SearchDate = DateUtils.getTimeYM(date);
                        Page = 1;
                        mPresenter.MyBalance(
                                UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                                Page,
                                SearchDate);
                    }
                })
                        .build();
                // The picker always opens on today's date, not on the month currently in
                // SearchDate.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_balance_withdraw:
                Bundle bdw = new Bundle();
                // The balance is passed as a string built from the double, for example 100.0
                // becomes "100.0".
                bdw.putString("amount",""+money);
                IntentUtils.startActivity(mActivity, BalanceWithdrawActivity.class,bdw);
                break;
        }
    }


    @Override
    public void show(BalanceEntity entity) {
        // A null entity leaves the list and balance as they were and only stops the active refresh
        // or load indicator.
        if (entity!=null){
            if (entity.getBusinessBalance()!=null)
                tvBalance.setText(entity.getBusinessBalance());
            // This is read even when getBusinessBalance() is null, so money can change while the
            // visible text stays the same.
            money = entity.getBusinessBalance1();
            if (Page==1){ //刷新
                list.clear();
                list.add(entity.getMonths());
                if(entity.getBalance()!=null&&entity.getBalance().size()>0){
                    list.addAll(entity.getBalance());
                }
                srl.finishRefresh();
            }else{
                if(entity.getBalance()!=null&&entity.getBalance().size()>0){
                    list.addAll(entity.getBalance());
                    // A page of exactly 12 records is treated as full, so load-more stays enabled.
                    // Any other non-zero count, such as 7, marks the end of the data.
                    if(entity.getBalance().size()==12){
                        srl.finishLoadMore();
                    }else{
                        srl.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    srl.finishLoadMoreWithNoMoreData();
                }
            }
        }else{
            if(Page==1){
                srl.finishRefresh();
            }else{
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        // After any successful first page the list holds at least the getMonths() entry, even if
        // it is null. The empty view therefore reappears only while no first page has loaded.
        if (list!=null&&list.size()>0){
            rv.setVisibility(View.VISIBLE);
            ViewNo.setVisibility(View.GONE);
        }else{
            rv.setVisibility(View.GONE);
            ViewNo.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // A page-1 failure hides the list but keeps its contents. A later-page failure steps Page
        // back, stops the loading indicator and leaves load-more available.
        if (Page==1){
            srl.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }else{
            // This undoes the increment from onLoadMore, so the next load-more requests the same
            // page number again.
            Page--;
            srl.finishLoadMore();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1 with the current month filter, for
        // example after coming back from the withdraw screen. This is the only place the first
        // load is triggered, since initData does nothing.
        Page = 1;
        mPresenter.MyBalance(
                UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                Page,
                SearchDate);
    }
}
