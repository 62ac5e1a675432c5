/*
 * Shows the user's browsing history as a paged list. Each request sends the user id, the page
 * number and a page size of 10, parses the response into FootPrint with Gson, and appends its list
 * to dataList. A page-1 request replaces dataList, so refresh and onResume start over, while
 * load-more increments page and appends. Each outer row is a date label holding a nested list of
 * goods built by a second CommAdapter. An empty result swaps the refresh layout for the reload
 * view, and a page shorter than 10 tells the refresh layout that no more data remains.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.FootPrint;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFootprintActivity extends NewBaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvCollection)
    LvForScrollView lvCollection;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.relReload)
    RelativeLayout relReload;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;

    /**
     * One-based page index shared by the refresh listeners and onResume; onError steps it back
     * after a failed load-more.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the count that decides whether more pages may
     * exist.
     */
    private int LIMT = 10;

    private CommAdapter<FootPrint.DataBean.ListBean> commAdapter;

    private List<FootPrint.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public void initView() {

        tvTitle.setText("足迹");
        getData(page);
        CommonUtils.initAfterSetContentView(this, llTop, -1);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page whenever the screen returns to the foreground, dropping
        // pages appended by load-more.
        page = 1;
        getData(page);
    }

    @Override
    public void initData() {

    }

    /**
     * The parameter shadows the field: the callback tests the page this request was made for,
     * while onError adjusts the field through UserFootprintActivity.this.
     */
    private void getData(final int page) {

        Map map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("pageNum", page + "");
        map.put("pageSize", LIMT + "");

        HttpConnection.CommonRequest(false, URLConst.URL_USER_FOOT, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                FootPrint cl = new Gson().fromJson(result.toString(), FootPrint.class);
                // Only a first-page response discards the earlier rows; later pages append to
                // them.
                if (page == 1) {
                    dataList.clear();
                }
                // A null list is treated as an empty page, so dataList keeps the rows it already
                // has.
                if (null != cl.getData().getList()) {
                    dataList.addAll(cl.getData().getList());
                }
                // Builds a new adapter over dataList on every response, so the whole list is
                // redrawn each time.
                setAdapter(dataList);
                if (dataList.size() == 0) {
                    relReload.setVisibility(View.VISIBLE);
                    srlHome.setVisibility(View.GONE);
                } else {
                    relReload.setVisibility(View.GONE);
                    srlHome.setVisibility(View.VISIBLE);
                }

                srlHome.finishRefresh();

                // With LIMT 10, a page of exactly 10 items keeps load-more enabled, while 7 items
                // or a null list marks the end; a full last page therefore costs one more request
                // that comes back short.
                if (null == cl.getData().getList() || cl.getData().getList().size() != LIMT) {
                    srlHome.finishLoadMoreWithNoMoreData();
                } else {
                    srlHome.finishLoadMore();
                }
            }

            @Override
            public void onError(String s) {
                srlHome.finishRefresh();
                // false reports the load-more as failed, so the footer can be pulled again.
                srlHome.finishLoadMore(false);
                // Example: load-more moved page from 2 to 3 and the request failed, so page
                // returns to 2 and the next load-more asks for 3 again; a failure on page 1 leaves
                // it at 1.
                if (page > 1) {
                    UserFootprintActivity.this.page--;
                }
            }
        });
    }

    private void setAdapter(List<FootPrint.DataBean.ListBean> list) {
        commAdapter = new CommAdapter<FootPrint.DataBean.ListBean>(UserFootprintActivity.this, list, R.layout.item_user_footprint) {
            @Override
            public void convert(ViewHolder holder, FootPrint.DataBean.ListBean bean, int position) {
                holder.setText(R.id.tvDate, bean.getLable());
                // Each date row gets its own adapter over that day's goods, attached to the row's
                // inner list view below.
                CommAdapter<FootPrint.DataBean.ListBean.GoodsVOListBean> goodsAdapter = new CommAdapter<FootPrint.DataBean.ListBean.GoodsVOListBean>(UserFootprintActivity.this, bean.getGoodsVOList(), R.layout.item_user_collection) {
                    @Override
                    public void convert(ViewHolder holder, FootPrint.DataBean.ListBean.GoodsVOListBean bean, int position) {
                        holder.setImageByUrl(R.id.rImgGoods, UserFootprintActivity.this, bean.getThumbnailImgUrl());
                        holder.setText(R.id.tvName, bean.getName());
                        holder.setText(R.id.tvContent, bean.getBrief());
                        // Prices come only from the first SKU; with no SKUs the price views keep
                        // whatever text the holder already had.
                        if (null != bean.getGoodsSkuList() && bean.getGoodsSkuList().size() > 0) {
                            holder.setText(R.id.tvNewPrice, "¥  " + bean.getGoodsSkuList().get(0).getPrice());
                            holder.setText(R.id.tvOldPrice, "¥" + bean.getGoodsSkuList().get(0).getOldPrice());
                        }
                    }
                };

                holder.getListView(R.id.lvFoot).setAdapter(goodsAdapter);
            }
        };
        lvCollection.setAdapter(commAdapter);

    }

    @OnClick({R.id.tvBack})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_footprint;
    }

}
