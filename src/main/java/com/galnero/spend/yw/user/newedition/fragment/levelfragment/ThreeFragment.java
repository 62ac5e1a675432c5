package com.galnero.spend.yw.user.newedition.fragment.levelfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.SecondGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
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
 * The goods of one sub-category tab of GoodsListActivity. The tab's category is the one
 * GoodsListActivity keeps in CommonConfig (tabThreePid) when the tab is shown.
 */
public class ThreeFragment extends NewBaseFragment {
    private static final int ENTRY = 10;
    private SmartRefreshLayout srlThree;
    private final List<SecondGoods.DataBean.ListBean> listBeans = new ArrayList<>();
    private CommAdapter<SecondGoods.DataBean.ListBean> adapter;
    private String pid;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_three;
    }

    @Override
    public void initView() {
        srlThree = getView().findViewById(R.id.srlThree);
        GridView gvThree = getView().findViewById(R.id.gvThree);
        adapter = new CommAdapter<SecondGoods.DataBean.ListBean>(getActivity(), listBeans, R.layout.item_goods_three) {
            @Override
            public void convert(ViewHolder holder, SecondGoods.DataBean.ListBean item, int position) {
                holder.setImageByUrl(R.id.imgThreeGoods, getActivity(), item.getThumbnailImgUrl());
                holder.setText(R.id.tvThreeName, item.getName());
                holder.setText(R.id.tvThreePrice, "¥ " + FloatUtils.priceNums(item.getPrice()));
            }
        };
        gvThree.setAdapter(adapter);
        gvThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", listBeans.get(position).getId());
                bundle.putString("goodsIntentSkuId", listBeans.get(position).getSkuId());
                IntentUtils.startActivity(getActivity(), GoodsDetailActivity.class, bundle);
            }
        });
        srlThree.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadGoods(1);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        // Posted: when the user swipes, the pager shows this page before the tab listener stores
        // the tab's category.
        getView().post(new Runnable() {
            @Override
            public void run() {
                pid = CommonConfig.INSTANCE.getTabThreePid();
                loadGoods(1);
            }
        });
    }

    private void loadGoods(final int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", ENTRY + "");
        params.put("pid", pid);
        params.put("hierarchy", CommonConfig.INSTANCE.getHierarchy());
        params.put("sort", "");
        params.put("price", "0");
        params.put("grounding", "0");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_COLLIGTE_GOODS, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                SecondGoods secondGoods = new Gson().fromJson(data.toString(), SecondGoods.class);
                page = pageNum;
                if (pageNum == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(secondGoods.getData().getList());
                adapter.notifyDataSetChanged();
                if (srlThree != null) {
                    srlThree.finishRefresh();
                    if (secondGoods.getData().getList().size() < ENTRY) {
                        srlThree.finishLoadMoreWithNoMoreData();
                    } else {
                        srlThree.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (srlThree != null) {
                    srlThree.finishRefresh();
                    srlThree.finishLoadMore();
                }
            }
        });
    }
}
