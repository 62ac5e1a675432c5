/*
 * Shows a paged list of after-sale goods for one order, fetched ten at a time from the
 * after-service goods endpoint. Pull-to-refresh, onResume, becoming visible and refresh() all
 * reset the page counter to 1 and request with INIT_DATA, which replaces the list. Pull-up
 * increments the counter and requests with LOAD_MORE, which appends. The page field and the
 * dataBeans list are shared between the refresh listener and the network callbacks, and the size
 * of each response decides whether pull-up loading stays enabled.
 */
package com.galnero.spend.yw.user.newedition.fragment.afterorder;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.adapter.AfterServiceAdapter;
import com.galnero.spend.yw.user.newedition.bean.AfterGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyFragment extends NewBaseFragment {

    @BindView(R.id.rv_mine_orders)
    RecyclerView mRvMineOrders;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlHome;
    @BindView(R.id.rv_mine_statu)
    MultipleStatusView multipleStatusView;
    AfterServiceAdapter beanCommAdapter;

    /**
     * Next page number to request, starting at 1; load-more advances it before the request, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Page size sent as pageSize and compared with the response size to decide whether more pages
     * may exist.
     */
    private int entry = 10;
    /**
     * Tags passed through upLoad to showGoods: INIT_DATA replaces the list, LOAD_MORE appends to
     * it.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;//加载更多

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders;
    }

    @Override
    protected void lazyLoadData() {

    }

    private ArrayList<AfterGoods.DataBean> dataBeans = new ArrayList<>();

    /**
     * Stores the order id in the arguments Bundle, where upLoad reads it on every request; without
     * it the id falls back to an empty string.
     */
    public static ApplyFragment getInstance(String orderId) {
        ApplyFragment homeFragment = new ApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void initView() {
        mRvMineOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // The counter is advanced before the request, so the failure callback can compare
                // it with the page that was asked for.
                page++;
                upLoad(page, LOAD_MORE);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                page = 1;
                upLoad(page, INIT_DATA);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        upLoad(page, INIT_DATA);
    }

    /**
     * 重新加载第一页数据
     */
    public void refresh() {
        page = 1;
        upLoad(page, INIT_DATA);
    }

    /**
     * The page parameter shadows the field; the callbacks capture this request's page, which
     * onError compares with the current field value.
     */
    private void upLoad(int page, int msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", getArguments().getString("orderId", ""));
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + entry);

        HttpConnection.CommonRequest(false, URLConst.URL_USER_AFTER_SERVICE_GOODS, map, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                AfterGoods user_Info = new Gson().fromJson(jsonObject.toString(), AfterGoods.class);
                showGoods(user_Info.getData(), msg);
                srlHome.finishRefresh();
                // Example: with entry 10, a response of 10 items keeps pull-up enabled, while 7 or
                // 0 items marks the list as ended; a full last page therefore costs one more empty
                // request.
                if (user_Info.getData().size() == entry) {//如果返回条数等于每页条数则还可以上拉加载
                    srlHome.finishLoadMore();
                } else {
                    srlHome.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                multipleStatusView.showEmpty();
                srlHome.finishRefresh();
                // Undo the increment only for a failed load-more whose page is still the current
                // one, so no page is skipped; if a refresh has reset the counter meanwhile, it is
                // left alone.
                if (page > 1 && ApplyFragment.this.page == page) {
                    ApplyFragment.this.page--;
                }
                srlHome.finishLoadMore(false);
            }
        });
    }

    private void showGoods(List<AfterGoods.DataBean> dataBeans1, int msg) {
        multipleStatusView.showContent();
        switch (msg) {
            case INIT_DATA:
                if (dataBeans != null && !dataBeans.isEmpty()) {
                    dataBeans.clear();
                }
                // The field now points at the response list itself, so later pages are appended to
                // it; the cast requires the parsed list to be an ArrayList.
                dataBeans = (ArrayList<AfterGoods.DataBean>) dataBeans1;
                if (dataBeans.size() == 0) {
                    multipleStatusView.showEmpty();
                }
                // The adapter is built once, on the first INIT_DATA response, and reused after
                // that; the LOAD_MORE branch relies on it already existing.
                if (beanCommAdapter == null) {
                    beanCommAdapter = new AfterServiceAdapter(this, dataBeans);
                    if (mRvMineOrders != null) {
                        mRvMineOrders.setAdapter(beanCommAdapter);
                    }
                } else {
                    beanCommAdapter.setList(dataBeans);
                }
                break;
            case LOAD_MORE:
                this.dataBeans.addAll(dataBeans1);
                beanCommAdapter.setList(this.dataBeans);
                break;

        }
        beanCommAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//刷新数据
            page = 1;
            upLoad(page, INIT_DATA);
        }
    }

}
