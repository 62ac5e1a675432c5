/*
 * Shows a paged list of balance records of type "2" for the current user. onCreate wires the
 * adapter over the shared bills and countBeans lists, shows a loading dialog and requests page 1.
 * Pull-to-refresh resets to page 1, and load-more, from either the refresh layout or the list
 * view, requests the page held in the page field. Each successful response replaces countBeans,
 * appends its records to bills (clearing them first on page 1), advances page and notifies the
 * adapter, which sees both lists change in place. Errors dismiss the dialog, stop the active
 * indicator and show the message.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.PayTheBillBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.sortview.adapter.RobRecordAdapter;
import com.galnero.spend.yw.user.newedition.sortview.view.PullFreshListView;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.LoadingDialog;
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

public class BillListActivity extends NewBaseActivity implements PullFreshListView.ListViewPlusListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lvbill)
    PullStickyListView lvbill;
    @BindView(R.id.srl_phone_record)
    SmartRefreshLayout srlHome;
    @BindView(R.id.imgReload)
    ImageView ViewNo;
    LoadingDialog dialog;

    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;

    /**
     * Next page to request, starting at 1. It is advanced only after a successful response, so a
     * failed load asks for the same page again.
     */
    private int page = 1;
    private int entry = 10;
    /**
     * Accumulated rows, shared by reference with the adapter. They are cleared on refresh and
     * whenever a response arrives while page is 1.
     */
    private ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean> bills = new ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean>();
    /**
     * Summary rows, also shared with the adapter. They are replaced in full on each successful
     * response.
     */
    private List<PayTheBillBean.DataBean.ListCountBean> countBeans = new ArrayList<>();
    private RobRecordAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_bill_record;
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
        dialog = new LoadingDialog(this);
        tvTitle.setText("提现记录");
        // Load-more on the list view is switched on here, switched on again by every page-1
        // response, and switched off once page passes the server's page count.
        lvbill.setLoadEnable(true);
        lvbill.setListViewPlusListener(this);
        adapter = new RobRecordAdapter(BillListActivity.this, countBeans, bills);
        lvbill.setAdapter(adapter);
        // The dialog is shown only before the first request; later refresh and load-more calls
        // rely on the refresh layout's own indicators.
        dialog.show();
        record(page, INIT_DATA);
        /** 刷新数据、获取更多的数据 , */
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next page after each successful load
                record(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset comes before clearing and requesting, so onSuccess treats the response
                // as the first page and the counter continues from 2 after it.
                page = 1;
                //刷新时恢复变量,然后才去访问接口
                if (bills != null) {
                    bills.clear();
                }
                record(page, INIT_DATA);
            }

        });
    }

    /**
     * The page argument only fills pageNum. The callbacks read the field through
     * BillListActivity.this.page because this parameter shadows it. pageSize is fixed at 10.
     */
    private void record(int page, int quest_flag) {
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("pageNum", page + "");
        objectObjectHashMap.put("pageSize", "10");
        // The user id is read from UserInfoConfig's current user info each time a request is
        // built.
        objectObjectHashMap.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        objectObjectHashMap.put("balanceType", "2");

        HttpConnection.CommonRequest(false, URLConst.URL_USER_SPLIT_ORDER_BALANCE, objectObjectHashMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                // The whole response is parsed with Gson into PayTheBillBean before the rows and
                // counts are read from it.
                PayTheBillBean balanceBean = new Gson().fromJson(response.toString(), PayTheBillBean.class);
                //停止加载更多
                lvbill.stopLoadMore();
                countBeans.clear();
                countBeans.addAll(balanceBean.getData().getListCount());
                // Page 1 means an initial load or a refresh. Earlier rows are dropped, and
                // load-more is switched on again in case the previous list had reached its last
                // page.
                if (BillListActivity.this.page == 1) {
                    bills.clear();
                    lvbill.setLoadEnable(true);
                }
                List<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean> list = balanceBean.getData().getListSplitOrderBalanceDetail().getList();
                for (int i = 0; i < list.size(); i++) {
                    PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean bean = list.get(i);
                    // Each row is copied field by field into a new ListBean through its
                    // eight-argument constructor before it is appended.
                    PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean listBean = new PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean(bean.getId(),
                            bean.getBalanceType(), bean.getBalance(), bean.getOrderNum(),
                            bean.getCreateTime(), bean.getTypeDesc(), bean.getOldValue(), bean.getDateLabel());
                    bills.add(listBean);
                }

                // Example: with pages = 3, loading page 3 moves page to 4, which exceeds 3, so
                // load-more is finished and then switched off.
                BillListActivity.this.page += 1;
                adapter.notifyDataSetChanged();
                // srlHome becomes null when the bindings are cleared, so this check skips
                // finishing the indicators in that case.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                    if (BillListActivity.this.page > balanceBean.getData().getListSplitOrderBalanceDetail().getPages()) {
                        lvbill.setLoadEnable(false);
                    }
                }
                // Visibility is chosen from this response's list alone, not from the accumulated
                // bills, so an empty later page also shows the no-data image and hides the list.
                if (balanceBean.getData().getListSplitOrderBalanceDetail().getList() != null && balanceBean.getData().getListSplitOrderBalanceDetail().getList().size() > 0) {
                    ViewNo.setVisibility(View.GONE);
                    lvbill.setVisibility(View.VISIBLE);
                } else {
                    ViewNo.setVisibility(View.VISIBLE);
                    lvbill.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                if (srlHome != null) {
                    // A failure while page is 1 means no page has loaded since the last reset. In
                    // that case the refresh indicator stops and the no-data image is shown;
                    // otherwise only the load-more indicator stops and the existing rows stay
                    // visible.
                    if (BillListActivity.this.page == 1) {
                        srlHome.finishRefresh();
                        ViewNo.setVisibility(View.VISIBLE);
                        lvbill.setVisibility(View.GONE);
                    } else {
                        srlHome.finishLoadMore();
                    }
                }
                // Shows the message passed to onError by the request listener.
                ToastUtils.showToast(BillListActivity.this, message);
            }
        });
    }

    /**
     * Only the back view is wired here; it closes the screen.
     */
    @OnClick({R.id.view_back})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        record(page, INIT_DATA);
    }
}
