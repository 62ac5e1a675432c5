/*
 * Shows a paged two-column grid of goods from a search endpoint and opens a goods link when an
 * item or its coupon label is tapped. initView reads the arguments, builds the adapter and
 * connects pull-to-refresh and load-more to jdGoodsSearch, which lazyLoadData also calls for the
 * first page. The page number, search key, coupon flag and sort fields are shared state that
 * refresh, load-more and the two event handlers set before calling jdGoodsSearch. Its callback
 * then uses the page number to decide whether to replace or append the list. jdGoodsGetUrl asks
 * the server for a jump link and hands it to JDUtils.
 */
package com.galnero.spend.yw.user.newedition.fragment.jd;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.net.entity.JdGoodsEntity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.JDUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:京东搜索的fragment
 */
public class JdSearchFragment extends NewBaseFragment {

    @BindView(R.id.rv_jd_commodity)
    RecyclerView rvJdCommodity;
    @BindView(R.id.srl_jd_goods_fragment)
    SmartRefreshLayout srlJdGoodsFragment;
    /**
     * Raw adapter that holds JdGoodsEntity.DataBean.ListBean rows, so clicks cast items back to
     * that type.
     */
    private BaseQuickAdapter baseQuickAdapter;
    private int pageType;
    private String sortName, sort;
    /**
     * Page number sent as pageNum, starting at 1. Load-more raises it, refresh and new searches
     * reset it, and onError lowers it after a failed later page.
     */
    private int page = 1;
    private int pageSize = 10;
    private String searchKey = "";
    /**
     * Starts at 0 and changes only through the two search events.
     */
    private int isCoupon = 0; //是否有优惠券
    private LoadingDialog dialog;

    /**
     * initView reads these four keys back by the same strings, so a key renamed here must also
     * change there.
     */
    public static JdSearchFragment getInstance(int pageType, String searchKey, String sortName, String sort) {
        JdSearchFragment searchFragment = new JdSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("searchKey", searchKey);
        bundle.putString("sortName", sortName);
        bundle.putString("sort", sort);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jd_search;
    }

    @Override
    public void initView() {
        dialog = new LoadingDialog(getActivity());
        // Needs a fragment made by getInstance, since the arguments Bundle is read with no null
        // check.
        pageType = getArguments().getInt("pageType");
        searchKey = getArguments().getString("searchKey");
        sortName = getArguments().getString("sortName");
        sort = getArguments().getString("sort");
        rvJdCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // The span count of 2 must match the GridLayoutManager above for the spacing to line up.
        rvJdCommodity.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        baseQuickAdapter = new BaseQuickAdapter<JdGoodsEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_rv_jd_goods) {
            @Override
            protected void convert(BaseViewHolder helper, JdGoodsEntity.DataBean.ListBean item) {
                helper.setText(R.id.tv_jd_name, item.getSkuName());
                // The price is prefixed with U+00A5 and sized in two spans, 12dp for the sign and
                // 23dp for the rest. For "¥19.90", index 0..1 is small and 1..6 is large.
                SpannableStringBuilder prices = new SpannableStringBuilder("\u00A5" + FloatUtils.priceNormalNums(item.getPrice()));
                AbsoluteSizeSpan sizenewSpan = new AbsoluteSizeSpan(12, true);
                prices.setSpan(sizenewSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizenewSpan2 = new AbsoluteSizeSpan(23, true);
                prices.setSpan(sizenewSpan2, 1, prices.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_jd_price, prices);
                // An empty or null coupon price hides the label; a price of 5 shows "券5元".
                if (TextUtils.isEmpty(item.getCouponPrice())) {
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_jd_yhq, "券" + item.getCouponPrice() + "元");
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(item.getFlowerReward())) {
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_jd_hz, item.getFlowerReward());
                }
                if (TextUtils.isEmpty(item.getInOrderCount30Days())) {
                    helper.setVisible(R.id.tv_sales_volume, false);
                } else {
                    // At 10000 or more the count is shown in units of ten thousand, so 25000
                    // becomes priceNormalNums2(2.5) followed by "万+". Smaller counts show the raw
                    // string.
                    int volume = Integer.valueOf(item.getInOrderCount30Days());
                    helper.setText(R.id.tv_sales_volume, "已售" + (volume >= 10000 ? FloatUtils.priceNormalNums2((double) volume / 10000) + "万+" : item.getInOrderCount30Days()));
                    helper.setVisible(R.id.tv_sales_volume, true);
                }
                // Only the first image is loaded, with a placeholder shown until Glide finishes.
                Glide.with(getContext()).load(item.getImageList().get(0)).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into((ImageView) helper.getView(R.id.riv_jd_goods));
                // Registers the coupon label for child clicks; without this, onItemChildClick
                // below never fires for it.
                helper.addOnClickListener(R.id.tv_jd_yhq);
            }
        };
        rvJdCommodity.setAdapter(baseQuickAdapter);
        //设置刷新，加载更多监听
        srlJdGoodsFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, and onError moves it back so the same
                // page is asked for again on the next pull.
                page++;
                jdGoodsSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                jdGoodsSearch();
            }
        });
        // Tapping the card and tapping the coupon label both lead to the same link request.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JdGoodsEntity.DataBean.ListBean item = (JdGoodsEntity.DataBean.ListBean) adapter.getItem(position);
                jdGoodsGetUrl(item);
            }
        });
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JdGoodsEntity.DataBean.ListBean item = (JdGoodsEntity.DataBean.ListBean) adapter.getItem(position);
                jdGoodsGetUrl(item);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        jdGoodsSearch();
    }

    /**
     * 京东商品查询接口
     */
    void jdGoodsSearch() {
        // Every search shows the dialog. It is dismissed in the finally block of onSuccess or in
        // onError.
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        // The key is encoded with the default charset and decoded as UTF-8; Android's default
        // charset is UTF-8, so the text is unchanged.
        params.put("keyword", new String(searchKey.getBytes(), StandardCharsets.UTF_8));
        params.put("isCoupon", String.valueOf(isCoupon));
        params.put("sortName", sortName);
        params.put("sort", sort);
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        HttpConnection.CommonRequest(false, URLConst.URL_JD_GOODS_QUERY, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                try {
                    Gson gson = new Gson();
                    if (response != null) {
                        JdGoodsEntity jdGoodsEntity = gson.fromJson(response.toString(), JdGoodsEntity.class);
                        // A page counts as loaded only when the success flag is set and the code
                        // is 200; otherwise the server's message is shown.
                        if (jdGoodsEntity.isSuccess() && jdGoodsEntity.getCode() == 200) {
                            // Page 1 replaces the whole list and ends the refresh animation, while
                            // later pages are appended.
                            if (page == 1) {
                                srlJdGoodsFragment.finishRefresh();
                                baseQuickAdapter.setNewData(jdGoodsEntity.getData().getList());
                            } else {
                                baseQuickAdapter.addData(jdGoodsEntity.getData().getList());
                            }
                            // When the server's page total equals the current page, for example
                            // pages 3 and page 3, load-more is closed with no more data.
                            if (jdGoodsEntity.getData().getPages() == (page)) {
                                srlJdGoodsFragment.finishLoadMoreWithNoMoreData();
                            } else {
                                srlJdGoodsFragment.finishLoadMore();
                            }
                        } else {
                            // Both indicators are finished because either a refresh or a load-more
                            // may have started the request.
                            srlJdGoodsFragment.finishRefresh();
                            srlJdGoodsFragment.finishLoadMore();
                            ToastUtils.showToast(App.appContext, jdGoodsEntity.getMsg());
                        }
                    } else {
                        ToastUtils.showToast(App.appContext, "出错了，返回数据为空");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    srlJdGoodsFragment.finishRefresh();
                    srlJdGoodsFragment.finishLoadMore();
                    ToastUtils.showToast(App.appContext, "出错了");
                } finally {
                    // Runs on every path through onSuccess, including a null response and a parse
                    // failure, so the dialog is not left open.
                    if (dialog.isShow()) dialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                srlJdGoodsFragment.finishRefresh();
                srlJdGoodsFragment.finishLoadMore();
                // Page 1 is never lowered, so a failed refresh keeps page at 1.
                if (page > 1) page--;
                ToastUtils.showToast(getContext(), error);
                if (dialog.isShow()) dialog.dismiss();
            }
        });
    }

    /**
     * Called by the Otto bus. Only the instance whose sortName matches the event reloads, and it
     * also takes the event's sort direction.
     */
    @Subscribe
    public void setSearchKey(Event.JdSearchKeyEvent event) {
        if (event.sortName.equals(sortName)) {
            searchKey = event.keyWord;
            isCoupon = event.isCoupon;
            sort = event.sort;
            page = 1;
            jdGoodsSearch();
        }
    }

    /**
     * Every subscribed instance reloads from page 1 with the new key and coupon flag, and each
     * keeps its own sort.
     */
    @Subscribe
    public void jdSearchKeyAllEvent(Event.JdSearchKeyAllEvent event) {
        searchKey = event.keyWord;
        isCoupon = event.isCoupon;
        page = 1;
        jdGoodsSearch();
    }

    /**
     * Mirrors the last value passed to setUserVisibleHint and is exposed through isUserVisible.
     */
    private boolean isUserVisible = false;

    public boolean isUserVisible() {
        return isUserVisible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUserVisible = true;
        } else {
            isUserVisible = false;
        }
    }

    /**
     * 根据商品链接和优惠券链接获取商品的跳转链接，并打开京东
     */
    void jdGoodsGetUrl(JdGoodsEntity.DataBean.ListBean item) {
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        // The server builds the jump link from the goods URL and the coupon link together.
        params.put("url", item.getMaterialUrl());
        params.put("couponLink", item.getCouponLink());
        HttpConnection.CommonRequest(false, URLConst.URL_JD_GOODS_GET_URL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // A link is opened only for code 200 with non-empty data, and the current user's
                // id is passed along. Any other response just closes the dialog.
                if (response.optInt("code") == 200) {
                    String url = response.optString("data");
                    if (!TextUtils.isEmpty(url)) {
                        JDUtils.INSTANCE.openJd(getContext(), url, UserInfoConfig.INSTANCE.getUserInfo().getId());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                // A failed link request closes the dialog and shows the error text.
                dialog.dismiss();
                ToastUtils.showToast(getActivity(), error);
            }
        });
    }
}
