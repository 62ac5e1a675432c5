/*
 * Shows one user's commission detail records in two tabs, both fetched from the same endpoint:
 * commissionType 1 in lvOnline inside srlHome, loaded by recordBalance, and commissionType 2 in
 * lvUnderline inside srlHomeUn, loaded by record. onCreate attaches adapters to list fields that
 * are later changed in place, requests page 1 of both tabs, and wires refresh and load-more on
 * each SmartRefreshLayout. The list's own load-more callback goes to whichever tab's layout is
 * visible. Each successful response replaces the summary counts, appends the page's rows, and
 * advances that tab's page counter. The counter only moves forward on success, and list loading
 * stops once it passes the server's page count.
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
import com.galnero.spend.yw.user.newedition.bean.CommissionBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.sortview.adapter.CommissionRecordAdapter;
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

public class CommissionDetailsListActivity extends NewBaseActivity implements PullFreshListView.ListViewPlusListener {

    public final int INIT_DATA = 0x111;
    public final int LOAD_MORE = 0x999;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOnlineText)
    TextView tvOnlineText;
    @BindView(R.id.tvUnderlineText)
    TextView tvUnderlineText;

    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.tvUnderline)
    TextView tvUnderline;
    @BindView(R.id.lvOnline)
    PullStickyListView lvOnline;
    @BindView(R.id.lvUnderline)
    PullStickyListView lvUnderline;
    @BindView(R.id.srl_phone_record)
    SmartRefreshLayout srlHome;
    @BindView(R.id.srl_phone_record_un)
    SmartRefreshLayout srlHomeUn;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.view_no_data_un)
    View ViewNoUn;
    @BindView(R.id.tv_lei_ji_money)
    TextView tvLeiJiMoney;
    @BindView(R.id.tv_lei_ji_money_un)
    TextView tvLeiJiMoneyUn;
    /**
     * Next type-2 page to request: it starts at 1, goes up after each successful record call, and
     * is reset to 1 by a srlHomeUn refresh.
     */
    public  int page = 1;
    /**
     * Next type-1 page for recordBalance, with the same lifecycle as page but driven by srlHome.
     */
    public  int pageBalance = 1;
    public int entry = 10;
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be set when it
        // returns.
        super.onCreate(savedInstanceState);
        tvTitle.setText("账单");
        tvOnlineText.setText("佣金");
        tvUnderlineText.setText("提现");
        lvOnline.setLoadEnable(true);
        lvOnline.setListViewPlusListener(this);
        // Each adapter holds the list fields it is given, and this class only changes those lists
        // in place. So notifyDataSetChanged in the loaders shows new rows without swapping
        // adapters.
        adapter = initAdapter();
        lvOnline.setAdapter(adapter);

        lvUnderline.setLoadEnable(true);
        lvUnderline.setListViewPlusListener(this);
        withdrawalRecordAdapter = initWithdrawalRecordAdapter();
        lvUnderline.setAdapter(withdrawalRecordAdapter);
        // Both tabs load their first page at once; page is 1 here, and recordBalance builds its
        // request from pageBalance in any case.
        record(page,INIT_DATA);
        recordBalance(page,INIT_DATA);
        // srlHome holds the type-1 list. A refresh resets pageBalance and empties bills before the
        // request goes out, so old rows are gone even if the reload fails.
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                recordBalance(pageBalance,LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageBalance = 1;
                if (bills != null){
                    bills.clear();
                }
                recordBalance(pageBalance,INIT_DATA);
            }
        });
        // Unlike the other tab, a refresh here keeps withList until a response arrives; record
        // clears it only when pageNum is 1 and the call succeeds.
        srlHomeUn.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                record(page,LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                record(page,INIT_DATA);
            }
        });
    }

    public CommissionRecordAdapter initWithdrawalRecordAdapter() {
        return new CommissionRecordAdapter(this,withListBeans,withList,2);
    }

    public CommissionRecordAdapter adapter;
    public CommissionRecordAdapter withdrawalRecordAdapter;

    public CommissionRecordAdapter initAdapter() {
        return new CommissionRecordAdapter(this,countBeans,bills,1);
    }

    // Commission list (commissionType 1); the requested page is always pageBalance
    public void recordBalance(final int page, final int type){
        Map map = new HashMap<>();
        map.put("pageNum",pageBalance+"");
        // The page size is fixed at ten rows, whatever value entry holds.
        map.put("pageSize","10");
        map.put("userId",UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("commissionType","1");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LIST_AGENT_COMMISSION_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                CommissionBean commissionBean = new Gson().fromJson(jsonObject.toString(),CommissionBean.class);
                // The total at the top is overwritten by every response, including load-more
                // pages.
                tvLeiJiMoney.setText(FloatUtils.priceNormalFloatNums(commissionBean.getData().getTotalAmount()));
                lvOnline.stopLoadMore();
                // Summary counts are replaced, not accumulated, so they always match the latest
                // response.
                countBeans.clear();
                countBeans.addAll(commissionBean.getData().getListCount());
                // The page argument decides whether rows are reset. Called from onCreate it is 1,
                // and from the load-more paths it is the current pageBalance, so a load-more only
                // clears bills while pageBalance is still 1.
                if (page == 1 ){
                    bills.clear();
                    lvOnline.setLoadEnable(true);
                }
                List<CommissionBean.DataBean.PageResultBean.ListBean> list1s = commissionBean.getData().getPageResult().getList();
                bills.addAll(list1s);
                // Counter advances only after success. Example: with getPages() = 3, three
                // successful loads leave pageBalance at 4, which is greater than 3, so loading on
                // lvOnline is switched off.
                pageBalance ++;
                adapter.notifyDataSetChanged();
                srlHome.finishRefresh();
                // finishLoadMore is always called. On the last page, loading on the list
                // itself is also disabled.
                srlHome.finishLoadMore();
                if (pageBalance > commissionBean.getData().getPageResult().getPages()) {
                    lvOnline.setLoadEnable(false);
                }
                // The empty view depends only on this response's list, not on the rows already
                // collected in bills.
                if (commissionBean.getData().getPageResult().getList()!=null && commissionBean.getData().getPageResult().getList().size()>0){
                    ViewNo.setVisibility(View.GONE);
                   lvOnline.setVisibility(View.VISIBLE);
                }else{
                    ViewNo.setVisibility(View.VISIBLE);
                    lvOnline.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed first page ends the refresh and shows the empty view; any later failure
                // only ends load-more and keeps existing rows and pageBalance, so a retry asks for
                // the same page.
                if (page == 1) {
                    srlHome.finishRefresh();
                    ViewNo.setVisibility(View.VISIBLE);
                    lvOnline.setVisibility(View.GONE);
                }else {
                    srlHome.finishLoadMore();
                }
                ToastUtils.showToast(CommissionDetailsListActivity.this, msg);
            }
        });
    }

    // Withdrawal list (commissionType 2)
    public void record(final int pageNum, final int type){

        Map map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize","10");
        map.put("userId",UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("commissionType","2");

        HttpConnection.CommonRequest(false, URLConst.URL_USER_LIST_AGENT_COMMISSION_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                CommissionBean commissionBean = new Gson().fromJson(jsonObject.toString(),CommissionBean.class);
                // Same flow as recordBalance, but for type 2 and keyed on the pageNum argument,
                // which is also the page that gets requested.
                tvLeiJiMoneyUn.setText(FloatUtils.priceNormalFloatNums(commissionBean.getData().getTotalAmount()));
                srlHomeUn.finishRefresh();
                lvUnderline.stopLoadMore();
                withListBeans.clear();
                withListBeans.addAll(commissionBean.getData().getListCount());
                // First page: drop old withdrawal rows and turn list loading back on, since an
                // earlier last page may have switched it off.
                if (pageNum == 1 ){
                    withList.clear();
                    lvUnderline.setLoadEnable(true);
                     }
                List<CommissionBean.DataBean.PageResultBean.ListBean> list1s = commissionBean.getData().getPageResult().getList();

                withList.addAll(list1s);
                // Example: with getPages() = 2, after pages 1 and 2 succeed page is 3, which is
                // greater than 2, so lvUnderline stops loading.
                page ++;
                withdrawalRecordAdapter.notifyDataSetChanged();
                srlHomeUn.finishLoadMore();
                if (page > commissionBean.getData().getPageResult().getPages()) {
                    lvUnderline.setLoadEnable(false);
                }
                if (commissionBean.getData().getPageResult().getList()!=null && commissionBean.getData().getPageResult().getList().size()>0){
                    ViewNoUn.setVisibility(View.GONE);
                    // lvUnderline is made visible whenever it is not already visible.
                    if (lvUnderline.getVisibility() != View.VISIBLE)

                    {
                        lvUnderline.setVisibility(View.VISIBLE);
                    }
                }else{
                    ViewNoUn.setVisibility(View.VISIBLE);
                    lvUnderline.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // This reads the field page, not pageNum; page only moves on success, so it still
                // equals the page that failed in every call made here.
                if (page == 1) {
                    srlHomeUn.finishRefresh();
                    ViewNoUn.setVisibility(View.VISIBLE);
                    lvUnderline.setVisibility(View.GONE);
                }else {
                    srlHomeUn.finishLoadMore();
                }
                ToastUtils.showToast(CommissionDetailsListActivity.this, msg);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_all_record;
    }

    /**
     * Tab switch: the chosen tab's indicator and refresh layout are shown and the other's hidden.
     * The active label gets 16sp fake-bold text_y and the inactive one 15sp plain text_99.
     */
    @OnClick({R.id.viewBack,R.id.relOnline,R.id.relUnderline})
    public void onclicks(View v){
        switch (v.getId()){
            case R.id.viewBack:
                finish();
                break;
            case R.id.relOnline:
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
        }
    }

    /**
     * Type-1 rows shown by adapter; page 1 resets them and later pages append.
     */
    public ArrayList<CommissionBean.DataBean.PageResultBean.ListBean> bills = new ArrayList<CommissionBean.DataBean.PageResultBean.ListBean>();

    /**
     * Type-1 summary counts, replaced on every successful response.
     */
    public List<CommissionBean.DataBean.ListCountBean> countBeans = new ArrayList<>();

    /**
     * Type-2 rows shown by withdrawalRecordAdapter, with the same reset and append rules as bills.
     */
    public ArrayList<CommissionBean.DataBean.PageResultBean.ListBean> withList = new ArrayList<CommissionBean.DataBean.PageResultBean.ListBean>();
    /**
     * Type-2 summary counts, replaced on every successful response.
     */
    public List<CommissionBean.DataBean.ListCountBean> withListBeans = new ArrayList<>();

    /**
     * Load-more from either PullStickyListView lands here. srlHome is checked first, so if both
     * layouts were visible the type-1 list would load; if neither is visible nothing is requested.
     */
    @Override
    public void onLoadMore() {
        if (srlHome.getVisibility() == View.VISIBLE){
            recordBalance(pageBalance,INIT_DATA);
        }else if (srlHomeUn.getVisibility() == View.VISIBLE){
            record(page,INIT_DATA);
        }
    }
}
