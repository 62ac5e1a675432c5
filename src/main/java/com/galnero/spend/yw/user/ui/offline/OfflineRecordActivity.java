/*
 * Lists the user's offline charge records page by page in a sticky-header list with
 * pull-to-refresh and two load-more triggers, the refresh layout and the list view's own listener.
 * Each trigger calls record with the shared page field. record sends the page number, page size
 * and user id and parses the reply with Gson into DiscountRecord. It replaces the summary counts,
 * appends the page's items to bills (clearing first on page 1) and then advances page. Loading is
 * disabled once page passes the server's page count, and tapping a row opens a detail screen with
 * that row's fields.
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
import com.galnero.spend.yw.user.newedition.activity.OfflineChargeDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.DiscountRecord;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.sortview.adapter.OnLineRecordAdapter;
import com.galnero.spend.yw.user.newedition.sortview.bean.RecordItem;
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

public class OfflineRecordActivity extends NewBaseActivity implements PullFreshListView.ListViewPlusListener {


    private OnLineRecordAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.llTop)
    LinearLayout llTop;

    @BindView(R.id.rv_phone_record)
    PullStickyListView rv;
    @BindView(R.id.relReload)
    RelativeLayout relReload;

    @BindView(R.id.srl_record)
    SmartRefreshLayout srlHome;


    /**
     * Next page to request, 1-based; it advances only after a successful response.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int entry = 10;
    String SearchDate = "";

    /**
     * Rows shown by the adapter; they accumulate across pages and are cleared by a page-1
     * response.
     */
    private ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills = new ArrayList<DiscountRecord.DataBean.PageResult.ListBean>();
    /**
     * Summary counts, replaced on every successful response.
     */
    private List<DiscountRecord.DataBean.ListCountBean> countBeans = new ArrayList<DiscountRecord.DataBean.ListCountBean>();


    @Override
    public int getLayout() {
        return R.layout.activity_recharge_phone_record;
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llTop, -1);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here: after each success page already points at the next unloaded
                // page.
                record(page);

            }

            //下拉刷新，还原状态
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; the success handler then clears bills because the
                // field reads 1.
                page = 1;
                record(page);
            }
        });


        // Loading starts enabled; the last page turns it off and a page-1 response turns it back
        // on.
        rv.setLoadEnable(true);
        rv.setListViewPlusListener(this);
        // The adapter holds countBeans and bills themselves, so both are changed in place and
        // followed by notifyDataSetChanged.
        adapter = new OnLineRecordAdapter(this, countBeans, bills);
        rv.setAdapter(adapter);
        adapter.addOfflineChargeItemClickListener(new OnLineRecordAdapter.IOfflineChargeItemClickListener() {
            @Override
            public void onItemClick(RecordItem offlineChargeRecordItem) {
                // The row's phone, store name, formatted price, time and order number go to
                // OfflineChargeDetailActivity as strings.
                Bundle bundle = new Bundle();
                bundle.putString("CHARGE_PHONE", offlineChargeRecordItem.getUserPhone());
                bundle.putString("CHARGE_NAME", offlineChargeRecordItem.getStoreName());
                bundle.putString("CHARGE_PRICE", FloatUtils.priceNums(offlineChargeRecordItem.getPayCount()) + "");
                bundle.putString("CHARGE_TIME", offlineChargeRecordItem.getChangeTime());
                bundle.putString("CHARGE_ORDER", offlineChargeRecordItem.orderNum);
                IntentUtils.startActivity(OfflineRecordActivity.this, OfflineChargeDetailActivity.class, bundle);
            }
        });
        SearchDate = DateUtils.getCurrentTimeShowYM();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first page is requested here, since initData is left empty.
        record(page);
    }

    private void initBarView() {
        tvTitle.setText("线下收费记录");
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void record(final int pageNum) {
        Map<String, Object> params = new HashMap<>();
        // Paging values are sent as strings; sellerId is the logged-in user's id, and sourceType
        // and type are fixed values.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + entry);
        params.put("sellerId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("sourceType", "1");
        params.put("type", "2");

        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER_BALANCE_LST, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {

                // Gson maps the whole response text into DiscountRecord, from which the counts,
                // items and page count are read.
                DiscountRecord discountRecord = new Gson().fromJson(response.toString(), DiscountRecord.class);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // pageNum is the page just received; pages is the server's total, so pageNum 3
                    // of 3 still ends the load-more normally.
                    if (pageNum <= discountRecord.getData().getListSellerBalanceDetail().getPages()) {
                        srlHome.finishLoadMore();
                    } else {
                        rv.setLoadEnable(false);
                    }
                }

                rv.stopLoadMore();
                // Counts are overwritten, not summed, so they reflect the latest response only.
                countBeans.clear();
                countBeans.addAll(discountRecord.getData().getListCount());


                // The field still equals the requested page here because it is incremented only
                // below.
                if (page == 1) {
                    bills.clear();
                    rv.setLoadEnable(true);
                }

                List<DiscountRecord.DataBean.PageResult.ListBean> contentList = discountRecord.getData().getListSellerBalanceDetail().getList();
                for (int i = 0; i < contentList.size(); i++) {
                    // Each server item is rebuilt through the ten-argument constructor, and the
                    // rebuilt copy is what the adapter lists.
                    DiscountRecord.DataBean.PageResult.ListBean rechargeRecordItem
                            = new DiscountRecord.DataBean.PageResult.ListBean(contentList.get(i).getDateLabel(),
                            contentList.get(i).getPhotoUrl(),
                            contentList.get(i).getUserName(),
                            contentList.get(i).getChangeTime(),
                            contentList.get(i).getPayCount(),
                            contentList.get(i).getOrderNum(),
                            contentList.get(i).getBalanceSource(),
                            contentList.get(i).getUserPhone(),
                            contentList.get(i).getStoreName(),
                            contentList.get(i).getWitchdrawalStatus()
                    );
                    bills.add(rechargeRecordItem);

                }


                // page now names the next page to fetch; both load-more paths pass it to record
                // unchanged.
                page++;
                adapter.notifyDataSetChanged();
                // Rows show whenever this page brought items; the reload view appears only when
                // page 1 is empty, so an empty later page keeps the rows already shown.
                if (discountRecord.getData().getListSellerBalanceDetail().getList() != null && discountRecord.getData().getListSellerBalanceDetail().getList().size() > 0) {
                    relReload.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else if (pageNum == 1) {

                    relReload.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);

                }

                // With 3 pages, receiving page 2 makes page 3 and loading continues; receiving
                // page 3 makes page 4, which exceeds 3 and disables loading.
                if (page <= discountRecord.getData().getListSellerBalanceDetail().getPages()) {
                    srlHome.finishLoadMore();
                } else {
                    rv.setLoadEnable(false);
                }

            }

            @Override
            public void onError(String error) {
                // Failure leaves page unchanged, so the next load-more retries the same page
                // number.
                if (page == 1) {
                    srlHome.finishRefresh();
                    relReload.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                } else {
                    srlHome.finishLoadMore();
                }
                // The error string from the request is shown to the user as is.
                ToastUtils.showToast(OfflineRecordActivity.this,error);

            }
        });

    }

    @Override
    public void onLoadMore() {
        // The list view's own load-more follows the same path as the refresh layout's.
        record(page);
    }
}
