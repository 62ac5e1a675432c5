/*
 * Shows the user's group-buy orders for one status tab as a paged list, with pull-to-refresh,
 * load-more and per-row pay, cancel, view and delete actions. newInstance stores the status in the
 * arguments. initView reads it back and wires the refresh layout and adapter, and initData asks
 * for the first page. The presenter reports back through the anonymous view built in getPresenter,
 * which updates the adapter, the empty-state view and the refresh layout. pageNum decides whether
 * a page replaces or extends the list. Cancel and delete return the affected row object, so the
 * row is changed or removed in place.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.dialog.DeleteGroupPurchaseDialog;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.costliving.FragmentToggleCity;
import com.galnero.spend.yw.user.ui.spellGroup.adapter.AdapterTimerSpellGroupOrder;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrder;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupOrder;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/*拼团订单*/
public class FragmentSpellGroupOrder extends FragmentCostLiving<FragmentSpellGroupOrderPresenter> {

    /**
     * Both are assigned in initView and are read by the presenter callbacks, so initView must run
     * before any request is made.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;

    /**
     * Overwritten in initView from the arguments and sent with every page request. When it is 0, a
     * cancelled order stays in the list with its new status instead of being removed.
     */
    private int status = 0;//0全部订单
    /**
     * The page last requested, starting at 1. Load-more increments it before requesting, refresh
     * resets it to 1, and orders() treats any value of 1 or less as a fresh list.
     */
    private int pageNum = 1;
    View viewNoData;


    /**
     * The argument key is the class name, which is the same key initView passes to getInt.
     */
    public static FragmentSpellGroupOrder newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(FragmentSpellGroupOrder.class.getName(), status);
        FragmentSpellGroupOrder model = new FragmentSpellGroupOrder();
        model.setArguments(bundle);
        return model;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected FragmentSpellGroupOrderPresenter getPresenter() {
        // Each call builds a new presenter with a new view callback object. All of them write to
        // this fragment's recyclerView, smartRefresh, viewNoData and pageNum, so results land in
        // the same list whichever presenter made the request.
        return new FragmentSpellGroupOrderPresenter(requireActivity(), new FragmentSpellGroupOrderPresenter.FragmentSpellGroupOrderView() {
            @Override
            public void closeLoad() {
                // Ends both the refresh and the load-more states, because the callback cannot tell
                // which gesture started the request.
                loadDismiss();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }

            @Override
            @SuppressWarnings("all")
            public void orders(List datas, boolean noMoreData) {
                // pageNum 1 replaces the list and recomputes the empty state. pageNum 3 appends
                // the 16 or fewer new items to what is already shown.
                if (1 >= pageNum) {
                    ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).setNewData(datas);
                    // With 0 items the empty-state view is shown and the list is hidden. With any
                    // items it is the other way round.
                    viewNoData.setVisibility(0 >= recyclerView.getAdapter().getItemCount() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(0 >= recyclerView.getAdapter().getItemCount() ? View.GONE : View.VISIBLE);
                } else ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).addData(datas);
                // A short page (fewer than 16 items) disables further load-more until a refresh
                // resets it.
                smartRefresh.setNoMoreData(noMoreData);
            }

            @Override
            public void cancelGroup(Object object) {
                // The presenter passes back the same object taken from the adapter, so indexOf
                // finds its row. An index of -1, as after the list was replaced, skips the update.
                // setData redraws the row using the status the presenter already wrote into the
                // object.
                int index = ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).getData().indexOf(object);
                if (0 <= index && index < recyclerView.getAdapter().getItemCount())
                    ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).setData(index, object);
                viewNoData.setVisibility(0 >= recyclerView.getAdapter().getItemCount() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void deleteGroup(Object object) {
                // Same lookup as cancelGroup, but the row is removed. Removing the last row brings
                // up the empty-state view.
                int index = ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).getData().indexOf(object);
                if (0 <= index && index < recyclerView.getAdapter().getItemCount())
                    ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).remove(index);
                viewNoData.setVisibility(0 >= recyclerView.getAdapter().getItemCount() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initView() {
        // The default of 0 applies when the argument is missing from the bundle.
        status = getArguments().getInt(getClass().getName(), 0);
        View.OnClickListener clickListener = clickListener();
        mView.findViewById(R.id.imageBack).setOnClickListener(clickListener);
        mView.findViewById(R.id.textRightFunction).setOnClickListener(clickListener);
        viewNoData = mView.findViewById(R.id.viewNoData);
        smartRefresh = mView.findViewById(R.id.smartRefresh);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so the callback sees pageNum above 1
                // and appends.
                pageNum++;
                getPresenter().pullSpellGroupOrder(requireActivity(), status, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the flag set by a short last page, so load-more works again after
                // refreshing.
                smartRefresh.setNoMoreData(false);
                pageNum = 1;
                getPresenter().pullSpellGroupOrder(requireActivity(), status, pageNum);
            }
        });
        recyclerView = mView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created once here. Every cast to AdapterTimerSpellGroupOrder elsewhere
        // depends on this being the adapter in place.
        recyclerView.setAdapter(new AdapterTimerSpellGroupOrder(R.layout.item_spell_group_order));
        ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                }
                // The extras carry the fragment class to show, keyed by the host activity's class
                // name, and the order id, keyed by FragmentGroupOrderDetails. SpellGroup rows
                // supply getId and PieceGroupOrder rows supply getOrderId. Any other item type
                // sends no id.
                Intent intent = new Intent();
                intent.putExtra(requireActivity().getClass().getName(), FragmentGroupOrderDetails.class);
                if (adapter.getItem(position) instanceof SpellGroup) {
                    intent.putExtra(FragmentGroupOrderDetails.class.getName(), ((SpellGroup) adapter.getItem(position)).getId());
                } else if (adapter.getItem(position) instanceof PieceGroupOrder) {
                    intent.putExtra(FragmentGroupOrderDetails.class.getName(), ((PieceGroupOrder) adapter.getItem(position)).getOrderId());
                }
                startActivity(intent);
            }
        });
        ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The same order id is passed as both orderNumber and orderId. The amount
                    // comes from getAmount or getGroupBuyAmountYuan depending on the row type.
                    case R.id.textPayment://立即付款
                        if (adapter.getItem(position) instanceof SpellGroup) {
                            goPayActivity(
                                    requireActivity(),
                                    ((SpellGroup) adapter.getItem(position)).getAmount(),
                                    ((SpellGroup) adapter.getItem(position)).getId(),
                                    ((SpellGroup) adapter.getItem(position)).getId()
                            );
                        } else if (adapter.getItem(position) instanceof PieceGroupOrder) {
                            goPayActivity(
                                    requireActivity(),
                                    ((PieceGroupOrder) adapter.getItem(position)).getGroupBuyAmountYuan(),
                                    ((PieceGroupOrder) adapter.getItem(position)).getOrderId(),
                                    ((PieceGroupOrder) adapter.getItem(position)).getOrderId()
                            );
                        }
                        break;
                    case R.id.textCancelSpellGroup://取消拼团
                        // The spinner is shown here and dismissed by closeLoad when the
                        // presenter's request succeeds or fails.
                        loadShow();
                        // On the status-0 tab the row is updated in place with its new status. On
                        // any other tab it is removed.
                        getPresenter().pushCancelGroup(requireActivity(), adapter.getItem(position), 0 == status);
                        break;
                    case R.id.textCheckDetails://查看拼团
                        Intent intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentGroupOrderDetails.class);
                        if (adapter.getItem(position) instanceof SpellGroup) {
                            intent.putExtra(FragmentGroupOrderDetails.class.getName(), ((SpellGroupOrder) adapter.getItem(position)).getId());
                        } else if (adapter.getItem(position) instanceof PieceGroupOrder) {
                            intent.putExtra(FragmentGroupOrderDetails.class.getName(), ((PieceGroupOrder) adapter.getItem(position)).getOrderId());
                        }
                        startActivity(intent);
                        break;
                    case R.id.textDeleteOrder://删除订单
                        // The delete request is sent only after the user confirms in the dialog.
                        // Closing the dialog another way leaves the order untouched.
                        DeleteGroupPurchaseDialog deleteOrderDialog = new DeleteGroupPurchaseDialog(getActivity());
                        deleteOrderDialog.show();
                        deleteOrderDialog.setOnClickListener(new DeleteGroupPurchaseDialog.OnClickListener() {
                            @Override
                            public void onCommit() {
                                loadShow();
                                getPresenter().pushDeleteGroup(requireActivity(), adapter.getItem(position));
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * The price goes through its string form to a float before FloatUtils formats it, so 12.5
     * becomes "12.5" and then 12.5f. isMvp, haveNectar, orderType "12" and
     * listPayTypeConfigOrderType 10 are fixed for every payment started from this screen.
     */
    private void goPayActivity(Activity activity, double price, String orderNumber, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("price", FloatUtils.priceNormalNums(Float.parseFloat(price + "")));
        bundle.putBoolean("isMvp", false);
        bundle.putBoolean("haveNectar", false);
        bundle.putString("orderType", "12");
        bundle.putString("orderNumber", orderNumber);
        bundle.putString("orderId", orderId);
        bundle.putInt("listPayTypeConfigOrderType",10);
        IntentUtils.startActivity(activity, PayActivity.class, bundle);
    }

    //设置按钮点击事件
    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                switch (v.getId()) {
                    case R.id.textRightFunction://切换城市
                        intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentToggleCity.class);
                        // The button's text is sent only when the view carries a tag. Otherwise an
                        // empty string is sent.
                        intent.putExtra(FragmentToggleCity.class.getName(), v.getTag() == null ? "" : ((TextView) v).getText().toString());
                        startActivity(intent);
                        break;
                    case R.id.imageBack:
                        requireActivity().onBackPressed();
                        break;
                }
            }
        };
    }

    @Override
    protected void initData() {
        // Loads the page held in pageNum, which is 1 on first display, with the spinner showing
        // until closeLoad.
        loadShow();
        getPresenter().pullSpellGroupOrder(requireActivity(), status, pageNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands teardown to the adapter. The instanceof check skips this when no adapter of that
        // type was set.
        if (recyclerView.getAdapter() instanceof AdapterTimerSpellGroupOrder)
            ((AdapterTimerSpellGroupOrder) recyclerView.getAdapter()).onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell_group_order;
    }
}
