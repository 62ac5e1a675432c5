/*
 * Shows a paged list of recharge records with pull-to-refresh and load-more. Refresh and the first
 * load go through initData, which resets page to 1, while load-more bumps page first. Both ask
 * BroadRecordPresenter for that page. Its callbacks, show and onFail, read the current page value
 * to decide between replacing the list and appending to it, so page must not change while a
 * request is in flight.
 */
package com.galnero.spend.yw.user.ui.broad.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.PhoneRecordEntity;
import com.galnero.spend.yw.user.ui.adapter.PhoneRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class BroadRecordActivity extends BaseActivity<BroadRecordPresenter> implements BroadRecordContract.View {

    @BindView(R.id.tv_bar_center)
    TextView tvTitle;
    @BindView(R.id.srl_record)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_phone_record)
    RecyclerView rv;
    @BindView(R.id.relReload)
    RelativeLayout relReload;
    /**
     * Number of the page last requested; 1 means the next result replaces the list.
     */
    int page = 1;
    /**
     * Rows shown by the adapter; show changes this list in place and then notifies the adapter.
     */
    List<PhoneRecordEntity.DataBean.ListBean> lists;
    PhoneRecordAdapter adapter;

    @Override
    public BroadRecordPresenter getPresenter() {
        return new BroadRecordPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // 下拉刷新、上拉加载
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. onFail steps it back, so the next
                // load-more asks for the failed page again.
                page++;
                mPresenter.loadData(page);
            }
        });
        lists = new ArrayList<>();
        adapter = new PhoneRecordAdapter(mActivity, lists);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

    }

    private void initBarView() {
        tvTitle.setText("充值记录");
    }


    @Override
    public void initData() {
        // Resetting here is what makes show and onFail treat the reply as a fresh first page.
        page = 1;
        mPresenter.loadData(page);
    }

    @OnClick({ R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_phone_record;
    }

    @Override
    public void show(PhoneRecordEntity phoneRecordEntity) {
        // First page: the old rows are cleared before adding, so a refresh never duplicates
        // entries.
        if (page == 1) {  //第一页
            lists.clear();
            lists.addAll(phoneRecordEntity.getData().getList());
            srl.finishRefresh();
        } else {  //加载更多
            if (phoneRecordEntity == null || phoneRecordEntity.getData().getList().size() <= 0) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                lists.addAll(phoneRecordEntity.getData().getList());
                // Ten is the pageSize the presenter requests, so a full page may have more behind
                // it; for example, 7 rows on page 3 means the end was reached.
                if (phoneRecordEntity.getData().getList().size() == 10) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // The empty-state check runs after both branches, so an empty first page shows the reload
        // area instead of the list.
        if (lists == null || lists.size() <= 0) {
            relReload.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            relReload.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        if (page == 1) {  //第一页
            srl.finishRefresh();
            // A failed first page swaps in the reload area even if rows from an earlier load are
            // still in lists.
            relReload.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            page--;
            srl.finishLoadMore();
        }
    }

}
