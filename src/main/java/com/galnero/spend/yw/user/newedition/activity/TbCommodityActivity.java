/*
 * Shows a shopping screen with three parts: a five-column grid of ten fixed category shortcuts, a
 * banner, and a two-column paged goods list. initView wires the adapters, the refresh and
 * load-more listener, and the click handlers. initData then fills the categories and fires the
 * first goods request and the banner request. getTaoBaoGoodsList fetches goods pages using the
 * shared pageNum counter: refresh resets it to 1 and load-more increments it before requesting.
 * The response replaces the list on page 1 and appends to it otherwise, and an error rolls the
 * counter back. Tapping a category opens TbGoodsActivity with that category's name and code.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.JdBannerEntity;
import com.galnero.spend.yw.user.newedition.bean.TaoBaoFunctionEntity;
import com.galnero.spend.yw.user.newedition.bean.TaoBaoGoodsListEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.ui.search.SearchProductActivity;
import com.galnero.spend.yw.user.utils.AliUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TbCommodityActivity extends NewBaseActivity {

    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    @BindView(R.id.rv_tb_goods)
    RecyclerView rvTbGoods;
    @BindView(R.id.srl_tb_goods)
    SmartRefreshLayout srlTbGoods;
    @BindView(R.id.cb_tb)
    ConvenientBanner cbTb;

    /**
     * Category entries, filled once in initData and handed to functionAdapter.
     */
    private List<TaoBaoFunctionEntity> taoBaoFunctionEntityList = new ArrayList<>();
    private BaseQuickAdapter<TaoBaoFunctionEntity, BaseViewHolder> functionAdapter;
    private BaseQuickAdapter<TaoBaoGoodsListEntity.DataBean.ListBean, BaseViewHolder> goodsAdapter;
    /**
     * Current goods page, read and written by the refresh listener, the request builder and both
     * response callbacks. It starts at 1.
     */
    private int pageNum = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_tb;
    }

    @Override
    public void initView() {
        tvTitle.setText("淘宝");
        imgRight.setImageResource(R.drawable.search_pic);
        imgRight.setVisibility(View.VISIBLE);
        getIntent().getExtras();
        // Five columns, so the ten categories fill two rows.
        rvFunction.setLayoutManager(new GridLayoutManager(this, 5));
        rvFunction.setAdapter(functionAdapter = new BaseQuickAdapter<TaoBaoFunctionEntity, BaseViewHolder>(R.layout.item_tao_bao_function) {
            @Override
            protected void convert(BaseViewHolder helper, TaoBaoFunctionEntity item) {
                TextView tv = helper.getView(R.id.tv_tao_bao_function);
                tv.setText(item.getName());
                // item.getIcon() is a drawable resource id, as set in initData, and the icon is
                // drawn above the text as the top compound drawable.
                tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(item.getIcon()), null, null);
            }
        });
        rvTbGoods.setLayoutManager(new GridLayoutManager(this, 2));
        // The spacing decoration uses span count 2, matching the layout manager above.
        rvTbGoods.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        rvTbGoods.setAdapter(goodsAdapter = new BaseQuickAdapter<TaoBaoGoodsListEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_rv_jd_goods) {
            @Override
            protected void convert(BaseViewHolder helper, TaoBaoGoodsListEntity.DataBean.ListBean item) {
                helper.setText(R.id.tv_jd_name, item.getTitle());
                //价格
                SpannableStringBuilder sbPrice = new SpannableStringBuilder("¥" + FloatUtils.priceNormalNums(item.getReservePrice()));
                // The first character, the currency sign (index 0 to 1), is drawn at 12dip and the
                // rest at 18dip. For "¥19.9", "¥" is small and "19.9" is large.
                sbPrice.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sbPrice.setSpan(new AbsoluteSizeSpan(18, true), 1, sbPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_jd_price, sbPrice);
                //优惠券
                if (TextUtils.isEmpty(item.getCouponInfo())) {
                    // TextUtils.isEmpty is true for both null and "", so either hides the coupon
                    // label. Both branches set visibility because rows are recycled.
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_jd_yhq, item.getCouponInfo());
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.VISIBLE);
                }
                //花种
                if (TextUtils.isEmpty(item.getFlowerReward())) {
                    // Same show or hide rule as the coupon label, for the flower reward text.
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_jd_hz, item.getFlowerReward());
                }
                //人数
                if (item.getVolume() == 0) {
                    // A zero sales volume hides the label entirely.
                    helper.setVisible(R.id.tv_sales_volume, false);
                } else {
                    // Volumes of 10000 or more are divided by 10000.0, so 25000 becomes 2.5, which
                    // is formatted and followed by the suffix. Smaller volumes show the raw count,
                    // so 9999 stays "9999".
                    helper.setText(R.id.tv_sales_volume, "已售" + (item.getVolume() >= 10000 ? FloatUtils.priceNormalNums2(item.getVolume() / 10000.0) + "万+" : "" + item.getVolume()));
                    helper.setVisible(R.id.tv_sales_volume, true);
                }
                // Prefixes "https:" to the picture address, so a scheme-relative value such as
                // //host/a.jpg becomes a full URL. The placeholder shows while it loads.
                Glide.with(TbCommodityActivity.this).load("https:" + item.getPictUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into((ImageView) helper.getView(R.id.riv_jd_goods));
            }
        });
        srlTbGoods.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout p0) {
                // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
                // again after the end was reached earlier.
                pageNum = 1;
                srlTbGoods.setNoMoreData(false);
                getTaoBaoGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout p0) {
                // The page is incremented before the request, and onError decrements it again if
                // the request fails.
                pageNum++;
                getTaoBaoGoodsList();
            }
        });
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped category supplies the title and the materialId extra for
                // TbGoodsActivity.
                TaoBaoFunctionEntity taoBaoFunctionEntity = (TaoBaoFunctionEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("titleName", taoBaoFunctionEntity.getName());
                bundle.putInt("materialId", taoBaoFunctionEntity.getCode());
                Intent intent = new Intent(TbCommodityActivity.this, TbGoodsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaoBaoGoodsListEntity.DataBean.ListBean listBean = (TaoBaoGoodsListEntity.DataBean.ListBean) adapter.getItem(position);
                // Opening a goods item is handed entirely to AliUtils.getTaoBaoStatus with the
                // tapped item.
                AliUtils.getTaoBaoStatus(TbCommodityActivity.this, listBean);
            }
        });
    }

    @Override
    public void initData() {
        // The list order sets each category's grid position, filling row by row across five
        // columns.
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3767, "品牌女装", R.drawable.nvzhuang));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3758, "家居家装", R.drawable.jiangjia));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3759, "数码家电", R.drawable.shumajiadian));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3762, "鞋包配饰", R.drawable.xiezi));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3763, "美妆个护", R.drawable.meizhuang));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3764, "品牌男装", R.drawable.nanzhuang));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3760, "母婴用品", R.drawable.muyin));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3765, "高端内衣", R.drawable.neiyi));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3761, "品牌零食", R.drawable.lingshi));
        taoBaoFunctionEntityList.add(new TaoBaoFunctionEntity(3766, "运动潮牌", R.drawable.yundong));
        // Categories are shown locally before either network request is made.
        functionAdapter.setNewData(taoBaoFunctionEntityList);
        // The goods and banner requests are independent, and the goods request uses pageNum 1.
        getTaoBaoGoodsList();
        getBanner();
    }

    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        // The ad position parameter is sent as a string value.
        map.put("adPosition", "8");
        HttpConnection.CommonRequest(false, URLConst.URL_ADNOTE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                try {
                    // The whole response is mapped with Gson. A JsonSyntaxException is only
                    // logged, so the banner keeps its laid-out state.
                    JdBannerEntity entity = gson.fromJson(response.toString(), JdBannerEntity.class);
                    // The data list is passed on unchecked, and showBanner handles null and empty
                    // lists.
                    List<JdBannerEntity.DataBean> banners = entity.getData();
                    showBanner(banners);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private void getTaoBaoGoodsList() {
        Map<String, Object> map = new HashMap<>();
        // Paging values are sent as strings, with 20 items per page.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + 20);
        // The goods list always requests this same material id, independent of the category
        // shortcuts.
        map.put("materialId", "3756");
        HttpConnection.CommonRequest(false, URLConst.URL_TB_GOODS_GET_URL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                try {
                    TaoBaoGoodsListEntity entity = gson.fromJson(response.toString(), TaoBaoGoodsListEntity.class);
                    // Only a response with code 200 and the success flag set changes the list.
                    if (entity.getCode() == 200 && entity.isSuccess()) {
                        if (pageNum == 1) {
                            if (srlTbGoods != null) {
                                srlTbGoods.finishRefresh();
                            }
                            // Page 1 replaces the adapter data, so a refresh discards earlier
                            // pages; later pages append.
                            goodsAdapter.setNewData(entity.getData().getList());
                        } else {
                            goodsAdapter.addData(entity.getData().getList());
                        }
                        // The total page count reported by the server.
                        int servicePage = entity.getData().getPages();
                        // Load-more completion is posted 300 ms later. When pageNum then equals
                        // the page total, for example pages 3 after loading page 3, the footer
                        // switches to no more data; otherwise it only ends the loading state.
                        srlTbGoods.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (servicePage == pageNum) {
                                    srlTbGoods.finishLoadMoreWithNoMoreData();
                                } else {
                                    srlTbGoods.finishLoadMore();
                                }
                            }
                        }, 300);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (srlTbGoods != null) {
                    // Both indicators are finished because the failed request may have come from
                    // either a refresh or a load-more.
                    srlTbGoods.finishRefresh();
                    srlTbGoods.finishLoadMore();
                }
            }
        });
    }

    private void showBanner(final List<JdBannerEntity.DataBean> lists) {
        // A non-empty list shows the banner. Otherwise INVISIBLE hides it but keeps its space in
        // the layout.
        if (lists != null && lists.size() > 0) {
            cbTb.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            if (cbTb != null) {
                // Collects the image URLs in the same order as the entries, and both lists are
                // given to AdvertisingUtil.initBanner.
                for (int i = 0; i < lists.size(); i++) {
                    list.add(lists.get(i).getAdImageUrl());
                }
                new AdvertisingUtil().initBanner(TbCommodityActivity.this, cbTb, list, lists, true, false);
            }
        } else {
            cbTb.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick({R.id.imgBack, R.id.imgRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgRight:
                Intent intent = new Intent(this, SearchProductActivity.class);
                // The search screen receives a SEARCH_TYPE extra of 4.
                intent.putExtra("SEARCH_TYPE", 4);
                startActivity(intent);
                break;
            case R.id.imgBack:
                // The back image closes this screen.
                finish();
                break;
        }
    }
}
