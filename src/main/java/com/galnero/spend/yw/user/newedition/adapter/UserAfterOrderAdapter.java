/*
 * Shows a user's orders as RecyclerView rows and gives each row's three action buttons the actions
 * that fit that order. Binding fills the picture, title, labels and count from an OrderEntity. It
 * then picks the button texts, visibility and click listeners from the adapter's type and, for
 * type 0, from the order's state. Some button clicks post an order event on the app bus for a
 * subscriber to act on; the others open a chat, logistics, refund or comment screen with the order
 * in a Bundle. Tapping the row itself opens a detail screen chosen by the order's type and state.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * Both binding and the holder's row click read orders by position from the inherited list field,
 * and use the inherited context to start screens.
 */
public class UserAfterOrderAdapter extends BaseRVAdapter<OrderEntity, UserAfterOrderAdapter.Holder> {
    /**
     * Picks the button set. 0 derives the buttons from each order's state, and 1 to 4 each use one
     * set of buttons described below.
     */
    int type = 0;

    public UserAfterOrderAdapter(Context context, List<OrderEntity> list) {
        super(context, list);
    }

    /**
     * Takes effect only when a row is next bound. Rows already on screen keep their buttons until
     * they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Positions at or past the list's end are skipped, leaving that row as it was.
        if (list.size() > position) {
            // Declared final so the click listeners created below can capture it. Each listener
            // acts on the order bound here, and the next bind of this holder replaces those
            // listeners.
            final OrderEntity entity = list.get(position);
            // Any exception while binding, e.g. a null entry, is printed and swallowed, and the
            // row's buttons are hidden so none acts on an order bound before. The list keeps
            // scrolling, but the row's texts may be only partly filled or left from that order.
            try {

                if (entity != null) {
                    // Only order type 1 loads a product picture. The placeholder shows until Glide
                    // finishes loading, and other types show it in place of a recycled row's picture.
                    if (entity.getOrderType() == 1) {

                        Glide.with(context)
                                .load(entity.getImg())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                                .into(holder.ivProductPic);
                    } else {
                        // Cancels any load still pending on this recycled view, so a picture
                        // requested for an earlier type-1 order cannot replace the placeholder
                        // once that load finishes.
                        Glide.with(context).clear(holder.ivProductPic);
                        holder.ivProductPic.setImageResource(R.drawable.ic_place_pic);
                    }
                }
                // A null title leaves the view's current text in place.
                if (entity.getTitle() != null) {
                    holder.tvProductName.setText(entity.getTitle());
                }
                holder.tvProductColor.setText(entity.getLabels());
                // The count is prefixed with x; for example, a count of 3 shows as x3.
                holder.tvProductCount.setText("x" + entity.getProductCount());
                // Every button that a branch makes visible gets both a text and a new listener. A
                // recycled holder therefore never keeps an older row's action on a visible button.
                switch (type) {
                    // Type 0 groups states as the row-click comments below label them: 0 awaits
                    // payment, 1 and 2 await shipping, and 3 and 4 await receipt. Every other
                    // state falls to the last branch.
                    case 0:
                        if (entity.getOrderState() == 0) {
                            holder.tvOneBlack.setVisibility(View.VISIBLE);
                            holder.tvTwoBlack.setVisibility(View.VISIBLE);
                            holder.tvRed.setVisibility(View.VISIBLE);
                            // Contact customer service: opens the chat page in a web view.
                            holder.tvOneBlack.setText("联系客服");
                            holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // The query is built at click time from the current user info.
                                    // Each value is passed through Uri.encode so that characters
                                    // such as & or spaces stay inside their parameter; for
                                    // example, a nickname A&B is sent as A%26B.
                                    bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+
                                            "&uname="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                                    bundle.putString("title", "客服聊天");
                                    IntentUtils.startActivity(context, WebViewChat.class, bundle);
                                }
                            });

                            holder.tvTwoBlack.setText("取消订单");
                            holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("取消的订单", "订单号:" + entity.getOrderID());

                                    // Cancel only posts an OrderCancleEvent carrying the order;
                                    // the adapter itself sends no request and changes no data.
                                    AppBus.getInstance().post(new OrderCancleEvent(entity));
                                }
                            });

                            holder.tvRed.setText("付款");
                            holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (entity.getOrderState() == 1 || entity.getOrderState() == 2) {
                            // In these states the first button is hidden, so only refund and
                            // remind to ship are shown.
                            holder.tvOneBlack.setVisibility(View.GONE);
                            holder.tvTwoBlack.setVisibility(View.VISIBLE);
                            holder.tvRed.setVisibility(View.VISIBLE);

                            holder.tvTwoBlack.setText("退款");
                            holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("退款", "订单号:" + entity.getOrderID());
                                    // Refund goes through a confirmation dialog. The
                                    // OrderRefundEvent is posted from the dialog's callback, not
                                    // by the click itself.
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
                                public void onClick(View v) {
                                    // Remind to ship posts an OrderRemindEvent carrying the order.
                                    AppBus.getInstance().post(new OrderRemindEvent(entity));
                                }
                            });
                        } else if (entity.getOrderState() == 3 || entity.getOrderState() == 4) {
                            holder.tvOneBlack.setVisibility(View.VISIBLE);
                            holder.tvTwoBlack.setVisibility(View.VISIBLE);
                            holder.tvRed.setVisibility(View.VISIBLE);
                            holder.tvOneBlack.setText("查看物流");
                            holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // Every screen opened from this adapter receives the order as
                                    // a Serializable under the key order_detail.
                                    bundle.putSerializable("order_detail", entity);
                                    IntentUtils.startActivity(context, LogisticsActivity.class, bundle);
                                }
                            });
                            holder.tvTwoBlack.setText("退款退货");
                            holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail", entity);
                                    IntentUtils.startActivity(context, RefundActivity.class, bundle);
                                }
                            });
                            holder.tvRed.setText("确认收货");
                            holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm receipt posts an OrderDeliveryEvent carrying the
                                    // order.
                                    AppBus.getInstance().post(new OrderDeliveryEvent(entity));

                                }
                            });
                        } else {
                            // States not matched above start with the first and red buttons
                            // hidden. The checks below may show the red button again, and the
                            // middle button ends up either hidden or set to delete.
                            holder.tvOneBlack.setVisibility(View.GONE);
                            holder.tvRed.setVisibility(View.GONE);
                            // The comment button appears only for states 5 and 6 when
                            // getIsEvaluate returns the string "0". The null check comes first, so
                            // a missing value just skips the button. For example, state 6 with "0"
                            // shows comment and delete, while state 6 with "1" shows only delete.
                            if(entity.getIsEvaluate()!=null && entity.getIsEvaluate().equals("0")) {
                                if (entity.getOrderState() == 6||entity.getOrderState() == 5) {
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
                            }
                            if (entity.getOrderState() == 9 || entity.getOrderState() == 10 || entity.getOrderState() == 11 || entity.getOrderState() == 14 ||
                                    entity.getOrderState() == 5 || entity.getOrderState() == 6 || entity.getOrderState() == 8) {
                                // nothing extra to show for these states
                            }
                            // States 7 and 12 turn the red button into view progress. State 7
                            // shows a dialog with the return_success string, and state 12 opens
                            // the refund screen.
                            if (entity.getOrderState() == 7) {
                                holder.tvRed.setVisibility(View.VISIBLE);
                                holder.tvRed.setText("查看进度");
                                holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.DialogJoin(context, context.getResources().getString(R.string.return_success), new DialogUtils.DialogDismiss() {
                                            @Override
                                            public void close() {

                                            }
                                        });

                                    }
                                });
                            } else if (entity.getOrderState() == 12) {
                                holder.tvRed.setVisibility(View.VISIBLE);
                                holder.tvRed.setText("查看进度");
                                holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("order_detail", entity);
                                        IntentUtils.startActivity(context, RefundActivity.class, bundle);
                                    }
                                });
                            }

                            // Delete is offered for every state in this branch except 7 and 12.
                            // For example, states 8, 13 and 14 show delete as their only button.
                            if (entity.getOrderState() == 7 || entity.getOrderState() == 12) {
                                holder.tvTwoBlack.setVisibility(View.GONE);
                            } else {
                                holder.tvTwoBlack.setVisibility(View.VISIBLE);
                                holder.tvTwoBlack.setText("删除订单");
                                holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppBus.getInstance().post(new OrderDelEvent(entity));

                                    }
                                });
                            }


                        }
                        break;
                    // Types 1 to 3 ignore the order state. They show the same buttons as type 0
                    // gives state 0, states 1–2 and states 3–4, respectively.
                    case 1:
                        holder.tvOneBlack.setVisibility(View.VISIBLE);
                        holder.tvTwoBlack.setVisibility(View.VISIBLE);
                        holder.tvRed.setVisibility(View.VISIBLE);
                        holder.tvOneBlack.setText("联系客服");
                        holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+
                                        "&uname="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                                bundle.putString("title", "客服聊天");
                                IntentUtils.startActivity(context, WebViewChat.class, bundle);
                            }
                        });

                        holder.tvTwoBlack.setText("取消订单");
                        holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("取消的订单", "订单号:" + entity.getOrderID());
                                AppBus.getInstance().post(new OrderCancleEvent(entity));

                            }
                        });

                        holder.tvRed.setText("付款");
                        holder.tvRed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        break;
                    case 2:
                        holder.tvOneBlack.setVisibility(View.GONE);
                        holder.tvTwoBlack.setVisibility(View.VISIBLE);
                        holder.tvRed.setVisibility(View.VISIBLE);

                        holder.tvTwoBlack.setText("退款");
                        holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("退款", "订单号:" + entity.getOrderID());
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
                            public void onClick(View v) {
                                AppBus.getInstance().post(new OrderRemindEvent(entity));
                            }
                        });
                        break;
                    case 3:

                        holder.tvOneBlack.setVisibility(View.VISIBLE);
                        holder.tvTwoBlack.setVisibility(View.VISIBLE);
                        holder.tvRed.setVisibility(View.VISIBLE);
                        holder.tvOneBlack.setText("查看物流");
                        holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, LogisticsActivity.class, bundle);
                            }
                        });
                        holder.tvTwoBlack.setText("退款退货");
                        holder.tvTwoBlack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, RefundActivity.class, bundle);
                            }
                        });
                        holder.tvRed.setText("确认收货");
                        holder.tvRed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppBus.getInstance().post(new OrderDeliveryEvent(entity));
                            }
                        });
                        break;
                    // Type 4 repeats type 0's last branch, so its buttons still depend on the
                    // state and the evaluation flag. For example, state 12 shows only view
                    // progress, and state 5 with flag "0" shows comment and delete.
                    case 4:
                        holder.tvOneBlack.setVisibility(View.GONE);
                        holder.tvRed.setVisibility(View.GONE);
                        if (entity.getIsEvaluate() != null && entity.getIsEvaluate().equals("0")) {
                            if (entity.getOrderState() == 6 || entity.getOrderState() == 5) {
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


                        }
                        if (entity.getOrderState() == 9 || entity.getOrderState() == 10 || entity.getOrderState() == 11 || entity.getOrderState() == 14 ||
                                entity.getOrderState() == 5 || entity.getOrderState() == 6 || entity.getOrderState() == 8) {
                            // nothing extra to show for these states
                        }

                        if (entity.getOrderState() == 7) {
                            holder.tvRed.setVisibility(View.VISIBLE);
                            holder.tvRed.setText("查看进度");
                            holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.DialogJoin(context, context.getResources().getString(R.string.return_success), new DialogUtils.DialogDismiss() {
                                        @Override
                                        public void close() {

                                        }
                                    });

                                }
                            });
                        } else if (entity.getOrderState() == 12) {
                            holder.tvRed.setVisibility(View.VISIBLE);
                            holder.tvRed.setText("查看进度");
                            holder.tvRed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                                public void onClick(View v) {
                                    AppBus.getInstance().post(new OrderDelEvent(entity));
                                }
                            });
                        }

                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvOneBlack.setVisibility(View.GONE);
                holder.tvTwoBlack.setVisibility(View.GONE);
                holder.tvRed.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Each Holder made here installs its row click listener once, in its constructor, rather than
     * on every bind.
     */
    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the Holder's @BindView fields look up.
        return R.layout.item_user_after_order;
    }

    /**
     * Declared as an inner class, not a static one, so the row click can read the adapter's list
     * and context.
     */
    class Holder extends BaseRVHolder {

        /**
         * Field names differ from ids: tv_order_three is the red button, and tv_order_one is the
         * first black one.
         */
        @BindView(R.id.tv_order_three)
        TextView tvRed;
        @BindView(R.id.tv_order_two)
        TextView tvTwoBlack;
        @BindView(R.id.tv_order_one)
        TextView tvOneBlack;
        @BindView(R.id.rl_order_bottom)
        LinearLayout rlBottom;
        @BindView(R.id.iv_order_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_order_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_order_product_color)
        TextView tvProductColor;
        @BindView(R.id.tv_order_product_count)
        TextView tvProductCount;

        public Holder(View itemView) {
            super(itemView);

            // The order is looked up at tap time by adapter position, not captured when the holder
            // is created, because the same holder is rebound to other rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the row has no position. In that case,
                    // and for an out-of-range or null entry, the tap does nothing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && list.get(getAdapterPosition()) != null) {
                        OrderEntity entity = list.get(getAdapterPosition());
                        // Only order types 1 and 4 open a screen; a tap on any other type does
                        // nothing.
                        if (entity.getOrderType() == 1 ) {
                            // For type 1 the state picks the screen. State 0 opens nothing, 1–2
                            // open wait-send detail, 3–4 open sent detail, 5–6 open finished
                            // detail, 7 and 12 open refund detail, and 8–11, 13 and 14 open closed
                            // detail. Any other state opens nothing.
                            if (entity.getOrderState() == 0) {
                                //待付款

                            } else if (entity.getOrderState() == 1 || entity.getOrderState() == 2) {
                                //待发货
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, WaitSendOrderDetailActivity.class, bundle);


                            } else if (entity.getOrderState() == 3 || entity.getOrderState() == 4) {
                                //待收货
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, SendOrderDetailActivity.class, bundle);

                            } else if (entity.getOrderState() == 5 || entity.getOrderState() == 6) {
                                //已完成
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                // The class is fully qualified because the imported
                                // OrderDetailActivity is the refund one used for states 7 and 12.
                                IntentUtils.startActivity(context, com.galnero.spend.yw.user.ui.order.finish.detail.OrderDetailActivity.class, bundle);

                            } else if (entity.getOrderState() == 7 || entity.getOrderState() == 12) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, OrderDetailActivity.class, bundle);
                            } else if (entity.getOrderState() == 8 || entity.getOrderState() == 9 || entity.getOrderState() == 10 || entity.getOrderState() == 11
                            || entity.getOrderState() == 13 || entity.getOrderState() == 14) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, OrderCloseDetailActivity.class, bundle);
                            }
                        } else if (entity.getOrderType() == 4) {
                            //酒店订单
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order_detail", entity);
                            // Hotel orders open the hotel detail screen whatever their state.
                            IntentUtils.startActivity(context, HotelOrderDetailActivity.class, bundle);

                        }
                    }
                }
            });

        }

    }
}
