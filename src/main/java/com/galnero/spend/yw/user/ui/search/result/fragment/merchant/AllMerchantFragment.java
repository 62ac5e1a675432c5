/*
 * Shows merchant search results in a pull-to-refresh list with four sort buttons and an
 * empty-state view. Every search, refresh, load-more and sort tap first resets or advances the
 * shared Page counter, then calls the presenter with the current keyword, coordinates and sort
 * fields. The reply comes back through showData or onFail, which read Page to decide whether to
 * replace the rows, append to them or undo the page step. Searches start from SearchProductEvent
 * posts, which supply the keyword that later requests reuse.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.merchant;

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

public class AllMerchantFragment extends BaseFragment<AllMerchantPresenter> implements AllMerchantContract.View {

    /**
     * Page is the page of the request in flight; showData and onFail read it when the reply lands,
     * so it must already hold the requested page before loadData is called.
     */
    int Page = 1;
    String Longitude = "", Latitude = "", key = "";
    /**
     * AllSort picks the active sort button as set in onClick (0 all, 1 good, 2 popular, 3
     * distance) and AllSortType is its direction, which repeat taps flip between 0 and 1.
     */
    int AllSort = 0, AllSortType = 0;
    String BusinessType = "";
    AlianceAdapter adapter;
    /**
     * showData clears and fills this list in place rather than replacing it, because it is the
     * list the adapter was built with in initData.
     */
    List<BusinessEntity.Business> businesses;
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

    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;
    /**
     * Each sort button gets its own up and down arrow drawable, all six loaded in initData from
     * the same two selector resources.
     */
    Drawable drawableDownGoods = null, drawableUpGoods = null, drawableDownPopular = null, drawableUpPopular = null, drawableDownDistance = null, drawableUpDistance = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_merchant_result;
    }

    @Override
    protected AllMerchantPresenter getPresenter() {
        return new AllMerchantPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        ViewNo.setVisibility(View.GONE);
        // Sets the message the empty view shows when a search finds no shops.
        tvMsg.setText("亲，未搜索到你搜索的店铺喔～");
    }

    @Override
    protected void initData() {
        // Coordinates are read once here and sent as strings with every request, so a later
        // location change is not used until initData runs again.
        Longitude = String.valueOf(CommonConfig.INSTANCE.getLongitude());
        Latitude = String.valueOf(CommonConfig.INSTANCE.getLatitude());

        drawableDownGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpGoods = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpPopular = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        drawableDownDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        drawableUpDistance = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);

        // Load-more and refresh reuse the stored key and sort state but pass an empty business
        // type.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; if that page fails, onFail steps it back so
                // the next pull retries the same page.
                Page++;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Page = 1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "");

            }
        });
        businesses = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AlianceAdapter(mActivity, businesses);
        rv.setAdapter(adapter);
    }

    /**
     * Starts a new search when a SearchProductEvent arrives through Otto; a null event, or one for
     * any position other than 1, is ignored.
     */
    @Subscribe
    public void LoadData(SearchProductEvent event) {
        if (null != event) {
            if (event.getPosition() == 1) {

                   /*
                    rl_aliance_good -- 1 -- 升序0 -- 降序1
                    rl_aliance_business_popular -- 2 -- 升序0 -- 降序1
                    rl_aliance_business_distance -- 3 -- 升序0 -- 降序1
                */
                Page = 1;
                // The keyword is stored so later refreshes, load-mores and sort taps repeat the
                // same search.
                key = event.getKey();
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, BusinessType);
            }
        }
    }

    /**
     * Each tap checks its own RadioButton, unchecks the other three, resets to page 1 and reloads;
     * tapping the sort that is already active flips its direction instead.
     */
    @OnClick({R.id.rl_aliance_all, R.id.rl_aliance_business_distance, R.id.rl_aliance_business_popular, R.id.rl_aliance_good})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.rl_aliance_all:
                AllSort = 0;
                rbAll.setChecked(true);
                rbDistance.setChecked(false);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                AllSortType = 0;
                Page=1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "");
                break;
            case R.id.rl_aliance_business_distance:
                // Example: with AllSort at 0, a first tap on distance sets AllSortType 0 with the
                // up arrow and AllSort 3; a second tap finds AllSort 3 and type 0, so it sets 1
                // with the down arrow; a third tap goes back to 0. Coming from any other sort
                // always restarts at 0.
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
                // AllSort is assigned only after the check above, because that check needs the
                // previous sort to tell a repeat tap from a new one.
                AllSort = 3;
                rbAll.setChecked(false);
                rbDistance.setChecked(true);
                rbGood.setChecked(false);
                rbPopular.setChecked(false);
                // Page goes back to 1 so showData replaces the rows instead of appending the new
                // ordering below the old one.
                Page=1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "");
                break;
            case R.id.rl_aliance_business_popular:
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
                Page=1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "");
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
                Page=1;
                mPresenter.loadData(Page, Longitude, Latitude, key, AllSort, AllSortType, "");
                break;
            default:
                break;
        }
    }


    @Override
    public void showData(List<BusinessEntity.Business> list) {
        // Page 1 always clears the list first, even when the reply is empty, and then swaps the
        // list for the empty view if nothing came back.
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
                // A batch of exactly 6 rows leaves load-more open; any other non-empty size, say
                // 4, ends paging with no-more-data. An empty later page only stops the spinner and
                // leaves paging open.
                if (list.size() == 6) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            } else {
                srl.finishLoadMore();
            }
        }
        // The adapter is told the whole data set changed, for both replacement and appends.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onFail() {
        // A failed first page hides the list and shows the empty view. A failed later page steps
        // Page back, stops the spinner and keeps the rows already loaded.
        if (Page == 1) {
            srl.finishRefresh();
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            Page--;
            srl.finishLoadMore();
        }
    }
}
