/*
 * Shows the mall screen: a search bar, an image banner, a horizontal row of today's special
 * products and a two-column product grid that fills page by page. Pull-to-refresh resets the page
 * counter to 1 and load-more increments it. Both then ask the presenter for that page, and the
 * presenter calls back show or onFail. Those callbacks read the same page field to decide whether
 * to replace or append products and which refresh-layout state to finish. The two product lists
 * are created once in initView and shared with their adapters, so later updates change them in
 * place and notify the adapters.
 */
package com.galnero.spend.yw.user.ui.main.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.MallEntity;
import com.galnero.spend.yw.user.ui.adapter.MallProductRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.TodayRecommendRVAdapter;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.galnero.spend.yw.user.ui.sort.SortActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_search_box)
    TextView tvSearchBox;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;
    @BindView(R.id.rv_mall_today)
    RecyclerView rvToday;
    @BindView(R.id.rv_mall_product)
    RecyclerView rv;
    @BindView(R.id.ll_mall_top)
    LinearLayout llTop;
    @BindView(R.id.srl_mall)
    SmartRefreshLayout srl;
    @BindView(R.id.banner_mall)
    ConvenientBanner<String> banner;
    TodayRecommendRVAdapter todayAdapter;
    MallProductRVAdapter adapter;
    /**
     * Current page number, shared by the refresh listener, show and onFail. Page 1 replaces the
     * grid contents; any higher page appends to them.
     */
    int page = 1;
    /**
     * Backing list handed to the grid adapter. It is cleared and refilled in place and never
     * reassigned after initView, so the adapter keeps seeing the same list.
     */
    List<MallEntity.ProductList.Product> products;
    private List<HomeEntity.TodayProduct> todayRecommendGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected MallPresenter getPresenter() {
        return new MallPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        CommonUtils.initAfterSetContentView(mActivity, llTop, -1);
        initBarView();

        // Each list must exist before its adapter is built, because the adapter is given the list
        // reference that show later fills.
        todayRecommendGoods = new ArrayList<>();
        todayAdapter = new TodayRecommendRVAdapter(mActivity, todayRecommendGoods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvToday.setLayoutManager(layoutManager);
        rvToday.setAdapter(todayAdapter);

        products = new ArrayList<>();
        adapter = new MallProductRVAdapter(mActivity, products);

        // Two columns. Vertical scrolling is turned off on the grid itself, so it does not take
        // vertical scroll gestures of its own.
        rv.setLayoutManager(new GridLayoutManager(mActivity,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);

        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Refreshed();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request so show sees the page being
                // loaded. For example, after page 1 the first load-more asks for page 2, and show
                // then appends.
                page++;
                mPresenter.loadData(page);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.ic_view_sort);
        ibtnBarRight.setVisibility(View.VISIBLE);
        ibtnBarRight.setImageResource(R.drawable.home_message);
        tvSearchBox.setVisibility(View.VISIBLE);
    }

    /**
     * Resets to the first page so the next show replaces the grid instead of appending.
     * Pull-to-refresh calls this.
     */
    public void Refreshed() {
        page = 1;
        mPresenter.loadData(page);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_search_box, R.id.ibtn_bar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                mActivity.startActivity(new Intent(mActivity, SortActivity.class));
                break;
            case R.id.tv_search_box:
                Bundle bundle1 = new Bundle();
                // Opens product search with types set to product.
                bundle1.putString("types", "product");
                bundle1.putString("BusinessID", "");
                IntentUtils.startActivity(mActivity, SearchProductActivity.class, bundle1);
                break;
            case R.id.ibtn_bar_right:
                Bundle bundle = new Bundle();
                // Opens the message screen with position 0.
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bundle);
                break;
        }
    }

    @Override
    public void show(MallEntity mallEntity) {
        // A null entity only ends the current refresh or load-more and leaves the lists as they
        // were. The grid adapter is still notified at the end.
        if (mallEntity != null) {
            // The banner and today's specials are replaced only when the response has items. An
            // empty or missing list keeps what was shown before.
            if (mallEntity.getBannerList() != null && mallEntity.getBannerList().size() > 0) {
                showBanner(mallEntity.getBannerList());
            }
            if (mallEntity.getTodaySpecialProductList() != null && mallEntity.getTodaySpecialProductList().size() > 0) {
                todayRecommendGoods.clear();
                todayRecommendGoods.addAll(mallEntity.getTodaySpecialProductList());
                todayAdapter.notifyDataSetChanged();
            }
            if (mallEntity.getProductList() != null && mallEntity.getProductList().getProductList() != null && mallEntity.getProductList().getProductList().size() > 0) {
                // On the first page the grid is replaced. On later pages items are appended, and a
                // page of exactly 6 items leaves load-more enabled while any other count marks no
                // more data. For example, page 3 returning 4 items stops further loading.
                if (page == 1) {
                    products.clear();
                    products.addAll(mallEntity.getProductList().getProductList());
                    srl.finishRefresh();
                } else {
                    products.addAll(mallEntity.getProductList().getProductList());
                    if (mallEntity.getProductList().getProductList().size() == 6) {
                        srl.finishLoadMore();
                    } else {
                        srl.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // No products: on page 1 the refresh just ends and the old items stay; on later
                // pages no more data is marked.
                if (page == 1) {
                    srl.finishRefresh();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs on every path so the grid reflects any clear or append above.
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies each banner's file path into the image list the banner pages display. The original
     * list is captured so the click listener can look up the tapped banner's link by position.
     */
    public void showBanner(final List<HomeEntity.Banner> list) {
        List<String> images = new ArrayList<>();
        for (HomeEntity.Banner banner : list) {
            images.add(banner.getFilePath());
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerImageHolder(itemView, mActivity);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banners;
            }
        }, images)
                .setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Skips a banner that is null or has a null or empty link. Only links
                        // containing http open the web view with a fixed title; other links are
                        // ignored.
                        if (!(list.get(position) == null || list.get(position).getLinkURL() == null || list.get(position).getLinkURL().equals(""))) {
                            String url = list.get(position).getLinkURL();
                            if (url.contains("http")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                bundle.putString("title", "示例商城");
                                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                            }
                        }
                    }
                });
        // The banner auto-advances every 5000 ms, and turning is stopped again when there is only
        // one image, so a single banner stays still.
        banner.startTurning(5000);
        if (images.size() == 1) {
            banner.stopTurning();
        }
    }

    @Override
    public void onFail() {
        // Mirrors the empty-response case: on page 1 the refresh ends, otherwise no more data is
        // marked.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }
}
