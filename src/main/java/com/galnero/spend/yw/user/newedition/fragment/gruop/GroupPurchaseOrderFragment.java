/*
 * Shows one status tab of the user's group-buy orders as a paged list with live countdowns, and
 * lets the user delete, cancel, pay for or open an order. The first page is loaded by lazyLoadData
 * and reloaded by pull-to-refresh, bus events or an expired countdown. Every first-page load
 * restarts a one-second timer whose elapsed time, onTime, is subtracted from each row's validTime
 * when rows are bound. Delete, cancel and address changes go to the server, update this list, and
 * post an event so the other status tabs reload. Paying without an address first sends the user to
 * pick one and then fixes the order before the payment screen opens.
 */
package com.galnero.spend.yw.user.newedition.fragment.gruop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.GroupPurchaseResultActivity;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.activity.UserAddressActivity;
import com.galnero.spend.yw.user.newedition.bean.CreateGroupBuyUserTeamOrderBean;
import com.galnero.spend.yw.user.newedition.bean.ListGroupBuyOrderBean;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.dialog.CancelGroupPurchaseDialog;
import com.galnero.spend.yw.user.newedition.dialog.DeleteGroupPurchaseDialog;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create it through getInstance so the "type" argument is set; without arguments type stays 0 and
 * the list is requested with status 0.
 */
public class GroupPurchaseOrderFragment extends NewBaseFragment {

    @BindView(R.id.ly_no_data)
    View lyNoData;
    @BindView(R.id.srl_group_purchase_order)
    SmartRefreshLayout srlGroupPurchaseOrder;
    @BindView(R.id.rv_group_purchase_order)
    RecyclerView rvGroupPurchaseOrder;
    /**
     * Binds one order per row; its data list is replaced on page 1 and appended to on later pages.
     */
    private BaseQuickAdapter<ListGroupBuyOrderBean.DataBean.ListBean, BaseViewHolder> groupPurchaseOrderAdapter;
    /**
     * Status filter for this tab, taken from the arguments; -1 sends no status, so all orders are
     * listed.
     */
    private int type;
    /**
     * One-based page index; it is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private LoadingDialog dialog;
    private Disposable disposable;
    /**
     * Milliseconds since the countdown timer last started; it is reset to 0 whenever the first
     * page is reloaded, so countdowns are measured from the latest fetch.
     */
    private long onTime = 0;
    /**
     * Set while a row is bound if its countdown has passed; the next timer tick then reloads page
     * 1 instead of only redrawing.
     */
    private boolean countDownRefresh = false;
    private boolean countDownPayRefresh = false;
    /**
     * Order whose button was last tapped, with its adapter position below; the dialogs, the
     * address result and the payment step all read these fields later.
     */
    private ListGroupBuyOrderBean.DataBean.ListBean clickListBean;
    private int clickListBeanPosition = 0;

    /**
     * Shared by every instance: the status values of all tabs, used to tell the other tabs to
     * reload after this one changes an order.
     */
    private static List<Integer> typeList = new ArrayList<>();


    public static GroupPurchaseOrderFragment getInstance(int type) {
        GroupPurchaseOrderFragment groupPurchaseOrderFragment = new GroupPurchaseOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        groupPurchaseOrderFragment.setArguments(bundle);

        // Filled only on the first call, so repeated getInstance calls for each tab do not add
        // duplicates.
        if (typeList.isEmpty()) {
            typeList.add(-1);
            typeList.add(1);
            typeList.add(0);
            typeList.add(3);
            typeList.add(4);
        }
        return groupPurchaseOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_purchase_order;
    }

    @Override
    public void initView() {
        dialog = new LoadingDialog(getActivity());
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Load-more starts disabled and is switched on only after page 1 reports more than one
        // page.
        srlGroupPurchaseOrder.setEnableLoadMore(false);
        rvGroupPurchaseOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound against the shared onTime, so a bare notifyDataSetChanged on each tick is
        // enough to redraw every countdown.
        groupPurchaseOrderAdapter = new BaseQuickAdapter<ListGroupBuyOrderBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_group_purchase_order) {
            @Override
            protected void convert(BaseViewHolder helper, ListGroupBuyOrderBean.DataBean.ListBean item) {

                Glide.with(getActivity()).load(item.getGroupBuyActivityGoods().getGoodsUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into((ImageView) helper.getView(R.id.rv_goods));
                helper.setText(R.id.tv_order_num, "订单编号: " + item.getOrderNumber());
                // Rows are recycled, so all four buttons are hidden first and each status case
                // below shows only the ones it needs.
                helper.setGone(R.id.tv_group_cancel, false);
                helper.setGone(R.id.tv_to_pay, false);
                helper.setGone(R.id.tv_look_detail, false);
                helper.setGone(R.id.tv_delete_order, false);
                // Order types 1 and 2 show a running countdown, 3 to 5 are cancelled variants, and
                // 6 to 8 are finished variants; any other value keeps only the common fields.
                switch (item.getOrderType()) {
                    case 1:
                        // A negative remainder means the group deadline has passed. For example,
                        // validTime 5000 with onTime 6000 gives -1000, so the next tick reloads
                        // the list.
                        if (item.getValidTime() - onTime < 0) {
                            countDownRefresh = true;
                        }
                        // The payment deadline uses <= so a row reaching exactly zero also
                        // triggers a reload.
                        if (item.getPayValidTime() - onTime <= 0) {
                            countDownPayRefresh = true;
                        }
                        helper.setText(R.id.tv_order_status, "待支付");
                        String countTime = "倒计时 " + DateUtils.getTimeOfHHmmss(item.getValidTime() - onTime);
                        SpannableString spannableString = new SpannableString(countTime);
                        // The span starts just after the first space, so only the clock digits are
                        // monospace and they keep a fixed width while ticking; with a
                        // three-character label and a space, the span runs from index 4 to the
                        // end.
                        spannableString.setSpan(new TypefaceSpan("monospace"), countTime.indexOf(" ") + 1, countTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_group_time, spannableString);
                        helper.setVisible(R.id.tv_group_cancel, true);
                        helper.setVisible(R.id.tv_to_pay, true);
                        break;
                    case 2:
                        if (item.getValidTime() - onTime < 0) {
                            countDownRefresh = true;
                        }
                        helper.setText(R.id.tv_order_status, "进行中");
                        helper.setVisible(R.id.tv_look_detail, true);
                        String countTime2 = "倒计时 " + DateUtils.getTimeOfHHmmss(item.getValidTime() - onTime);
                        SpannableString spannableString2 = new SpannableString(countTime2);
                        spannableString2.setSpan(new TypefaceSpan("monospace"), countTime2.indexOf(" ") + 1, countTime2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_group_time, spannableString2);
                        // Progress is participants so far over the team size from the goods
                        // record, for example 2/3.
                        helper.setText(R.id.tv_group_progress, "进度：" + item.getParticipantsNumber() + "/" + item.getGroupBuyActivityGoods().getUserCount());
                        break;
                    case 3:
                        helper.setText(R.id.tv_order_status, "已取消");
                        helper.setText(R.id.tv_group_progress, " 进度：--");
                        helper.setVisible(R.id.tv_delete_order, true);
                        helper.setText(R.id.tv_group_time, "已取消支付");
                        break;
                    case 4:
                        helper.setText(R.id.tv_order_status, "已取消");
                        helper.setText(R.id.tv_group_progress, " 进度：--");
                        helper.setVisible(R.id.tv_delete_order, true);
                        helper.setText(R.id.tv_group_time, "拼团超时");
                        break;
                    case 5:
                        helper.setText(R.id.tv_order_status, "已取消");
                        helper.setText(R.id.tv_group_progress, " 进度：--");
                        helper.setVisible(R.id.tv_delete_order, true);
                        helper.setText(R.id.tv_group_time, "拼团超时  已退款");
                        break;
                    case 6:
                        helper.setText(R.id.tv_order_status, "已完成");
                        helper.setVisible(R.id.tv_look_detail, true);
                        helper.setVisible(R.id.tv_delete_order, true);
                        helper.setText(R.id.tv_group_time, "拼团成功");
                        helper.setText(R.id.tv_group_progress, "进度：" + item.getParticipantsNumber() + "/" + item.getGroupBuyActivityGoods().getUserCount());
                        break;
                    case 7:
                        helper.setText(R.id.tv_order_status, "已完成");
                        helper.setVisible(R.id.tv_look_detail, true);
                        helper.setVisible(R.id.tv_delete_order, true);
                        helper.setText(R.id.tv_group_time, "拼团失败");
                        helper.setText(R.id.tv_group_progress, "进度：" + item.getParticipantsNumber() + "/" + item.getGroupBuyActivityGoods().getUserCount());
                        break;
                    case 8:
                        helper.setText(R.id.tv_order_status, "已完成");
                        helper.setVisible(R.id.tv_look_detail, true);
                        helper.setVisible(R.id.tv_delete_order, true);
                        helper.setText(R.id.tv_group_time, "拼团失败  已退款");
                        helper.setText(R.id.tv_group_progress, "进度：" + item.getParticipantsNumber() + "/" + item.getGroupBuyActivityGoods().getUserCount());
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.tv_goods_name, item.getGroupBuyActivityGoods().getGoodsName());
                helper.setText(R.id.tv_goods_brief, item.getGroupBuyActivityGoods().getBrief());
                helper.setText(R.id.tv_goods_num_and_price_title, "共1件商品  实付款:  ");
                helper.setText(R.id.tv_goods_price, "¥" + FloatUtils.priceNums(item.getPayPrice()));
                // Registers the buttons so taps reach the item-child listener below; the row
                // itself has no click handler here.
                helper.addOnClickListener(R.id.tv_delete_order, R.id.tv_look_detail, R.id.tv_to_pay, R.id.tv_group_cancel);
            }
        };
        srlGroupPurchaseOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended; listGroupBuyOrder's error path steps pageNum back if
                // this fails.
                pageNum++;
                listGroupBuyOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.show();
                // Clears an earlier "no more data" state so load-more can work again after the
                // reload.
                srlGroupPurchaseOrder.setNoMoreData(false);
                pageNum = 1;
                listGroupBuyOrder();
            }
        });
        rvGroupPurchaseOrder.setAdapter(groupPurchaseOrderAdapter);
        groupPurchaseOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch because the dialog callbacks and onActivityResult run
                // later and read these fields, not the listener's arguments.
                GroupPurchaseOrderFragment.this.clickListBeanPosition = position;
                clickListBean = (ListGroupBuyOrderBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete_order:
                        DeleteGroupPurchaseDialog deleteGroupPurchaseDialog = new DeleteGroupPurchaseDialog(getActivity());
                        deleteGroupPurchaseDialog.show();
                        deleteGroupPurchaseDialog.setOnClickListener(new DeleteGroupPurchaseDialog.OnClickListener() {
                            @Override
                            public void onCommit() {
                                // Status 0 is sent for delete; on success that row alone is
                                // removed locally.
                                updateGroupBuyOrderStatus(clickListBean.getId(), 0, position);
                            }
                        });
                        break;
                    case R.id.tv_group_cancel:
                        CancelGroupPurchaseDialog cancelGroupPurchaseDialog = new CancelGroupPurchaseDialog(getActivity());
                        cancelGroupPurchaseDialog.show();
                        cancelGroupPurchaseDialog.setOnClickListener(new CancelGroupPurchaseDialog.OnClickListener() {
                            @Override
                            public void onCommit() {
                                // Status 1 is sent for cancel; on success the whole first page is
                                // reloaded.
                                updateGroupBuyOrderStatus(clickListBean.getId(), 1, position);
                            }
                        });
                        break;
                    case R.id.tv_look_detail:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("teamId", clickListBean.getTeamId());
                        // A non-null type opens the result screen, otherwise the detail screen;
                        // both receive only the teamId.
                        if (clickListBean.getType() != null) {
                            IntentUtils.startActivity(getActivity(), GroupPurchaseResultActivity.class, bundle2);
                        } else {
                            IntentUtils.startActivity(getActivity(), GroupPurchaseDetailActivity.class, bundle2);
                        }
                        break;
                    case R.id.tv_to_pay:
                        // With no address on the order, the address list opens with request code
                        // 104, and onActivityResult continues to payment once one is chosen.
                        if (TextUtils.isEmpty(clickListBean.getAddressId())) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("intentType", "groupOrder");
                            Intent intent = new Intent(getContext(), UserAddressActivity.class);
                            intent.putExtras(bundle1);
                            startActivityForResult(intent, 104);
                        } else {
                            toPayMoney();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Opens the payment screen for clickListBean with its formatted pay price; order type 10 is
     * passed both as a string and as an int under separate keys.
     */
    private void toPayMoney() {
        Bundle bundle = new Bundle();
        bundle.putString("price", FloatUtils.priceNums(clickListBean.getPayPrice()));
        bundle.putBoolean("isMvp", false);
        bundle.putBoolean("haveNectar", false);
        bundle.putString("orderType", "10");
        bundle.putString("orderNumber", clickListBean.getOrderNumber());
        bundle.putInt("listPayTypeConfigOrderType", 10);
        bundle.putString("orderId", clickListBean.getId());
        IntentUtils.startActivity(getActivity(), PayActivity.class, bundle);
    }

    /**
     * First load of this tab, with the loading dialog shown until listGroupBuyOrder's callback
     * dismisses it.
     */
    @Override
    protected void lazyLoadData() {
        dialog.show();
        listGroupBuyOrder();
    }

    /**
     * Requests the page given by pageNum and pageSize. Page 1 replaces the list and restarts the
     * timer, while later pages are appended.
     */
    private void listGroupBuyOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The all-orders tab (-1) omits the status parameter so the server does not filter.
        if (type != -1) {
            map.put("status", String.valueOf(type));
        }
        HttpConnection.CommonRequest(false, URLConst.LIST_GROUP_BUY_ORDER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jo) throws JSONException {
                dialog.dismiss();
                ListGroupBuyOrderBean groupBuyOrderBean = new Gson().fromJson(jo.toString(), ListGroupBuyOrderBean.class);

                // The empty view depends on the server's total, not on this page, so a later empty
                // page keeps the list visible.
                if (groupBuyOrderBean.getData().getTotal() == 0) {
                    rvGroupPurchaseOrder.setVisibility(View.GONE);
                    lyNoData.setVisibility(View.VISIBLE);
                } else {
                    rvGroupPurchaseOrder.setVisibility(View.VISIBLE);
                    lyNoData.setVisibility(View.GONE);
                }

                if (pageNum == 1) {
                    srlGroupPurchaseOrder.finishRefresh();
                    // Load-more stays off when the server reports no more pages than this one, for
                    // example pages 1 with pageNum 1.
                    if (groupBuyOrderBean.getData().getPages() <= pageNum) {
                        srlGroupPurchaseOrder.finishLoadMoreWithNoMoreData();
                        srlGroupPurchaseOrder.setEnableLoadMore(false);
                    } else {
                        srlGroupPurchaseOrder.setEnableLoadMore(true);
                    }
                    // Disposing first lets onTime() build a fresh timer with onTime back at 0,
                    // matching the countdowns just fetched.
                    disposableOnTime();
                    groupPurchaseOrderAdapter.setNewData(groupBuyOrderBean.getData().getList());
                    // Both flags are cleared so the new data is judged afresh; rows bound later
                    // from this data can set them again.
                    if (countDownPayRefresh) {
                        countDownPayRefresh = false;
                    }
                    if (countDownRefresh) {
                        countDownRefresh = false;
                    }
                    onTime();
                } else {
                    // On a later page, for example pages 3 with pageNum 3, the footer shows no
                    // more data and load-more turns off.
                    if (groupBuyOrderBean.getData().getPages() <= pageNum) {
                        srlGroupPurchaseOrder.finishLoadMoreWithNoMoreData();
                        srlGroupPurchaseOrder.setEnableLoadMore(false);
                    } else {
                        srlGroupPurchaseOrder.finishLoadMore();
                        srlGroupPurchaseOrder.setEnableLoadMore(true);
                    }
                    groupPurchaseOrderAdapter.addData(groupBuyOrderBean.getData().getList());
                }

            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                // A failed first page shows the empty view and clears the payment flag so the
                // timer does not retry at once.
                if (pageNum == 1) {
                    countDownPayRefresh = false;
                    srlGroupPurchaseOrder.finishRefresh();
                    rvGroupPurchaseOrder.setVisibility(View.GONE);
                    lyNoData.setVisibility(View.VISIBLE);
                } else {
                    // Step back so the next load-more asks for the same page again; a failed page
                    // 3 leaves pageNum at 2, and the next pull raises it to 3.
                    pageNum--;
                    srlGroupPurchaseOrder.finishLoadMore();
                }
            }
        });
    }

    /**
     * Sends a delete (0) or cancel (1) for one order, updates this tab, then tells the other tabs
     * to reload.
     */
    private void updateGroupBuyOrderStatus(String id, int status, int position) {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("status", String.valueOf(status));
        HttpConnection.CommonRequest(false, URLConst.UPDATE_GROUP_BUY_ORDER_STATUS, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jo) throws JSONException {
                // The dialog is dismissed here only for delete; for cancel it stays up until the
                // reload's own callback dismisses it.
                if (status == 0) {
                    dialog.dismiss();
                    ToastUtils.showToast(getActivity(), "删除成功");
                    groupPurchaseOrderAdapter.remove(position);
                    if (groupPurchaseOrderAdapter.getData().size() == 0) {
                        rvGroupPurchaseOrder.setVisibility(View.GONE);
                        lyNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // After a cancel the order changes status, so page 1 is fetched again rather
                    // than editing one row.
                    ToastUtils.showToast(getActivity(), "取消成功");
                    srlGroupPurchaseOrder.setNoMoreData(false);
                    pageNum = 1;
                    listGroupBuyOrder();
                }
                // Collects every tab status except this one, so this fragment skips its own reload
                // when the event comes back.
                List<Integer> typeArray = new ArrayList<>();
                for (int num : typeList) {
                    if (num != type) {
                        typeArray.add(num);
                    }
                }
                // Other tabs whose type is in this list reload in onRefresh2.
                AppBus.getInstance().post(new Event.GroupPurchaseOrderRefresh2(typeArray));
            }

            @Override
            public void onError(String msg) {
                // The list is left unchanged on failure; only the dialog is closed.
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts the one-second ticker on the main thread if none is running; each tick either reloads
     * page 1 or redraws the rows.
     */
    private void onTime() {
        // The null check prevents a second timer; setDisposable nulls the field so the next
        // first-page load can start a new one.
        if (disposable == null) {
            onTime = 0;
            disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)//延迟1秒钟发送，1个单位1秒
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // interval emits 0 first, one second after subscribing, so one is
                            // added to keep onTime in step: after 3 s aLong is 2 and onTime is 3000 ms.
                            // Row countdowns are the server's validTime minus this value, e.g.
                            // 65000 - 3000 shows 62 s left.
                            onTime = (aLong + 1) * 1000;
                            // A countdown that ran out during binding makes this tick reload page
                            // 1, which restarts the timer through disposableOnTime.
                            if (countDownPayRefresh || countDownRefresh) {
                                dialog.show();
                                srlGroupPurchaseOrder.setNoMoreData(false);
                                pageNum = 1;
                                listGroupBuyOrder();
                            } else {
                                // Otherwise the rows are only rebound, so each countdown shows
                                // validTime minus the new onTime.
                                if (groupPurchaseOrderAdapter != null && groupPurchaseOrderAdapter.getData().size() > 0) {
                                    groupPurchaseOrderAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Bus event that reloads this tab's first page with the loading dialog shown.
     */
    @Subscribe
    public void onRefresh(Event.GroupPurchaseOrderRefresh refresh) {
        dialog.show();
        srlGroupPurchaseOrder.setNoMoreData(false);
        pageNum = 1;
        listGroupBuyOrder();
    }

    /**
     * Bus event from a tab that changed an order; only tabs whose type is listed reload, and the
     * adapter check skips a fragment whose views are not set up yet.
     */
    @Subscribe
    public void onRefresh2(Event.GroupPurchaseOrderRefresh2 refresh) {
        if (refresh.typeArray != null && groupPurchaseOrderAdapter != null) {
            for (Integer num : refresh.typeArray) {
                // The Integer is unboxed for the comparison, and break ensures one reload even if
                // the type appears more than once.
                if (num == type) {
                    srlGroupPurchaseOrder.setNoMoreData(false);
                    pageNum = 1;
                    listGroupBuyOrder();
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 104 is the request code used when pay was tapped on an order with no address.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The address screen returns the chosen address as a serializable extra under
                // "back"; a missing or null extra does nothing.
                UserAddress.DataBean returnUserAdd = (UserAddress.DataBean) data.getSerializableExtra("back");
                if (returnUserAdd != null) {
                    updateGroupBuyUserTeamOrder(returnUserAdd.getId());
                }
            }
        }
    }

    /**
     * Attaches the chosen address to clickListBean's order. On success the server's new pay price
     * is stored in the row and payment starts; otherwise the server message is shown.
     */
    private void updateGroupBuyUserTeamOrder(String id) {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", clickListBean.getId());
        map.put("addressId", id);
        HttpConnection.CommonRequest(false, URLConst.UPDATE_GROUP_BUY_USER_TEA_MORDER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jo) throws JSONException {
                dialog.dismiss();
                CreateGroupBuyUserTeamOrderBean createGroupBuyUserTeamOrderBean = new Gson().fromJson(jo.toString(), CreateGroupBuyUserTeamOrderBean.class);
                if (createGroupBuyUserTeamOrderBean.isSuccess()) {
                    clickListBean.setAddressId(id);
                    clickListBean.setPayPrice(createGroupBuyUserTeamOrderBean.getData().getPayPrice());
                    // Writes the updated bean back at the position saved when pay was tapped, so
                    // the row shows the new price.
                    groupPurchaseOrderAdapter.setData(clickListBeanPosition, clickListBean);
                    toPayMoney();
                } else {
                    ToastUtils.showToast(getActivity(), createGroupBuyUserTeamOrderBean.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                dialog.dismiss();
                ToastUtils.showToast(getActivity(), s);
            }
        });
    }

    /**
     * Stopping the timer here keeps ticks from touching this fragment's views after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposableOnTime();
    }

    /**
     * Used before each first-page load and in onDestroy to stop the countdown timer.
     */
    private void disposableOnTime() {
        setDisposable();
    }

    /**
     * Safe to call repeatedly: the timer is disposed only if still active, and a null field is
     * left alone.
     */
    private void setDisposable() {
        if (disposable != null) {
            if (!disposable.isDisposed())  //如果已经在发送状态，则取消它
                disposable.dispose();
            // Nulling the field is what lets onTime() create a new timer.
            disposable = null;
        }
    }
}
