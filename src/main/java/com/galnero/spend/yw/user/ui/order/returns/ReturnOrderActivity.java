/*
 * Shows the logged-in user's orders of type "5" in a RecyclerView inside a SmartRefreshLayout,
 * loading them one page at a time through ReturnOrderPresenter. Pull-to-refresh goes through
 * initData, which resets page to 1. Load-more increments page. The presenter answers with show on
 * success or onFile on failure, and both read the shared page field to decide whether to replace
 * or append and which spinner to stop. A delete request arrives through the Otto @Subscribe method
 * DelOrder, and a successful delete reloads from page 1 once its dialog closes.
 */
package com.galnero.spend.yw.user.ui.order.returns;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.otto.OrderDelEvent;
import com.galnero.spend.yw.user.ui.adapter.OrderReturnAdapter;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderActivity extends BaseActivity<ReturnOrderPresenter> implements ReturnOrderContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rv_mine_orders)
    RecyclerView rvOrders;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrders;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    OrderReturnAdapter adapter;
    /**
     * This is the same list object handed to the adapter in initView, so show clears it and
     * appends to it rather than assigning a new list.
     */
    List<OrderEntity> orders;
    /**
     * This is the page of the latest request: 1 means a first-page load, and any higher value
     * means an append.
     */
    int page = 1;
    @Override
    public ReturnOrderPresenter getPresenter() {
        // The activity is passed both as the Activity and as the contract View that receives the
        // callbacks.
        return new ReturnOrderPresenter(this, this);
    }

    @Override
    public void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        initBarView();
        srlOrders.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                super.onLoadMore(refreshlayout);
                // page is raised before the request is sent, and onFile lowers it again on
                // failure, so the next load-more asks for the same page.
                page++;
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), page,"5");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                // Refresh reuses initData so that page is back at 1 before show runs, which makes
                // show replace the list instead of appending to it.
                initData();
            }
        });
        rvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        // orders must exist before the adapter is built, because the adapter receives this exact
        // list.
        orders=new ArrayList<>();
        adapter=new OrderReturnAdapter(mActivity, orders);
        adapter.setType(5);
        rvOrders.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("退货");

    }

    @Override
    public void initData() {
        // page is reset first, because show and onFile use page==1 to pick the refresh path.
        page = 1;
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),page,"5");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_return_orders;
    }
    @OnClick({R.id.ibtn_bar_left})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
        }
    }
    @Override
    public void show(List<OrderEntity> orderss) {
        // For a first page the list is replaced and the refresh spinner stops. The load-more state
        // is left alone.
        if (page==1){
            orders.clear();
            orders.addAll(orderss);
            srlOrders.finishRefresh();
        }else{
            // For a later page: a result of 6 items calls finishLoadMore, a result of 3 items ends
            // loading with no more data, and a null or empty result also ends with no more data.
            if (orderss!=null&&orderss.size()>0){
                orders.addAll(orderss);
                // a full page of 6 means more may follow
                if (orderss.size()==6){
                    srlOrders.finishLoadMore();
                }else{
                    srlOrders.finishLoadMoreWithNoMoreData();
                }
            }else{
                srlOrders.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
        // The empty view is only re-evaluated after a first-page load, so appended pages never
        // hide or show it.
        if (page==1){
            if (orders.size()>0){
                ViewNo.setVisibility(View.GONE);
                rvOrders.setVisibility(View.VISIBLE);
            }else{
                ViewNo.setVisibility(View.VISIBLE);
                rvOrders.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFile() {
        // A failed first page shows the empty view. A failed later page steps the page back and
        // stops the load-more spinner.
        if (page==1){
            srlOrders.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rvOrders.setVisibility(View.GONE);
        }else{
            page--;
            srlOrders.finishLoadMore();
        }
    }

    @Override
    public void del() {
        // The list is reloaded only after the success dialog is dismissed, through the close
        // callback.
        DialogUtils.DialogJoin(mActivity, "删除成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                initData();
            }
        });
    }

    @Subscribe
    public void DelOrder(OrderDelEvent event){
        // The event is acted on only while CommonConfig.INSTANCE.getOrderPosition() is 4; otherwise it is ignored.
        if (event!=null&& CommonConfig.INSTANCE.getOrderPosition()==4){
            // The refresh token and the order id taken from the event's entity are sent, and the
            // result comes back through del.
            mPresenter.DelOrder(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), event.getEntity().getOrderID());
        }
    }
}
