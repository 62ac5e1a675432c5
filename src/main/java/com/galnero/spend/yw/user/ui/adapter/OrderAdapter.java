/*
 * Shows a user's orders in a RecyclerView, one row per order, each with a nested goods list and
 * action buttons that depend on the order's status. onBindViewHolder fills the nested goods list,
 * the item count, the total and the creation time. It then calls setButtonProperty, which hides
 * every action button and reveals only those allowed by the order's status number, order type and
 * first goods entry. Button clicks either open another screen with a Bundle built from the order
 * or call cancelOrder or rebuy. cancelOrder and rebuy share one lazily created LoadingDialog,
 * which the click shows and the server reply dismisses. Rows whose first goods entry has no SKU id
 * are treated as history orders whose detail page cannot be opened.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.AfterServiceActivity;
import com.galnero.spend.yw.user.newedition.activity.OrderDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.OrderList;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.order.all.AllOrdersFragment;
import com.galnero.spend.yw.user.ui.order.away.WaitAwayOrderFragment;
import com.galnero.spend.yw.user.ui.order.finish.FinishOrderFragment;
import com.galnero.spend.yw.user.ui.order.logistics.LogisticsActivity;
import com.galnero.spend.yw.user.ui.order.pay.WaitPayOrderFragment;
import com.galnero.spend.yw.user.ui.order.send.WaitSendOrderFragment;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list read throughout this class is not declared here; it comes from BaseRVAdapter. Each row
 * is built from getLayoutId and wrapped by getViewHolder.
 */
public class OrderAdapter extends BaseRVAdapter<OrderList.DataBean.ListBean, OrderAdapter.Holder> {
    /**
     * The Activity used to start screens, show toasts, build the loading dialog and create the
     * nested goods adapter.
     */
    protected Activity context;
    int type = 0;
    /**
     * One dialog for the whole adapter, created on the first bind. Cancel and rebuy clicks show
     * it, and both callbacks of those requests dismiss it.
     */
    private LoadingDialog dialog;

    public void setType(int type) {
        this.type = type;
    }

    public OrderAdapter(Activity context, List<OrderList.DataBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        // Each row inflates item_order, which must contain every id that Holder binds.
        return R.layout.item_order;
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    /**
     * Runs for every row that scrolls into view, including recycled holders, so each view state
     * set here must be set again on every pass.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final OrderList.DataBean.ListBean entity = list.get(position);
        // Creating the dialog during binding guarantees it exists before any button in a bound row
        // can be clicked.
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        // A fresh goods adapter is built on each bind from this order's goods list. Each goods row
        // gets a thumbnail, name, selected spec and "x" plus the amount; for example, an amount of
        // 3 shows "x3".
        CommAdapter adapter2 = new CommAdapter<OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean>(context, entity.getPlatformOrderGoodsVOList(), R.layout.include_order_product) {
            @Override
            public void convert(ViewHolder holder, OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean, int position) {
                holder.setImageByUrl(R.id.iv_order_product_pic, context, bean.getThumbnailImgUrl());
                holder.setText(R.id.tv_order_product_name, bean.getGoodsName());
                holder.setText(R.id.tv_order_product_color, bean.getSpecSelectedValue());
                holder.setText(R.id.tv_order_product_count, "x" + bean.getAmount());
                // The VIP logo depends on the order, not on the goods item, so every goods row of
                // one order looks the same. It is shown for order type 5 and explicitly hidden
                // otherwise, so a reused goods row does not keep it.
                if (entity.getPlatformOrder().getOrderType() == 5) {
                    holder.getView(R.id.itemOrderVipLogo).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.itemOrderVipLogo).setVisibility(View.GONE);
                }
            }
        };
        holder.lvGoods.setAdapter(adapter2);
        // Both branches blank the number view, and the creation-time text set further down
        // replaces it anyway.
        if (entity.getPlatformOrder().getOrderNumber() == null || entity.getPlatformOrder().getOrderNumber().equals("null")) {
            holder.tvOrderNum.setText("");
        } else {
            holder.tvOrderNum.setText("");
        }
        // The count is the number of goods entries, not the sum of their amounts. Two entries with
        // amounts 3 and 1 give "共2件商品" ("2 items in total"), followed by the paid price as
        // formatted by FloatUtils.priceNums.
        holder.tvCount.setText("共" + entity.getPlatformOrderGoodsVOList().size() + "件商品  实付款：¥" + FloatUtils.priceNums(entity.getPlatformOrder().getPayPrice()));
        // Any goods row opens the detail page of the whole order at this adapter position
        holder.lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                Bundle bundle = new Bundle();
                // Detail opens only when the first goods entry has a SKU id, passing the platform
                // order id. Otherwise a toast says history order details are not supported.
                if (list.get(position).getPlatformOrderGoodsVOList() != null
                        && list.get(position).getPlatformOrderGoodsVOList().get(0).getGoodsSkuId() != null) {
                    bundle.putSerializable("platformOrderId", list.get(position).getPlatformOrder().getId());
                    Log.e("----", list.get(position).getPlatformOrder().getId());
                    IntentUtils.startActivity(context, OrderDetailActivity.class, bundle);
                } else {
                    ToastUtils.showToast(context, "暂不支持查看历史订单详情");
                }
            }
        });
        // Writes "下单时间：" ("order time:") followed by the raw create-time string, replacing the
        // blank set above.
        holder.tvOrderNum.setText("下单时间：" + list.get(position).getPlatformOrder().getCreateTime());
        // Button visibility and listeners are set last, after the views shared by all statuses.
        setButtonProperty(holder, position, entity);
    }

    /**
     * Going by the labels written into tvDealStatus, the statuses are: 1 awaiting payment, 6
     * cancelled, 2 awaiting shipment, 3 being picked up, 4 shipped, 5 completed, 7 refunded. Any
     * other value gets only the button reset from hideButton.
     */
    private void setButtonProperty(Holder holder, int position, OrderList.DataBean.ListBean entity) {
        int status = entity.getPlatformOrder().getStatus();
        // Resets all six action buttons to GONE first, because a recycled holder may still show
        // buttons from a row with a different status. Each case below then turns on only what it
        // needs.
        hideButton(holder);
        switch (status) {
            case 1:
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("待付款");
                // Pay and cancel become visible only when the order has at least one goods entry
                // and the first entry has a SKU id. Their listeners are attached either way.
                if (list.size() != 0) {
                    if (list.get(position).getPlatformOrderGoodsVOList() != null) {
                        if (list.get(position).getPlatformOrderGoodsVOList().size() > 0) {
                            OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean = list.get(position).getPlatformOrderGoodsVOList().get(0);
                            if (bean.getGoodsSkuId() != null) {
                                holder.pay.setVisibility(View.VISIBLE);
                                holder.cancle.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    holder.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is shown before the request starts, and both callbacks in
                            // cancelOrder dismiss it.
                            dialog.show();
                            cancelOrder(entity.getPlatformOrder().getId());
                        }
                    });
                    holder.pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", entity.getPlatformOrder().getId());
                            bundle.putString("orderType", entity.getPlatformOrder().getOrderType() + "");
                            bundle.putString("price", FloatUtils.priceNums(entity.getPlatformOrder().getPayPrice()));
                            bundle.putString("orderNumber", entity.getPlatformOrder().getOrderNumber());
                            // haveNectar is true for any non-zero nectar deduction, so 0 gives
                            // false and 5 gives true. orderType is passed as text, so type 5
                            // becomes "5".
                            bundle.putBoolean("haveNectar", entity.getPlatformOrder().getNectarDeduction() == 0 ? false : true);
                            IntentUtils.startActivity(context, PayActivity.class, bundle);
                        }
                    });
                    holder.tvStatus.setVisibility(View.GONE);
                }
                break;
            case 6:
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("已取消");
                if (list.size() != 0) {
                    if (list.get(position).getPlatformOrderGoodsVOList() != null) {
                        if (list.get(position).getPlatformOrderGoodsVOList().size() > 0) {
                            OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean = list.get(position).getPlatformOrderGoodsVOList().get(0);
                            // A cancelled order offers rebuy when the first goods entry has a SKU
                            // id. Failing that, it also offers rebuy when the order number is null
                            // or the literal text "null".
                            if (bean.getGoodsSkuId() != null) {
                                holder.buyAgain.setVisibility(View.VISIBLE);
                            } else if (entity.getPlatformOrder().getOrderNumber() == null || entity.getPlatformOrder().getOrderNumber().equals("null")) {
                                holder.buyAgain.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    holder.buyAgain.setText("再次购买");
                    holder.buyAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the same dialog show-and-dismiss pairing as cancel, with rebuy
                            // dismissing in both callbacks.
                            dialog.show();
                            rebuy(entity.getPlatformOrder().getId());
                        }
                    });
                }
                break;
            case 2:
                // While awaiting shipment, the logistics view is shown and confirm stays hidden.
                // After-service needs a SKU id on the first goods entry and an order type other
                // than 5 or 6. If the goods list is null, after-service keeps the GONE set by
                // hideButton.
                holder.tvOrderExpressage.setVisibility(View.VISIBLE);
                holder.comfirm.setVisibility(View.GONE);
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("待发货");
                if (list.size() != 0) {
                    if (list.get(position).getPlatformOrderGoodsVOList() != null) {
                        if (list.get(position).getPlatformOrderGoodsVOList().size() > 0) {
                            OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean = list.get(position).getPlatformOrderGoodsVOList().get(0);
                            if (bean.getGoodsSkuId() != null) {
                                if (list.get(position).getPlatformOrder().getOrderType() != 5 && list.get(position).getPlatformOrder().getOrderType() != 6) {
                                    holder.afterService.setVisibility(View.VISIBLE);
                                } else {
                                    holder.afterService.setVisibility(View.GONE);
                                }
                            } else {
                                holder.afterService.setVisibility(View.GONE);
                            }
                        } else {
                            holder.afterService.setVisibility(View.GONE);
                        }
                    }
                    holder.afterService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            bundle.putString("orderId", entity.getPlatformOrder().getId());
                            IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                        }
                    });
                    holder.tvStatus.setVisibility(View.GONE);
                }
                // The confirm listener is attached here even though confirm is hidden in this
                // status.
                holder.comfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putString("orderId", entity.getPlatformOrder().getId());
                        IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);

                    }
                });
                holder.tvOrderExpressage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For order type 5, a toast asks the user to wait until the goods are
                        // shipped before checking. Other types open AfterServiceActivity with
                        // position 0 and the order id.
                        if (entity.getPlatformOrder().getOrderType() == 5) {
                            ToastUtils.showToast(context, "该商品暂未发货，请等待发货后查看");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            bundle.putString("orderId", entity.getPlatformOrder().getId());
                            IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                        }
                    }
                });
                break;
            case 3:
                holder.tvOrderExpressage.setVisibility(View.VISIBLE);
                holder.comfirm.setVisibility(View.GONE);
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("正在揽件");
                // Unlike the other statuses, after-service here depends only on the order type,
                // not on the goods list or a SKU id.
                if (list.get(position).getPlatformOrder().getOrderType() != 5 && list.get(position).getPlatformOrder().getOrderType() != 6) {
                    holder.afterService.setVisibility(View.VISIBLE);
                    holder.afterService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            bundle.putString("orderId", entity.getPlatformOrder().getId());
                            IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                        }
                    });
                } else {
                    holder.afterService.setVisibility(View.GONE);
                }
                holder.tvOrderExpressage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (entity.getPlatformOrder().getOrderType() == 5) {
                            ToastUtils.showToast(context, "该商品暂未发货，请等待发货后查看");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            bundle.putString("orderId", entity.getPlatformOrder().getId());
                            IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                        }
                    }
                });
                holder.comfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putString("orderId", entity.getPlatformOrder().getId());
                        IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                    }
                });
                holder.tvStatus.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvOrderExpressage.setVisibility(View.VISIBLE);
                // Confirm is shown for every shipped order, whatever the goods list holds.
                // After-service additionally needs a SKU id on the first entry and an order type
                // other than 5 or 6.
                holder.comfirm.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("已发货");
                if (list.get(position).getPlatformOrderGoodsVOList() != null) {
                    if (list.get(position).getPlatformOrderGoodsVOList().size() > 0) {
                        OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean = list.get(position).getPlatformOrderGoodsVOList().get(0);
                        if (bean.getGoodsSkuId() != null) {
                            holder.comfirm.setVisibility(View.VISIBLE);
                            if (list.get(position).getPlatformOrder().getOrderType() != 5 && list.get(position).getPlatformOrder().getOrderType() != 6) {
                                holder.afterService.setVisibility(View.VISIBLE);
                            } else {
                                holder.afterService.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                holder.tvOrderExpressage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For order type 5, the logistics button opens LogisticsActivity with the
                        // carrier code, tracking code and phone taken from the order. Other types
                        // go to AfterServiceActivity with the order id.
                        if (entity.getPlatformOrder().getOrderType() == 5) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shippingCompanyCode", entity.getPlatformOrder().getShippingCompanyCode());
                            bundle.putString("shippingCode", entity.getPlatformOrder().getShippingCode());
                            bundle.putString("phone", entity.getPlatformOrder().getPhone());
                            IntentUtils.startActivity(context, LogisticsActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            bundle.putString("orderId", entity.getPlatformOrder().getId());
                            IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                        }
                    }
                });
                holder.comfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putString("orderId", entity.getPlatformOrder().getId());
                        IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                    }
                });
                holder.afterService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putString("orderId", entity.getPlatformOrder().getId());
                        IntentUtils.startActivity(context, AfterServiceActivity.class, bundle);
                    }
                });
                holder.tvStatus.setVisibility(View.GONE);
                break;
            case 5:
                // A completed order never shows after-service. Rebuy appears only when the first
                // goods entry has a SKU id.
                holder.afterService.setVisibility(View.GONE);
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("交易完成");
                if (list.get(position).getPlatformOrderGoodsVOList() != null) {
                    if (list.get(position).getPlatformOrderGoodsVOList().size() > 0) {
                        OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean = list.get(position).getPlatformOrderGoodsVOList().get(0);
                        if (bean.getGoodsSkuId() != null) {
                            holder.buyAgain.setVisibility(View.VISIBLE);
                        }
                    }
                }
                holder.buyAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.show();
                        rebuy(entity.getPlatformOrder().getId());
                    }
                });
                holder.tvStatus.setVisibility(View.GONE);
                break;
            case 7:
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvDealStatus.setVisibility(View.VISIBLE);
                holder.tvDealStatus.setText("已退款");
                if (list.size() != 0) {
                    if (list.get(position).getPlatformOrderGoodsVOList() != null) {
                        if (list.get(position).getPlatformOrderGoodsVOList().size() > 0) {
                            OrderList.DataBean.ListBean.PlatformOrderGoodsVOListBean bean = list.get(position).getPlatformOrderGoodsVOList().get(0);
                            // A refunded order shows rebuy when the first entry has a SKU id.
                            // Without one, it shows rebuy only if the order number is present and
                            // not the text "null", the reverse of the cancelled case's fallback.
                            if (bean.getGoodsSkuId() != null) {
                                holder.buyAgain.setVisibility(View.VISIBLE);
                            } else if (entity.getPlatformOrder().getOrderNumber() != null && !entity.getPlatformOrder().getOrderNumber().equals("null")) {
                                holder.buyAgain.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    holder.buyAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.show();
                            rebuy(entity.getPlatformOrder().getId());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Resets only the six action buttons. tvDealStatus and tvStatus are handled inside each status
     * case instead.
     */
    private void hideButton(Holder holder) {
        holder.tvOrderExpressage.setVisibility(View.GONE);
        holder.buyAgain.setVisibility(View.GONE);
        holder.afterService.setVisibility(View.GONE);
        holder.comfirm.setVisibility(View.GONE);
        holder.cancle.setVisibility(View.GONE);
        holder.pay.setVisibility(View.GONE);
    }

    /**
     * Posts platformOrderId as a form field to the cancel URL. The dialog used in the callbacks
     * exists because only a click in a bound row calls this method.
     */
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("platformOrderId", orderId);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_ORDER_CANCEL, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // Shows the server's msg field, which is empty when absent. It then refreshes the
                // five order-tab fragments through their static instances, so each of those
                // instances must be set when this reply arrives.
                ToastUtils.showToast(context, object.optString("msg"));
                AllOrdersFragment.allFragment.refresh();
                WaitPayOrderFragment.waitFragment.refresh();
                WaitSendOrderFragment.sendFragment.refresh();
                WaitAwayOrderFragment.awayFragment.refresh();
                FinishOrderFragment.finishFragment.refresh();
                // Dismissed last in both callbacks, so the dialog shown by the click closes
                // whether the request succeeds or fails.
                dialog.dismiss();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(context, message);
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the order id in an object map through CommonRequest rather than as a form post. On
     * success no message is shown to the user.
     */
    public void rebuy(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformOrderId", orderId);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ORDER_RECRIVING_REBUY, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // On success, starts MainActivity and sets the cart value in CommonConfig to "1".
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                CommonConfig.INSTANCE.setCart("1");
                dialog.dismiss();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(context, message);
                dialog.dismiss();
            }
        });
    }

    /**
     * An inner, non-static class, so the row click can read the adapter's list and context. Its
     * annotated fields are filled by OrderAdapter$Holder_ViewBinding, which requires each id to be
     * present in item_order.
     */
    class Holder extends BaseRVHolder {

        @BindView(R.id.tv_order_seller_status)
        TextView tvDealStatus;//商家状态
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvStatus;//订单状态
        @BindView(R.id.view_order_product)
        View products;//商品
        @BindView(R.id.view_order_air)
        View air;//机票
        @BindView(R.id.view_order_hotel)
        View hotel;//酒店
        @BindView(R.id.tv_order_money_and_count)
        TextView tvCount;//合计
        @BindView(R.id.tv_order_expressage)
        TextView tvOrderExpressage;//物流
        @BindView(R.id.tv_order_again)
        TextView buyAgain;//再次购买
        @BindView(R.id.tv_order_comfirm)
        TextView comfirm;//确认收货
        @BindView(R.id.tv_order_service)
        TextView afterService;//申请售后
        @BindView(R.id.tv_order_pay)
        TextView pay;
        @BindView(R.id.tv_order_cancel)
        TextView cancle;//取消
        @BindView(R.id.rl_order_bottom)
        LinearLayout rlBottom;

        //订单-商品
        @BindView(R.id.iv_order_product_pic)
        ImageView ivProductPic;//商品图片
        @BindView(R.id.tv_order_product_name)
        TextView tvProductName;//商品名
        @BindView(R.id.tv_order_product_color)
        TextView tvProductColor;//商品颜色
        @BindView(R.id.tv_order_product_count)
        TextView tvProductCount;//商品数量
        //订单-机票
        @BindView(R.id.tv_order_air_start_name)
        TextView tvAirStartName;
        @BindView(R.id.tv_order_air_end_name)
        TextView tvAirEndName;
        @BindView(R.id.tv_order_air_status)
        TextView tvAirStatus;
        @BindView(R.id.tv_order_air_time)
        TextView tvAirTime;
        @BindView(R.id.tv_order_air_place)
        TextView tvAirPlace;
        //订单-酒店
        @BindView(R.id.iv_order_hotel_pic)
        ImageView ivHotelPic;
        @BindView(R.id.tv_order_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_order_hotel_room)
        TextView tvHotelRoom;
        @BindView(R.id.tv_order_hotel_time)
        TextView tvHotelTime;
        /**
         * The goods list inside the row. onBindViewHolder gives it a new adapter and a new item
         * click listener on every bind.
         */
        @BindView(R.id.lvGoods)
        LvForScrollView lvGoods;

        public Holder(View view) {
            super(view);
            // This listener is attached once per holder, not once per bind. It therefore looks up
            // the current order through getAdapterPosition at click time instead of using a
            // captured position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is negative while the item is being removed or its
                    // position is not yet known, and list.get would throw on such an index.
                    if (getAdapterPosition() < 0) return;
                    Bundle bundle = new Bundle();
                    // Follows the same detail rule as the goods-list click, plus an emptiness
                    // check, so an order with no goods entries shows the toast instead of failing
                    // on get(0).
                    if (list.get(getAdapterPosition()).getPlatformOrderGoodsVOList() != null
                            && list.get(getAdapterPosition()).getPlatformOrderGoodsVOList().size() != 0
                            && list.get(getAdapterPosition()).getPlatformOrderGoodsVOList().get(0).getGoodsSkuId() != null) {
                        bundle.putSerializable("platformOrderId", list.get(getAdapterPosition()).getPlatformOrder().getId());
                        Log.e("----", list.get(getAdapterPosition()).getPlatformOrder().getId());
                        IntentUtils.startActivity(context, OrderDetailActivity.class, bundle);
                    } else {
                        ToastUtils.showToast(context, "暂不支持查看历史订单详情");
                    }
                }
            });
        }
    }
}
