/*
 * Shows a paged list of large payment records. initView wires the pull-to-refresh layout, the
 * adapter and the list. onResume then clears the list and loads page 1 through getRecoard, which
 * posts to the server and appends each returned page to the list the adapter shares.
 * Pull-to-refresh goes back to page 1 and load-more raises the page; when a request fails, the
 * page is stepped back so the same page is asked for again. Picking a month in the time picker
 * takes a second path through the presenter, whose callbacks showView and onFail update the header
 * texts and end the refresh state.
 */
package com.galnero.spend.yw.user.ui.large.record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.LargePayRecordEntity;
import com.galnero.spend.yw.user.newedition.bean.LargeRecord;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.LargePayRecordAdapter;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LargePayRecordActivity extends BaseActivity<LargePayRecordPresenter> implements LargePayRecordContract.View, LargePayRecordAdapter.OnItemClickListener {
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;

    @BindView(R.id.tv_top_name)
    TextView tvName;

    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    @BindView(R.id.tv_large_pay_record_money)
    TextView tvMoney;

    @BindView(R.id.srl_large_record)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_large_pay_record)
    RecyclerView rv;

    @BindView(R.id.tv_large_pay_record_time)
    TextView tvTime;

    /**
     * Backing list owned by this activity and handed to the adapter; the screen updates by adding
     * to or clearing it and then calling notifyDataSetChanged.
     */
    List<LargeRecord.DataBean.ListBean> list;
    LargePayRecordAdapter adapter;

    /**
     * One-based number of the page last requested; getRecoard asks for pages of 10, and the
     * end-of-data check compares the list size with page times 10.
     */
    int page = 1;

    /**
     * Month sent with the presenter request; it starts as the current month in initView and is
     * replaced by the picker.
     */
    String SearchDate = "";
    /**
     * Filled from the presenter response in showView.
     */
    String introduce = "";

    @Override
    public void initData() {

    }

    @Override
    public LargePayRecordPresenter getPresenter() {
        return new LargePayRecordPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();

        // The listener is registered before list is assigned, which works because its callbacks
        // only run later, when the user drags the layout.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list first, so the new page replaces
                // the old rows instead of adding to them.
                page = 1;
                list.clear();
                getRecoard(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed request lowers it again in
                // onError.
                page++;
                getRecoard(page);
            }
        });

        list = new ArrayList<>();

        adapter = new LargePayRecordAdapter(mActivity, list);
        adapter.setClicks(this);

        rv.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        rv.setAdapter(adapter);

        SearchDate = DateUtils.getCurrentTimeShowYM();

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("支付记录");
        ibtnBarRight.setVisibility(View.GONE);
        ibtnBarRight.setImageResource(R.drawable.ic_calendar);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_large_pay_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1; the null check covers the case where the
        // list has not been created yet.
        page = 1;
        if (list != null)
        list.clear();
        getRecoard(page);
    }

    @Override
    public void onItemClicked(int position) {

    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.ibtn_bar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;

            case R.id.ibtn_bar_right:
                TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a month restarts paging at 1 and clears the rows, then asks the
                        // presenter for that month; the answer arrives in showView or onFail.
                        SearchDate = DateUtils.getTimeYM(date);
                        page = 1;
                        list.clear();
                        mPresenter.loadData(page, SearchDate);
                    }
                }).build();

                // The picker opens on today's date.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;

        }
    }

    /**
     * The parameter page shadows the field, so onError below writes
     * LargePayRecordActivity.this.page to roll the field back.
     */
    private void getRecoard(final int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // Numbers are sent as strings; the page size of 10 must match the 10 in the page * 10
        // check below.
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("roles", UserInfoConfig.INSTANCE.getUserInfo().getRoles());

        HttpConnection.CommonRequest(false, URLConst.URL_USER_INSERT_LARGE_LIST, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // Gson parses the whole JSON response into LargeRecord; a null or empty list adds
                // no rows.
                LargeRecord largeRecord = new Gson().fromJson(object.toString(), LargeRecord.class);
                if (largeRecord.getData().getList() != null && largeRecord.getData().getList().size() > 0)
                    list.addAll(largeRecord.getData().getList());

                // unbind sets srl to null, so a reply that arrives after the views are released
                // skips the layout calls.
                if (srl != null) {
                    // Page 1 ends a refresh. For later pages, a full set of rows means more may
                    // follow: page 2 with 20 rows ends load-more normally, while 15 rows marks
                    // that there is no more data.
                    if (page == 1)
                        srl.finishRefresh();
                    else if (list.size() == page * 10)
                        srl.finishLoadMore();
                    else srl.finishLoadMoreWithNoMoreData();
                }

                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                if (page == 1) {
                    srl.finishRefresh();
                } else {
                    // Rolls back the field: if page 3 fails, page returns to 2, so the next
                    // load-more asks for page 3 again.
                    LargePayRecordActivity.this.page--;
                    srl.finishLoadMore();
                }
                ToastUtils.showToast(mActivity, msg);
            }
        });

    }

    @Override
    public void showView(LargePayRecordEntity entity) {

        if (entity != null) {

            // Each header field changes only when the response carries a non-empty value;
            // otherwise the earlier text stays.
            if (!StringUtils.isEmpty(entity.getPaymentIntroduce())) {
                introduce = entity.getPaymentIntroduce();
            }

            if (!StringUtils.isEmpty(entity.getSearchDate())) {
                tvTime.setText(entity.getSearchDate());
            }

            if (!StringUtils.isEmpty(entity.getTotalPayAmount())) {
                tvMoney.setText(entity.getTotalPayAmount());
            }

            if (entity.getLargePaymentList() != null && entity.getLargePaymentList().size() > 0);

            // Same end-of-paging rule as in getRecoard, based on the current list size and page.
            if (page == 1)
                srl.finishRefresh();

            else if (list.size() == page * 10) {
                srl.finishLoadMore();
            }
            else srl.finishLoadMoreWithNoMoreData();

            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onFail() {
        // Mirrors the error branch of getRecoard: on page 1 it ends the refresh, otherwise it
        // steps the page back and ends load-more.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }
}
