/*
 * Shows one category's goods in a grid with pull-to-refresh and load-more, both driven by the
 * SmartRefreshLayout listeners that initView installs. lazyLoadData and those listeners set page
 * and call loadGoods, which posts the request and, on success, replaces or extends listBeans, the
 * list the adapter and the click handler also read. initView must have run before any response
 * arrives, since the callbacks use the adapter. The page counter is advanced before a load-more
 * request and rolled back in onError, so a failed page is asked for again next time.
 */
package com.galnero.spend.yw.user.newedition.fragment.levelfragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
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
 * One tab of GoodsListActivity: the goods of a third-level category, in pages of 10. The
 * category is the one GoodsListActivity keeps in CommonConfig.tabThreePid for the selected tab;
 * it is read when the page is first shown (after the tab listeners have run).
 */
public class ThreeFragment extends NewBaseFragment {
    @BindView(R.id.srl_three)
    SmartRefreshLayout srlThree;
    @BindView(R.id.gv_three)
    GridView gvThree;

    /**
     * Passed as setType to loadGoods. A success of this kind clears the list before adding rows. A
     * LOAD_MORE success appends, and a LOAD_MORE failure rolls the page back.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    /**
     * Page size sent to the server. It is also the end test: a page with fewer rows than this
     * turns load-more off.
     */
    private int entry = 10;
    /**
     * Number of the page most recently requested. It is 1 after a first show or a refresh, and it
     * goes up by one on each load-more.
     */
    private int page = 1;
    /**
     * Stays null until lazyLoadData's posted task runs. It is sent as it is in every request.
     */
    private String pid;
    /**
     * One list shared by the adapter and the item click handler. A grid position is used directly
     * as an index into it.
     */
    private List<SecondGoods.DataBean.ListBean> listBeans = new ArrayList<>();
    private CommAdapter<SecondGoods.DataBean.ListBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_three;
    }

    @Override
    public void initView() {
        // Each cell shows the picture, the name, the struck-through full price and, from the
        // nectar ratios, the deductible amount and the price to pay.
        adapter = new CommAdapter<SecondGoods.DataBean.ListBean>(getActivity(), listBeans, R.layout.item_home_newpro_recommed_bout) {
            @Override
            public void convert(ViewHolder holder, SecondGoods.DataBean.ListBean item, int position) {
                holder.setImageByUrl(R.id.rImgNew, getActivity(), item.getThumbnailImgUrl());
                holder.setText(R.id.tvName, item.getName());
                holder.getTextView(R.id.tvOriginalPrice).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_nectar_deduction_hint).setVisibility(View.VISIBLE);
                SpannableString showAmount = new SpannableString("抵扣前¥" + FloatUtils.priceNums(item.getPrice()));
                // The span starts at index 4, after the three characters and the "¥" of the
                // prefix, so only the price digits are struck through.
                showAmount.setSpan(new StrikethroughSpan(), 4, showAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.getTextView(R.id.tvOriginalPrice).setText(showAmount);
                // Deductible amount: the price, passed through FloatUtils.priceNumsDouble, times
                // the current nectar ratio, passed through it again. The locked amount on the next
                // line uses the unavailable ratio in the same way.
                double deducPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(item.getPrice()) * item.getCurrentNectarRatio());
                double lockedPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(item.getPrice()) * item.getUnavailableNectarRatio());
                // Index 0 of the result is shown as the price to pay and index 1 as the amount
                // nectar can deduct.
                double[] showPrice = PayTypeConfig.originalAndDeductionPrice(
                        FloatUtils.priceNumsDouble(item.getPrice()), lockedPrice, deducPrice);
                holder.setText(R.id.tv_nectar_deduction_hint, "花蜜可抵扣" + showPrice[1] + "元");
                holder.setText(R.id.tvPrice, "¥ " + showPrice[0]);
            }
        };
        gvThree.setAdapter(adapter);
        gvThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The grid has no header rows, so the clicked position is also the row's index in
                // listBeans.
                bundle.putString("goodsId", listBeans.get(position).getId());
                bundle.putString("goodsIntentSkuId", listBeans.get(position).getSkuId());
                IntentUtils.startActivity(getActivity(), GoodsDetailActivity.class, bundle);
            }
        });
        srlThree.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that loadGoods asks for the next page. onError
                // lowers it again if that request fails.
                page++;
                loadGoods(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1. Its INIT_DATA success clears the old rows, and
                // a failed refresh keeps them.
                page = 1;
                loadGoods(page, INIT_DATA);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        // Shown by a tab tap or a swipe: the pager makes this page visible before the activity's
        // tab listener has stored the tab's category, so the category is read after this pass.
        gvThree.post(new Runnable() {
            @Override
            public void run() {
                pid = CommonConfig.INSTANCE.getTabThreePid();
                // Each time the page is shown, paging restarts at 1 with the category that is
                // current at that moment.
                page = 1;
                loadGoods(page, INIT_DATA);
            }
        });
    }

    /**
     * pageNum is the page to ask for and setType says whether a success replaces or extends the
     * list. Every parameter is sent as a string, and pid is sent even when it is still null.
     */
    private void loadGoods(int pageNum, int setType) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", entry + "");
        params.put("pid", pid);
        params.put("hierarchy", "3");
        params.put("sort", "");
        params.put("price", "0");
        params.put("grounding", "0");
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_COLLIGTE_GOODS, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                SecondGoods secondGoods = new Gson().fromJson(data.toString(), SecondGoods.class);
                List<SecondGoods.DataBean.ListBean> beans = secondGoods.getData().getList();
                // Clearing happens only once new rows have arrived, so the grid is never left
                // empty while a refresh is in flight.
                if (setType == INIT_DATA) {
                    listBeans.clear();
                }
                listBeans.addAll(beans);
                adapter.setList(listBeans);
                // The callback can arrive after the views are unbound, which sets srlThree to
                // null, so the layout is touched only while it is still bound.
                if (srlThree != null) {
                    srlThree.finishRefresh();
                    // Example with entry 10: a page of 7 rows ends paging. A last page of exactly
                    // 10 rows leaves load-more on, and the next request, which returns 0 rows,
                    // ends it.
                    if (beans.size() < entry) {
                        srlThree.finishLoadMoreWithNoMoreData();
                    } else {
                        srlThree.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // The page is rolled back only if no refresh has reset it in the meantime.
                // Example: a failed request for page 3 sets page back to 2, so the next load-more
                // asks for 3 again.
                if (setType == LOAD_MORE && page == pageNum) {
                    page--;
                }
                if (srlThree != null) {
                    // The failure may have come from either gesture, so both the refresh and the
                    // load-more indicator are stopped.
                    srlThree.finishRefresh();
                    srlThree.finishLoadMore();
                }
            }
        });
    }
}
