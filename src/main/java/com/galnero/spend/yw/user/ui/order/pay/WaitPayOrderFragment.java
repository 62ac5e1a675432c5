/*
 * Shows a paged, pull-to-refresh list of orders requested with status "1". Pull-to-refresh,
 * load-more, onResume and refresh() all call loadDtaa, which goes straight through HttpConnection,
 * parses the reply with Gson and fills a list shared with the adapter. Cancelling runs through the
 * presenter, and a successful cancel calls Cancle. The page field is the shared cursor: each entry
 * point resets or advances it before loading, and a failed load-more rolls it back.
 */
package com.galnero.spend.yw.user.ui.order.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.newedition.bean.OrderList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.OrderCancleEvent;
import com.galnero.spend.yw.user.ui.adapter.OrderAdapter;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitPayOrderFragment extends BaseFragment<WaitPayOrderPresenter> implements WaitPayOrderContract.View {


    @BindView(R.id.rv_mine_orders)
    RecyclerView rvOrders;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrders;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    @BindView(R.id.relReload)
    RelativeLayout relReload;
    /**
     * Next page to request, starting at 1; load-more raises it before requesting and every refresh
     * path resets it to 1.
     */
    int page = 1;
    OrderAdapter adapter;
    /**
     * The same list instance the adapter was built with, so it is only cleared and appended to,
     * never reassigned; notifyDataSetChanged then redraws from it.
     */
    List<OrderList.DataBean.ListBean> orders;
    /**
     * Set in initView to the latest initialised instance so other code can reach it, for example
     * to call refresh().
     */
    public static WaitPayOrderFragment waitFragment;


    @Override
    protected WaitPayOrderPresenter getPresenter() {
        return new WaitPayOrderPresenter(mActivity,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        waitFragment = this;
        srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before loading so loadDtaa asks for the page after the last one shown;
                // onError undoes this if the request fails.
                page++;
                loadDtaa(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadDtaa(page);
            }
        });

        rvOrders.setLayoutManager(new LinearLayoutManager(mActivity));

        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(),orders);
        adapter.setType(1);
        rvOrders.setAdapter(adapter);
    }

    public void refresh() {
        page = 1;
        loadDtaa(page);
    }

    /**
     * The parameter shadows the field, and the callbacks capture this requested page, so each
     * response is judged by the page it asked for even if the field has moved on.
     */
    private void loadDtaa(int page){

        Map map = new HashMap();
        map.put("status","1");
        map.put("pageNum",""+page);
        // Must match the 10 compared in onSuccess, which decides whether more pages exist.
        map.put("pageSize","10");
        HttpConnection.CommonRequest (false,URLConst.URL_USER_ORDER, map, null,new RequestListener<JSONObject> (){
            @Override
            public void onSuccess(JSONObject result) throws JSONException {

                Gson gson = new Gson();
                OrderList list = gson.fromJson(result.toString(),OrderList.class);

                // Page 1 replaces the rows so a refresh does not duplicate them; later pages
                // append.
                if (page == 1) {
                    orders.clear();
                    orders.addAll(list.getData().getList());
                }else {
                    orders.addAll(list.getData().getList());
                }
                // unbind in the binding class nulls these fields, so a reply arriving after the
                // views are gone skips the refresh layout.
                if(srlOrders != null){
                    srlOrders.finishRefresh();
                    // A full page means more may follow; 7 rows, for example, marks the end. A
                    // last page of exactly 10 leaves load-more open, and the next request,
                    // returning 0 rows, marks the end.
                    if (list.getData().getList().size() == 10){
                        srlOrders.finishLoadMore();
                    }else {
                        srlOrders.finishLoadMoreWithNoMoreData();
                    }
                }
                adapter.notifyDataSetChanged();

                // The empty placeholder is decided only on page 1; an empty later page leaves
                // earlier rows showing.
                if (page == 1) {
                    if (ViewNo != null){
                        if(orders.size()>0){
                            ViewNo.setVisibility(View.GONE);
                            rvOrders.setVisibility(View.VISIBLE);
                        }else {
                            ViewNo.setVisibility(View.VISIBLE);
                            rvOrders.setVisibility(View.GONE);
                        }
                    }
                }

            }

            @Override
            public void onError(String string) {
                ToastUtils.showToast(mActivity,string);
                // Only a load-more that is still the latest request is rolled back: if page 3
                // fails while the field is 3, it becomes 2 and the next load-more asks for 3
                // again; if a refresh already set it to 1, it is left alone.
                if (page > 1 && WaitPayOrderFragment.this.page == page) {
                    WaitPayOrderFragment.this.page = page - 1;
                }
                if (srlOrders != null) {
                    if (page == 1) {
                        srlOrders.finishRefresh();
                    } else {
                        srlOrders.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, dropping any appended pages.
        page = 1;
        loadDtaa(page);
    }

    @Subscribe
    public void orderCancle(OrderCancleEvent entity){
        // Acts on an Otto cancel event only while the shared order position is 1, and ignores it
        // otherwise.
        if (entity != null && CommonConfig.INSTANCE.getOrderPosition() == 1){
            mPresenter.CancleOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),entity.getEntity().getOrderID());
        }
    }

    @Override
    public void show(List<OrderEntity> entities) {
    }

    @Override
    public void onFile() {
        // Called by the presenter when its list request fails; on page 1 the empty placeholder
        // replaces the list.
        if (page == 1) {
            srlOrders.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rvOrders.setVisibility(View.GONE);
        } else {
            srlOrders.finishLoadMore();
        }
    }

    @Override
    public void Cancle() {
        // 此处调用刷新
        page = 1;
        // Reloads page 1 with status "1" through the presenter, so the result arrives in show, not
        // in loadDtaa's callback.
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),page,"1");
    }

}
