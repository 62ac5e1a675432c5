/*
 * Shows a paged list of orders in a pull-to-refresh list, with an empty-state view; each request
 * asks for status 5, ten orders per page. Refresh, onResume and becoming visible each reload page
 * 1, while load-more raises page before it requests. loadDtaa fetches directly through
 * HttpConnection and clears or appends to the list the adapter was built on. Otto events for
 * deletion and comments act only when the shared order position is 4, and they go through
 * FinishOrderPresenter, which answers through del and onFile. The page field is shared by all
 * these paths and is reset to 1 before every first-page load.
 */
package com.galnero.spend.yw.user.ui.order.finish;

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

public class FinishOrderFragment extends BaseFragment<FinishOrderPresenter> implements FinishOrderContract.View {

    /**
     * Backing list handed to the adapter in initView; loadDtaa changes it in place and then
     * notifies the adapter.
     */
    List<OrderList.DataBean.ListBean> orders;
    OrderAdapter adapter;
    /**
     * Number of the last requested page, starting at 1; load-more raises it before the request,
     * and a failed later page steps it back.
     */
    int page = 1;
    /**
     * Set to the latest instance in initView, so the most recently built fragment can be reached
     * statically.
     */
    public static FinishOrderFragment finishFragment;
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
    @Override
    protected FinishOrderPresenter getPresenter() {
        return new FinishOrderPresenter(mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        finishFragment=this;
        srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the call, so after page 2 has loaded the request asks for page 3.
                page++;
                loadDtaa(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes loadDtaa replace the list instead of appending to it.
                page=1;
                loadDtaa(page);
            }
        });
        rvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orders);
        adapter.setType(5);
        rvOrders.setAdapter(adapter);
    }
    public void refresh(){
        page=1;
        loadDtaa(page);
    }

    /**
     * The page parameter holds the value captured for this request, apart from the page field, so
     * the callbacks work with the page that was actually requested even if the field changes
     * before the response arrives.
     */
    private final void loadDtaa(final int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", "5");
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                OrderList object2 = new Gson().fromJson(object.toString(), OrderList.class);
                // Page 1 replaces the contents and later pages append, both on the list given to
                // the adapter.
                if (page == 1) {
                    orders.clear();
                    orders.addAll(object2.getData().getList());
                } else {
                    orders.addAll(object2.getData().getList());
                }
                // The binding's unbind can set the views to null before the response arrives, so
                // each view access here is checked first.
                if (srlOrders!=null) {
                    srlOrders.finishRefresh();
                    // A full page of 10 means more may follow, and a shorter one ends paging; with
                    // 23 orders the pages return 10, 10 and 3, so the third response calls
                    // finishLoadMoreWithNoMoreData.
                    if (object2.getData().getList().size() == 10) {
                        srlOrders.finishLoadMore();
                    } else {
                        srlOrders.finishLoadMoreWithNoMoreData();
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty-state view is switched only on the first page, so an empty later page
                // leaves earlier items on screen.
                if (page == 1)      {
                    if (orders.size() > 0) {
                        if (ViewNo!=null){
                            ViewNo.setVisibility(View.GONE);
                            rvOrders.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (ViewNo!=null){
                            ViewNo.setVisibility(View.VISIBLE);
                            rvOrders.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onError(String error) {
                // Stops the refresh and load-more indicators, steps back a failed later page so it
                // is requested again, and shows the message as a toast. The list contents
                // stay unchanged.
                if (page > 1 && FinishOrderFragment.this.page == page) {
                    FinishOrderFragment.this.page--;
                }
                if(srlOrders!=null){
                    srlOrders.finishRefresh();
                    srlOrders.finishLoadMore(false);
                }
                ToastUtils.showToast(mActivity, error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes.
        page=1;
        loadDtaa(page);
    }

    @Override
    public void show(List<OrderEntity> list) {
    }

    @Override
    public void onFile() {
        // Called by the presenter after a failed load: on page 1 the empty-state view replaces the
        // list, otherwise only the load-more indicator stops.
        if (page == 1) {
            srlOrders.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rvOrders.setVisibility(View.GONE);
        } else {
            srlOrders.finishLoadMore();
        }
    }

    @Subscribe
    public void DelOrder(OrderDelEvent event) {
        if (event != null && CommonConfig.INSTANCE.getOrderPosition()==4) {
            mPresenter.DelOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
        }
    }
    @Subscribe
    public void Refresh(CommentProductEvent event) {
        if (event != null && CommonConfig.INSTANCE.getOrderPosition()==4) {
            page=1;
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),page,4+"");
        }
    }

    @Override
    public void del() {
        page=1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),page,4+"");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            refresh();
        }
    }
}
