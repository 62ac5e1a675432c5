/*
 * Shows the user's integral mall orders as a paged list with pull-to-refresh and load-more.
 * initView builds the list, the adapter and the refresh listener. initData and a refresh reset
 * page to 1 and ask the presenter for that page, while load-more increments page first. The
 * presenter answers through show or onFail, and both read the shared page field to decide whether
 * to replace the list and settle the refresh, or to append and settle the load-more state. The
 * empty view replaces the list only after first-page results.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.IntegralOrderEntity;
import com.galnero.spend.yw.user.ui.adapter.IntegralOrderRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderActivity extends BaseActivity<IntegralOrderPresenter> implements IntegralOrderContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_mine_orders)
    RecyclerView rv;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place so
     * the adapter sees the changes after notifyDataSetChanged.
     */
    List<IntegralOrderEntity> list;
    IntegralOrderRVAdapter adapter;
    /**
     * Page last requested; show and onFail rely on it to know which kind of load answered.
     */
    int page = 1;

    @Override
    public IntegralOrderPresenter getPresenter() {
        return new IntegralOrderPresenter(this, this);
    }

    @Override
    public void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无订单记录喔~");
        initBarView();

        // The list must exist before the adapter, which is given this same instance.
        list = new ArrayList<>();
        adapter = new IntegralOrderRVAdapter(mActivity, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so that show treats the answer as a later page.
                page++;
                mPresenter.loadData(page);
            }
        });
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("花种商城订单");
    }


    @Override
    public void initData() {
        // Reset first so that show clears the old list instead of appending to it.
        page = 1;
        mPresenter.loadData(page);
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void show(List<IntegralOrderEntity> l) {
        // On the first page the contents are replaced, even by an empty result, which then brings
        // up the empty view below.
        if (page == 1) {
            list.clear();
            if (l != null && l.size() > 0)
                list.addAll(l);
            srl.finishRefresh();
        } else {
            if (l != null && l.size() > 0) {
                list.addAll(l);
                // A later page of exactly six items means more may follow, while a shorter page
                // ends paging. For example, page 2 with 6 orders allows another load-more, whereas
                // page 3 with 4 orders appends them and disables further loading.
                if (l.size() == 6) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
        // Only a first-page answer can switch between the list and the empty view; later pages
        // just append.
        if (page == 1) {
            if (list.size() > 0) {
                ViewNo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else {
                ViewNo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail() {
        // A failed first load shows the empty view; a failed later load stops further loading but
        // keeps what is already shown.
        if (page==1){
            srl.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integral_orders;
    }
}
