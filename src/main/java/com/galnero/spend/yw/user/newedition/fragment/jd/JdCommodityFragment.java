/*
 * Shows one JD category's goods as a two-column grid that is loaded page by page from the server
 * and opens JD when a product is tapped. getInstance stores the category in the arguments, and
 * initView reads it back and wires the adapter and listeners. lazyLoadData runs the first query,
 * load-more moves to the next page, and refreshData starts again from page 1 using a refresh
 * layout supplied by the caller. jdGoodsQuery replaces or appends the list depending on the page
 * number and updates the load-more state; tapping an item or its coupon label fetches a link and
 * hands it to JDUtils. The page, canLoadData, refreshLayout and dialog fields are shared between
 * these callbacks.
 */
package com.galnero.spend.yw.user.newedition.fragment.jd;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.net.entity.JdCategoryEntity;
import com.galnero.spend.yw.user.net.entity.JdGoodsEntity;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JdCommodityFragment extends NewBaseFragment {
    private BaseQuickAdapter baseQuickAdapter;
    private JdCategoryEntity jdCategoryEntity;
    /**
     * page is 1-based, and page 1 means the response replaces the list instead of being appended
     * to it.
     */
    private int page = 1, pageSize = 10;
    @BindView(R.id.rv_jd_commodity)
    RecyclerView rvJdCommodity;
    @BindView(R.id.srl_jd_goods_fragment)
    SmartRefreshLayout srlJdGoodsFragment;
    /**
     * Mirrors the success flag of the last response, and stays false after an error. Load-more
     * only fetches another page while it is true, so before the first successful reply a load-more
     * gesture just ends.
     */
    private boolean canLoadData = false;
    /**
     * Set only by refreshData from outside, so it is null until the first refresh; hence the null
     * checks before finishRefresh.
     */
    private RefreshLayout refreshLayout;
    private LoadingDialog dialog;
    private boolean isRefresh;
    @BindView(R.id.ly_no_data)
    View lyNoData;

    /**
     * The bundle key must match the one initView reads; creating the fragment any other way leaves
     * the arguments missing.
     */
    public static JdCommodityFragment getInstance(JdCategoryEntity jdCategoryEntity) {
        JdCommodityFragment jdCommodityFragment = new JdCommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("jdCategoryEntity", jdCategoryEntity);
        jdCommodityFragment.setArguments(bundle);
        return jdCommodityFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jd_commodity;
    }

    @Override
    public void initView() {
        dialog = new LoadingDialog(getActivity());
        jdCategoryEntity = getArguments().getParcelable("jdCategoryEntity");
        // Pull-to-refresh is off on this layout; refreshing comes in through refreshData with the
        // caller's own layout.
        srlJdGoodsFragment.setEnableRefresh(false);
        rvJdCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                //您可以根据业务场景选择重写方法的内容，比如return false禁止掉上下滑动
                return true;
            }
        });
        // The span count of 2 matches the GridLayoutManager above.
        rvJdCommodity.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        baseQuickAdapter = new BaseQuickAdapter<JdGoodsEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_rv_jd_goods) {

            @Override
            protected void convert(BaseViewHolder helper, JdGoodsEntity.DataBean.ListBean item) {
                helper.setText(R.id.tv_jd_name, item.getSkuName());
                // The price text always begins with the one-character "¥", so the spans below can
                // use the fixed boundary at index 1.
                SpannableStringBuilder builder = new SpannableStringBuilder("¥" + FloatUtils.priceNormalNums(item.getPrice()));
                AbsoluteSizeSpan textSizeSpan1 = new AbsoluteSizeSpan(12, true);
                AbsoluteSizeSpan textSizeSpan2 = new AbsoluteSizeSpan(18, true);
                // The currency sign is drawn at 12dp and the digits after it at 18dp, because the
                // second argument true makes the sizes dip.
                builder.setSpan(textSizeSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(textSizeSpan2, 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_jd_price, builder);

                if (TextUtils.isEmpty(item.getCouponPrice())) {
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.GONE);
                } else {
                    // The coupon value is parsed as a float and truncated: "5.5" gives "券5元". A
                    // non-numeric string throws NumberFormatException.
                    float a = Float.parseFloat(item.getCouponPrice());
                    helper.setText(R.id.tv_jd_yhq, "券" + (int) a + "元");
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
                    // A non-integer string throws here. Counts of 10000 or more are divided by
                    // 10000.00 and get a "万+" suffix, so 25000 is passed on as 2.5; smaller counts
                    // show the raw string.
                    int inOrderCount30Days = Integer.valueOf(item.getInOrderCount30Days());
                    helper.setText(R.id.tv_sales_volume, "已售" + (inOrderCount30Days >= 10000 ? FloatUtils.priceNormalNums2(inOrderCount30Days / 10000.00) + "万+" : item.getInOrderCount30Days()));
                    helper.setVisible(R.id.tv_sales_volume, true);
                }
                //加载商品图片
                Glide.with(getContext()).load(item.getImageList().get(0))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                        .into((ImageView) helper.getView(R.id.riv_jd_goods));

                // Registering the coupon label makes its taps reach the child-click listener
                // below, which does the same as a whole-item tap.
                helper.addOnClickListener(R.id.tv_jd_yhq);
            }
        };

        rvJdCommodity.setAdapter(baseQuickAdapter);
        srlJdGoodsFragment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced only when fetching, so a refused load-more leaves page
                // unchanged.
                if (canLoadData) {
                    page++;
                    jdGoodsQuery();
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jdGoodsGetUrl((JdGoodsEntity.DataBean.ListBean) adapter.getItem(position));
            }
        });
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                jdGoodsGetUrl((JdGoodsEntity.DataBean.ListBean) adapter.getItem(position));
            }
        });

    }


    @Override
    protected void lazyLoadData() {
        jdGoodsQuery();
    }

    /**
     * 根据专题Id查询对应京东商品
     */
    void jdGoodsQuery() {
        // Every exit path of the response handlers dismisses this dialog, either in finally or in
        // onError.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pageSize);
        map.put("eliteId", String.valueOf(jdCategoryEntity.getId()));
        HttpConnection.CommonRequest(false, URLConst.URL_JD_GOODS_JING_FEN_QUERY, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                try {
                    JdGoodsEntity jdGoodsEntity = new Gson().fromJson(jsonObject.toString(), JdGoodsEntity.class);
                    if (!jdGoodsEntity.isSuccess()) {
                        canLoadData = false;
                    } else {
                        canLoadData = true;
                    }
                    // The empty view appears only when the first page reports a total of 0; any
                    // later page keeps the list visible.
                    if (page == 1 && jdGoodsEntity.getData().getTotal() == 0) {
                        lyNoData.setVisibility(View.VISIBLE);
                        srlJdGoodsFragment.setVisibility(View.GONE);
                    } else {
                        lyNoData.setVisibility(View.GONE);
                        srlJdGoodsFragment.setVisibility(View.VISIBLE);
                    }
                    // A first-page result also ends a pending external refresh before replacing
                    // the data.
                    if (page == 1) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        baseQuickAdapter.setNewData(jdGoodsEntity.getData().getList());
                    } else {
                        baseQuickAdapter.addData(jdGoodsEntity.getData().getList());
                    }

                    // The runnable reads the page field when it runs 300ms later, not when it is
                    // posted. With pages=3 and page=3 it marks the list as having no more data;
                    // otherwise it only ends the load-more.
                    final int servicePage = jdGoodsEntity.getData().getPages();
                    srlJdGoodsFragment.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (servicePage == page) {
                                srlJdGoodsFragment.finishLoadMoreWithNoMoreData();
                            } else {
                                srlJdGoodsFragment.finishLoadMore();
                            }
                        }
                    }, 300);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } finally {
                    if (dialog.isShow()) {
                        dialog.dismiss();
                    }
                }

            }

            @Override
            public void onError(String errorInfo) {
                // Ends both the load-more and refresh animations, and leaves canLoadData false, so
                // further load-more is blocked until a later query succeeds.
                srlJdGoodsFragment.finishLoadMore();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showToast(getContext(), errorInfo);
                if (dialog.isShow()) {
                    dialog.dismiss();
                }
                canLoadData = false;
            }
        });
    }

    /**
     * Resets to page 1 and clears the no-more-data state set by an earlier final page, so
     * load-more works again after this refresh.
     */
    public void refreshData(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        page = 1;
        srlJdGoodsFragment.setNoMoreData(false);
        jdGoodsQuery();
    }

    /**
     * 获取商品对应链接地址并打开京东
     */
    void jdGoodsGetUrl(final JdGoodsEntity.DataBean.ListBean listBean) {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        // The server takes the product's material URL and its coupon link, and returns the link to
        // open in the "data" field.
        map.put("url", listBean.getMaterialUrl());
        map.put("couponLink", listBean.getCouponLink());
        HttpConnection.CommonRequest(false, URLConst.URL_JD_GOODS_GET_URL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // JD is opened only for code 200 with a non-empty "data", using the current user's
                // id. Any other reply closes the dialog without showing a message.
                if (jsonObject.optInt("code") == 200) {
                    String data = jsonObject.optString("data");
                    if (!TextUtils.isEmpty(data)) {
                        JDUtils.INSTANCE.openJd(getContext(), data, UserInfoConfig.INSTANCE.getUserInfo().getId());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String errorInfo) {
                dialog.dismiss();
                ToastUtils.showToast(getActivity(), errorInfo);
            }
        });
    }
}
