/*
 * Shows a two-column, paged grid of goods for the material id and title passed in the intent
 * extras, loaded from a server endpoint. pageNum is the shared cursor: initData, pull-to-refresh
 * and the no-data view's click all fetch page 1, load more advances it first, and
 * getTaoBaoGoodsList's callbacks read it to decide whether to replace or append the list and
 * whether more pages remain. A failed or empty first page swaps the grid for the no-data view, and
 * tapping a goods item hands that item to AliUtils.
 */
package com.galnero.spend.yw.user.newedition.activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.TaoBaoGoodsListEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.utils.AliUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TbGoodsActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.rv_tb_goods)
    RecyclerView rvTbGoods;
    @BindView(R.id.srl_tb_goods)
    SmartRefreshLayout srlTbGoods;
    @BindView(R.id.no_data)
    View noData;
    private LoadingDialog loadingDialog;
    //淘宝商品列表适配器
    private BaseQuickAdapter<TaoBaoGoodsListEntity.DataBean.ListBean, BaseViewHolder> goodsAdapter;
    /**
     * Page requested next; it starts at 1 and is moved only by refresh, load more, the no-data
     * retry and the error rollback.
     */
    private int pageNum = 1;
    private int materialId;

    @Override
    public int getLayout() {
        return R.layout.activity_tb_goods;
    }

    @Override
    public void initView() {
        // Without extras the title keeps its layout text and materialId stays 0; a missing
        // materialId key also gives 0, since Bundle.getInt defaults to 0.
        if (getIntent().getExtras() != null) {
            tvTitle.setText(getIntent().getExtras().getString("titleName"));
            materialId = getIntent().getExtras().getInt("materialId");
        }
        loadingDialog = new LoadingDialog(this);

        rvTbGoods.setLayoutManager(new GridLayoutManager(this, 2));
        rvTbGoods.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        // Each row shows the title, a price, optional coupon and reward labels and a picture; the
        // labels are set to GONE or VISIBLE on every bind because holders are recycled and would
        // otherwise keep the previous item's state.
        goodsAdapter = new BaseQuickAdapter<TaoBaoGoodsListEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_rv_jd_goods) {
            @Override
            protected void convert(BaseViewHolder helper, TaoBaoGoodsListEntity.DataBean.ListBean item) {
                helper.setText(R.id.tv_jd_name, item.getTitle());
                // The currency sign takes span 0 to 1 at 12dp and the rest takes 18dp; for a
                // formatted price of 19.9 the text ¥19.9 shows ¥ small and 19.9 large.
                SpannableStringBuilder builder = new SpannableStringBuilder("¥" + FloatUtils.priceNormalNums(item.getReservePrice()));
                builder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(18, true), 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_jd_price, builder);
                if (TextUtils.isEmpty(item.getCouponInfo())) {
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_jd_yhq, item.getCouponInfo());
                    helper.getView(R.id.tv_jd_yhq).setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(item.getFlowerReward())) {
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_jd_hz).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_jd_hz, item.getFlowerReward());
                }

                // Prefixes the https: scheme to the stored picture URL and shows a placeholder
                // until the image loads.
                Glide.with(TbGoodsActivity.this).load("https:" + item.getPictUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_place_pic))
                        .into((ImageView) helper.getView(R.id.riv_jd_goods));
                helper.addOnClickListener(R.id.tv_jd_yhq);
            }
        };
        rvTbGoods.setAdapter(goodsAdapter);

        srlTbGoods.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the callbacks see the page being fetched; onError
                // rolls it back.
                pageNum++;
                getTaoBaoGoodsList(materialId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the cursor and clears the no-more-data flag set on reaching the last
                // page, so load more works again.
                pageNum = 1;
                srlTbGoods.setNoMoreData(false);
                getTaoBaoGoodsList(materialId);
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaoBaoGoodsListEntity.DataBean.ListBean item = (TaoBaoGoodsListEntity.DataBean.ListBean) adapter.getItem(position);
                AliUtils.getTaoBaoStatus(TbGoodsActivity.this, item);
            }
        });
    }

    @Override
    public void initData() {
        // The dialog is shown only for this first load; every response path in getTaoBaoGoodsList
        // dismisses it.
        loadingDialog.show();
        getTaoBaoGoodsList(materialId);
    }

    /**
     * 商品列表
     */
    private void getTaoBaoGoodsList(int materialId) {
        // Requests one page of 20 items for materialId at the current pageNum; the results replace
        // the list on page 1 and are appended otherwise.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "20");
        params.put("materialId", materialId + "");
        HttpConnection.CommonRequest(false, URLConst.URL_TB_GOODS_GET_URL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject responce) throws JSONException {
                try {
                    TaoBaoGoodsListEntity entity = new Gson().fromJson(responce.toString(), TaoBaoGoodsListEntity.class);
                    // Both the 200 code and the success flag must hold; otherwise, as with missing
                    // data or a missing list, the grid is hidden behind the no-data view even when
                    // earlier pages are showing.
                    if (entity.getCode() == 200 && entity.isSuccess()) {
                        if (entity.getData() != null && entity.getData().getList() != null) {
                            noData.setVisibility(View.GONE);
                            srlTbGoods.setVisibility(View.VISIBLE);
                            if (pageNum == 1) {
                                if (srlTbGoods != null) {
                                    srlTbGoods.finishRefresh();
                                }
                                goodsAdapter.setNewData(entity.getData().getList());
                            } else {
                                goodsAdapter.addData(entity.getData().getList());
                            }
                            // The finish call is delayed 300 ms and compares pageNum, as it is
                            // when the runnable runs, against the server's page count: with 5
                            // pages, loading page 5 ends with no more data, while page 4 just
                            // finishes the load.
                            final int servicePage = entity.getData().getPages();
                            srlTbGoods.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (pageNum >= servicePage) {
                                        srlTbGoods.finishLoadMoreWithNoMoreData();
                                    } else {
                                        srlTbGoods.finishLoadMore();
                                    }
                                }
                            }, 300);
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            srlTbGoods.setVisibility(View.GONE);
                        }
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        srlTbGoods.setVisibility(View.GONE);
                    }
                } catch (JsonSyntaxException ex) {
                    noData.setVisibility(View.VISIBLE);
                    srlTbGoods.setVisibility(View.GONE);
                } finally {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                // A failed later page rolls pageNum back so the next load more asks for the same
                // page again: failing on page 3 leaves it at 2, and the next attempt requests 3. A
                // failed first page shows the no-data view.
                if (pageNum > 1) {
                    pageNum--;
                    srlTbGoods.finishLoadMore(false);
                } else {
                    noData.setVisibility(View.VISIBLE);
                    srlTbGoods.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.imgBack, R.id.ll_no_data, R.id.imgRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.ll_no_data:
                // Retries from page 1 without showing the loading dialog.
                pageNum = 1;
                srlTbGoods.setNoMoreData(false);
                getTaoBaoGoodsList(materialId);
                break;
            case R.id.imgRight:

                break;
        }
    }
}
