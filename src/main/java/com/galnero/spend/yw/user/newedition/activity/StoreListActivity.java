/*
 * Shows a paged list of stores, 10 at a time, in a list view inside a refresh layout. initData
 * requests page 1. Pull-down resets to page 1, and pull-up requests the next page, moving the
 * shared page counter before each request. show replaces storeList for INIT_DATA or appends for
 * LOAD_MORE, keeping a single CommAdapter. Tapping a row opens GoodsDetailActivity with that
 * store's id.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.StoreList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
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
 * 类描述:商家分享更多
 */
public class StoreListActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvShare)
    LvForScrollView lvShare;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    private CommAdapter<StoreList.DataBean.ListBean> commAdapter;
    /**
     * 1-based number of the last requested page; reset by refresh, advanced by load-more, stepped
     * back by a failed load-more.
     */
    private int page = 1;
    /**
     * Sent as pageSize; a response of exactly this size keeps load-more enabled.
     */
    private int entry = 10;
    private final int INIT_DATA = 273;
    private final int LOAD_MORE = 2457;
    private List<StoreList.DataBean.ListBean> storeList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_share_more_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("分享专区");
    }

    @Override
    public void initData() {
        loadDataPage(page, INIT_DATA);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so that the request asks for the next page.
                page++;
                loadDataPage(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadDataPage(page, INIT_DATA);
            }
        });
    }

    /**
     * Sends empty lon and lat along with the page number and size, all as strings, then hands the
     * list to show with msg.
     */
    public void loadDataPage(int pageNum, int msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("lon", "");
        map.put("lat", "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", entry + "");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_BUSI_MORE,
                map,
                null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        StoreList storeList = new Gson().fromJson(result.toString(), StoreList.class);
                        show(storeList.getData().getList(), msg);
                        srlHome.finishRefresh();
                        // For example, 10 items leave load-more on, while 6 items mean the last
                        // page was reached and load-more is switched off.
                        if (storeList.getData().getList().size() == entry) {
                            srlHome.finishLoadMore();
                        } else {
                            srlHome.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onError(String errMsg) {
                        srlHome.finishRefresh();
                        srlHome.finishLoadMore();
                        // Every failed load-more steps the counter back. For example, if page 3
                        // fails, page returns to 2, and the next pull asks for 3 again.
                        if (msg == LOAD_MORE) {
                            page--;
                        }
                        ToastUtils.showToast(StoreListActivity.this, errMsg);
                    }
                });
    }

    /**
     * Merges a received page into storeList. The adapter is created on the first INIT_DATA and
     * only given new lists after that.
     */
    private void show(List<StoreList.DataBean.ListBean> storeList, int msg) {
        switch (msg) {
            case INIT_DATA:
                if (this.storeList != null && !this.storeList.isEmpty()) {
                    this.storeList.clear();
                }
                this.storeList = storeList;

                if (commAdapter == null) {
                    commAdapter = new CommAdapter<StoreList.DataBean.ListBean>(StoreListActivity.this, this.storeList, R.layout.item_store_list) {
                        @Override
                        public void convert(ViewHolder holder, StoreList.DataBean.ListBean listBean, int position) {
                            holder.setImageByUrl(R.id.rImgbus, StoreListActivity.this, listBean.getBussinessLicenseImgUrl());
                            holder.setText(R.id.tvName, listBean.getStoreName());
                            holder.setText(R.id.tvContent, listBean.getBrief());
                            holder.setText(R.id.tv_business_hot, listBean.getHotValue() + "");
                            // Divides distance by 1000 before appending "km"; for example, 2500 is
                            // shown as 2.5km.
                            holder.setText(R.id.tvDistance, "距您：" + Float.parseFloat(listBean.getDistance() + "") / 1000 + "km");
                        }
                    };
                    Log.e("-----", this.storeList.toString());
                    lvShare.setAdapter(commAdapter);
                } else {
                    commAdapter.setList(this.storeList);
                }
                break;
            case LOAD_MORE:
                // Without an adapter from an earlier INIT_DATA page, this page is shown as the list.
                if (commAdapter == null) {
                    show(storeList, INIT_DATA);
                    return;
                }
                this.storeList.addAll(storeList);
                commAdapter.setList(this.storeList);
                break;
        }
        // Reached by both cases; the LOAD_MORE fallback returns before this because its INIT_DATA
        // call already did it.
        commAdapter.notifyDataSetChanged();
        lvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The store's id is passed under the key "seckillDurationId"; position is looked
                // up in the current merged list.
                bundle.putString("seckillDurationId", StoreListActivity.this.storeList.get(position).getId());
                IntentUtils.startActivity(StoreListActivity.this, GoodsDetailActivity.class, bundle);

            }
        });
    }

    @OnClick(R.id.ibtn_bar_left)
    public void onclick(View view) {
        // Only the bar's left button is bound; it closes the screen.
        int id = view.getId();
        if (id == R.id.ibtn_bar_left) {
            finish();
        }
    }
}
