/*
 * Shows merchant search results in a paged, pull-to-refresh list with four sort options. Requests
 * go through AllMerchantPresenter.loadData with the fragment's page, coordinates, keyword, sort
 * and sort direction. Results come back through showData and failures through onFail. A
 * SearchProductEvent for tab 1, a sort tap or a pull-down refresh each reset Page to 1, while
 * pulling up advances Page. showData replaces the shared list on page 1 and appends on later
 * pages, and onFail rolls Page back so a retry asks for the same page.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.merchant;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.otto.SearchProductEvent;
import com.galnero.spend.yw.user.ui.adapter.AlianceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 搜索结果,店铺
 */
public class AllMerchantFragment extends BaseFragment<AllMerchantPresenter> implements AllMerchantContract.View {
    @Override
    protected AllMerchantPresenter getPresenter() {
        // The presenter gets the hosting activity and this fragment as its view, so its results
        // come back to showData and onFail.
        return new AllMerchantPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        // The empty-results view starts hidden; showData and onFail show it when there is nothing
        // to display.
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，未搜索到店铺哦～");
    }

    @Override
    protected void initData() {
        // These arguments come from ActivitysListActivity, which stores the remark under the
        // capitalised key Remark.
        position = getArguments().getInt("position");
        remark = getArguments().getString("Remark");
        getArguments().getString("source");

        //获取经纬度
        Longitude = String.valueOf(CommonConfig.INSTANCE.getLongitude());
        // The coordinates are read once here and reused as strings by every later request from
        // this fragment.
        Latitude = String.valueOf(CommonConfig.INSTANCE.getLatitude());

        // Each sort button gets its own pair of arrows: the up arrow marks sort type 0 and the
        // down arrow marks sort type 1.
        drawableDownGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);

        // 刷新加载监听
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载中(这里是上拉加载)
                // The page number is advanced before the request; onFail steps it back if the load
                // fails.
                Page = Page + 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "", remark);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // Resetting to page 1 makes showData replace the list instead of appending to it.
                Page = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "", remark);
            }
        });

        // The adapter shares this list, so showData edits it in place and then notifies the
        // adapter.
        businesses = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AlianceAdapter(mActivity, businesses);
        rv.setAdapter(adapter);
        // Loads immediately only when the screen opened on the merchant tab. Otherwise the first
        // load waits for a SearchProductEvent with position 1, which the activity posts when this
        // tab is checked.
        if (position == 1) {
            mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, remark);
        }
    }

    // 搜索栏关键词变化
    @Subscribe
    public void LoadData(SearchProductEvent productEvent) {
        // Events for the product tab are ignored. A merchant event replaces the keyword and
        // restarts from page 1 with the current sort.
        if (null != productEvent && productEvent.getPosition() == 1) {
            Page = 1;
            key = productEvent.getKey();
            mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType, remark);
        }
    }

    @OnClick({R.id.rl_aliance_all, R.id.rl_aliance_good,R.id.rl_aliance_business_popular, R.id.rl_aliance_business_distance})
    public void onClick(View view) {
        // Every tap restarts at page 1. Tapping a sort row that is not the current sort selects it
        // ascending, with type 0 and the up arrow; tapping the current one flips the direction.
        // For example, from All, tapping rl_aliance_good gives AllSort 1 and type 0. A second tap
        // gives type 1 with the down arrow, and a third tap returns to type 0. The checked states
        // are set by hand so that only the chosen button is checked.
        switch (view.getId()) {
            case R.id.rl_aliance_all://全部
                // All always resets the direction to 0 and leaves every arrow icon as it was.
                AllSort = 0;
                rbAll.setChecked(true);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                AllSortType = 0;
                Page = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "", remark);
                break;
            case R.id.rl_aliance_good:
                if (AllSort != 1) {
                    AllSortType = 0;
                    rbGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpGoods, null);
                } else {
                    if (AllSortType == 0) {
                        AllSortType = 1;
                        rbGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownGoods, null);
                    } else {
                        AllSortType = 0;
                        rbGood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpGoods, null);
                    }
                }
                AllSort = 1;
                rbAll.setChecked(false);
                rbDistance.setChecked(false);
                rbGood.setChecked(true);
                rbPopular.setChecked(false);
                Page = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "", remark);
                break;
            case R.id.rl_aliance_business_popular://热门
                if (AllSort != 2) {
                    AllSortType = 0;
                    rbPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpPopular, null);
                } else {
                    if (AllSortType == 0) {
                        AllSortType = 1;
                        rbPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownPopular, null);
                    } else {
                        AllSortType = 0;
                        rbPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpPopular, null);
                    }
                }
                AllSort = 2;
                rbAll.setChecked(false);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(true);
                Page = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "", remark);
                break;
            case R.id.rl_aliance_business_distance://离我最近
                if (AllSort != 3) {
                    AllSortType = 0;
                    rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpDistance, null);
                } else {
                    if (AllSortType == 0) {
                        AllSortType = 1;
                        rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownDistance, null);
                    } else {
                        AllSortType = 0;
                        rbDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpDistance, null);
                    }
                }
                AllSort = 3;
                rbAll.setChecked(false);
                rbDistance.setChecked(true);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                Page = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "", remark);
                break;
        }
    }

    @Override
    public void showData(List<BusinessEntity.Business> list) {
        // Page 1 replaces the list and switches between the list and the empty view; later pages
        // only append.
        if (Page == 1) {
            businesses.clear();
            if (null != list && list.size() > 0) {
                businesses.addAll(list);
                ViewNo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else {
                ViewNo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
            srl.finishRefresh();
        } else {
            if (null != list && list.size() > 0) {
                businesses.addAll(list);
                // Six is treated as a full page. A later page of 6 keeps load-more open, while a
                // page of, for example, 4 items marks that no more data exists.
                if (list.size() == 6) {
                    //可能还有下一页
                    srl.finishLoadMore();
                } else {
                    //没有下一页
                    srl.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty or null later page ends the load without the no-more-data flag, and
                // Page keeps the number just requested.
                srl.finishLoadMore();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // A failed first page shows the empty view. A failed later page undoes the increment from
        // onLoadMore, so the next pull asks for the same page again.
        if (Page == 1) {
            srl.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            Page = Page - 1;
            srl.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_merchant_result;
    }

    @BindView(R.id.cb_aliance_all)
    RadioButton rbAll;
    @BindView(R.id.cb_aliance_good)
    RadioButton rbGood;
    @BindView(R.id.cb_aliance_business_popular)
    RadioButton rbPopular;
    @BindView(R.id.cb_aliance_business_distance)
    RadioButton rbDistance;

    @BindView(R.id.srl_business)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_search_merchant_result)
    RecyclerView rv;

    //无数据
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    AlianceAdapter adapter;
    List<BusinessEntity.Business> businesses;

    /**
     * 1-based page of the last request; showData uses it to choose between replacing and
     * appending.
     */
    int Page = 1;
    String Longitude = "";
    String Latitude = "";
    String key = "";//搜索关键词
    int AllSort = 0;//排序类型 0全部 1好货 2热门 3离我最近
    int AllSortType = 0;//排序方式 0正序 1倒序
    /**
     * Sent as the business type on the first load and on keyword searches; the sort and refresh
     * paths pass an empty string instead.
     */
    String BusinessType = "";
    //显示正倒序的图标
    Drawable drawableDownGoods = null;
    Drawable drawableUpGoods = null;
    Drawable drawableDownPopular = null;
    Drawable drawableUpPopular = null;
    Drawable drawableDownDistance = null;
    Drawable drawableUpDistance = null;

    /**
     * Replaced in initData by the Remark argument and sent with every request.
     */
    String remark = "1";

    /**
     * Start tab taken from the arguments; only the value 1 triggers the immediate load.
     */
    int position = 0;
}
