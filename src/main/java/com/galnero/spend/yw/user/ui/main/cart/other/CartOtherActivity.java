/*
 * Shows the shopping cart as one flat list in which each shop entry is followed by its items, and
 * lets the user check, edit, delete or order those items. On every resume the presenter fetches
 * the cart and the recommended products; show() flattens the cart into the shared list the adapter
 * draws, and showRecommend() fills a two-column grid. The check state lives on the entity objects
 * themselves. Checkbox clicks and Otto events change it, and then AllMoney() recomputes the total.
 * ChoiceID() builds the ID string that delete and buy send to the presenter, and update or delete
 * results trigger a fresh cart fetch.
 */
package com.galnero.spend.yw.user.ui.main.cart.other;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.CartEntity;
import com.galnero.spend.yw.user.net.entity.CartOrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.otto.CartOtherCountEvent;
import com.galnero.spend.yw.user.otto.ChoiceOtherProductCountEvent;
import com.galnero.spend.yw.user.ui.adapter.CartOtherProductAdapter;
import com.galnero.spend.yw.user.ui.adapter.RecommendProductRVAdapter;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CartOtherActivity extends BaseActivity<CartOtherPresenter> implements CartOtherContract.View {

    @BindView(R.id.tv_cart_update)
    TextView tvUpdate;
    @BindView(R.id.cl_cart_no_product)
    RelativeLayout clProduct;
    @BindView(R.id.cart_bottom)
    View bottom;
    @BindView(R.id.rv_car_product)
    RecyclerView rvCarts;
    @BindView(R.id.rv_car_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_cart)
    RelativeLayout rltop;
    ImageButton ibLeft;
    /**
     * Mixed rows in display order: a CartEntity for each shop, followed by its CartEntity.CartList
     * items. The adapter holds this same object, so it is only changed in place with clear/add; a
     * new list would need a new adapter, as getCarts() creates.
     */
    List<Object> list;
    CartOtherProductAdapter adapter;
    /**
     * Copy of the last non-empty cart result, used by select-all to rebuild the rows. show() does
     * not reset it when a later result is empty.
     */
    List<CartEntity> entitys;
    @BindView(R.id.tv_cart_bottom_money)
    TextView tvMoney;
    @BindView(R.id.tv_cart_buy)
    TextView tvBuy;
    @BindView(R.id.btn_delete_cart)
    TextView tvDel;
    @BindView(R.id.fl_cart_bottom)
    FrameLayout fl;
    @BindView(R.id.cb_cart_all)
    CheckBox cbAll;
    /**
     * Rebuilt by ChoiceID() before each delete or buy. For example, checked items 12 and 15 give
     * "12,15"; it stays empty when nothing is checked.
     */
    String ShopCartID = "";
    /**
     * Sum of checked item prices, recalculated from scratch by AllMoney() on every change.
     */
    double money = 0;//合计
    private RecommendProductRVAdapter recommendProductRVAdapter;

    private List<RecommendProductEntity> productEntities;

    @Override
    public CartOtherPresenter getPresenter() {
        // The activity is passed both as the context and as the view that receives results.
        return new CartOtherPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(mActivity, rltop, -1);
        ibLeft = findViewById(R.id.iv_back);
        ibLeft.setVisibility(View.VISIBLE);
        ibLeft.setImageResource(R.drawable.back);
        // The bottom bar stays hidden until show() receives a non-empty cart.
        bottom.setVisibility(View.GONE);
        // Creates the list and adapter that show(), AllMoney() and the event handlers all use;
        // before this call those would find a null list.
        getCarts();
        productEntities = new ArrayList<>();
        recommendProductRVAdapter = new RecommendProductRVAdapter(mActivity, productEntities);
        // The grid never scrolls vertically on its own, so scrolling is left to the layout that
        // contains it.
        rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecommend.setAdapter(recommendProductRVAdapter);

    }

    @Override
    public void initData() {

    }

    /**
     * 初始化购物车列表
     */
    public void getCarts() {

        list = new ArrayList<>();
        // As with the grid, this list does not scroll by itself.
        rvCarts.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CartOtherProductAdapter(mActivity, list);
        rvCarts.setAdapter(adapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from another screen refreshes the cart
        // and the recommendations.
        if (mPresenter != null) {
            mPresenter.Carts();
            mPresenter.loadData();
        }

    }

    @OnClick({R.id.tv_cart_update, R.id.tv_cart_buy, R.id.cb_cart_all, R.id.btn_delete_cart})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_cart_update://编辑/完成
                // Entering or leaving edit mode shows the bottom bar only if there are rows to act
                // on.
                if (list != null && list.size() > 0) {
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);

                }
                // The label text is the only record of edit mode. In edit mode the buy button and
                // the total are hidden and the delete frame fl is shown; the other branch reverses
                // this.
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
            case R.id.cb_cart_all://商品全选
                // CheckBox has already toggled when the click arrives, so isChecked() is the new
                // state. Both branches rebuild the list from entitys, setting every shop and item
                // flag to that state.
                if (!cbAll.isChecked()) {
                    if (entitys != null && entitys.size() > 0) {
                        list.clear();
                        for (CartEntity cartEntity : entitys) {
                            cartEntity.setIscheck(false);
                            list.add(cartEntity);
                            if (cartEntity.getShopCartList() != null && cartEntity.getShopCartList().size() > 0) {
                                for (CartEntity.CartList cartList : cartEntity.getShopCartList()) {
                                    cartList.setIscheck(false);
                                    list.add(cartList);
                                }
                            }
                        }
                    }
                } else {
                    list.clear();
                    for (CartEntity cartEntity : entitys) {
                        cartEntity.setIscheck(true);
                        list.add(cartEntity);
                        if (cartEntity.getShopCartList() != null && cartEntity.getShopCartList().size() > 0) {
                            for (CartEntity.CartList cartList : cartEntity.getShopCartList()) {
                                cartList.setIscheck(true);
                                list.add(cartList);
                            }
                        }
                    }
                }

                // The total is recomputed before redrawing, so the figure matches the new flags.
                AllMoney();
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete_cart://删除

                // Deletes every checked item in one request; with nothing checked, a toast asks
                // the user to pick at least one.
                ChoiceID();
                if (!ShopCartID.isEmpty())
                    mPresenter.Del(ShopCartID);
                else
                    ToastUtils.showToast(mActivity, "至少选择其中之一");

                break;
            case R.id.tv_cart_buy:
                // Same selection rule as delete, but it asks the presenter to create an order.
                ChoiceID();
                if (!ShopCartID.isEmpty())
                    mPresenter.CreateOrder(ShopCartID);
                else
                    ToastUtils.showToast(mActivity, "至少选择其中之一");

                break;
        }
    }

    /**
     * Only item rows contribute and shop rows are skipped. Each ID gets a trailing comma, and the
     * last one is cut off, e.g. "7,9," becomes "7,9".
     */
    public void ChoiceID() {
        ShopCartID = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CartEntity.CartList) {
                if (((CartEntity.CartList) list.get(i)).isIscheck()) {
                    CartEntity.CartList cartList = (CartEntity.CartList) list.get(i);
                    ShopCartID += cartList.getShopCartID() + ",";
                }
            }

        }
        if (!ShopCartID.isEmpty()) {
            ShopCartID = ShopCartID.substring(0, ShopCartID.length() - 1);
        }
    }

    /**
     * 勾选店铺(type 0)或单个商品
     */
    @Subscribe
    public void Choice(ChoiceOtherProductCountEvent event) {
        // Type 0 means a shop row was toggled at currentPosition. Its flag is set, and each
        // following item gets the same state until the next shop row clears isOk and stops the
        // walk. For example, in [shopA, a1, a2, shopB, b1] checking index 0 sets a1 and a2 but not
        // b1. For any other type, only the row at that position is set, and only if it is an item;
        // the shop flag and select-all are left unchanged.
        if (event != null) {
            if (event.getType() == 0) {
                boolean isOk = true;
                for (int i = 0; i < list.size(); i++) {
                    if (i == event.getCurrentPosition()) {
                        ((CartEntity) list.get(i)).setIscheck(event.isCheck());
                    } else if (i > event.getCurrentPosition() && isOk) {
                        if (list.get(i) instanceof CartEntity) {
                            isOk = false;
                        } else {
                            ((CartEntity.CartList) list.get(i)).setIscheck(event.isCheck());
                        }

                    }
                }
            } else {

                for (int i = 0; i < list.size(); i++) {
                    if (i == event.getCurrentPosition() && list.get(i) instanceof CartEntity.CartList) {
                        ((CartEntity.CartList) list.get(i)).setIscheck(event.isCheck());
                    }
                }
            }

            // Every check change ends with a fresh total and a full redraw.
            AllMoney();

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新合计金额
     */
    public void AllMoney() {
        // Adds up getTotalPrice() of checked items only; a null or empty price counts as 0.
        // Double.parseDouble throws on text that is not a number. Example: checked prices "12.5"
        // and "3" give 15.5, formatted by CommonUtils.formatMoney.
        money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CartEntity.CartList) {
                if (((CartEntity.CartList) list.get(i)).isIscheck()) {
                    CartEntity.CartList cartList = (CartEntity.CartList) list.get(i);
                    double cartItemPrice = cartList != null && cartList.getTotalPrice() != null && !cartList.getTotalPrice().isEmpty() ? Double.parseDouble(((CartEntity.CartList) list.get(i)).getTotalPrice()) : 0;
                    money += cartItemPrice;
                }
            }

        }
        tvMoney.setText("合计:" + CommonUtils.formatMoney(money) + "元");
    }

    @Override
    public void show(List<CartEntity> datas) {
        // The list is cleared first so repeated loads don't duplicate rows, even when the new
        // result is empty.
        list.clear();
        if (datas != null && datas.size() > 0) {

            entitys = new ArrayList<>();
            entitys.addAll(datas);
            clProduct.setVisibility(View.GONE);
            rvCarts.setVisibility(View.VISIBLE);


            // Each shop is added, then its items, which gives the order that Choice() and
            // select-all depend on. The check flags are whatever the fetched objects carry.
            for (CartEntity cartEntity : datas) {
                list.add(cartEntity);
                if (cartEntity.getShopCartList() != null && cartEntity.getShopCartList().size() > 0) {
                    list.addAll(cartEntity.getShopCartList());
                }
            }
            adapter.notifyDataSetChanged();
            bottom.setVisibility(View.VISIBLE);

        } else {
            clProduct.setVisibility(View.VISIBLE);
            rvCarts.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
        }
        // After every load select-all is unchecked and the total is rebuilt from the new rows'
        // flags.
        cbAll.setChecked(false);
        AllMoney();
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> data) {
        // Replaced in place because the recommendation adapter holds this same list.
        productEntities.clear();
        productEntities.addAll(data);
        recommendProductRVAdapter.notifyDataSetChanged();

    }

    @Subscribe
    public void UpdateCount(CartOtherCountEvent event) {
        if (event != null) {
            mPresenter.UpdateCount(event.getShopCartID(), event.getProdcuctNum());
        }
    }

    /**
     * The whole cart is fetched again, which through show() also resets select-all and the total.
     */
    @Override
    public void UpdateResult() {
        mPresenter.Carts();
    }

    /**
     * The cart is reloaded after a delete so removed rows disappear.
     */
    @Override
    public void DelResult() {
        mPresenter.Carts();

    }

    @Override
    public void Order(CartOrderEntity param) {
        // The created order travels to CartSureOrderActivity under the key "cart_create_order".
        Bundle bundle = new Bundle();
        bundle.putSerializable("cart_create_order", param);
        IntentUtils.startActivity(mActivity, CartSureOrderActivity.class, bundle);
    }


}
