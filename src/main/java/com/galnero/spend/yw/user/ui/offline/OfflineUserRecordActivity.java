/*
 * Shows the user's offline spending records as a paged list with pull-to-refresh and load-more.
 * Creation, refresh, the refresh layout's load-more and the list's own load-more callback all go
 * through record. record requests a page and, on success, merges the parsed page into the shared
 * bills and countBeans lists that the adapter was built with. The page field is shared state:
 * refresh resets it to 1, each successful response increments it, and its value decides whether
 * bills is cleared and whether more loading is offered. Tapping a row opens a detail screen with
 * that record's fields.
 */
package com.galnero.spend.yw.user.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.activity.OfflineDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.DiscountUserRecord;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.sortview.adapter.OnUserLineRecordAdapter;
import com.galnero.spend.yw.user.newedition.sortview.bean.UserRecordItem;
import com.galnero.spend.yw.user.newedition.sortview.view.PullFreshListView;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineUserRecordActivity extends NewBaseActivity implements PullFreshListView.ListViewPlusListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_phone_record)
    PullStickyListView rv;
    @BindView(R.id.relReload)
    RelativeLayout relReload;
    @BindView(R.id.srl_record)
    SmartRefreshLayout srlHome;
    @BindView(R.id.llTop)
    LinearLayout llTop;

    private OnUserLineRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a
     * failed page is requested again on the next load.
     */
    private int page = 1;
    /**
     * Page size, sent as pageSize with every request.
     */
    private int entry = 10;

    String SearchDate = "";

    /**
     * record changes these lists in place and never reassigns them after they are passed to the
     * adapter.
     */
    private ArrayList<DiscountUserRecord.DataBean.PageResultBean.ListBean> bills = new ArrayList<>();
    private List<DiscountUserRecord.DataBean.ListCountBean> countBeans = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.activity_recharge_phone_record;
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, and the page-1 response then clears the
                // old bills.
                page = 1;
                record(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever page the last successful response advanced to.
                record(page);
            }
        });
        rv.setLoadEnable(true);
        rv.setListViewPlusListener(this);
        adapter = new OnUserLineRecordAdapter(this, countBeans, bills);

        rv.setAdapter(adapter);
        adapter.addOfflineItemClickListener(new OnUserLineRecordAdapter.IOfflineItemClickListener() {
            @Override
            public void onItemClick(UserRecordItem item) {
                // Hands the tapped record's fields to the detail screen as strings, with the
                // original price formatted through FloatUtils first.
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_TIME", item.getCreateTime());
                bundle.putString("ORDER_NUM", item.getOrderNumber());
                bundle.putString("ORDER_AWARD", FloatUtils.priceNums(item.getOriginalPrice()));
                bundle.putString("ORDER_REWARD_POINT", item.getRewardPoint());
                bundle.putString("STORE_NAME", item.getStoreName());
                IntentUtils.startActivity(OfflineUserRecordActivity.this, OfflineDetailActivity.class, bundle);
            }
        });
        // SearchDate starts as the current year and month in the format DateUtils returns.
        SearchDate = DateUtils.getCurrentTimeShowYM();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests the first page after the base activity has finished its own creation steps.
        record(page);

    }

    private void initBarView() {
        tvTitle.setText("线下消费记录");
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    //收支记录
    private void record(final int pageNum) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("pageNum", pageNum + "");
        stringMap.put("pageSize", entry + "");
        stringMap.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // pageNum and pageSize are sent as strings, and orderType is the fixed value 1 for every
        // page.
        stringMap.put("orderType", 1 + "");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_BALANCE_LST, stringMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                String data = response.toString();

                // The whole response is parsed into DiscountUserRecord. The code below reads data
                // and pageResult without null checks.
                DiscountUserRecord phoneRecord = new Gson().fromJson(data, DiscountUserRecord.class);

                // srlHome is null once the bindings are cleared, and in that case finishing the
                // refresh state is skipped.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // Example: with 3 pages, a request for page 4 turns loading off instead of
                    // finishing load-more.
                    if (pageNum > phoneRecord.getData().getPageResult().getPages()) {
                        rv.setLoadEnable(false);
                    } else {
                        srlHome.finishLoadMore();
                    }
                }
                rv.stopLoadMore();

                // Count rows are replaced on every response; bills is cleared only on page 1.
                countBeans.clear();
                countBeans.addAll(phoneRecord.getData().getListCount());

                // page is not incremented until below, so on a first-page response it is still 1.
                // The old rows are dropped before the new ones are appended, and loading is turned
                // back on because an earlier response may have disabled it.
                if (page == 1) {
                    bills.clear();
                    if (page <= phoneRecord.getData().getPageResult().getPages()) {
                        rv.setLoadEnable(true);
                    }
                }

                List<DiscountUserRecord.DataBean.PageResultBean.ListBean> recordList = phoneRecord.getData().getPageResult().getList();
                for (int i = 0; recordList != null && i < recordList.size(); i++) {
                    // Each row is copied into a new ListBean with the same seven fields before it
                    // is appended.
                    DiscountUserRecord.DataBean.PageResultBean.ListBean tag = new DiscountUserRecord.DataBean.PageResultBean.ListBean(
                            recordList.get(i).getDateLabel(),
                            recordList.get(i).getLogo(),
                            recordList.get(i).getStoreName(),
                            recordList.get(i).getCreateTime(),
                            recordList.get(i).getOriginalPrice(),
                            recordList.get(i).getOrderNumber(),
                            recordList.get(i).getRewardPoint());

                    bills.add(tag);
                }

                // Example: after page 1 arrives, page becomes 2, which the next load-more
                // requests.
                page++;

                adapter.notifyDataSetChanged();

                // A missing or empty list shows the reload view only for the first page. An empty
                // later page leaves the rows already shown.
                if (phoneRecord.getData().getPageResult().getList() == null || (phoneRecord.getData().getPageResult().getList() != null && phoneRecord.getData().getPageResult().getList().size() <= 0)) {
                    if (pageNum == 1) {
                        relReload.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                } else {
                    relReload.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                }

                // This check uses the incremented page. Example: with 2 pages, loading page 2
                // makes page 3, so no further load is offered.
                if (page > phoneRecord.getData().getPageResult().getPages()) {
                    rv.setLoadEnable(false);
                } else {
                    srlHome.finishLoadMore();
                }
            }

            @Override
            public void onError(String e) {
                // page is unchanged on error. A failed first page, including a refresh, swaps the
                // list for the reload view, while a failed later page only ends the load-more
                // state and keeps the rows.
                if (page == 1) {
                    srlHome.finishRefresh();
                    relReload.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                } else {
                    srlHome.finishLoadMore();
                }
                ToastUtils.showToast(OfflineUserRecordActivity.this, e);
            }
        });
    }

    @Override
    public void onLoadMore() {
        record(page);
    }
}
