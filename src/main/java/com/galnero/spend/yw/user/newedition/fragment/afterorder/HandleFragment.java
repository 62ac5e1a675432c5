/*
 * Lists the user's after-sale service orders that are being handled, requested ten at a time from
 * the in-progress after-service endpoint with a fixed status of 1. The first page loads as soon as
 * the view is set up, and again whenever the fragment becomes visible or the user pulls down;
 * pulling up requests the next page and appends it. Responses flow from upLoad's callback into
 * showGoods. showGoods builds the list adapter once, maps each item's request type and status
 * codes to labels, and wires item clicks to open the return detail screen for that entry's id.
 */
package com.galnero.spend.yw.user.newedition.fragment.afterorder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.AfterReturnDetailActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.AfterOrderStatus;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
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

public class HandleFragment extends NewBaseFragment {
    @BindView(R.id.rv_mine_orders)
    LvForScrollView rv_mine_orders;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlHome;
    @BindView(R.id.rv_mine_statu)
    MultipleStatusView multipleStatusView;
    CommAdapter<AfterOrderStatus.DataBean.ListBean> beanCommAdapter;
    /**
     * Next page to request; advanced by load-more and rolled back when that request fails.
     */
    private int page = 1;
    /**
     * Page size; a response of exactly this many items keeps pull-up enabled.
     */
    private int entry = 10;
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;//加载更多

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders_old;
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * Backing list for the adapter and for item clicks; replaced by each first-page response and
     * appended to by later pages.
     */
    private List<AfterOrderStatus.DataBean.ListBean> dataBeans=new ArrayList<>();


    @Override
    public void initView() {
        // Loads page 1 right away, before the refresh listener is set, in addition to the loads
        // from onHiddenChanged.
        upLoad(page, INIT_DATA);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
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

    /**
     * pagel is the page this request asks for; the callbacks capture it, so onError can tell
     * whether it is still the current page.
     */
    private void upLoad(int pagel, int msg) {
        Map map = new HashMap<>();
        // Only service orders with status 1 are requested, though the row labels cover statuses 1
        // to 5.
        map.put("status", "1");
        map.put("pageNum", pagel+"");
        map.put("pageSize", entry+"");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_AFTER_SERVICE_GOODS_ING, map, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                AfterOrderStatus user_Info = new Gson().fromJson(jsonObject.toString(), AfterOrderStatus.class);
                showGoods(user_Info.getData().getList(), msg);
                srlHome.finishRefresh();
                // Example: 10 items back keeps pull-up loading on; 4 items ends it with the
                // no-more-data state.
                if (user_Info.getData().getList().size() == entry) {//如果返回条数等于每页条数则还可以上拉加载
                    srlHome.finishLoadMore();
                } else {
                    srlHome.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                multipleStatusView.showEmpty();
                srlHome.finishRefresh();
                // Both the refresh and load-more indicators are closed whichever request failed.
                srlHome.finishLoadMore();
                // Example: page 2 is loaded, pull-up sets page to 3 and the request fails; pagel 3
                // equals page 3, so page returns to 2 and the next pull-up asks for page 3 again.
                if (pagel > 1 && pagel == page) {
                    page--;
                }
                ToastUtils.showToast(getActivity(),msg);
            }
        });
    }

    private void showGoods(List<AfterOrderStatus.DataBean.ListBean> dataBeans1, int msg) {
        multipleStatusView.showContent();
        switch (msg) {
            case INIT_DATA:
                if (dataBeans != null && !dataBeans.isEmpty()) {
                    dataBeans.clear();
                }
                // The field takes the response list itself, so the click listener and later
                // appends use that list.
                dataBeans = dataBeans1;
                if (dataBeans.size() == 0) {
                    multipleStatusView.showEmpty();
                }
                if (beanCommAdapter == null) {
                    // Built on the first INIT_DATA response only; afterwards setList swaps in the
                    // data, and LOAD_MORE depends on this adapter already existing.
                    beanCommAdapter = new CommAdapter<AfterOrderStatus.DataBean.ListBean>(getActivity(), dataBeans, R.layout.item_goods_after_list) {
                        @Override
                        public void convert(ViewHolder holder, AfterOrderStatus.DataBean.ListBean item, int position) {
                            // Each row hides the apply button and shows the order id and button
                            // rows; the order id text itself is set empty.
                            holder.getView(R.id.tvApply).setVisibility(View.GONE);
                            holder.getView(R.id.relOrderId).setVisibility(View.VISIBLE);
                            holder.getView(R.id.relBtn).setVisibility(View.VISIBLE);
                            holder.setImageByUrl(R.id.iv_cart_pic, getActivity(), item.getThumbnailImgUrl());
                            holder.setText(R.id.tv_cart_name, item.getGoodsName());
                            // Request type 1 is labelled return and refund, and 3 refund only; any
                            // other value leaves the label text as it was.
                            if (item.getRequestType() == 1) {
                                holder.setText(R.id.tvOrderStatus, "退货退款");
                            } else if (item.getRequestType() == 3) {
                                holder.setText(R.id.tvOrderStatus, "仅退款");
                            }
                            holder.setText(R.id.tvOrderId, "");
                            holder.setText(R.id.tv_cart_color, item.getSpecSelectedValue());
                            holder.setText(R.id.tv_cart_price, "¥ " + FloatUtils.priceNums(item.getPrice()));
                            holder.setText(R.id.tv_cart_count, "x" + item.getAmount());
                            // Status codes 1 to 5 each set a heading and a detail line; other
                            // codes set neither.
                            if (item.getStatus() == 1) {
                                holder.setText(R.id.tvOrderstat1, "服务单待处理");
                                holder.setText(R.id.tvOrderstatusContent, "等待客服处理");
                            } else if (item.getStatus() == 2) {
                                holder.setText(R.id.tvOrderstat1, "服务单处理中");
                                holder.setText(R.id.tvOrderstatusContent, "客服处理中");
                            } else if (item.getStatus() == 3) {
                                holder.setText(R.id.tvOrderstat1, "服务单已完成");
                                holder.setText(R.id.tvOrderstatusContent, "服务已完成");
                            } else if (item.getStatus() == 4) {
                                holder.setText(R.id.tvOrderstat1, "服务单已拒绝");
                                holder.setText(R.id.tvOrderstatusContent, "服务已拒绝");
                            } else if (item.getStatus() == 5) {
                                holder.setText(R.id.tvOrderstat1, "服务单退款中");
                                holder.setText(R.id.tvOrderstatusContent, "订单退款中");
                            }
                        }
                    };
                    if (rv_mine_orders != null) {
                        rv_mine_orders.setAdapter(beanCommAdapter);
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
       // The listener is set again on every response; position i indexes dataBeans directly, so
       // the list must match the adapter's rows.
       rv_mine_orders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The clicked entry's id is passed as orderId to the detail activity.
                bundle.putString("orderId", dataBeans.get(i).getId());
                IntentUtils.startActivity(getActivity(), AfterReturnDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restarts from page 1 and replaces the list.
        if (!hidden) {//刷新数据
            page = 1;
            upLoad(page, INIT_DATA);
        }
    }

}
