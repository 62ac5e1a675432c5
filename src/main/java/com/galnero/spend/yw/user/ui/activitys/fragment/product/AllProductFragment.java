/*
 * Shows product search results in a two-column grid, with three sort controls (all, sales, price),
 * pull-to-refresh and an empty-state panel. Every trigger sets the page to 1 and asks the
 * presenter to load. The triggers are the first load, a refresh, a sort tap and a search event
 * from the bus. Each load carries the current price sort, sale sort and keyword, plus the two
 * values read from the arguments. The presenter answers through show or onFail, which either
 * replace the grid contents or show the empty panel.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.product;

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

public class AllProductFragment extends BaseFragment<AllProductPersenter> implements AllProductContract.View {

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_sale)
    CheckBox cbSale;

    @BindView(R.id.rv_search_product_result)
    RecyclerView rv;
    @BindView(R.id.srl_products)
    SmartRefreshLayout srl;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    ProductSearchRVAdapter adapter;
    List<ProductSearchEntity.ProductSearch> lists;


    /**
     * Arrow icons for the sort checkboxes, loaded once in initView and set on the right side of
     * the price or sale checkbox as its sort direction changes.
     */
    Drawable priceDown=null,priceUp=null,SaleDown=null,SaleUp=null;

    /**
     * Read from the arguments and sent as the last two query fields on every load, where the
     * presenter receives them as remark and source.
     */
    String remark="",source="";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_product_result;
    }

    @Override
    protected AllProductPersenter getPresenter() {
        return new AllProductPersenter(mActivity, this);
    }

    /**
     * Current query state. Jiage is the price sort and sale the sales sort, each "", "1" or "2",
     * and after a sort tap at most one of them is non-empty. key is the search keyword. Page is
     * set to 1 before each load and never advanced, so each response replaces the whole list.
     */
    String Jiage = "";
    String sale = "";
    int Page = 1;
    String key = "";

    @Override
    protected void initView() {
        // The arguments bundle must be set before this runs. A missing "position" reads as 0, and
        // missing strings read as null.
        position=getArguments().getInt("position");
        remark=getArguments().getString("Remark");
        source=getArguments().getString("source");
        ViewNo.setVisibility(View.GONE);
        // Empty-state message, a note that no matching products were found, shown whenever the
        // grid is hidden.
        tvMsg.setText("亲，未搜索到你搜索的商品喔～");
        priceDown=mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        priceUp=mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        SaleDown=mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        SaleUp=mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        // Pull-to-refresh reloads page 1 with the current sorts and keyword. show or onFail then
        // ends the refresh animation.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Page=1;
                mPresenter.LoadData("", Jiage, "" + Page, key, sale,remark,source);
            }
        });
        lists = new ArrayList<>();
        adapter = new ProductSearchRVAdapter(mActivity, lists);
        // lists goes to the adapter both in the constructor and through setList. show clears and
        // refills this same instance before calling notifyDataSetChanged.
        adapter.setList(lists);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));

        rv.setAdapter(adapter);
    }

    /**
     * Tab index from the arguments, -1 only until initView reads it.
     */
    int position=-1;

    @Override
    public void initData() {
        // Only the fragment at position 0 loads on start. Others wait for a sort tap, a refresh or
        // a search event.
        if(position==0){
            mPresenter.LoadData("", Jiage, "" + Page, key, sale,remark,source);
        }
    }



    @OnClick({R.id.rl_product_all, R.id.rl_product_sale, R.id.rl_product_price})
    public void onClick(View v) {
        switch (v.getId()) {
            // "All" clears both sort fields, so the query carries no ordering, and checks only
            // cbAll. The arrow icons on the other boxes stay as they were.
            case R.id.rl_product_all:
                Jiage = "";
                sale = "";
                cbAll.setChecked(true);
                cbPrice.setChecked(false);
                cbSale.setChecked(false);
                Page = 1;
                mPresenter.LoadData("", Jiage, "" + Page, key, sale,remark,source);
                break;
            case R.id.rl_product_sale:
                // The first tap, or a tap while at "1", sets "2" with the up arrow. A tap while at
                // "2" sets "1" with the down arrow. Jiage is cleared, so only the sale sort is
                // sent.
                if (sale.isEmpty()) {
                    sale = "2";
                    cbSale.setCompoundDrawablesWithIntrinsicBounds(null,null,SaleUp,null);
                } else if (sale.equals("1")) {
                    sale = "2";
                    cbSale.setCompoundDrawablesWithIntrinsicBounds(null,null,SaleUp,null);

                } else if (sale.equals("2")) {
                    sale = "1";
                    cbSale.setCompoundDrawablesWithIntrinsicBounds(null,null,SaleDown,null);

                }
                Jiage = "";
                cbAll.setChecked(false);
                cbPrice.setChecked(false);
                cbSale.setChecked(true);
                Page = 1;
                mPresenter.LoadData("", Jiage, "" + Page, key, sale,remark,source);
                break;
            case R.id.rl_product_price:
                // Same cycle as sale. Sale is cleared, so only the price sort is sent.
                if (Jiage.isEmpty()) {
                    Jiage = "2";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,priceUp,null);

                } else if (Jiage.equals("1")) {
                    Jiage = "2";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,priceUp,null);
                } else if (Jiage.equals("2")) {
                    Jiage = "1";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null,null,priceDown,null);

                }
                sale = "";
                cbAll.setChecked(false);
                cbPrice.setChecked(true);
                cbSale.setChecked(false);
                Page = 1;
                mPresenter.LoadData("", Jiage, "" + Page, key, sale,remark,source);
                break;
        }
    }

    @Override
    public void show(List<ProductSearchEntity.ProductSearch> list) {
        // The list is cleared first, so a null or empty response empties the grid and shows the
        // empty panel instead of keeping old results.
        lists.clear();
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            ViewNo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        // Called after every load, not only after pulls, so the refresh indicator always ends once
        // data arrives.
        srl.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // The grid is hidden and the empty panel shown, but lists is not cleared here.
        srl.finishRefresh();
        ViewNo.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    /**
     * Otto delivers SearchProductEvent here. Only events whose position is 0 are handled. Their
     * key replaces the stored keyword, so later refreshes and sort taps keep searching for it.
     */
    @Subscribe
    public void LoadData(SearchProductEvent event) {
        if (event != null) {
            if (event.getPosition() == 0) {
                key = event.getKey();
                Page = 1;
                mPresenter.LoadData("", Jiage, "" + Page, key, sale,remark,source);
            }
        }
    }
}
