/*
 * Shows product search results in a two-column grid and lets the user re-sort them by price or
 * sales. Sort taps, pull-to-refresh, the first load and a search event each reset the page to 1
 * and send the current Jiage, sale and key strings through the presenter, with category always
 * empty. The presenter answers with show, which replaces the whole list, or with onFail; both end
 * the refresh animation. After any sort tap Jiage and sale are never both set, because each sort
 * branch clears the other.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.product;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;
import com.galnero.spend.yw.user.otto.SearchProductEvent;
import com.galnero.spend.yw.user.ui.adapter.ProductSearchRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果全部商品Fragment
 */
public class AllProductFragment extends BaseFragment<AllProductPersenter> implements AllProductContract.View {

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_sale)
    CheckBox cbSale;
    @BindView(R.id.srl_products)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_search_product_result)
    RecyclerView rv;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    /**
     * Arrow icons for the price and sale boxes; the up arrow goes with code "2" and the down arrow
     * with code "1". They stay null until initView loads them.
     */
    Drawable priceDown = null;
    Drawable priceUp = null;
    Drawable SaleDown = null;
    Drawable SaleUp = null;

    ProductSearchRVAdapter adapter;
    /**
     * Backing list shared with the adapter; show clears and refills this same object, so the
     * adapter never needs replacing.
     */
    List<ProductSearchEntity.ProductSearch> lists;
    /**
     * Sort codes sent to the server: empty means no order, otherwise "1" or "2" as set by the sort
     * taps.
     */
    String Jiage = "";
    String sale = "";
    /**
     * Only ever set to 1, since no load-more listener is set here; it is sent as its decimal
     * string.
     */
    int Page = 1;
    String key = "";

    @Override
    protected AllProductPersenter getPresenter() {
        return new AllProductPersenter(mActivity, this);
    }

    @Override
    protected void initView() {
        // The search key comes from the arguments under "key", so the fragment must be created
        // with arguments.
        key = getArguments().getString("key");
        // The empty-state view starts hidden and its message is set once; show and onFail switch
        // between it and the grid.
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，未搜索到商品喔～");
        priceDown = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        priceUp = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        SaleDown = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        SaleUp = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);

        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current sort and key; show or onFail
                // later stops the spinner.
                Page = 1;
                mPresenter.LoadData("", Jiage, Page + "", key, sale);
            }
        });
        lists = new ArrayList<>();
        adapter = new ProductSearchRVAdapter(mActivity, lists);
        adapter.setList(lists);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        //设置adapter
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // With the fields at their start values, the first request searches the key with no sort
        // on page 1.
        mPresenter.LoadData("", Jiage, Page + "", key, sale);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_product_result;
    }

    @OnClick({R.id.rl_product_all, R.id.rl_product_price, R.id.rl_product_sale})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_product_all:
                // Clearing both codes sends only the key, giving the unsorted results.
                Jiage = "";
                sale = "";
                cbAll.setChecked(true);
                cbPrice.setChecked(false);
                cbSale.setChecked(false);
                Page = 1;
                mPresenter.LoadData("", Jiage, Page + "", key, sale);
                break;
            case R.id.rl_product_price:
                // The first tap, or a tap after "1", picks "2" with the up arrow. A tap on "2"
                // picks "1" with the down arrow. The sale code is cleared, so only the price code
                // goes out.
                if (Jiage.isEmpty())
                {
                    Jiage = "2";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, priceUp, null);
                }else if(Jiage.equals("1")){
                    Jiage = "2";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, priceUp, null);
                }else if(Jiage.equals("2")){
                    Jiage = "1";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, priceDown, null);
                }
                sale = "";
                cbAll.setChecked(false);
                cbPrice.setChecked(true);
                cbSale.setChecked(false);
                Page = 1;
                mPresenter.LoadData("", Jiage, Page + "", key, sale);
                break;
            case R.id.rl_product_sale:
                // Same cycle as price. Jiage is cleared, so only the sale order is sent.
                if (sale.isEmpty())
                {
                    sale = "2";
                    cbSale.setCompoundDrawablesWithIntrinsicBounds(null, null, SaleUp, null);
                }else if(sale.equals("1")){
                    sale = "2";
                    cbSale.setCompoundDrawablesWithIntrinsicBounds(null, null, SaleUp, null);
                }else if(sale.equals("2")){
                    sale = "1";
                    cbSale.setCompoundDrawablesWithIntrinsicBounds(null, null, SaleDown, null);
                }
                Jiage = "";
                cbAll.setChecked(false);
                cbPrice.setChecked(false);
                cbSale.setChecked(true);
                Page = 1;
                mPresenter.LoadData("", Jiage, Page + "", key, sale);
                break;
        }
    }

    @Override
    public void show(List<ProductSearchEntity.ProductSearch> products) {
        // Clearing first makes each response replace the results; a null or empty result shows the
        // no-data view instead of the grid.
        lists.clear();
        if (products != null && products.size() > 0) {
            lists.addAll(products);
            ViewNo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        srl.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // The old items stay in lists, but the grid is hidden behind the no-data view.
        srl.finishRefresh();
        ViewNo.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    /**
     * Otto handler: only events with position 0 are taken by this list, and the new key replaces
     * the old one while the current sort is kept.
     */
    @Subscribe
    public void LoadData(SearchProductEvent event) {
        if (event != null) {
            if (event.getPosition() == 0) {
                key = event.getKey();
                Page = 1;
                mPresenter.LoadData("", Jiage, Page + "", key, sale);
            }
        }
    }
}
