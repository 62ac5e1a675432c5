/*
 * Shows a paged list of after-sale service records and keeps it in sync with pull-to-refresh and
 * load-more gestures. initView, the refresh listener and onHiddenChanged all call upLoad, which
 * posts the page number and size and parses the reply with Gson. On success, showGoods either
 * replaces the list (INIT_DATA) or appends to it (LOAD_MORE) and binds each row; the reply's size
 * then decides whether the refresh layout allows further load-more. The fields page, dataBeans and
 * beanCommAdapter are shared across these callbacks, so a load-more only makes sense after a
 * first-page load has built the adapter.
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

public class RecordFragment extends NewBaseFragment {

    @BindView(R.id.rv_mine_orders)
    LvForScrollView rv_mine_orders;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlHome;
    @BindView(R.id.rv_mine_statu)
    MultipleStatusView multipleStatusView;

    /**
     * Backing list for the adapter; INIT_DATA swaps in the reply list itself, LOAD_MORE appends to
     * whatever list is current.
     */
    private List<AfterOrderStatus.DataBean.ListBean> dataBeans = new ArrayList<>();
    CommAdapter<AfterOrderStatus.DataBean.ListBean> beanCommAdapter;
    /**
     * One-based page index of the last requested page; it is reset to 1 for every first-page load
     * and rolled back when a load-more fails.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also the test for whether more pages exist.
     */
    private int entry = 10;
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0X999;

    @Override
    public void initView() {
        upLoad(page, INIT_DATA);
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null adapter means no first-page load has succeeded yet, so the gesture
                // restarts at page 1 instead of appending.
                if (beanCommAdapter == null) {
                    page = 1;
                    upLoad(page, INIT_DATA);
                    return;
                }
                // page is advanced before the request so the next gesture asks for the following
                // page; onError undoes this on failure.
                page++;
                upLoad(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                upLoad(page, INIT_DATA);
            }
        });
    }

    /**
     * The load argument travels to both callbacks, which pick append or replace behaviour and
     * error handling from it.
     */
    private void upLoad(int pageNum, int load) {
        Map<String, Object> map = new HashMap<>();
        // Values are sent as strings, including the numeric page fields.
        map.put("status", "2");
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + entry);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_AFTER_SERVICE_GOODS_ING, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                AfterOrderStatus info = new Gson().fromJson(jsonObject.toString(), AfterOrderStatus.class);
                showGoods(info.getData().getList(), load);

                srlHome.finishRefresh();
                // A full page suggests more data may follow; e.g. with entry 10, a reply of 10
                // items keeps load-more open while 7 items marks the end.
                if (info.getData().getList().size() == entry) {
                    srlHome.finishLoadMore();
                } else {
                    srlHome.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String errMsg) {
                if (load == LOAD_MORE) {
                    // The rollback applies only if no later refresh has reset page meanwhile; e.g.
                    // page 3 fails, page returns to 2 and the next gesture asks for 3 again.
                    if (page == pageNum) {
                        page--;
                    }
                } else {
                    // A failed first-page load shows the empty state rather than keeping stale
                    // content.
                    multipleStatusView.showEmpty();
                }
                srlHome.finishRefresh();
                // Both finishes run regardless of load type so neither spinner is left running
                // after an error.
                srlHome.finishLoadMore(false);
                ToastUtils.showToast(getActivity(), errMsg);
            }
        });
    }


    private void showGoods(final List<AfterOrderStatus.DataBean.ListBean> data, int load) {
        // Content is shown first; an empty first page switches to the empty state just below.
        multipleStatusView.showContent();
        switch (load) {
            case INIT_DATA:
                if (dataBeans != null && !dataBeans.isEmpty()) {
                    dataBeans.clear();
                }
                this.dataBeans = data;
                if (this.dataBeans.size() == 0) {
                    multipleStatusView.showEmpty();
                }
                // The adapter and its row binding are created once, on the first successful
                // INIT_DATA; later first-page loads only hand it the new list.
                if (beanCommAdapter == null) {
                    beanCommAdapter = new CommAdapter<AfterOrderStatus.DataBean.ListBean>(getActivity(), dataBeans, R.layout.item_goods_after_list) {
                        @Override
                        public void convert(ViewHolder holder, AfterOrderStatus.DataBean.ListBean afterOrderStatusBean, int position) {
                            holder.getView(R.id.tvApply).setVisibility(View.GONE);
                            holder.getView(R.id.relOrderId).setVisibility(View.VISIBLE);
                            holder.getView(R.id.relBtn).setVisibility(View.VISIBLE);
                            holder.setImageByUrl(R.id.iv_cart_pic, getActivity(), afterOrderStatusBean.getThumbnailImgUrl());
                            holder.setText(R.id.tv_cart_name, afterOrderStatusBean.getGoodsName());
                            // Only request types 1 and 3 set a label; other values set nothing on
                            // tvOrderStatus.
                            if (afterOrderStatusBean.getRequestType() == 1) {
                                holder.setText(R.id.tvOrderStatus, "退货退款");
                            } else if (afterOrderStatusBean.getRequestType() == 3) {
                                holder.setText(R.id.tvOrderStatus, "仅退款");
                            }
                            // The order id text is always cleared even though its row is made
                            // visible above.
                            holder.setText(R.id.tvOrderId, "");
                            holder.setText(R.id.tv_cart_color, afterOrderStatusBean.getSpecSelectedValue());
                            holder.setText(R.id.tv_cart_price, "¥ " + FloatUtils.priceNums(afterOrderStatusBean.getPrice()));
                            holder.setText(R.id.tv_cart_count, "x" + afterOrderStatusBean.getAmount());
                            // Status values 1 to 5 each set a heading and a detail text; other
                            // values leave both unset.
                            if (afterOrderStatusBean.getStatus() == 1) {
                                holder.setText(R.id.tvOrderstat1, "服务单待处理");
                                holder.setText(R.id.tvOrderstatusContent, "等待客服处理");
                            } else if (afterOrderStatusBean.getStatus() == 2) {
                                holder.setText(R.id.tvOrderstat1, "服务单处理中");
                                holder.setText(R.id.tvOrderstatusContent, "客服处理中");
                            } else if (afterOrderStatusBean.getStatus() == 3) {
                                holder.setText(R.id.tvOrderstat1, "服务单已完成");
                                holder.setText(R.id.tvOrderstatusContent, "服务已完成");
                            } else if (afterOrderStatusBean.getStatus() == 4) {
                                holder.setText(R.id.tvOrderstat1, "服务单已拒绝");
                                holder.setText(R.id.tvOrderstatusContent, "服务已拒绝");
                            } else if (afterOrderStatusBean.getStatus() == 5) {
                                holder.setText(R.id.tvOrderstat1, "服务单退款中");
                                holder.setText(R.id.tvOrderstatusContent, "订单退款中");
                            }

                        }
                    };
                    rv_mine_orders.setAdapter(beanCommAdapter);
                } else {
                    beanCommAdapter.setList(dataBeans);
                }
                break;
            // Requires an earlier INIT_DATA load to have built beanCommAdapter. onLoadMore asks
            // for INIT_DATA instead while no adapter exists.
            case LOAD_MORE:
                dataBeans.addAll(data);
                beanCommAdapter.setList(dataBeans);
                break;
        }
        // Runs after either branch, so the list redraws whether rows were replaced or appended.
        beanCommAdapter.notifyDataSetChanged();
        //点击列表
        rv_mine_orders.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only records with a goods SKU id open the detail screen, which receives the
                // record's id under the key orderId; the rest show a toast.
                if (dataBeans.get(i).getGoodsSkuId() != null) {
                    //跳转至订单详情
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", dataBeans.get(i).getId());
                    IntentUtils.startActivity(getActivity(), AfterReturnDetailActivity.class, bundle);
                } else {
                    ToastUtils.showToast(getActivity(), "历史订单不支持查看详情");
                }


            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders_old;
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads from page 1, replacing the current
        // list.
        if (!hidden) {
            page = 1;
            upLoad(page, INIT_DATA);
        }
    }
}
