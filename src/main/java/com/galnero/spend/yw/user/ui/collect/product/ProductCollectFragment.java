/*
 * Shows the user's collected products in a two-column grid with pull-to-refresh and load-more
 * paging. A refresh resets page to 1 and asks the presenter for it, while load-more raises page
 * first. The presenter answers through show or onFail, and both read the current page to decide
 * whether to replace or append, and how to finish the refresh layout. The adapter is built on
 * lists, so the grid changes after each notifyDataSetChanged.
 */
package com.galnero.spend.yw.user.ui.collect.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.ui.adapter.DiscountSaleRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class ProductCollectFragment extends BaseFragment<ProductCollectPresenter> implements  ProductCollectContract.View {
    @BindView(R.id.rv_my_collect)
    RecyclerView rv;     // rv列表
    @BindView(R.id.srl_my_collection)
    SmartRefreshLayout srl;      //  srl 下拉刷新列表
    @BindView(R.id.view_no_data)
    View ViewNo;            // ViewNo 未获取到数据显示的View
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    /**
     * Current page number; show and onFail treat page 1 as a refresh and any higher page as a
     * load-more.
     */
    int page = 1;                   // 页数默认1

    List<HomeBottomEntity.Product> lists;
    DiscountSaleRVAdapter adapter;
    @Override
    protected ProductCollectPresenter getPresenter() {
        return new ProductCollectPresenter(mActivity,this);
    }
    @Override
    protected void initView(){
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无收藏记录喔～");
        // show clears and fills this list in place and then notifies the adapter built on it.
        lists= new ArrayList<>();

        rv.setLayoutManager(new GridLayoutManager(mActivity,2));
        adapter =   new DiscountSaleRVAdapter(mActivity,lists);

        rv.setAdapter(adapter);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so show and onFail see the page that was
                // asked for.
                page++;
                mPresenter.loadData(page);
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        mPresenter.loadData(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_collect;
    }

    @Override
    public void onFail() {
        if (page==1){
            srl.finishRefresh();
        }else {
            // A failed load-more is finished as if no more data exists, which turns off further
            // load-more on the layout.
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void show(HomeBottomEntity homeBottomEntity) {
        if (homeBottomEntity!=null&&homeBottomEntity.getProductList()!=null&&homeBottomEntity.getProductList().size()>0){
            if (page==1){
                lists.clear();
                srl.finishRefresh();
            }else {
                // A full page of 10 items means more may follow, and fewer ends paging; for
                // example, a second page with 7 items calls finishLoadMoreWithNoMoreData.
                if (homeBottomEntity.getProductList().size()==10){
                    srl.finishLoadMore();
                }else {
                    srl.finishLoadMoreWithNoMoreData();
                }

            }
            lists.addAll(homeBottomEntity.getProductList());

        }else {
            if (page==1){
                lists.clear();
                srl.finishRefresh();
            }else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }

        // Shows either the grid or the empty-state view based on what lists now holds, so a
        // refresh that returns nothing shows the no-collections message.
        if (lists.size()>0){
            ViewNo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }else {
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
