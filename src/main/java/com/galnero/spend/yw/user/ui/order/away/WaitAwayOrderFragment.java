/*
 * Shows orders with status 3 in a pull-to-refresh list, fetching pages of 10 directly through
 * HttpConnection and tracking the current page in page. Refresh, resume, becoming visible and the
 * public refresh method all restart at page 1, which replaces the list, while load-more raises
 * page and appends. A delivery event from the Otto bus is handed to the presenter, whose success
 * callback result requests page 1 again through the presenter. Response callbacks check the bound
 * views for null because the binding's unbind clears them.
 */
package com.galnero.spend.yw.user.ui.order.away;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.galnero.spend.yw.user.otto.OrderDeliveryEvent;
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

/**
 * 待取货
 */
public class WaitAwayOrderFragment extends BaseFragment<WaitAwayOrderPresenter> implements WaitAwayOrderContract.View {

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
    List<OrderList.DataBean.ListBean> orders;
    OrderAdapter adapter;
    int page = 1;
    /**
     * Static handle set in initView so refresh() can be reached from elsewhere. It holds the most
     * recently initialised instance until that instance is destroyed.
     */
    public static WaitAwayOrderFragment awayFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance that still owns the static handle clears it, so destroying an older
        // instance leaves a newer one reachable.
        if (awayFragment == this) {
            awayFragment = null;
        }
    }

    @Override
    protected WaitAwayOrderPresenter getPresenter() {
        return new WaitAwayOrderPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        // The empty-state view starts hidden; only a first-page response decides whether it shows.
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        awayFragment=this;
        srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised before the request so onError can roll it back if this page
                // fails.
                page++;
                loadDtaa(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadDtaa(page);
            }
        });
        rvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        // orders is handed to the adapter and afterwards changed in place, each change followed by
        // notifyDataSetChanged.
        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orders);
        adapter.setType(3);
        rvOrders.setAdapter(adapter);
    }
    /**
     * Public entry, reachable through awayFragment, that reloads from the first page.
     */
    public  void refresh(){
        page = 1;
        loadDtaa(page);
    }
    private void loadDtaa(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("status", "3");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER, map, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject info) throws JSONException {
                OrderList list = new Gson().fromJson(info.toString(), OrderList.class);
                // Page 1 replaces the list so a refresh does not duplicate rows; later pages
                // append.
                if (pageNum == 1) {
                    orders.clear();
                    orders.addAll(list.getData().getList());
                } else {
                    orders.addAll(list.getData().getList());
                }
                if (srlOrders != null) {
                    srlOrders.finishRefresh();
                    // A full page of 10 means more may follow. A shorter one, for example 7 rows
                    // on page 2, ends load-more with no more data.
                    if (list.getData().getList().size() == 10) {
                        srlOrders.finishLoadMore();
                    } else {
                        srlOrders.finishLoadMoreWithNoMoreData();
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty state is judged only on page 1, since appending a later page cannot
                // empty the list.
                if (pageNum == 1 && ViewNo != null) {
                    if (orders.size() > 0) {
                        ViewNo.setVisibility(View.GONE);
                        rvOrders.setVisibility(View.VISIBLE);
                    } else {
                        ViewNo.setVisibility(View.VISIBLE);
                        rvOrders.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (srlOrders != null) {
                    srlOrders.finishRefresh();
                    srlOrders.finishLoadMore();
                }
                // Roll back only if no refresh has reset page in the meantime. A failed page 3
                // sets page to 2, so the next load-more asks for 3 again; if page is already 1, it
                // stays 1.
                if (pageNum > 1 && page == pageNum) {
                    page--;
                }
                ToastUtils.showToast(mActivity, error);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first display, reloads page 1.
        page = 1;
        loadDtaa(page);
    }

    @Override
    public void show(List<OrderEntity> orders) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again after being hidden reloads page 1; hiding itself does nothing.
        if (!hidden) {
            page = 1;
            loadDtaa(page);
        }
    }

    @Override
    public void onFile() {
        // A first-page failure leaves the empty state showing, while a later-page failure only
        // stops the load-more indicator.
        if (page == 1) {
            srlOrders.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rvOrders.setVisibility(View.GONE);
        } else {
            srlOrders.finishLoadMore();
        }
    }

    /**
     * Otto subscriber. The event is acted on only when the shared order position in CommonConfig
     * is 3, matching the status this list loads, and the order id comes from the event's entity.
     */
    @Subscribe
    public void SureDelivery(OrderDeliveryEvent event) {
        if (event!=null) {
            if (CommonConfig.INSTANCE.getOrderPosition()==3){
                mPresenter.SureDelivery(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
            }
        }
    }

    /**
     * After a confirmed delivery, page returns to 1 and the first page of status 3 is requested
     * again through the presenter.
     */
    @Override
    public void result() {
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "3");
    }
}
