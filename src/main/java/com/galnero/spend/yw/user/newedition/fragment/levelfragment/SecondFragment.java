/*
 * Shows one category page of a shop: a banner carousel, a grid of sub-categories and a paged goods
 * list, all scoped by the "PID" argument. The first time the fragment becomes visible,
 * loadClassData fetches banners and sub-categories and then calls loadGoods with INIT_DATA, which
 * resets paging and sort state. Pull-to-refresh repeats that chain, while load-more calls
 * loadGoods with LOAD_MORE and the stored sort state. The sort tabs call setChecked, which
 * restyles the tabs and, for the price tab, also reloads goods. Scroll events move the tab menu
 * between two containers so it sticks to the top once the page is scrolled far enough.
 */
package com.galnero.spend.yw.user.newedition.fragment.levelfragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsListActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.RecommendBoutAdapter;
import com.galnero.spend.yw.user.newedition.bean.ClassifyBean;
import com.galnero.spend.yw.user.newedition.bean.SecondGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.galnero.spend.yw.user.newedition.widget.HoveringScrollview;
import com.galnero.spend.yw.user.newedition.widget.ScreenDialog;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives scroll positions from the HoveringScrollview through onMyScroll, which drives the
 * sticky sort menu.
 */
public class SecondFragment extends NewBaseFragment implements HoveringScrollview.OnCustomserScrollListener {
    /**
     * Sort menu view that onMyScroll moves between search01 and search02; it sits in only one of
     * them at a time.
     */
    @BindView(R.id.llMenu)
    LinearLayout llMenu;
    /**
     * Top container that holds llMenu and is shown while the menu is pinned.
     */
    @BindView(R.id.search01)
    LinearLayout search01;
    /**
     * In-content container that holds llMenu while the page is scrolled above the pin threshold.
     */
    @BindView(R.id.search02)
    LinearLayout search02;
    @BindView(R.id.tvComprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tvNewPro)
    TextView tvNewPro;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.imgPrice)
    ImageView imgPrice;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvScreen)
    TextView tvScreen;
    @BindView(R.id.imgScreen)
    ImageView imgScreen;
    @BindView(R.id.llScreen)
    LinearLayout llScreen;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.lvSecond)
    GvForScrollView lvSecond;
    @BindView(R.id.gv_levelf)
    GridView gvLevelf;
    @BindView(R.id.sv_detail)
    HoveringScrollview svLevelf;
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;

    private int searchLayoutTop;
    /**
     * Tab indexes passed to setChecked; their values 0 to 3 are the case labels there, so the two
     * must stay in step.
     */
    private static final int TYPE_COM     = 0;
    private static final int TYPE_NEW     = 1;//新上--精品
    private static final int TYPE_PRICE   = 2;
    private static final int TYPE_SCREEN  = 3;
    /**
     * Category id read from the "PID" argument and sent as "pid" by both requests; it stays null
     * if no arguments were given.
     */
    private String currentPid;
    /**
     * Counts price-tab clicks to alternate the sort direction: 1 means descending, and anything
     * else resets it to 0 and sorts ascending, so successive clicks go desc, asc, desc.
     */
    private int    clickPriceNum          = 0;

    private CommAdapter<ClassifyBean.DataBean.GoodsCategoryListBean> commAdapter;
    private RecommendBoutAdapter
                                                                picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_levelf;
    }

    /**
     * Left empty; the first load comes from setUserVisibleHint instead.
     */
    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initView() {
        // Arguments must be read before any request, since currentPid is the filter for both
        // loadClassData and loadGoods.
        Bundle bundle = getArguments();
        if (bundle != null){
            currentPid = bundle.getString("PID");
        }
        svLevelf.setOnScrollListener(this);
        initAdapter();
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, the error callback in
                // loadGoods steps it back.
                page++;
                //加载更多商品
                loadGoods(page, currentPid, CommonConfig.INSTANCE.getHierarchy(), sortAsc, sortPrice, sortGrounding, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and reloads banners and categories, which then reload
                // goods with default sort values.
                page = 1;
                loadClassData();
            }
        });
    }

    /**
     * Mode flags for loadGoods and showGoods: INIT_DATA replaces the list and resets paging,
     * LOAD_MORE appends the next page.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    private List<SecondGoods.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * 1-based number of the last requested goods page.
     */
    private int page = 1;
    /**
     * Sort parameters remembered from the last INIT_DATA load so that load-more pages use the same
     * ordering.
     */
    private String sortAsc = "";
    private int sortPrice = 0;
    private int sortGrounding = 0;
    /**
     * Goods list adapter, built once in initAdapter; it shares listBeans, which showGoods fills.
     */
    private CommAdapter<SecondGoods.DataBean.ListBean> classifyBeanCommAdapter;
    private void initAdapter() {
        classifyBeanCommAdapter = new CommAdapter<SecondGoods.DataBean.ListBean>(getActivity(), listBeans, R.layout.item_home_newpro_recommed_bout) {
            @Override
            public void convert(ViewHolder holder, SecondGoods.DataBean.ListBean categoryId, int position) {
                holder.setImageByUrl(R.id.rImgNew, getActivity(), categoryId.getThumbnailImgUrl());
                holder.setText(R.id.tvName, categoryId.getName());
                holder.getTextView(R.id.tvOriginalPrice).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_nectar_deduction_hint).setVisibility(View.VISIBLE);
                // The prefix "抵扣前¥" is four characters long, so the strikethrough starting at
                // index 4 covers only the number, not the label.
                SpannableString showAmount = new SpannableString("抵扣前¥" + FloatUtils.priceNums(categoryId.getPrice()));
                showAmount.setSpan(new StrikethroughSpan(), 4, showAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.getTextView(R.id.tvOriginalPrice).setText(showAmount);
                // Deductible amount is the normalised price times the current nectar ratio; for
                // example, a price of 100 with ratio 0.3 gives 30 before normalisation. The locked
                // amount on the next line uses the unavailable ratio the same way.
                double deducPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(categoryId.getPrice()) * categoryId.getCurrentNectarRatio());
                double lockedPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(categoryId.getPrice()) * categoryId.getUnavailableNectarRatio());
                // PayTypeConfig combines the price with the locked and deductible amounts; element
                // 0 is shown as the price and element 1 in the nectar deduction hint.
                double[] showPrice = PayTypeConfig.originalAndDeductionPrice(
                        FloatUtils.priceNumsDouble(categoryId.getPrice()),
                        lockedPrice,
                        deducPrice
                );
                holder.setText(R.id.tv_nectar_deduction_hint, "花蜜可抵扣" + showPrice[1] + "元");
                holder.setText(R.id.tvPrice, "¥ " + showPrice[0]);
            }
        };
        lvSecond.setAdapter(classifyBeanCommAdapter);
    }

    private void showClass(List<ClassifyBean.DataBean.GoodsCategoryListBean> classBeans) {
        // An empty or missing category list hides the grid with INVISIBLE, which keeps its space
        // in the layout, and leaves any previous adapter in place.
        if (classBeans == null || classBeans.size() == 0){
            gvLevelf.setVisibility(View.INVISIBLE);
            return;
        }
        gvLevelf.setVisibility(View.VISIBLE);
        // A new adapter is created on each call, wrapping the list it was given.
        commAdapter = new CommAdapter<ClassifyBean.DataBean.GoodsCategoryListBean>(getActivity(), classBeans, R.layout.item_pager_fragment_home_header_classify) {
            @Override
            public void convert(ViewHolder helper, ClassifyBean.DataBean.GoodsCategoryListBean item, int position) {
                helper.setImageByUrl(R.id.img_class_icon,getActivity(), item.getIconUrl());
                helper.setText(R.id.tv_class_name, item.getName());
            }

        };
        gvLevelf.setAdapter(commAdapter);
        gvLevelf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The hierarchy is set to "1" in the shared CommonConfig singleton before opening
                // the list screen, so any later getHierarchy read sees the new value, including
                // this fragment's own goods requests.
                CommonConfig.INSTANCE.setHierarchy("1");
                Bundle bundle = new Bundle();
                bundle.putString("title", classBeans.get(position).getName());
                bundle.putString("pid", classBeans.get(position).getId());
                IntentUtils.startActivity(getActivity(), GoodsListActivity.class, bundle);
            }
        });
    }

    private void showGoods(List<SecondGoods.DataBean.ListBean> beans, int type) {
        // INIT_DATA replaces the list contents in place rather than swapping the list, so the
        // adapter keeps referring to the same listBeans object.
        if (type == INIT_DATA) {
            if (listBeans != null && !listBeans.isEmpty()) listBeans.clear();
            listBeans.addAll(beans);
            classifyBeanCommAdapter.setList(listBeans);
        } else if (type == LOAD_MORE) {
            listBeans.addAll(beans);
            if (classifyBeanCommAdapter != null)
                classifyBeanCommAdapter.setList(listBeans);
        }
        if (lvSecond != null){
            // The click listener is set again after every load; it reads listBeans by position, so
            // positions match the adapter because both use the same list.
            lvSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", listBeans.get(position).getId());
                    bundle.putString("goodsIntentSkuId", listBeans.get(position).getSkuId());
                    IntentUtils.startActivity(getActivity(), GoodsDetailActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Fetches the category header data. Goods are loaded only after this succeeds, so a failure
     * here leaves goods untouched and ends the refresh as failed.
     */
    private void loadClassData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", currentPid);

        HttpConnection.CommonRequest(false, URLConst.URL_HOME_COLLIGTE, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // The whole JSON response is parsed into ClassifyBean with Gson, which supplies
                // both the banners and the sub-categories.
                ClassifyBean classifyBean = new Gson().fromJson(data.toString(), ClassifyBean.class);
                showBanner(classifyBean.getData().getAdList());
                showClass(classifyBean.getData().getGoodsCategoryList());
                // Uses the empty sort and zero price and grounding values, so a refresh always
                // falls back to the default order.
                loadGoods(page, currentPid, CommonConfig.INSTANCE.getHierarchy(), "", 0, 0, INIT_DATA);
            }

            @Override
            public void onError(String msg) {
                if (srlHome != null) {
                    srlHome.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Page size sent to the server; it is also the threshold for deciding that no more pages
     * remain.
     */
    private int entry = 10;

    private void loadGoods(int i, String id, String hierarchy, String asc, int price, int grounding, int setType) {
        // A fresh load always starts at page 1, whatever i was passed, and stores the sort values
        // for later LOAD_MORE calls.
        if (setType == INIT_DATA) {
            i = 1;
            page = 1;
            sortAsc = asc;
            sortPrice = price;
            sortGrounding = grounding;
        }
        // The page number is copied to a final local so the callbacks see the page this request
        // was for, even if page changes meanwhile.
        int finalPage = i;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", i + "");
        params.put("pageSize", entry + "");
        params.put("pid", id);
        params.put("hierarchy", hierarchy);
        params.put("sort", asc);
        params.put("price", price + "");
        params.put("grounding", grounding + "");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_COLLIGTE_GOODS, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                SecondGoods secondGoods = new Gson().fromJson(data.toString(), SecondGoods.class);
                showGoods(secondGoods.getData().getList(), setType);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // A short page ends paging, except on page 1: page 3 returning 4 of 10 items
                    // shows no more data, while page 1 with 4 items just finishes load-more
                    // normally.
                    if (secondGoods.getData().getList().size() < entry && finalPage != 1) {
                        srlHome.finishLoadMoreWithNoMoreData();
                    } else {
                        srlHome.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On a failed load-more, page is stepped back so the next attempt re-requests the
                // same page; the page == finalPage check skips this when page has already moved
                // on.
                if (setType == LOAD_MORE && page == finalPage) {
                    page = finalPage - 1;
                }
                // Both indicators are closed as failed because the same callback serves refresh
                // and load-more.
                if (srlHome != null) {
                    srlHome.finishRefresh(false);
                    srlHome.finishLoadMore(false);
                }
            }
        });
    }

    public void showBanner(List<ClassifyBean.DataBean.AdListBean> banners) {
        // A null or empty list leaves the banner unchanged.
        if (banners != null && banners.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                // Image URLs are collected in the same order as banners, so a click position
                // indexes both lists.
                list.add(banners.get(i).getAdImageUrl());
            }
            if (banner != null) {
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerImageHolder(itemView, getActivity(), true);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banners;
                    }
                }, list).setPageIndicator(new int[]{
                        R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(true)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                String bannerUrl = banners.get(position).getAdUrl();
                                // Items with an empty URL do nothing on click. URLs containing
                                // "propagandaHtml.html" open MonetaryActivity; other URLs open
                                // WebViews with the URL and the ad name as title.
                                if (!TextUtils.isEmpty(bannerUrl)) {
                                    if (bannerUrl.contains("propagandaHtml.html")) {
                                        IntentUtils.startActivity(getActivity(), MonetaryActivity.class);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", bannerUrl);
                                        bundle.putString("title", banners.get(position).getAdName());
                                        IntentUtils.startActivity(getActivity(), WebViews.class, bundle);
                                    }
                                }
                            }
                        });
                // Pages flip automatically every 5000 ms.
                banner.startTurning(5000);
            }
        }

    }

    /**
     * Sets the view's height to the sum of its children's measured heights plus a 12-pixel gap
     * between each pair, so all rows show inside a scroll view; for example, three rows of 100
     * give 300 + 2 × 12 = 324.
     */
    public void setListViewHeightBasedOnChildren(GvForScrollView listView) {

        if (listView == null) {

            return;

        }

        // 获取listview的adapter

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {

            // listAdapter.getCount()返回数据项的数目

            View listItem = listAdapter.getView(i, null, listView);

            // 计算子项View 的宽高

            if (listItem != null) {

                // measure(0, 0) passes unspecified specs, so each row reports its natural size
                // regardless of the parent's width.
                listItem.measure(0, 0);

                // 统计所有高度

                totalHeight += listItem.getMeasuredHeight();

            }

        }

        int space = (listAdapter.getCount() - 1) * 12;

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + space;

        // params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

    }

    /**
     * The first two tabs reload goods directly with INIT_DATA, the price tab reloads inside
     * setChecked, and the screen tab only opens a dialog without reloading.
     */
    @OnClick({R.id.tvComprehensive, R.id.tvNewPro, R.id.llPrice, R.id.llScreen})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvComprehensive:
                setChecked(TYPE_COM);
                // Comprehensive sorting sends grounding 0, and the new-product tab below sends
                // grounding 1; both send price 0 and an empty sort.
                loadGoods(page, currentPid, CommonConfig.INSTANCE.getHierarchy(),"", 0, 0, INIT_DATA);
                break;
            case R.id.tvNewPro:
                setChecked(TYPE_NEW);
                loadGoods(page, currentPid, CommonConfig.INSTANCE.getHierarchy(),"", 0, 1, INIT_DATA);
                break;
            case R.id.llPrice:
                // The count must be raised before setChecked, which reads it to choose the sort
                // direction.
                clickPriceNum += 1;
                setChecked(TYPE_PRICE);
                break;
            case R.id.llScreen:
                setChecked(TYPE_SCREEN);
                ScreenDialog screenDialog = new ScreenDialog.Builder(getActivity()).create();
                screenDialog.show();
                break;
            default:

                break;
        }
    }

    /**
     * Highlights tab i in red and bold and resets the others to normal; arrow icons change too,
     * with the price arrow showing the current direction.
     */
    private void setChecked(int i) {
        switch (i) {
            case 0:
                tvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.text_r));
                tvComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNewPro.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvNewPro.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgPrice.setImageResource(R.mipmap.sy_shaixuan_xiala);
                tvScreen.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgScreen.setImageResource(R.mipmap.sy_shaixuan_xiala);
                break;
            case 1:
                tvNewPro.setTextColor(getActivity().getResources().getColor(R.color.text_r));
                tvNewPro.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgPrice.setImageResource(R.mipmap.sy_shaixuan_xiala);
                tvScreen.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgScreen.setImageResource(R.mipmap.sy_shaixuan_xiala);
                break;
            case 2:
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_r));
                tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNewPro.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvNewPro.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The first click after a reset sorts by price descending; the next click resets
                // the counter and sorts ascending, so the two alternate.
                if (clickPriceNum == 1) {
                    imgPrice.setImageResource(R.mipmap.sy_shaixuan_xiala1);
                    loadGoods(page, currentPid, CommonConfig.INSTANCE.getHierarchy(), "desc", 1, 0, INIT_DATA);
                } else {
                    clickPriceNum = 0;
                    loadGoods(page, currentPid, CommonConfig.INSTANCE.getHierarchy(), "asc", 1, 0, INIT_DATA);
                    imgPrice.setImageResource(R.mipmap.sy_shaixuan_xiala2);
                }
                tvScreen.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgScreen.setImageResource(R.mipmap.sy_shaixuan_xiala);
                break;
            case 3:
                tvScreen.setTextColor(getActivity().getResources().getColor(R.color.text_r));
                tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvComprehensive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNewPro.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvNewPro.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgScreen.setImageResource(R.mipmap.sy_shaixuan_shaixuan);
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_33));
                tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgPrice.setImageResource(R.mipmap.sy_shaixuan_xiala);
                break;
        }
    }

    @Override
    public void onMyScroll(int scrollY) {
        Log.e("-------", "scrollY: " + scrollY);
        if (scrollY >= 1350) {
            // 菜单悬停到顶部容器
            if (llMenu != null && llMenu.getParent() != search01) {
                search02.removeView(llMenu);
                search02.setVisibility(View.GONE);
                search01.setVisibility(View.VISIBLE);
                search01.addView(llMenu);
            }
        } else {
            // 菜单放回列表内容器
            if (llMenu != null && llMenu.getParent() != search02) {
                search01.removeView(llMenu);
                search02.setVisibility(View.VISIBLE);
                search01.setVisibility(View.GONE);
                search02.addView(llMenu);
            }
        }
    }

    /**
     * Ensures the category load from setUserVisibleHint runs only the first time the fragment
     * becomes visible.
     */
    private boolean isCanRefresh = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Later visibility changes do not reload, so pull-to-refresh is the only way to reload
        // afterwards.
        if (getUserVisibleHint()&&isCanRefresh) {
            loadClassData();
            isCanRefresh = false;
        }
    }
}
