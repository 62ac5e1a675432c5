/*
 * Shows a new-products screen made of a banner, a two-column grid of recommended boutique goods, a
 * list of recommended categories and a paged two-column grid of all goods, all from one paged
 * request. initView loads page 1 and wires refresh and load-more, which move the shared page field
 * and call loadDataPage. On page 1 the success callback refills the selected-goods and category
 * lists, redraws those two lists and replaces the all-goods list. Later pages append to the
 * selected-goods and all-goods lists but redraw only the all-goods grid. The fragment keeps these
 * accumulated lists itself, and a failure rolls the page field back.
 */
package com.galnero.spend.yw.user.newedition.fragment.newproducts;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.adapter.RecommendAdapter;
import com.galnero.spend.yw.user.newedition.adapter.RecommendAllAdapter;
import com.galnero.spend.yw.user.newedition.adapter.RecommendBoutAdapter;
import com.galnero.spend.yw.user.newedition.bean.NewProBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 新品
 */
public class NewProductsFragment extends NewBaseFragment {
    /**
     * Filled by NewProductsFragment_ViewBinding and set to null by its unbind, which is why
     * srlHome is null-checked in the callbacks.
     */
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.rv_recommend_boutique)
    RecyclerView rvRecommendBouique;
    @BindView(R.id.rv_recommed)
    RecyclerView rvRecommed;
    @BindView(R.id.rv_all_boutique)
    RecyclerView rcAllBoutique;
    private RecommendBoutAdapter recommendBoutAdapter;
    private RecommendAllAdapter recommendAllAdapter;
    private RecommendAdapter recommendAdapter;
    //当前页码
    private int page = 1;
    //每页条目
    private int entry = 20;
    /**
     * Ads from the latest response. Banner clicks index into it by page position, and it can be
     * null when the response has no ad list.
     */
    private List<NewProBean.DataBean.AdListBean> adListBeans = new ArrayList<>();
    /**
     * All-goods items accumulated across every page loaded since the last page-1 response.
     */
    private List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> itemsBeanXList = new ArrayList<>();
    private List<NewProBean.DataBean.ListSelectedGoodsBean.ListBean> selectedGoodsBeans = new ArrayList<>();
    /**
     * Cleared and refilled only when a response carries a subject list. Otherwise it keeps the
     * previous categories.
     */
    private List<NewProBean.DataBean.SubjectListBean.ListBeanX> subList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new_products;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initView() {
        // No list views are set up here. Each grid and list is created lazily by the show methods,
        // the first time a response arrives.
        loadDataPage(page);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;
                loadDataPage(page);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                loadDataPage(page);
            }
        });
    }

    //独立请求方法
    private void loadDataPage(final int page) {
        Map<String, Object> map = new HashMap();
        // Values are sent as strings. For example, page 2 sends pageNum "2" and pageSize "20".
        // Unlike the limited tab, no filter id is sent.
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_HOT, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // Only JsonSyntaxException is caught. A malformed body is printed, and the method
                // returns without touching the lists, the banner or srlHome.
                try {
                    Gson gson = new Gson();
                    NewProBean dirBean = gson.fromJson(object.toString(), NewProBean.class);
                    //更新轮播
                    adListBeans = dirBean.getData().getAdList();
                    //更新推荐分类
                    NewProBean.DataBean.SubjectListBean subjectListBean = dirBean.getData().getSubjectList();
                    if (null != subjectListBean) {
                        subList.clear();
                        subList.addAll(subjectListBean.getList());
                    }
                    String urls = "";
                    // With no ad list, the banner is left unchanged. Otherwise URLs are joined
                    // with commas and split back: ads "a" and "b" give "a,b," and then [a, b]; no
                    // ads give [], which leaves the banner unchanged too.
                    if (null != adListBeans) {

                        for (int i = 0; i < adListBeans.size(); i++) {
                            urls = urls + adListBeans.get(i).getAdImageUrl() + ",";
                        }
                        showBannerUtil(getActivity(), banner, urls.isEmpty() ? new ArrayList<String>() : Arrays.asList(urls.split(",")));
                    }

                    //更新全部新品
                    List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> listBeanXX = dirBean.getData().getListAllSelectGoods().getList();
                    // This is the request's own page argument, not the field, so a late page-1
                    // reply still resets the lists.
                    if (page == 1) {
                        selectedGoodsBeans.clear();
                        List<NewProBean.DataBean.ListSelectedGoodsBean.ListBean> listBeans = dirBean.getData().getListSelectedGoods().getList();
                        selectedGoodsBeans.addAll(listBeans);
                        // The boutique grid and the category list are only redrawn for page 1.
                        // Later pages add to selectedGoodsBeans without redrawing them.
                        showRvbou();
                        showRvRecomm();
                        itemsBeanXList.clear();
                        itemsBeanXList.addAll(listBeanXX);
                    } else {
                        selectedGoodsBeans.addAll(dirBean.getData().getListSelectedGoods().getList());
                        itemsBeanXList.addAll(listBeanXX);
                    }
                    // The all-goods grid always receives the whole accumulated list, not just this
                    // page.
                    showRvAll(page, itemsBeanXList);
                    if (srlHome != null) {
                        // Fewer than 20 new items marks the last page. For example, 13 items stops
                        // load-more, while exactly 20 keeps it available.
                        if (listBeanXX.size() < 20) {
                            srlHome.finishLoadMoreWithNoMoreData();
                        } else {
                            srlHome.finishLoadMore();
                        }
                        srlHome.finishRefresh();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the load-more increment only if this failed request is still the current
                // page. For example, the field goes from 4 back to 3 when page 4 fails, so the
                // next load-more asks for 4 again.
                if (page > 1 && NewProductsFragment.this.page == page) {
                    NewProductsFragment.this.page--;
                }
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                }
            }
        });
    }

    //更新精品推荐
    private void showRvbou() {
        // The first call creates the adapter and, if the view is bound, the grid and its spacing
        // decoration. Later calls only pass the list, so decorations are not stacked on each
        // refresh.
        if (null == recommendBoutAdapter) {
            recommendBoutAdapter = new RecommendBoutAdapter(getActivity(), selectedGoodsBeans);
            if (null != rvRecommendBouique) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvRecommendBouique.setLayoutManager(gridLayoutManager);
                rvRecommendBouique.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
                rvRecommendBouique.setAdapter(recommendBoutAdapter);
            }
        } else {
            recommendBoutAdapter.setListBeans(selectedGoodsBeans);
        }
    }

    //更新推荐分类
    private void showRvRecomm() {
        // A new adapter and layout manager are created on every call, which means on every page-1
        // response.
        recommendAdapter = new RecommendAdapter(getActivity(), subList);
        if (null != rvRecommed) {
            rvRecommed.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvRecommed.setAdapter(recommendAdapter);
        }
    }

    //更新全部精品
    private void showRvAll(int page, List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> listBeans) {
        // The first call creates the adapter, grid and decoration once. Later calls hand the full
        // list to setList, so the decoration is added only once. The page argument is not read.
        if (null == recommendAllAdapter) {
            recommendAllAdapter = new RecommendAllAdapter(getActivity(), listBeans);
            rcAllBoutique.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rcAllBoutique.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
            rcAllBoutique.setAdapter(recommendAllAdapter);
        } else {
            recommendAllAdapter.setList(listBeans);
        }
    }

    /**
     * Returns early, keeping the current pages, when the URL list is null or empty or the banner
     * is not bound.
     */
    public void showBannerUtil(final Context context, ConvenientBanner<String> banner, List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        List<String> networkImages = new ArrayList<>();
        if (banner == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            networkImages.add(list.get(i));
        }
        // Pages use two indicator drawables for the normal and focused states, centered
        // horizontally and shown.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerImageHolder(itemView, context, true);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banners;
            }
        }, networkImages)
                .setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A click does nothing when the ad URL is empty or the literal text
                        // "null". A link containing "propagandaHtml.html" opens MonetaryActivity,
                        // and any other link opens WebViews with the ad's url and name.
                        String link2 = adListBeans.get(position).getAdUrl();
                        if (!TextUtils.isEmpty(link2)) {
                            if (link2.contains("propagandaHtml.html")) {
                                IntentUtils.startActivity(getActivity(), MonetaryActivity.class);
                            } else if (!link2.equals("null")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", link2);
                                bundle.putString("title", adListBeans.get(position).getAdName());
                                IntentUtils.startActivity(context, WebViews.class, bundle);
                            }
                        }
                    }
                });
        // The banner turns its pages automatically every 5000 milliseconds.
        banner.startTurning(5000);
    }
}
