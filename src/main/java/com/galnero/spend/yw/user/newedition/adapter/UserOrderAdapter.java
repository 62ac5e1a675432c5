/*
 * Renders a list of OrderEntity rows in a RecyclerView. Each row shows a product, flight or hotel
 * section depending on the order type, and picks its status texts and up to three action buttons
 * from the order state and the adapter's tab type. Button clicks either open another screen with
 * the entity under the key "order_detail" or post an order event on AppBus for a subscriber to
 * handle. Holder adds a row click that opens a detail screen chosen by order state. Rows are
 * recycled, so each bind branch sets visibility, text and listeners afresh for the views it uses.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.OrderCancleEvent;
import com.galnero.spend.yw.user.otto.OrderDelEvent;
import com.galnero.spend.yw.user.otto.OrderDeliveryEvent;
import com.galnero.spend.yw.user.otto.OrderRefundEvent;
import com.galnero.spend.yw.user.otto.OrderRemindEvent;
import com.galnero.spend.yw.user.ui.comment.PushCommentActivity;
import com.galnero.spend.yw.user.ui.order.away.detail.SendOrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.finish.detail.close.OrderCloseDetailActivity;
import com.galnero.spend.yw.user.ui.order.hotel.HotelOrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.logistics.LogisticsActivity;
import com.galnero.spend.yw.user.ui.order.refund.RefundActivity;
import com.galnero.spend.yw.user.ui.order.refund.detail.OrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.send.detail.WaitSendOrderDetailActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;
import com.galnero.spend.yw.user.widget.TimeTextViews;

import java.util.List;

/**
 * list and context are inherited from BaseRVAdapter. Both the bind code and the row click in
 * Holder read them.
 */
public class UserOrderAdapter extends BaseRVAdapter<OrderEntity, UserOrderAdapter.Holder> {

    public UserOrderAdapter(Context context, List<OrderEntity> list) {
        super(context, list);
    }

    /**
     * Tab selector read on every bind, and only for product orders (type 1). With 0, the layout is
     * derived from each order's state. 1 forces the unpaid layout, 2 waiting-for-shipment, 3
     * shipped, and 4 finished, refund or closed, whatever the order's actual state. Any other
     * value sets no buttons, so they stay as a previous bind left them.
     */
    int type = 0;

    /**
     * Only stores the value. Rows already on screen keep their old layout until they are bound
     * again, so the caller has to refresh the adapter for the change to show.
     */
    public void setType(int type) {
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (list.size()>position){
            OrderEntity entity = list.get(position);
            if (entity!=null){
                try {
                    // Product order: shows the product section, the title bar and the bottom bar,
                    // all of which the flight and hotel branches hide or set for themselves.
                    if (entity.getOrderType()==1){
                        holder.products.setVisibility(View.VISIBLE);
                        holder.air.setVisibility(View.GONE);
                        holder.hotel.setVisibility(View.GONE);
                        holder.flTitle.setVisibility(View.VISIBLE);
                        holder.rlBottom.setVisibility(View.VISIBLE);
                        if (entity.getTitle()!=null){
                            holder.tvProductName.setText(entity.getTitle());//标题
                        }
                        holder.tvProductColor.setText(entity.getLabels());
                        holder.tvProductCount.setText("x" + entity.getProductCount());
                        // Summary line. For example, productCount 2, totalAmount 99.00 and freight
                        // 10 produce "共2件,共计¥99.00(10)": count, then total, then freight in
                        // parentheses with no label.
                        holder.tvCount.setText("共" + entity.getProductCount() + "件,共计" + "¥" + entity.getTotalAmount() + "(" + entity.getFreight()+")");


                        // Every case from 0 to 4 sets fl, both status texts and all three buttons
                        // to visible or gone. The holder may still carry another row's state, so
                        // nothing can be left unset.
                        switch (type){
                            case 0:
                                // State 0 (unpaid) shows the fl bar and the remaining time, and
                                // offers contact support, cancel and pay. Case 1 uses the same
                                // layout.
                                if (entity.getOrderState()==0){
                                    //初始
                                    holder.fl.setVisibility(View.VISIBLE);
                                    holder.tvOneBlack.setVisibility(View.VISIBLE);
                                    holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                    holder.tvRed.setVisibility(View.VISIBLE);

                                    holder.tvOneBlack.setText("联系客服");//未付款-联系客服
                                    // Opens a web chat page, appending the current user's phone,
                                    // nickname and photo URL as query parameters. The nickname and
                                    // photo URL are URI-encoded; the phone is not. UserInfoConfig
                                    // is read when the button is clicked, not at bind time.
                                    holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("url","https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+UserInfoConfig.INSTANCE.getUserInfo().getPhone()+"&uname="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                                            bundle.putString("title","客服聊天");
                                            IntentUtils.startActivity(context,WebViewChat.class,bundle);
                                        }
                                    });
                                    holder.tvTwoBlack.setText("取消订单");
                                    // Cancel does not touch the list here. It posts
                                    // OrderCancleEvent carrying this entity, and whatever
                                    // subscribes on AppBus does the work.
                                    holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Log.e("取消的订单","订单号:"+entity.getOrderID());
                                            AppBus.getInstance().post(new OrderCancleEvent(entity));
                                        }
                                    });
                                    holder.tvRed.setText("付款");
                                    holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                                    holder.tvDealStatus.setVisibility(View.GONE);

                                    // setType(1) is called before setTimes, and only in the unpaid
                                    // layouts.
                                    holder.ttvTime.setType(1);
                                    holder.ttvTime.setTimes(entity.getRemainTime());
                                    holder.tvStatus.setVisibility(View.GONE);
                                } else if (entity.getOrderState()==3||entity.getOrderState()==4){
                                    //等待用户收货
                                    holder.fl.setVisibility(View.GONE);
                                    holder.tvDealStatus.setVisibility(View.VISIBLE);
                                    holder.tvDealStatus.setText("卖家已发货");
                                    holder.tvOneBlack.setVisibility(View.VISIBLE);
                                    holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                    holder.tvRed.setVisibility(View.VISIBLE);
                                    holder.tvOneBlack.setText("查看物流");
                                    holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            // The whole entity goes into the Serializable extra
                                            // "order_detail", the same key used for every order
                                            // screen this adapter opens.
                                            bundle.putSerializable("order_detail", entity);
                                            IntentUtils.startActivity(context, LogisticsActivity.class, bundle);
                                        }
                                    });
                                    holder.tvTwoBlack.setText("退款退货");
                                    holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("order_detail", entity);
                                            IntentUtils.startActivity(context, RefundActivity.class, bundle);
                                        }
                                    });
                                    holder.tvRed.setText("确认收货");
                                    holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Confirm receipt posts OrderDeliveryEvent straight
                                            // away, with no confirmation dialog, unlike refund.
                                            AppBus.getInstance().post(new OrderDeliveryEvent(entity));
                                        }
                                    });
                                    holder.tvStatus.setVisibility(View.GONE);
                                } else if (entity.getOrderState()==1||entity.getOrderState()==2){
                                    //待卖家发货
                                    holder.fl.setVisibility(View.GONE);
                                    holder.tvDealStatus.setVisibility(View.VISIBLE);
                                    holder.tvDealStatus.setText("等待卖家发货");
                                    holder.tvOneBlack.setVisibility(View.GONE);
                                    holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                    holder.tvRed.setVisibility(View.VISIBLE);
                                    holder.tvTwoBlack.setText("退款");
                                    holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Log.e("退款","订单号:"+entity.getOrderID());
                                            // Refund asks for confirmation first. OrderRefundEvent
                                            // is posted only from the permisson() callback that
                                            // DialogUtils invokes.
                                            DialogUtils.DialogPay(context, "确认退款", "", "确定", "取消", new DialogUtils.DialogPermisson() {
                                                @Override
                                                public void permisson() {
                                                    AppBus.getInstance().post(new OrderRefundEvent(entity));
                                                }
                                            });
                                        }
                                    });
                                    holder.tvRed.setText("提醒发货");
                                    holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Remind-to-ship posts OrderRemindEvent with no
                                            // confirmation.
                                            AppBus.getInstance().post(new OrderRemindEvent(entity));
                                        }
                                    });
                                    holder.tvStatus.setVisibility(View.GONE);
                                } else{
                                    //完成、退款或关闭
                                    holder.tvStatus.setVisibility(View.GONE);
                                    holder.fl.setVisibility(View.GONE);
                                    holder.tvOneBlack.setVisibility(View.GONE);
                                    holder.tvRed.setVisibility(View.GONE);

                                    // The review button needs isEvaluate to be exactly "0" and the
                                    // state to be 5 or 6. The null check comes first, so equals()
                                    // is never called on null.
                                    if (entity.getIsEvaluate() != null && entity.getIsEvaluate().equals("0") && (entity.getOrderState() == 6 || entity.getOrderState() == 5)) {
                                        //待评价
                                        holder.tvRed.setVisibility(View.VISIBLE);
                                        holder.tvRed.setText("评论");
                                        holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (entity != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("order_detail", entity);
                                                    IntentUtils.startActivity(context, PushCommentActivity.class, bundle);
                                                }
                                            }
                                        });
                                    }
                                    // Deal status: states 9, 10, 11 and 14 read as closed, 5, 6, 8
                                    // and 13 as completed, and anything else (7, 12 or an unlisted
                                    // value) hides it. State 11 also gets the payment-timeout text
                                    // below, and state 8 the refund-succeeded text, so a row can
                                    // show both texts at once.
                                    if (entity.getOrderState() == 9 || entity.getOrderState() == 10 || entity.getOrderState() == 11 || entity.getOrderState() == 14) {
                                        holder.tvDealStatus.setVisibility(View.VISIBLE);
                                        holder.tvDealStatus.setText("交易关闭");
                                    } else if (entity.getOrderState() == 5 || entity.getOrderState() == 6 ||entity.getOrderState()==8||entity.getOrderState()==13) {
                                        holder.tvDealStatus.setVisibility(View.VISIBLE);
                                        holder.tvDealStatus.setText("交易完成");
                                    } else {
                                        holder.tvDealStatus.setVisibility(View.GONE);
                                    }
                                    // States 7 and 12 reuse tvRed as a view-progress button. For 7
                                    // it shows a dialog with the return_success string; for 12 it
                                    // opens the refund screen with the entity.
                                    if (entity.getOrderState() == 7) {
                                        holder.tvStatus.setVisibility(View.VISIBLE);
                                        holder.tvStatus.setText("退款中");
                                        holder.tvRed.setVisibility(View.VISIBLE);
                                        holder.tvRed.setText("查看进度");
                                        holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                DialogUtils.DialogJoin(context, context.getResources().getString(R.string.return_success), new DialogUtils.DialogDismiss() {
                                                    @Override
                                                    public void close() {

                                                    }
                                                });
                                            }
                                        });
                                    } else if (entity.getOrderState() == 8) {
                                        holder.tvStatus.setVisibility(View.VISIBLE);
                                        holder.tvStatus.setText("退款成功");
                                    } else if (entity.getOrderState() == 11) {
                                        holder.tvStatus.setVisibility(View.VISIBLE);
                                        holder.tvStatus.setText("支付超时");
                                    } else if (entity.getOrderState() == 12){
                                        holder.tvStatus.setVisibility(View.VISIBLE);
                                        holder.tvStatus.setText("退款退货中");
                                        holder.tvRed.setVisibility(View.VISIBLE);
                                        holder.tvRed.setText("查看进度");
                                        holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("order_detail", entity);
                                                IntentUtils.startActivity(context, RefundActivity.class, bundle);
                                            }
                                        });
                                    }

                                    // Delete is offered in every state of this branch except 7 and
                                    // 12. Example: state 6 with isEvaluate "0" ends with completed
                                    // deal status, a review button, no tvStatus and a delete
                                    // button. State 7 ends with no deal status, "退款中" in tvStatus,
                                    // a view-progress button and no delete.
                                    if (entity.getOrderState() == 7 || entity.getOrderState() == 12) {
                                        holder.tvTwoBlack.setVisibility(View.GONE);
                                    } else {
                                        holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                        holder.tvTwoBlack.setText("删除订单");
                                        holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                AppBus.getInstance().post(new OrderDelEvent(entity));
                                            }
                                        });
                                    }
                                }
                                break;
                            // Unpaid tab: same layout and listeners as state 0 in case 0, applied
                            // without checking the order's actual state.
                            case 1:
                                holder.fl.setVisibility(View.VISIBLE);
                                holder.tvOneBlack.setVisibility(View.VISIBLE);
                                holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                holder.tvRed.setVisibility(View.VISIBLE);

                                holder.tvOneBlack.setText("联系客服");//未付款-联系客服
                                // Same chat URL and user parameters as the state-0 branch above,
                                // again read at click time.
                                holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("url","https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+UserInfoConfig.INSTANCE.getUserInfo().getPhone()+"&uname="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                                        bundle.putString("title","客服聊天");
                                        IntentUtils.startActivity(context,WebViewChat.class,bundle);
                                    }
                                });
                                holder.tvTwoBlack.setText("取消订单");
                                holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.e("取消的订单","订单号:"+entity.getOrderID());
                                        AppBus.getInstance().post(new OrderCancleEvent(entity));
                                    }
                                });
                                holder.tvRed.setText("付款");
                                holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                                holder.tvDealStatus.setVisibility(View.GONE);

                                holder.ttvTime.setType(1);
                                holder.ttvTime.setTimes(entity.getRemainTime());
                                holder.tvStatus.setVisibility(View.GONE);
                                break;
                            // Waiting-for-shipment tab: same as states 1 and 2 in case 0, applied
                            // to every row regardless of state.
                            case 2:
                                //待卖家发货
                                holder.fl.setVisibility(View.GONE);
                                holder.tvDealStatus.setVisibility(View.VISIBLE);
                                holder.tvDealStatus.setText("等待卖家发货");
                                holder.tvOneBlack.setVisibility(View.GONE);
                                holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                holder.tvRed.setVisibility(View.VISIBLE);
                                holder.tvTwoBlack.setText("退款");
                                holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.e("退款","订单号:"+entity.getOrderID());
                                        DialogUtils.DialogPay(context, "确认退款", "", "确定", "取消", new DialogUtils.DialogPermisson() {
                                            @Override
                                            public void permisson() {
                                                AppBus.getInstance().post(new OrderRefundEvent(entity));
                                            }
                                        });
                                    }
                                });
                                holder.tvRed.setText("提醒发货");
                                holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppBus.getInstance().post(new OrderRemindEvent(entity));
                                    }
                                });
                                holder.tvStatus.setVisibility(View.GONE);
                                break;
                            // Shipped tab: same as states 3 and 4 in case 0, applied to every row
                            // regardless of state.
                            case 3:
                                //等待用户收货
                                holder.fl.setVisibility(View.GONE);
                                holder.tvDealStatus.setVisibility(View.VISIBLE);
                                holder.tvDealStatus.setText("卖家已发货");
                                holder.tvOneBlack.setVisibility(View.VISIBLE);
                                holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                holder.tvRed.setVisibility(View.VISIBLE);
                                holder.tvOneBlack.setText("查看物流");
                                holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("order_detail", entity);
                                        IntentUtils.startActivity(context, LogisticsActivity.class, bundle);
                                    }
                                });
                                holder.tvTwoBlack.setText("退款退货");
                                holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("order_detail", entity);
                                        IntentUtils.startActivity(context, RefundActivity.class, bundle);
                                    }
                                });
                                holder.tvRed.setText("确认收货");
                                holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppBus.getInstance().post(new OrderDeliveryEvent(entity));
                                    }
                                });
                                holder.tvStatus.setVisibility(View.GONE);
                                break;
                            // Finished or refund tab: same as the final else branch of case 0.
                            // Here the order state still decides the review button, both status
                            // texts and whether delete appears.
                            case 4:
                                holder.fl.setVisibility(View.GONE);
                                holder.tvOneBlack.setVisibility(View.GONE);
                                holder.tvRed.setVisibility(View.GONE);
                                holder.tvStatus.setVisibility(View.GONE);
                                if (entity.getIsEvaluate() != null && entity.getIsEvaluate().equals("0") && (entity.getOrderState() == 6 || entity.getOrderState() == 5)) {
                                    //待评价
                                    holder.tvRed.setVisibility(View.VISIBLE);
                                    holder.tvRed.setText("评论");
                                    holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (entity != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("order_detail", entity);
                                                IntentUtils.startActivity(context, PushCommentActivity.class, bundle);
                                            }
                                        }
                                    });
                                }
                                if (entity.getOrderState() == 9 || entity.getOrderState() == 10 || entity.getOrderState() == 11 || entity.getOrderState() == 14) {
                                    holder.tvDealStatus.setVisibility(View.VISIBLE);
                                    holder.tvDealStatus.setText("交易关闭");
                                } else if (entity.getOrderState() == 5 || entity.getOrderState() == 6 ||entity.getOrderState()==8||entity.getOrderState()==13) {
                                    holder.tvDealStatus.setVisibility(View.VISIBLE);
                                    holder.tvDealStatus.setText("交易完成");
                                } else {
                                    holder.tvDealStatus.setVisibility(View.GONE);
                                }
                                if (entity.getOrderState() == 7) {
                                    holder.tvStatus.setVisibility(View.VISIBLE);
                                    holder.tvStatus.setText("退款中");
                                    holder.tvRed.setVisibility(View.VISIBLE);
                                    holder.tvRed.setText("查看进度");
                                    holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DialogUtils.DialogJoin(context, context.getResources().getString(R.string.return_success), new DialogUtils.DialogDismiss() {
                                                @Override
                                                public void close() {

                                                }
                                            });
                                        }
                                    });
                                } else if (entity.getOrderState() == 8) {
                                    holder.tvStatus.setVisibility(View.VISIBLE);
                                    holder.tvStatus.setText("退款成功");
                                } else if (entity.getOrderState() == 11) {
                                    holder.tvStatus.setVisibility(View.VISIBLE);
                                    holder.tvStatus.setText("支付超时");
                                } else if (entity.getOrderState() == 12){
                                    holder.tvStatus.setVisibility(View.VISIBLE);
                                    holder.tvStatus.setText("退款退货中");
                                    holder.tvRed.setVisibility(View.VISIBLE);
                                    holder.tvRed.setText("查看进度");
                                    holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("order_detail", entity);
                                            IntentUtils.startActivity(context, RefundActivity.class, bundle);
                                        }
                                    });
                                }

                                if (entity.getOrderState() == 7 || entity.getOrderState() == 12) {
                                    holder.tvTwoBlack.setVisibility(View.GONE);
                                } else {
                                    holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                    holder.tvTwoBlack.setText("删除订单");
                                    holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AppBus.getInstance().post(new OrderDelEvent(entity));
                                        }
                                    });
                                }
                                break;
                        }
                    } else if (entity.getOrderType()==3){
                        holder.products.setVisibility(View.GONE);
                        holder.air.setVisibility(View.VISIBLE);
                        holder.hotel.setVisibility(View.GONE);
                        //标题
                        holder.fl.setVisibility(View.GONE);
                        holder.flTitle.setVisibility(View.GONE);

                        holder.tvOneBlack.setVisibility(View.GONE);
                        holder.tvRed.setVisibility(View.GONE);
                        if (entity.getOrderState()==6){
                            holder.rlBottom.setVisibility(View.VISIBLE);
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            // tvStatus gets the login_red_btn colour before its text is set.
                            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.login_red_btn));
                            holder.tvStatus.setText("交易完成");
                            holder.tvTwoBlack.setVisibility(View.VISIBLE);
                            holder.tvTwoBlack.setText("删除订单");
                        }else {
                            holder.rlBottom.setVisibility(View.GONE);
                            holder.tvTwoBlack.setVisibility(View.GONE);
                        }
                        if (entity.getBegincity()!=null){
                            holder.tvAirStartName.setText(entity.getBegincity());//始发机场
                        }
                        if (entity.getEndcity()!=null){
                            holder.tvAirEndName.setText(entity.getEndcity());//到达机场
                        }
                        if (entity.getOrderState()==6){
                            holder.tvAirStatus.setText("已出票");//订单状态
                        }else {
                            holder.tvAirStatus.setText("待出票");//订单状态
                        }
                        // The time line is written only when outdate, depTime and arriTime are all
                        // non-null. It reads as the date, two tabs, then the departure and arrival
                        // times joined by "至".
                        if (entity.getOutdate()!=null&&entity.getDepTime()!=null&&entity.getArriTime()!=null){
                            holder.tvAirTime.setText(entity.getOutdate()+"\t\t"+entity.getDepTime()+"至"+entity.getArriTime());//出发日期&时间
                        }
                        if (entity.getFlightCompanyName()!=null){
                            holder.tvAirPlace.setText(entity.getFlightCompanyName());//航空公司
                        }
                        // Flight and hotel totals show only "共计¥" and the amount, with no count or
                        // freight, unlike product orders.
                        if (entity.getTotalAmount()!=null){
                            holder.tvCount.setText("共计"+"¥" + entity.getTotalAmount());
                        }

                        // Attached on every flight bind, but the button is visible only in state
                        // 6. A click posts OrderDelEvent with this entity.
                        holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppBus.getInstance().post(new OrderDelEvent(entity));
                            }
                        });
                    } else if (entity.getOrderType()==4){
                        holder.products.setVisibility(View.GONE);
                        holder.air.setVisibility(View.GONE);
                        holder.hotel.setVisibility(View.VISIBLE);

                        holder.fl.setVisibility(View.GONE);
                        holder.flTitle.setVisibility(View.GONE);
                        holder.tvOneBlack.setVisibility(View.GONE);
                        holder.rlBottom.setVisibility(View.VISIBLE);
                        holder.tvTwoBlack.setVisibility(View.VISIBLE);
                        holder.tvTwoBlack.setText("删除订单");
                        holder.tvRed.setVisibility(View.GONE);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.login_red_btn));
                        holder.tvStatus.setText("交易完成");

                        Glide.with(context).load(entity.getImg()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivHotelPic);
                        if (entity.getTitle()!=null){
                            holder.tvHotelName.setText(entity.getTitle());//名字
                        }
                        if (entity.getLabels()!=null){
                            // Room line: labels, a tab, then datediff. It is written only when
                            // labels is non-null; datediff is appended without a check.
                            holder.tvHotelRoom.setText(entity.getLabels()+"\t"+entity.getDatediff());//房型
                        }
                        if (entity.getBdate()!=null&&entity.getEdate()!=null){
                            // Stay dates appear as "入离日期", a tab, then the start and end dates
                            // joined by "至", and only when both dates are non-null.
                            holder.tvHotelTime.setText("入离日期"+"\t"+entity.getBdate()+"至"+entity.getEdate());//日期
                        }
                        if (entity.getTotalAmount()!=null){
                            holder.tvCount.setText("共计"+"¥" + entity.getTotalAmount());//总金额
                        }

                        holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Shows a toast before posting the delete event; the flight branch
                                // posts the same event with no toast.
                                ToastUtils.showToast(context,"删除订单");
                                AppBus.getInstance().post(new OrderDelEvent(entity));
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_user_order;
    }

    /**
     * Inner, non-static class, so its click listener can read the adapter's list and context.
     * Fields are package-private because the binding class assigns them directly.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.rl_wait_pay_top)
        FrameLayout fl;
        @BindView(R.id.fl_order_name)
        FrameLayout flTitle;
        @BindView(R.id.ttv_merchant_time)
        TimeTextViews ttvTime;
        @BindView(R.id.tv_order_seller_status)
        TextView tvDealStatus;

        @BindView(R.id.tv_order_status)
        TextView tvStatus;

        /**
         * Section containers: after a bind of type 1, 3 or 4, exactly one of these three is
         * visible.
         */
        @BindView(R.id.view_order_product)
        View products;
        @BindView(R.id.view_order_air)
        View air;
        @BindView(R.id.view_order_hotel)
        View hotel;

        @BindView(R.id.tv_order_money_and_count)
        TextView tvCount;

        /**
         * tvRed, tvTwoBlack and tvOneBlack are the action buttons, and each bind branch reassigns
         * their text and listener.
         */
        @BindView(R.id.tv_order_three)
        TextView tvRed;

        @BindView(R.id.tv_order_two)
        TextView tvTwoBlack;

        @BindView(R.id.tv_order_one)
        TextView tvOneBlack;
        @BindView(R.id.rl_order_bottom)
        LinearLayout rlBottom;

        /**
         * 商品订单布局
         */
        @BindView(R.id.iv_order_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_order_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_order_product_color)
        TextView tvProductColor;
        @BindView(R.id.tv_order_product_count)
        TextView tvProductCount;

        /**
         * 机票布局
         */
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


        @BindView(R.id.iv_order_hotel_pic)
        ImageView ivHotelPic;
        @BindView(R.id.tv_order_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_order_hotel_room)
        TextView tvHotelRoom;

        @BindView(R.id.tv_order_hotel_time)
        TextView tvHotelTime;

        /**
         * The row click is set once per holder, not per bind. It reads the entity from the current
         * adapter position on each click rather than capturing one.
         */
        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() returns -1 while the holder has no position, so it is
                    // checked for >= 0 and against the list size before indexing.
                    if (getAdapterPosition()>=0&&list.size()>getAdapterPosition()&&list.get(getAdapterPosition())!=null){
                        OrderEntity entity =list.get(getAdapterPosition());
                        // Product orders route by state: 1-2 to the waiting-to-ship detail, 3-4 to
                        // the shipped detail, 5-6 to the finished detail, 7 and 12 to the refund
                        // detail, and 8-11, 13 and 14 to the closed screen. State 0 and any other
                        // value do nothing. Flight orders (type 3) have no row-click target.
                        if (entity.getOrderType()==1){
                            if (entity.getOrderState() != 0) {
                                if (entity.getOrderState() == 1 || entity.getOrderState() == 2) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail", entity);
                                    IntentUtils.startActivity(context, WaitSendOrderDetailActivity.class, bundle);
                                } else if (entity.getOrderState() == 3 || entity.getOrderState() == 4) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail", entity);
                                    IntentUtils.startActivity(context, SendOrderDetailActivity.class, bundle);
                                } else if (entity.getOrderState() == 5 || entity.getOrderState() == 6) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail", entity);
                                    // Fully qualified because the imported OrderDetailActivity is
                                    // the refund-detail class used for states 7 and 12.
                                    IntentUtils.startActivity(context, com.galnero.spend.yw.user.ui.order.finish.detail.OrderDetailActivity.class, bundle);
                                } else if (entity.getOrderState() == 7 || entity.getOrderState() == 12) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail", entity);
                                    IntentUtils.startActivity(context, OrderDetailActivity.class, bundle);
                                } else if (entity.getOrderState() == 8 || entity.getOrderState() == 9 || entity.getOrderState() == 10 || entity.getOrderState() == 11 || entity.getOrderState() == 13 || entity.getOrderState() == 14) {
                                    //跳转到交易关闭页面
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail", entity);
                                    IntentUtils.startActivity(context, OrderCloseDetailActivity.class, bundle);
                                }
                            }
                        }else if (entity.getOrderType()==4){
                            //酒店跳转
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order_detail", entity);
                            // Hotel rows open the hotel detail screen for any state.
                            IntentUtils.startActivity(context, HotelOrderDetailActivity.class,bundle);
                        }
                    }
                }
            });

        }
    }
}
