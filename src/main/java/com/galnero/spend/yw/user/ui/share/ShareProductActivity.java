/*
 * Lists shareable products in a two-column grid with paging and sorting by 花蜜 or price. The state
 * is the page number, Sort (0 all, 1 the 花蜜 box, 2 price) and SortType, all passed as ints to the
 * presenter's loadData. Sort taps and pull-to-refresh go through initData, which resets the page
 * to 1, while load-more raises the page and asks for the next one. show then either replaces the
 * list on page 1 or appends to it, and decides from the total size whether more pages remain.
 */
package com.galnero.spend.yw.user.ui.share;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.ui.adapter.ShareProductRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享商品列表页
 */
public class ShareProductActivity extends BaseActivity<ShareProductPresenter> implements ShareProductContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    /**
     * The box with id cb_sale is used here for the 花蜜 sort and is relabelled in initBarView.
     */
    @BindView(R.id.cb_sale)
    CheckBox cbIntegral;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.srl_products)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_search_product_result)
    RecyclerView rv;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    ShareProductRVAdapter adapter;
    /**
     * Backing list shared with the adapter; show clears it on page 1 and appends to it on later
     * pages.
     */
    List<HomeEntity.ShareProduct> products;

    Drawable PriceDown = null;
    Drawable PriceUp = null;
    Drawable IntegralDown = null;
    Drawable IntegralUp = null;


    /**
     * The 1-based page last requested; show reads it to tell a fresh load from an appended page.
     */
    int page = 1;
    int Sort = 0;//排序类型 0全部 1花蜜 2按价格
    /**
     * Holds 0 or 1; a tap on the active sort box flips it, and a tap on all resets it to 0.
     */
    int SortType = 0;//升序 降序


    @Override
    public ShareProductPresenter getPresenter() {
        return new ShareProductPresenter(this, this);
    }

    @Override
    public void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，未搜索到你搜索的商品喔～");
        initBarView();
        PriceDown = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        PriceUp = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        IntegralDown = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        IntegralUp = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        // Refresh reloads page 1 with the current sort; load-more asks for the following page with
        // the same sort.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so show sees the new number when the result
                // arrives.
                page++;
                mPresenter.loadData(page, Sort, SortType);
            }
        });
        products = new ArrayList<>();
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter = new ShareProductRVAdapter(mActivity, products);
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("分享商品");
        cbAll.setText("全部");
        cbIntegral.setText("花蜜");
        cbPrice.setText("价格");
    }

    @Override
    public void initData() {
        // Resetting the page makes show clear the old items and end the refresh spinner.
        page = 1;
        mPresenter.loadData(page, Sort, SortType);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.rl_product_all, R.id.rl_product_price, R.id.rl_product_sale})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.rl_product_all:
                cbAll.setChecked(true);
                cbPrice.setChecked(false);
                cbIntegral.setChecked(false);
                Sort = 0;
                SortType = 0;
                initData();
                break;
            case R.id.rl_product_price:
                cbAll.setChecked(false);
                cbPrice.setChecked(true);
                cbIntegral.setChecked(false);
                // A tap on price while price is already the sort flips SortType and swaps the
                // arrow: 0 becomes 1 with the down arrow, and 1 becomes 0 with the up arrow. A tap
                // coming from another sort only sets Sort to 2 and keeps the current SortType and
                // arrow.
                if (Sort == 2)//在当前条件下
                {
                    if (SortType == 0) {
                        SortType = 1;
                        cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, PriceDown, null);
                    } else {
                        SortType = 0;
                        cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, PriceUp, null);
                    }
                } else {
                    Sort = 2;
                }
                initData();
                break;
            case R.id.rl_product_sale:
                cbAll.setChecked(false);
                cbPrice.setChecked(false);
                cbIntegral.setChecked(true);
                // The same flip applies to the 花蜜 box, whose sort code is 1.
                if (Sort == 1)//在当前条件下
                {
                    if (SortType == 0) {
                        SortType = 1;
                        cbIntegral.setCompoundDrawablesWithIntrinsicBounds(null, null, IntegralDown, null);
                    } else {
                        SortType = 0;
                        cbIntegral.setCompoundDrawablesWithIntrinsicBounds(null, null, IntegralUp, null);
                    }
                } else {
                    Sort = 1;
                }
                initData();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_product;
    }

    @Override
    public void show(List<HomeEntity.ShareProduct> products) {
        // On page 1 the list is emptied, and this response alone decides between the empty view
        // and the grid.
        if (page == 1) {
            this.products.clear();
            if (products != null && products.size() > 0) {
                ViewNo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else {
                ViewNo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
            srl.finishRefresh();
        }
        // A null or empty page adds nothing.
        if (products != null && products.size() > 0) {
            this.products.addAll(products);
        }
        if (page != 1) {
            // Ten items per full page are expected: on page 2 with 20 items in total loading can
            // go on, but with 17 the footer reports no more data.
            if (page * 10 == this.products.size()) {
                srl.finishLoadMore();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
