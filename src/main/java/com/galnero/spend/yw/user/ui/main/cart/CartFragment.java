/*
 * Runs the shopping-cart screen: the presenter's Carts() call answers through show(), which
 * refills the adapter-backed list, restores earlier check marks from listCheck, sets the
 * select-all box and recomputes the total. Clicks on edit, select-all, delete and buy are routed
 * to onclick(), which reads the checked items through ChoiceID() and either asks the presenter to
 * delete them or builds a PreviewOrder for CartSureOrderActivity. A separate, paged "recommended
 * goods" grid loads through HttpConnection, driven by the SmartRefreshLayout callbacks and the
 * shared page counter. initView() must run getCarts() first, because list and adapter are created
 * there.
 */
package com.galnero.spend.yw.user.ui.main.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.newedition.adapter.RecommendCartHotAdapter;
import com.galnero.spend.yw.user.newedition.bean.GoodsCarts;
import com.galnero.spend.yw.user.newedition.bean.HotGoods;
import com.galnero.spend.yw.user.newedition.bean.PreviewOrder;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.GridSpacingItemDecoration;
import com.galnero.spend.yw.user.ui.adapter.CartProductAdapter;
import com.galnero.spend.yw.user.ui.adapter.RecommendProductRVAdapter;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's CartContract.View, so show, showRecommend, UpdateResult, DelResult and
 * Order are callbacks that CartPresenter invokes with server results.
 */
public class CartFragment extends BaseFragment<CartPresenter> implements CartContract.View {

    @BindView(R.id.tv_cart_update)
    TextView tvUpdate;
    @BindView(R.id.cl_cart_no_product)
    RelativeLayout clProduct;

    @BindView(R.id.rl_cart)
    RelativeLayout rltop;

    @BindView(R.id.tv_cart_bottom_money)
    TextView tvMoney;

    @BindView(R.id.tv_cart_buy)
    TextView tvBuy;

    @BindView(R.id.btn_delete_cart)
    TextView tvDel;


    @BindView(R.id.fl_cart_bottom)
    FrameLayout fl;

    @BindView(R.id.cart_bottom)
    View bottom;

    @BindView(R.id.cb_cart_all)
    CheckBox cbAll;


    @BindView(R.id.rv_car_product)
    RecyclerView rvCarts;

    @BindView(R.id.rv_car_recommend)
    RecyclerView rvRecommend;
    /**
     * Built in getCarts() around the same list instance, so any change to list shows after
     * notifyDataSetChanged().
     */
    CartProductAdapter adapter;
    @BindView(R.id.sv_cart)
    ScrollView scrollView;
    /**
     * list is what the adapter displays, listCheck is the check-state snapshot used to restore
     * marks after a reload, and entitys is the last server result that select-all rebuilds from.
     * list and entitys stay null until getCarts() and show() run.
     */
    List<GoodsCarts.DataBean> list, listCheck = new ArrayList<>(), entitys;

    private PreviewOrder previewOrder = new PreviewOrder();
    private RecommendProductRVAdapter recommendProductRVAdapter;
    private List<RecommendProductEntity> productEntities;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    private RecommendCartHotAdapter hotAdapter;
    @BindView(R.id.linearYouMayAlsoLike)
    LinearLayout linearYouMayAlsoLike;
    private List<HotGoods.DataBean.ListBean> itemsBeans = new ArrayList<>();

    /**
     * Page number for the recommended grid. It starts at 1, goes up on load-more and is rolled
     * back by loadDataPage's error path.
     */
    private int page = 1;
    /**
     * Page size sent as pageSize, also used to detect the last page: a reply shorter than 10 items
     * ends load-more.
     */
    private int entry = 10;

    private String listIscheck = "";


    @Override
    protected CartPresenter getPresenter() {
        return new CartPresenter(mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        CommonUtils.initAfterSetContentView(mActivity, rltop, -1);
        // Stays hidden until show() finds at least one cart item.
        bottom.setVisibility(View.GONE);
        // Must precede any presenter callback, since show() and onclick() dereference list and
        // adapter.
        getCarts();




        hotAdapter = new RecommendCartHotAdapter(getActivity(), itemsBeans);
        // Disabling vertical scrolling makes the grid lay out all its rows so the enclosing
        // ScrollView scrolls the whole page as one piece.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        rvRecommend.setHasFixedSize(true);
        // 为recyclerview设置间距
        rvRecommend.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        rvRecommend.setAdapter(hotAdapter);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, and onError undoes it if that page
                // fails.
                page++;
                loadDataPage(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
                page = 1;
                loadDataPage(page);
            }
        });
    }


    /**
     * Reloads everything whenever the fragment becomes the visible page, for example when a pager
     * switches to the cart tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refresh();
        }
    }

    /**
     * Sets up a non-scrolling vertical list for the cart items, again so the outer ScrollView
     * handles scrolling.
     */
    public void getCarts() {
        list = new ArrayList<>();
        rvCarts.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CartProductAdapter(this, list);
        rvCarts.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        refresh();
        //个性化推荐是否显示
        if (isAdded()) {
            // Reads the personalized-recommendation flag, defaulting to true, and shows or hides
            // both the heading and the grid with it.
            int isPush = SharePreferencesUtils.getBooleanValue(requireActivity(),"personalizePush",true)?View.VISIBLE:View.GONE;
            linearYouMayAlsoLike.setVisibility(isPush);
            rvRecommend.setVisibility(isPush);
        }
    }

    /**
     * Full reload: scroll to top, refetch the cart and restart the recommended grid at page 1.
     */
    public void refresh() {
        Log.e("进入这里了", "购物车");
        // Posting defers the scroll until the ScrollView has processed pending layout, so it lands
        // after the content changes.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // 回到顶部
                if (scrollView != null) {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        });

        // Carts() results arrive later in show(), and loadData() belongs to the presenter.
        mPresenter.Carts();
        mPresenter.loadData();
        page = 1;
        loadDataPage(page);
    }

    /**
     * 为你推荐的商品数据
     */
    private void loadDataPage(int page) {

        Map<String, Object> map = new HashMap<>();
        // All values are sent as strings, for example pageNum "2", pageSize "10".
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");
        map.put("goodsType", "1");

        HttpConnection.CommonRequest(false,URLConst.URL_HOME_GOODS_MORE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                final HotGoods hotGoods = new Gson().fromJson(jsonObject.toString(), HotGoods.class);
                // Keeps only the latest page here, and the adapter holds the accumulated items.
                itemsBeans = hotGoods.getData().getList();
                if (null != srlHome) {
                    srlHome.finishRefresh();
                    // A full page of 10 re-enables load-more, while a shorter page, say 7, marks
                    // the end with no more data.
                    if (hotGoods.getData().getList().size() == entry)
                        srlHome.finishLoadMore();
                    else
                        srlHome.finishLoadMoreWithNoMoreData();
                }
                // This page is the method parameter captured by the callback, not the field, so a
                // late reply still knows which page it was.
                if (page == 1) {
                    hotAdapter.setList(itemsBeans);
                } else {
                    hotAdapter.addList(itemsBeans);
                }
            }

            @Override
            public void onError(String string) {
                // Rolls back only if the field still points at the failed page. For example, if
                // page 3 fails while the field is 3, it becomes 2, so the next load-more asks for
                // 3 again.
                if (page > 1 && CartFragment.this.page == page)
                    CartFragment.this.page--;
                if (null != srlHome) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore(false);
                }
                ToastUtils.showToast(getActivity(), string);
            }
        });

    }


    /**
     * Shared click handler. The tv_cart_bottom_money id is bound here too, but the switch has no
     * case for it, so that click does nothing.
     */
    @OnClick({R.id.btn_delete_cart, R.id.cb_cart_all, R.id.tv_cart_bottom_money, R.id.tv_cart_update, R.id.tv_cart_buy})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_cart_update:
                // The delete bar is shown only while the cart has items.
                if (list.size() > 0) {
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                }
                // The label works as the mode flag: "编辑" switches to edit mode (delete shown, buy
                // and total hidden) and the label becomes "完成", and the reverse on the next click.
                if (tvUpdate.getText().toString().equals("编辑")) {
                    tvUpdate.setText("完成");
                    tvBuy.setVisibility(View.GONE);
                    tvMoney.setVisibility(View.GONE);
                    fl.setVisibility(View.VISIBLE);
                } else {
                    tvUpdate.setText("编辑");
                    tvBuy.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.VISIBLE);
                    fl.setVisibility(View.GONE);
                }

                break;
            case R.id.cb_cart_all:
                // By the time the click arrives the CheckBox has already toggled, so isChecked()
                // is the new state. Unchecked clears every item, checked marks every item.
                if (!cbAll.isChecked()) {
                    if (entitys!=null && entitys.size()>0) {
                        list.clear();
                        listCheck.clear();
                        for (GoodsCarts.DataBean productBean : entitys) {
                            productBean.setIscheck(false);
                            list.add(productBean);
                        }
                        // listCheck receives the same bean objects as list, so later setIscheck
                        // calls on list items are also visible through listCheck.
                        listCheck.addAll(list);
                    }
                } else {
                    // This branch assumes show() has already filled entitys.
                    list.clear();
                    listCheck.clear();
                    for (GoodsCarts.DataBean productBean : entitys) {
                        productBean.setIscheck(true);
                        list.add(productBean);
                    }
                    listCheck.addAll(list);
                }
                // Recompute the total before redrawing so the price and check marks change
                // together.
                AllMoney();
                adapter.notifyDataSetChanged();

                break;
            case R.id.btn_delete_cart:
                // ChoiceID() fills ShopCartID from the current check marks. The presenter deletes
                // by that comma-joined id string and answers through DelResult().
                ChoiceID();
                if (!StringUtils.isEmpty(ShopCartID))
                    mPresenter.Del(ShopCartID);
                else {
                    ToastUtils.showToast(mActivity, "请至少选择一件商品");
                }
                break;
            case R.id.tv_cart_buy:
                ChoiceID();
                // ShopCartID is non-empty only when at least one item is checked.
                if (!ShopCartID.isEmpty()) {
                    // One submit entry per checked item, carrying its quantity and goodsSkuId.
                    List<PreviewOrder.OrderGoodsSubmitDTOListBean> orderGoodsSubmitDTOList= new ArrayList<>();
                    for (int i = 0; i<list.size(); i++){
                        if (list.get(i).isIscheck()){
                            PreviewOrder.OrderGoodsSubmitDTOListBean orderGoodsSubmitDTOListBean = new PreviewOrder.OrderGoodsSubmitDTOListBean();
                            orderGoodsSubmitDTOListBean.setAmount(list.get(i).getNumber());
                            orderGoodsSubmitDTOListBean.setGoodsSkuId(list.get(i).getGoodsSkuId());
                            orderGoodsSubmitDTOList.add(orderGoodsSubmitDTOListBean);
                        }

                    }

                    // Cart checkout uses order type "1" with empty city and activity-goods id.
                    // previewOrder is a field, so a later checkout overwrites the same object.
                    previewOrder.setUserAddressCity("");
                    previewOrder.setOrderType("1");
                    previewOrder.setActivityGoodsId("");
                    previewOrder.setOrderGoodsSubmitDTOList(orderGoodsSubmitDTOList);
                    Log.e("--previewOrder--",previewOrder.toString());

                    Bundle bundle = new Bundle();
                    // CartSureOrderActivity receives the order under "order" and the type under
                    // "orderType".
                    bundle.putSerializable("order",previewOrder);
                    bundle.putSerializable("orderType","1");
                    IntentUtils.startActivity(mActivity, CartSureOrderActivity.class,bundle);
                } else {
                    ToastUtils.showToast(mActivity, "至少选择其中之一");
                }
                break;
        }

    }


    /**
     * Output of ChoiceID(), read right after it by the delete and buy branches.
     */
    String ShopCartID = "";

    // 将选中商品的 goodsSkuId 拼接为逗号分隔的字符串
    public void ChoiceID() {
        ShopCartID = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()) {
                ShopCartID += list.get(i).getGoodsSkuId() + ",";
            }
        }
        // Drops the trailing comma, so ids 11 and 12 become "11,12". With nothing checked the
        // string stays empty.
        if (!ShopCartID.equals(""))
            ShopCartID = ShopCartID.substring(0, ShopCartID.length() - 1);
    }

    /**
     * Last computed total, before the division by 100 used for display.
     */
    double money = 0;

    public void AllMoney() {
        money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()) {
                // Computed in float per line, then summed in double. For example, price 1250 ×
                // number 2 adds 2500.
                float yunfei = list.get(i).getPrice() * list.get(i).getNumber();
                money += yunfei;
            }
        }

        if (null != tvMoney)
            tvMoney.setText("¥" + CommonUtils.formatMoney(money / 100));

    }

    @Override
    public void show(List<GoodsCarts.DataBean> data) {
        if (null != srlHome)
            srlHome.finishRefresh();
        // The list is cleared in place rather than replaced, because the adapter holds this
        // instance.
        list.clear();
        if (data != null && data.size() > 0) {
            if (null != tvUpdate) {
                tvUpdate.setVisibility(View.VISIBLE);
                // Keeps a separate copy for select-all, which rebuilds list from it.
                entitys = new ArrayList<>();
                entitys.addAll(data);
                clProduct.setVisibility(View.GONE);
                rvCarts.setVisibility(View.VISIBLE);
            }

            for (GoodsCarts.DataBean DataBean : data) {
                list.add(DataBean);
            }

            // Check marks carry over only when the new list has the same size as the snapshot, and
            // only where the goodsId matches at the same index. With a size change, say 3 saved
            // and 2 returned, every item is unchecked and select-all is cleared.
            if (listCheck != null && listCheck.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (listCheck.size() == list.size()) {
                            if (list.get(i).getGoodsId().equals(listCheck.get(i).getGoodsId())) {
                                list.get(i).setIscheck(listCheck.get(i).isIscheck());
                            }
                        } else {
                            list.get(i).setIscheck(false);
                            if (cbAll != null) cbAll.setChecked(false);
                        }
                    }

            }
            // Redraw after the check states are restored so the rows show the carried-over marks.
            adapter.notifyDataSetChanged();

            if (null != bottom) {
                bottom.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != tvUpdate) {
                tvUpdate.setVisibility(View.GONE);
                clProduct.setVisibility(View.VISIBLE);
                rvCarts.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }

        }
        // With one item, select-all mirrors that item. Otherwise each checked item adds "true," to
        // checkedTokens, and select-all is set only if the token count equals the list size. For example, 2
        // of 3 checked gives "true,true,", which splits to 2 tokens, so the box is unchecked.
        if (list.size() == 1) {
            if (cbAll != null) {
                if (list.get(0).isIscheck()) {
                    cbAll.setChecked(true);
                } else {
                    cbAll.setChecked(false);
                }
            }
        } else {
            if(listCheck.size() == list.size()) {
                String checkedTokens = "";
                for (int i = 0; i < list.size(); i++) {
                    if (listCheck.get(i).isIscheck()) {
                        checkedTokens += listCheck.get(i).isIscheck() + ",";
                    }
                }
                if (cbAll != null) {
                    if (Arrays.asList(checkedTokens.split(",")).size() == listCheck.size()) {
                        cbAll.setChecked(true);
                    } else {
                        cbAll.setChecked(false);
                    }
                }
            }
            }
        // Runs on both the empty and non-empty paths, so an empty cart resets the total to zero.
        AllMoney();
    }


    @Override
    public void showRecommend(List<RecommendProductEntity> data) {
        productEntities.clear();
        productEntities.addAll(data);
        recommendProductRVAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the new quantity for one goodsSkuId. An empty id returns without a request, and
     * success reloads the cart through the presenter.
     */
    public void UpdateCount(String carId, String Count) {
        if (carId.isEmpty()) return;
        Map<String, String> map = new HashMap<>();
        map.put("goodsSkuId", carId);
        map.put("number", Count);

        HttpConnection.CommonRequestPostForm(URLConst.URL_HOME_CART_NUMBER, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                mPresenter.Carts();
            }

            @Override
            public void onError(String string) {

            }
        });
    }

    @Override
    public void UpdateResult() {
        mPresenter.Carts();
    }

    @Override
    public void DelResult() {
        mPresenter.Carts();
    }

    @Override
    public void Order(CartOrderEntity data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cart_create_order", data);
        IntentUtils.startActivity(mActivity, CartSureOrderActivity.class, bundle);
    }



    /**
     * Called by the adapter when a row's checkbox changes. It stores the new state, refreshes the
     * listCheck snapshot that show() uses after reloads, sets select-all, and recomputes the
     * total.
     */
    public void updateChoice(int position, boolean isChoice) {
        // Runs before the emptiness check, so position must already index an existing row.
        list.get(position).setIscheck(isChoice);
        if (list != null && list.size() > 0) {
            if (list.size() > 1) {
                String checkedTokens = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIscheck()) {
                        checkedTokens += list.get(i).isIscheck() + ",";
                    }
                    // Rebuilt on every pass, so after the loop listCheck holds the same beans as
                    // list, in the same order.
                    listCheck.clear();
                    listCheck.addAll(list);
                     listCheck.get(i).setGoodsId(list.get(i).getGoodsId());
                     listCheck.get(i).setIscheck(list.get(i).isIscheck());
                    // Select-all is decided only on the last pass, once every checked item has
                    // added its token. For example, 3 of 3 checked gives 3 tokens and the box is
                    // ticked.
                    if (i == list.size()-1) {
                        if (Arrays.asList(checkedTokens.split(",")).size() == list.size()) {
                                 cbAll.setChecked(true);
                        } else {
                             cbAll.setChecked(false);
                        }
                    }
                    listIscheck = checkedTokens;
                }
            } else {
                listCheck.clear();
                listCheck.addAll(list);
                listIscheck = list.get(0).isIscheck() + ",";
                listCheck.get(0).setGoodsId(list.get(0).getGoodsId());
                listCheck.get(0).setIscheck(list.get(0).isIscheck());
                if (list.get(0).isIscheck()) {
                    cbAll.setChecked(true);
                } else {
                    cbAll.setChecked(false);
                }
            }
        }
        // The total follows every single-item toggle.
        AllMoney();
    }


}
