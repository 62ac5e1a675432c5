/*
 * Shows the goods of one type in a two-column grid, twenty per page, with pull-to-refresh and
 * load-more. page holds the last page requested. Refresh resets it to 1, and load-more increments
 * it before sending the request. Each response either replaces the list (page 1) or appends to it.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.RecommendHotAdapter;
import com.galnero.spend.yw.user.newedition.bean.HotGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 更多商品: the goods of one goods type (extra "type", a string, sent as goodsType to
 * URL_HOME_GOODS_MORE), paged; a tap opens GoodsDetailActivity.
 */
public class GoodsMoreActivity extends NewBaseActivity {
    private SmartRefreshLayout srlHome;
    private RecommendHotAdapter adapter;
    private String type;
    private int page = 1;
    /**
     * Page size; a response with exactly this many goods is taken to mean more may follow.
     */
    private int entry = 20;

    @Override
    public int getLayout() {
        return R.layout.activity_goods_more;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tvTitle)).setText("更多商品");
        findViewById(R.id.ibtn_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlHome = findViewById(R.id.srl_home);
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecommendHotAdapter(this, new ArrayList<>());
        rvGoods.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadDataPage(page);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadDataPage(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadDataPage(page);
            }
        });
    }

    private void loadDataPage(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", entry + "");
        // type comes straight from the "type" extra and is not checked before sending.
        params.put("goodsType", type);
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_GOODS_MORE, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                HotGoods hotGoods = new Gson().fromJson(response.toString(), HotGoods.class);
                // Tests the pageNum captured by this call, not the field, so a late page-1
                // response still replaces the list.
                if (pageNum == 1) {
                    adapter.setList(hotGoods.getData().getList());
                } else {
                    adapter.addList(hotGoods.getData().getList());
                }
                srlHome.finishRefresh();
                // E.g. 20 goods keeps load-more enabled; 7 goods makes
                // finishLoadMoreWithNoMoreData mark the end and stop further load-more.
                if (hotGoods.getData().getList().size() == entry) {
                    srlHome.finishLoadMore();
                } else {
                    srlHome.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String error) {
                // Undoes the optimistic increment only for the page still current. If page 3 fails
                // while page is 3, page drops to 2 and the next load-more asks for 3 again; a
                // failed page 1 leaves page at 1.
                if (pageNum > 1 && pageNum == page) {
                    page--;
                }
                // Both indicators are stopped because the failing call may have come from either
                // gesture or from the first load.
                srlHome.finishRefresh();
                srlHome.finishLoadMore();
                ToastUtils.showToast(GoodsMoreActivity.this, error);
            }
        });
    }
}
