/*
 * Lists seller balance records in two tabs: business income (营业款) in lvOnline under srlHome, and
 * withdrawals (提现) in lvUnderline under srlHomeUn. Both tabs post to the same balance-list
 * endpoint with the seller id and the intent's type, differing only in sourceType ("1" versus
 * "7"). Each tab keeps its own page counter, row list and summary list, and its adapter reads
 * those lists directly. onCreate loads the first page of both tabs, pull-to-refresh resets a tab's
 * counter, and each successful response appends rows, advances the counter and disables load-more
 * once the counter passes the server's page count.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.DiscountRecord;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.sortview.adapter.BalanceRecordAdapter;
import com.galnero.spend.yw.user.newedition.sortview.adapter.WithdrawalRecordAdapter;
import com.galnero.spend.yw.user.newedition.sortview.view.PullFreshListView;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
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

/*余额 营业款列表*/
public class BalanceDetailsListActivity extends NewBaseActivity implements PullFreshListView.ListViewPlusListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Both adapters are built over the list fields themselves, so the callbacks change those lists
     * in place and then only call notifyDataSetChanged.
     */
    public BalanceRecordAdapter adapter;
    public WithdrawalRecordAdapter withdrawalRecordAdapter;

    @BindView(R.id.lvOnline)
    PullStickyListView lvOnline;
    @BindView(R.id.lvUnderline)
    PullStickyListView lvUnderline;
    @BindView(R.id.tv_lei_ji_money)
    TextView tvLeiJiMoney;
    @BindView(R.id.tv_lei_ji_money_un)
    TextView tvLeiJiMoneyUn;
    @BindView(R.id.srl_phone_record)
    SmartRefreshLayout srlHome;
    @BindView(R.id.srl_phone_record_un)
    SmartRefreshLayout srlHomeUn;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.tvUnderline)
    TextView tvUnderline;
    @BindView(R.id.tvOnlineText)
    TextView tvOnlineText;
    @BindView(R.id.tvUnderlineText)
    TextView tvUnderlineText;

    /**
     * Empty-state views for the income and withdrawal tabs; they replace the list when a response
     * has no rows or a first page fails.
     */
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.view_no_data_un)
    View ViewNoUn;

    /**
     * Sent as the "type" parameter of both tabs' requests; taken from the "type" extra, 0 when
     * absent.
     */
    private int type;

    @Override
    public int getLayout() {
        return R.layout.activity_user_all_record;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("账单");
        tvOnlineText.setText("营业款");
        tvUnderlineText.setText("提现");

        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type", 0);
        //营业款
        lvOnline.setLoadEnable(true);
        lvOnline.setListViewPlusListener(this);
        adapter = initAdapter();
        // 设置adapter
        lvOnline.setAdapter(adapter);

        //提现
        lvUnderline.setLoadEnable(true);
        lvUnderline.setListViewPlusListener(this);
        withdrawalRecordAdapter = initWithdrawalRecordAdapter();
        lvUnderline.setAdapter(withdrawalRecordAdapter);

        // Both tabs load at once, so switching tabs needs no request. recordBalance is handed page
        // here but sends the pageBalance field; both start at 1.
        record(page, INIT_DATA);
        //营业余额
        recordBalance(page, INIT_DATA);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                recordBalance(pageBalance, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback treat the response as a first page, which
                // clears bills again and re-enables load-more.
                pageBalance = 1;
                if (bills != null) {
                    bills.clear();
                }
                recordBalance(pageBalance, INIT_DATA);
            }
        });

        srlHomeUn.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                record(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // withList is not cleared here; record's callback clears it because page is 1.
                page = 1;
                record(page, INIT_DATA);
            }
        });

    }

    /**
     * Binds the withdrawal adapter to withListBeans for the summary and withList for the rows.
     */
    public WithdrawalRecordAdapter initWithdrawalRecordAdapter() {
        return new WithdrawalRecordAdapter(this, withListBeans, withList, 1);
    }

    public BalanceRecordAdapter initAdapter() {
        return new BalanceRecordAdapter(this, countBeans, bills, 1);
    }

    // 标记为初始加载数据
    public final int INIT_DATA = 0x111;
    // 标记为加载更多数据
    public final int LOAD_MORE = 0x999;
    // 当前页标记
    public int page = 1;
    // 余额多少页标记
    public int pageBalance = 1;
    /**
     * Holds 10, the same page size both requests send as the literal "10".
     */
    public int entry = 10;
    // 列表数据
    public ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills = new ArrayList<>();
    // 统计数据
    public List<DiscountRecord.DataBean.ListCountBean> countBeans = new ArrayList<>();

    // 列表数据
    public ArrayList<DiscountRecord.DataBean.PageResult.ListBean> withList = new ArrayList<>();
    // 统计数据
    public List<DiscountRecord.DataBean.ListCountBean> withListBeans = new ArrayList<>();

    /*营业余额*/
    public void recordBalance(final int page, final int requestCode) {
        // pageNum comes from the pageBalance field; the page parameter only decides whether bills
        // is cleared and how an error is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageBalance + "");
        map.put("pageSize", "10");
        map.put("sellerId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("sourceType", "1");
        map.put("type", String.valueOf(type));
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER_BALANCE_LST, map, null
                , new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        DiscountRecord discountRecord = new Gson().fromJson(jsonObject.toString(), DiscountRecord.class);

                        // totalAmount is the cumulative figure shown above the income list,
                        // formatted by FloatUtils.
                        tvLeiJiMoney.setText(FloatUtils.priceNormalFloatNums(discountRecord.getData().getTotalAmount()));
                        lvOnline.stopLoadMore();

                        // Summary counts are replaced rather than appended on every successful
                        // page, so they match the latest response.
                        countBeans.clear();
                        countBeans.addAll(discountRecord.getData().getListCount());
                        // On a first page the old rows are dropped and load-more is re-enabled,
                        // since an earlier last page may have disabled it.
                        if (page == 1) {
                            bills.clear();
                            lvOnline.setLoadEnable(true);
                        }
                        List<DiscountRecord.DataBean.PageResult.ListBean> listBeanList = discountRecord.getData().getListSellerBalanceDetail().getList();
                        // A null list adds nothing; each row is rebuilt as a new ListBean from its
                        // getters, with an empty string in the eighth position and the store name
                        // kept.
                        for (int i = 0; listBeanList != null && i < listBeanList.size(); i++) {
                            DiscountRecord.DataBean.PageResult.ListBean listBean = new DiscountRecord.DataBean.PageResult.ListBean(listBeanList.get(i)
                                    .getDateLabel(), listBeanList.get(i).getPhotoUrl(), listBeanList.get(i).getUserName(), listBeanList.get(i).getChangeTime()
                                    , listBeanList.get(i).getPayCount(), listBeanList.get(i).getOrderNum(), listBeanList.get(i).getBalanceSource()
                                    , "", listBeanList.get(i).getStoreName(), listBeanList.get(i).getWitchdrawalStatus());
                            bills.add(listBean);
                        }
                        // pageBalance now names the next page to fetch. Example: the server
                        // reports 3 pages; after page 3 the counter becomes 4, 4 > 3, so load-more
                        // is finished and disabled.
                        pageBalance = pageBalance + 1;
                        adapter.notifyDataSetChanged();
                        // Refresh and load-more are both finished, whichever of them started the
                        // request.
                        srlHome.finishRefresh();
                        srlHome.finishLoadMore();
                        if (pageBalance > discountRecord.getData().getListSellerBalanceDetail().getPages()) {
                            lvOnline.setLoadEnable(false);
                        }
                        // Visibility follows only this response's rows: a null or empty list shows
                        // ViewNo and hides lvOnline.
                        if (discountRecord.getData().getListSellerBalanceDetail().getList() != null && discountRecord.getData().getListSellerBalanceDetail().getList().size() > 0) {
                            ViewNo.setVisibility(View.GONE);
                            lvOnline.setVisibility(View.VISIBLE);
                        } else {
                            ViewNo.setVisibility(View.VISIBLE);
                            lvOnline.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The parameter separates a first-page failure, which ends refresh and
                        // shows the empty view, from a failed load-more, which only ends loading;
                        // the message is shown as a toast in both cases.
                        if (page == 1) {
                            srlHome.finishRefresh();
                            ViewNo.setVisibility(View.VISIBLE);
                            lvOnline.setVisibility(View.GONE);
                        } else {
                            srlHome.finishLoadMore();
                        }
                        ToastUtils.showToast(BalanceDetailsListActivity.this, errorMsg);
                    }
                });
    }


    /**
     * 获取提现记录
     */

    public void record(final int page, final int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // Unlike recordBalance, pageNum here is taken from the page parameter.
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("sellerId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("sourceType", "7");
        map.put("type", String.valueOf(type));

        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER_BALANCE_LST, map, null
                , new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) throws JSONException {
                        DiscountRecord discountRecord = new Gson().fromJson(jsonObject.toString(), DiscountRecord.class);
                        tvLeiJiMoneyUn.setText(FloatUtils.priceNormalFloatNums(discountRecord.getData().getTotalAmount()));

                        srlHomeUn.finishRefresh();
                        lvUnderline.stopLoadMore();

                        withListBeans.clear();
                        withListBeans.addAll(discountRecord.getData().getListCount());

                        if (page == 1) {
                            withList.clear();
                            lvUnderline.setLoadEnable(true);
                        }

                        List<DiscountRecord.DataBean.PageResult.ListBean> listBeans = discountRecord.getData().getListSellerBalanceDetail().getList();
                        for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
                            // Withdrawal rows are copied the same way as income rows, but with an
                            // empty string in place of the store name.
                            DiscountRecord.DataBean.PageResult.ListBean listBean = new DiscountRecord.DataBean.PageResult.ListBean(listBeans.get(i).getDateLabel()
                                    , listBeans.get(i).getPhotoUrl(), listBeans.get(i).getUserName(), listBeans.get(i).getChangeTime()
                                    , listBeans.get(i).getPayCount(), listBeans.get(i).getOrderNum(), listBeans.get(i).getBalanceSource()
                                    , "", "", listBeans.get(i).getWitchdrawalStatus());
                            withList.add(listBean);
                        }
                        // The parameter page shadows the field, so the qualified name is needed to
                        // advance the shared counter. Example: after page 2 of 2 loads, the field
                        // becomes 3, 3 > 2, and load-more is disabled below.
                        BalanceDetailsListActivity.this.page = BalanceDetailsListActivity.this.page + 1;
                        withdrawalRecordAdapter.notifyDataSetChanged();

                        srlHomeUn.finishLoadMore();
                        if (BalanceDetailsListActivity.this.page > discountRecord.getData().getListSellerBalanceDetail().getPages()) {
                            lvUnderline.setLoadEnable(false);
                        }
                        if (discountRecord.getData().getListSellerBalanceDetail().getList() != null && discountRecord.getData().getListSellerBalanceDetail().getList().size() > 0) {
                            ViewNoUn.setVisibility(View.GONE);
                            // With rows present, the 提现 list is made visible.
                            lvUnderline.setVisibility(View.VISIBLE);
                        } else {
                            ViewNoUn.setVisibility(View.VISIBLE);
                            lvUnderline.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // This reads the field, not the parameter: after a refresh it was reset to
                        // 1, so a failure shows the empty view; after a successful first load it
                        // is 2 or more, so only load-more is finished.
                        if (BalanceDetailsListActivity.this.page == 1) {
                            srlHomeUn.finishRefresh();
                            ViewNoUn.setVisibility(View.VISIBLE);
                            lvUnderline.setVisibility(View.GONE);
                        } else {
                            srlHomeUn.finishLoadMore();
                        }
                        ToastUtils.showToast(BalanceDetailsListActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The list's own load-more callback goes to whichever tab's refresh layout is visible; the
        // income tab is checked first.
        if (srlHome.getVisibility() == View.VISIBLE) {
            recordBalance(pageBalance, INIT_DATA);
        } else if (srlHomeUn.getVisibility() == View.VISIBLE) {
            record(page, INIT_DATA);
        }
    }

    @OnClick({R.id.view_back, R.id.relOnline, R.id.relUnderline})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;

            case R.id.relOnline:
                // Each tab case swaps the indicator, the visible refresh layout and the label
                // style (color, 16 versus 15 sp, fake bold) so only the selected tab stands out;
                // switching makes no request.
                tvOnline.setVisibility(View.VISIBLE);
                tvUnderline.setVisibility(View.GONE);

                srlHomeUn.setVisibility(View.GONE);
                srlHome.setVisibility(View.VISIBLE);
                tvOnlineText.setTextColor(getResources().getColor(R.color.text_y));
                tvOnlineText.setTextSize(16);
                tvOnlineText.getPaint().setFakeBoldText(true);
                tvUnderlineText.setTextColor(getResources().getColor(R.color.text_99));
                tvUnderlineText.setTextSize(15);
                tvUnderlineText.getPaint().setFakeBoldText(false);
                break;
            case R.id.relUnderline:

                tvOnline.setVisibility(View.GONE);
                tvUnderline.setVisibility(View.VISIBLE);

                srlHomeUn.setVisibility(View.VISIBLE);
                srlHome.setVisibility(View.GONE);

                tvOnlineText.setTextColor(getResources().getColor(R.color.text_99));
                tvOnlineText.setTextSize(15);
                tvOnlineText.getPaint().setFakeBoldText(false);
                tvUnderlineText.setTextColor(getResources().getColor(R.color.text_y));
                tvUnderlineText.setTextSize(16);
                tvUnderlineText.getPaint().setFakeBoldText(true);
                break;
            default:
                break;
        }
    }

}
