/*
 * Shows a paged list of orders with status 2 and lets the user ask for a shipping reminder or a
 * refund. Pages of ten are fetched directly with HttpConnection and merged into the list the
 * adapter holds. Loads are started by pull-to-refresh, load-more, resume and becoming visible, and
 * the shared page field tracks the last page asked for. Remind and refund requests arrive as Otto
 * events, go to the presenter and end in a success dialog. A refund's dialog then reloads the
 * first page through the presenter.
 */
package com.galnero.spend.yw.user.ui.order.send;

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

public class WaitSendOrderFragment extends BaseFragment<WaitSendOrderPresenter> implements WaitSendOrderContract.View {


    /**
     * Empty-state view, shown when the first page comes back with no orders or fails.
     */
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    @BindView(R.id.relReload)
    RelativeLayout relReload;



    @BindView(R.id.rv_mine_orders)
    RecyclerView rvOrders;

    /**
     * This is the same list object the adapter was built with, so the screen updates by clearing
     * or adding here and then calling notifyDataSetChanged.
     */
    List<OrderList.DataBean.ListBean> orders;

    OrderAdapter adapter;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrders;
    /**
     * Last page requested, starting at 1; load-more raises it and a failed later page lowers it
     * again.
     */
    int page = 1;

    /**
     * Holds the most recently created instance, set in initView, until that instance is destroyed.
     */
    public static WaitSendOrderFragment sendFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this instance, so destroying an older fragment
        // leaves a newer one's reference in place.
        if (sendFragment == this) {
            sendFragment = null;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected WaitSendOrderPresenter getPresenter() {
        return new WaitSendOrderPresenter(mActivity, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");

        sendFragment = this;

        srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page moves forward before the request is sent. onError moves it back.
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
        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orders);
        // Type 2 is given to the adapter, the same number sent as status below and checked as the
        // order position in the event handlers.
        adapter.setType(2);
        rvOrders.setAdapter(adapter);
    }

    public void refresh(){
        page = 1;
        loadDtaa(page);
    }

    private void loadDtaa(int page) {
        // Builds the query from status 2, the page number as text and a fixed page size of 10,
        // which the success handler compares against.
        Map<String, String> map = new HashMap<>();
        map.put("status", "2");
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // Here page is the parameter captured when the request was made, not the field, so
                // each reply is applied to the page it was asked for.
                OrderList orderList = new Gson().fromJson(object.toString(), OrderList.class);
                // Page 1 replaces the list and later pages append to it. For example, page 2 adds
                // up to ten more orders after the first ten.
                if (page == 1) {
                    orders.clear();
                    orders.addAll(orderList.getData().getList());
                } else {
                    orders.addAll(orderList.getData().getList());
                }
                // unbind sets srlOrders to null, and the reply can arrive after that.
                if (srlOrders != null) {
                    srlOrders.finishRefresh();
                    // A full page of 10 means more may follow. A shorter one, such as 7 orders,
                    // marks no more data, so load-more stops.
                    if (orderList.getData().getList().size() == 10) {
                        srlOrders.finishLoadMore();
                    } else {
                        srlOrders.finishLoadMoreWithNoMoreData();
                    }
                }
                adapter.notifyDataSetChanged();

                // The empty view is decided only on page 1, since an empty later page still leaves
                // earlier orders on screen.
                if (ViewNo != null && page == 1) {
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
            public void onError(String errMsg) {
                // On error both indicators are finished and a failed later page is asked for
                // again next time. The message goes to a toast.
                if (srlOrders != null) {
                    srlOrders.finishRefresh();
                    srlOrders.finishLoadMore();
                }
                // Compares the captured page with the field and steps back only if no newer load
                // has changed the field, so a refresh that reset it to 1 is not undone. For
                // example, load-more sets page to 3, page 3 fails, and page returns to 2.
                if (page > 1 && WaitSendOrderFragment.this.page == page) {
                    WaitSendOrderFragment.this.page--;
                }
                ToastUtils.showToast(mActivity, errMsg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the foreground reloads from page 1, replacing the list.
        page = 1;
        loadDtaa(page);



    }


    /**
     * 提醒发货
     *
     */
    @Subscribe
    public void OrderRemind(OrderRemindEvent event){
        // Acts only when CommonConfig's order position is 2. It passes the saved login's refresh
        // token as the token and the event's order ID as the order.
        if (event != null && CommonConfig.INSTANCE.getOrderPosition() == 2){
            mPresenter.RemindOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),event.getEntity().getOrderID());
        }

    }

    @Override
    public void Remind() {

        // Shows a confirmation dialog; closing it does nothing further.
        DialogUtils.DialogJoin(mActivity, "提醒发货成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {

            }
        });

    }

    /**
     *
     * 申请退款
     */
    @Subscribe
    public void orderRefund(OrderRefundEvent event){
        if (event != null && CommonConfig.INSTANCE.getOrderPosition() == 2){

            mPresenter.RefundOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),event.getEntity().getOrderID());

        }
    }

    @Override
    public void Refund() {

        DialogUtils.DialogJoin(mActivity, "申请退款成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {

                // After the refund dialog closes, page resets to 1 and the first page is requested
                // again through the presenter with type 2.
                page = 1;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),page,"2");


            }
        });

    }






    @Override
    public void show(List<OrderEntity> orderEntities) {





    }

    @Override
    public void onFile() {
        // Called after a presenter load fails. On page 1 the empty view replaces the list; on a
        // later page only the load-more indicator stops.
        if (page == 1) {
            srlOrders.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rvOrders.setVisibility(View.GONE);
        } else {
            srlOrders.finishLoadMore();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from page 1 each time the fragment becomes visible again.
        if (!hidden) {
            refresh();
        }
    }
}
