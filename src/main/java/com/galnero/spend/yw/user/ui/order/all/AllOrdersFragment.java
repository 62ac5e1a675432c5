/*
 * Shows the user's orders of every status in a paged, pull-to-refresh list. A page field drives
 * loading: refresh, resume, becoming visible and most successful order actions reset it to 1, and
 * load-more increments it. Each request goes to the presenter, which answers through show or
 * onFile. Otto subscriber methods receive pay, cancel, remind, refund, delivery, delete and
 * comment events, and act only when CommonConfig's order position is 0, the all-orders tab. A
 * static field exposes the current instance to other code.
 */
package com.galnero.spend.yw.user.ui.order.all;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.newedition.bean.OrderList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.CommentProductEvent;
import com.galnero.spend.yw.user.otto.OrderCancleEvent;
import com.galnero.spend.yw.user.otto.OrderDelEvent;
import com.galnero.spend.yw.user.otto.OrderDeliveryEvent;
import com.galnero.spend.yw.user.otto.OrderPayEvent;
import com.galnero.spend.yw.user.otto.OrderRefundEvent;
import com.galnero.spend.yw.user.otto.OrderRemindEvent;
import com.galnero.spend.yw.user.ui.adapter.OrderAdapter;
import com.galnero.spend.yw.user.utils.DialogUtils;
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
 * @ClassName: AllOrdersFragment
 * @Description: 全部订单
 */
public class AllOrdersFragment extends BaseFragment<AllOrdersPresenter> implements AllOrderContract.View {

    @BindView(R.id.rv_mine_orders)
    RecyclerView rvOrders;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrders;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.relReload)
    RelativeLayout relReload;

    /**
     * Points to the last instance whose initView ran, and is cleared when that fragment is destroyed.
     */
    public static AllOrdersFragment allFragment;

    /**
     * The adapter holds the same orders list instance, so every change to orders must be followed
     * by notifyDataSetChanged.
     */
    OrderAdapter adapter;
    List<OrderList.DataBean.ListBean> orders;

    /**
     * Page numbers start at 1; page 1 replaces the list and later pages append to it.
     */
    int page = 1;

    /**
     * Sent to the presenter as the pay type string, so every payment request uses "1".
     */
    int payType = 1;

    @Override
    protected AllOrdersPresenter getPresenter() {
        // The presenter is bound to the hosting activity and reports back through this fragment's
        // contract methods.
        return new AllOrdersPresenter(mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initView() {
        // The empty-state view stays hidden until a page-1 result shows that there are no orders.
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        allFragment = this;
        srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // The page advances before the request is sent. onFile moves it back if the request fails.
                page += 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // A pull-to-refresh always restarts from the first page, which replaces the list
                // in show.
                page = 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
            }
        });

        rvOrders.setLayoutManager(new LinearLayoutManager(mActivity));

        // Created once and handed to the adapter; later code clears and fills this same instance
        // rather than replacing it, so the adapter keeps seeing the data.
        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orders);
        adapter.setType(0);
        rvOrders.setAdapter(adapter);
    }

    /**
     * Reloads the first page; onHiddenChanged calls this when the activity shows this tab.
     */
    public void refresh(){
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
    }

    /**
     * 配置网络请求参数
     *
     * @param page 页数
     */
    private void loadDtaa(final int page) {

        Map<String, String> params = new HashMap<>();
        params.put("status", "0");//0全部
        params.put("pageNum", page + "");
        params.put("pageSize", "10");

        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                OrderList list = new Gson().fromJson(jsonObject.toString(), OrderList.class);
                if (page == 1) {
                    orders.clear();
                    orders.addAll(list.getData().getList());
                    srlOrders.finishRefresh();
                } else {
                    if (list.getData().getList() != null && list.getData().getList().size() > 0) {
                        orders.addAll(list.getData().getList());
                        if (list.getData().getList().size() == 10) {
                            srlOrders.finishLoadMore();
                        } else {
                            srlOrders.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        srlOrders.finishLoadMoreWithNoMoreData();
                    }
                }
                adapter.notifyDataSetChanged();
                if (page == 1) {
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
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void show(List<OrderList.DataBean.ListBean> data) {
        // For example, if page 3 returns 4 orders they are appended, and because 4 is less than 10
        // load-more ends with the no-more-data state.
        if (page == 1) {
            orders.clear();
            orders.addAll(data);
        } else {
            orders.addAll(data);
        }
        // srlOrders becomes null after the view binding's unbind, so a late response skips the
        // refresh-layout calls.
        if (srlOrders != null) {
            srlOrders.finishRefresh();
            // A full page of 10 means more may follow; any shorter page, including an empty one,
            // marks the end of the data. finishRefresh runs on every response, even for load-more.
            if (data.size() == 10) {
                srlOrders.finishLoadMore();
            } else {
                srlOrders.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
        // The empty state is checked only on page 1, since appending a later page cannot empty the
        // list.
        if (rvOrders != null && page == 1) {
            if (orders.size() > 0) {
                ViewNo.setVisibility(View.GONE);
                rvOrders.setVisibility(View.VISIBLE);
            } else {
                ViewNo.setVisibility(View.VISIBLE);
                rvOrders.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void Pay(OrderPayEvent event) {
        if (event != null) {
            // Every order-event handler here checks the shared position, so with tab 0 selected
            // only this fragment sends the request.
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                // The arguments are the order id, the pay type "1", the mode "1" and the token.
                mPresenter.Pay(event.getEntity().getOrderID(), "" + payType, "1",
                        UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            }
        }
    }

    @Subscribe
    public void Refresh(CommentProductEvent event) {
        if (event != null) {
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                // A comment event reloads the first page so the list shows the order's new state.
                page = 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
            }
        }
    }

    @Override
    public void SuccessAlipay(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so returning from another screen shows current order
        // statuses.
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
    }

    @Subscribe
    public void orderCancle(OrderCancleEvent event) {
        if (event != null) {
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                mPresenter.CancleOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
            }
        }
    }

    @Override
    public void Cancle() {
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
    }

    @Subscribe
    public void OrderRemind(OrderRemindEvent event) {
        if (event != null) {
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                mPresenter.RemindOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
            }
        }
    }

    @Override
    public void Remind() {

        // The dialog only confirms success; closing it triggers no reload.
        DialogUtils.DialogJoin(mActivity, "提醒发货成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
            }
        });
    }

    @Subscribe
    public void orderRefund(OrderRefundEvent event) {
        if (event != null) {
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                mPresenter.RefundOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
            }
        }
    }

    @Override
    public void Refund() {
        // The list reloads only after this dialog is dismissed, not when the refund succeeds.
        DialogUtils.DialogJoin(mActivity, "申请退款成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                page = 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
            }
        });
    }

    @Subscribe
    public void SureDelivery(OrderDeliveryEvent event) {
        if (event != null) {
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                mPresenter.SureDelivery(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
            }
        }
    }

    @Override
    public void result() {
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
    }

    @Override
    public void onFile() {
        // A failed first page only stops the refresh spinner. A failed later page undoes the
        // increment, so page 3 failing sets page back to 2 and the next load-more asks for page 3
        // again.
        if (page == 1) {
            if (srlOrders != null) {
                srlOrders.finishRefresh();
            }
        } else {
            page -= 1;
            if (srlOrders != null) {
                srlOrders.finishLoadMore();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The static field is cleared only while it still points at this instance, so a newer
        // instance that has already replaced it keeps its reference.
        if (allFragment == this) {
            allFragment = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void DelOrder(OrderDelEvent event) {
        if (event != null) {
            if(CommonConfig.INSTANCE.getOrderPosition() == 0) {
                mPresenter.DelOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
            }
        }
    }

    @Override
    public void del() {
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page, "0");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown, made by the activity's tab transactions, triggers
        // a reload; hiding does nothing.
        if(!hidden){
            refresh();
        }
    }
}
