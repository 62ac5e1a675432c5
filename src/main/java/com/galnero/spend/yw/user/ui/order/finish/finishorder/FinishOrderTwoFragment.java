/*
 * Shows the user's orders with status "4" as a paged list with pull-to-refresh. loadDtaa requests
 * pages directly through HttpConnection, parses the JSON into OrderList and fills the orders list
 * that OrderAdapter displays, while page tracks the last page requested. The list reloads from
 * page 1 on resume, when the fragment becomes visible again and on pull-to-refresh, and load-more
 * appends the next page. Delete and comment events from the Otto bus go through
 * FinishOrderTwoPresenter, but only while CommonConfig's order position is 4.
 */
package com.galnero.spend.yw.user.ui.order.finish.finishorder;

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
import com.galnero.spend.yw.user.otto.CommentProductEvent;
import com.galnero.spend.yw.user.otto.OrderDelEvent;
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
 * 交易完成
 */
public class FinishOrderTwoFragment extends BaseFragment<FinishOrderTwoPresenter> implements FinishOrderTwoContract.View {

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
     * A 1-based page number; load-more advances it before the request, and a failed load-more
     * rolls it back.
     */
    int page = 1;
    OrderAdapter adapter;
    /**
     * Holds the most recently initialised instance; initView sets it.
     */
    public static FinishOrderTwoFragment finishFragment;

    /**
     * Created in initView and changed in place by loadDtaa, which notifies the adapter after each
     * change.
     */
    List<OrderList.DataBean.ListBean> orders;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The no-data view stays hidden until a first page comes back empty.
        this.ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        finishFragment = this;
        this.srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is advanced before the request; if the request fails, onError restores it
                // so the same page is requested again.
                page = page + 1;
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
        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orders);
        adapter.setType(4);
        rvOrders.setAdapter(adapter);

    }

    public void refresh() {
        page = 1;
        loadDtaa(page);
    }

    private void loadDtaa(final int page) {

        // Filters by status 4 with 10 orders per page; onSuccess uses the same 10 to decide
        // whether more pages exist.
        Map<String, String> map = new HashMap<>();
        map.put("status", "4");
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {

                Gson gson = new Gson();
                OrderList entity = gson.fromJson(data.toString(), OrderList.class);
                // Page 1 replaces the list and later pages append to it: a successful page 2 with
                // 10 orders grows the list from 10 to 20.
                if (page == 1) {
                    orders.clear();
                    orders.addAll(entity.getData().getList());
                } else {
                    orders.addAll(entity.getData().getList());
                }
                // The refresh layout can be null when the response arrives after unbind has
                // cleared the bound fields.
                if (srlOrders != null) {
                    srlOrders.finishRefresh();
                    // A full page of 10 orders leaves load-more enabled, while a shorter page such
                    // as 7 marks the end; if the last page holds exactly 10, the next load returns
                    // 0 and the end is marked then.
                    if (entity.getData().getList().size() == 10) {
                        srlOrders.finishLoadMore();
                    } else {
                        srlOrders.finishLoadMoreWithNoMoreData();
                    }

                }

                adapter.notifyDataSetChanged();

                // The empty state is toggled only for the first page, so an empty later page
                // leaves the list showing.
                if (page == 1) {
                    if (orders.size() > 0) {
                        if (ViewNo != null) {
                            ViewNo.setVisibility(View.GONE);
                            rvOrders.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ViewNo != null) {
                            ViewNo.setVisibility(View.VISIBLE);
                            rvOrders.setVisibility(View.GONE);
                        }

                    }
                }

            }

            @Override
            public void onError(String msg) {
                // The parameter page shadows the field. The rollback applies only if no newer
                // request has changed the field: a failed load for page 3 turns page 3 into 2, but
                // if a refresh has already reset the field to 1, it stays 1.
                if (page > 1 && FinishOrderTwoFragment.this.page == page) {
                    FinishOrderTwoFragment.this.page = page - 1;
                }
                if (srlOrders != null) {
                    srlOrders.finishRefresh();
                    srlOrders.finishLoadMore();
                }
                ToastUtils.showToast(mActivity, msg);

            }
        });
    }

    @Override
    protected FinishOrderTwoPresenter getPresenter() {
        return new FinishOrderTwoPresenter(mActivity, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground replaces the list with a fresh first page.
        page = 1;
        loadDtaa(page);

    }

    @Override
    public void show(List<OrderEntity> orders) {
    }

    @Override
    public void onFile() {
        // A failed first page shows the empty state, while a failed later page only stops the
        // load-more indicator; page itself is not rolled back here.
        if (page == 1) {
            srlOrders.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rvOrders.setVisibility(View.GONE);

        } else {
            srlOrders.finishLoadMore();
        }
    }

    @Subscribe
    public void DelOrder(OrderDelEvent entity) {
        if (null != entity) {
            // Events are acted on only when CommonConfig's order position is 4 and are ignored
            // otherwise.
            if (CommonConfig.INSTANCE.getOrderPosition() == 4) {
                // Sends the refresh token and the order id carried by the event; the presenter
                // calls del when the deletion succeeds.
                mPresenter.DelOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), entity.getEntity().getOrderID());
            }
        }
    }

    @Subscribe
    public void Refresh(CommentProductEvent entity) {
        if (null != entity) {
            if (CommonConfig.INSTANCE.getOrderPosition() == 4) {
                page = 1;
                // Reloads through the presenter, not loadDtaa, so the result arrives in show
                // rather than in loadDtaa's callbacks.
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "4");
            }
        }
    }

    @Override
    public void del() {
        // After a deletion the list is reloaded from the first page through the presenter.
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "4");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from page 1 each time the fragment is shown again after being hidden.
        if (!hidden) {
            refresh();
        }
    }
}
