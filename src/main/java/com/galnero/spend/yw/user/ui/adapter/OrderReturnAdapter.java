/*
 * Shows order rows from a list of OrderEntity objects and sends taps to detail screens. Binding
 * and tapping take separate paths over the same data. onBindViewHolder fills the visible sections,
 * totals and status label from the entity at the bound position. The click listener, set once in
 * each Holder's constructor, fetches the entity again from the list at tap time. It picks an
 * activity by order type and, for type 1, by order state, and passes the entity in a Bundle under
 * "order_detail". Both paths use the enclosing adapter's list and context, so replacing items in
 * the list changes what a later tap opens.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.ui.order.air.AirOrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.away.detail.SendOrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.finish.detail.close.OrderCloseDetailActivity;
import com.galnero.spend.yw.user.ui.order.hotel.HotelOrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.pay.detail.WaitPayOrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.refund.detail.OrderDetailActivity;
import com.galnero.spend.yw.user.ui.order.send.detail.WaitSendOrderDetailActivity;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;
import com.galnero.spend.yw.user.widget.TimeTextViews;

import java.util.List;

/**
 * Binds order rows. Orders of type 1 show their product, type 3 its flight and type 4 its hotel;
 * a tap on a row of type 1, 3 or 4 opens a detail screen.
 */
public class OrderReturnAdapter extends BaseRVAdapter<OrderEntity, OrderReturnAdapter.Holder> {
    int type = 0;

    public OrderReturnAdapter(Context context, List<OrderEntity> list) {
        super(context, list);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fills the row at position from the entity in the shared list. Positions past the end of the
     * list and null entries are skipped, so the recycled row keeps its previous content.
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        if (list.size() > position) {
            final OrderEntity entity = list.get(position);
            if (entity != null) {
                // Any exception from the entity getters or view calls is caught and printed. One
                // bad entity then leaves its row partly bound instead of stopping the list.
                try {
                    // Rows of types other than 1, 3 and 4 are not rebound. Their product, air and
                    // hotel sections keep their last visibility.
                    if (entity.getOrderType() == 1) {
                        holder.products.setVisibility(View.VISIBLE);
                        holder.air.setVisibility(View.GONE);
                        holder.hotel.setVisibility(View.GONE);
                        // A null title leaves the previous product name in place, while the labels
                        // below are set whatever their value.
                        if (entity.getTitle() != null) {
                            holder.tvProductName.setText(entity.getTitle());
                        }
                        holder.tvProductColor.setText(entity.getLabels());
                        // Example: a product count of 3 shows "x3" here and starts tvCount with
                        // "共3件". tvCount then adds the total amount and, in brackets, the freight.
                        holder.tvProductCount.setText("x" + entity.getProductCount());
                        holder.tvCount.setText("共" + entity.getProductCount() + "件,共计¥" + entity.getTotalAmount() + "("
                                + entity.getFreight() + ")");
                        // Only states 7, 8, 9, 12, 13 and 14 get a status label. Any other state
                        // hides tvStatus.
                        if (entity.getOrderState() == 7) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("退款中");
                        } else if (entity.getOrderState() == 8) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("退款成功");
                        } else if (entity.getOrderState() == 9) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("退款失败");
                        } else if (entity.getOrderState() == 12) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("退款退货中");
                        } else if (entity.getOrderState() == 13) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("退款退货成功");
                        } else if (entity.getOrderState() == 14) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("退款退货失败");
                        } else {
                            holder.tvStatus.setVisibility(View.GONE);
                        }
                        // Product rows hide both black buttons and show only the red one.
                        holder.tvOneBlack.setVisibility(View.GONE);
                        holder.tvTwoBlack.setVisibility(View.GONE);
                        holder.tvRed.setVisibility(View.VISIBLE);
                        holder.tvRed.setText("查看进度");
                        // The red button opens a dialog with the R.string.return_success text. Its
                        // dismiss callback does nothing, so closing the dialog has no further
                        // effect.
                        holder.tvRed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.DialogJoin(context, context.getResources().getString(R.string.return_success),
                                        new DialogUtils.DialogDismiss() {
                                            @Override
                                            public void close() {

                                            }
                                        });
                            }
                        });
                    } else if (entity.getOrderType() == 3 || entity.getOrderType() == 4) {
                        // Flight (3) and hotel (4) rows show their own section and total, with no
                        // status label and no buttons.
                        holder.products.setVisibility(View.GONE);
                        // Only one of the air and hotel sections is shown, chosen by the same type
                        // test. Both sets of text views are filled either way, so the hidden
                        // section also holds this entity's values.
                        holder.air.setVisibility(entity.getOrderType() == 3 ? View.VISIBLE : View.GONE);
                        holder.hotel.setVisibility(entity.getOrderType() == 4 ? View.VISIBLE : View.GONE);
                        holder.tvAirStartName.setText(entity.getBegincity());
                        holder.tvAirEndName.setText(entity.getEndcity());
                        // Flight state 6 shows "已出票". Every other state, including unknown ones,
                        // shows "待出票".
                        holder.tvAirStatus.setText(entity.getOrderState() == 6 ? "已出票" : "待出票");
                        // Shows the date, then two tabs, then the departure and arrival times
                        // joined by "至".
                        holder.tvAirTime.setText(entity.getOutdate() + "\t\t" + entity.getDepTime() + "至" + entity.getArriTime());
                        holder.tvAirPlace.setText(entity.getFlightCompanyName());
                        holder.tvHotelName.setText(entity.getTitle());
                        // The labels and the date difference are separated by a tab. The "入离日期"
                        // line below joins the start and end dates with "至" in the same way.
                        holder.tvHotelRoom.setText(entity.getLabels() + "\t" + entity.getDatediff());
                        holder.tvHotelTime.setText("入离日期" + "\t" + entity.getBdate() + "至" + entity.getEdate());
                        // Flight and hotel totals carry no count or freight, unlike product rows.
                        holder.tvCount.setText("共计" + "¥" + entity.getTotalAmount());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.tvOneBlack.setVisibility(View.GONE);
                        holder.tvTwoBlack.setVisibility(View.GONE);
                        holder.tvRed.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each new row view gets its own Holder, whose constructor attaches the row's tap handler.
     */
    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    /**
     * All order types share the item_order layout. The order type decides which sections are
     * visible.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_order;
    }

    /**
     * Holds the row's views and owns its tap handling. As an inner class it reads the adapter's
     * list and context directly.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_order_three)
        TextView tvRed;
        @BindView(R.id.tv_order_two)
        TextView tvTwoBlack;
        @BindView(R.id.tv_order_one)
        TextView tvOneBlack;
        @BindView(R.id.tv_order_money_and_count)
        TextView tvCount;
        @BindView(R.id.view_order_product)
        View products;
        @BindView(R.id.view_order_air)
        View air;
        @BindView(R.id.view_order_hotel)
        View hotel;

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

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The handler is set once per holder, not on every bind. It therefore looks up the
            // entity by the holder's current adapter position at tap time and sees the list as it
            // is then.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the row has no place in the adapter,
                    // such as during a layout after a change, and the tap is then ignored. The
                    // size check also covers a list that has shrunk since the last layout.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()) {
                        if (list.get(getAdapterPosition()) == null) {
                            return;
                        }
                        OrderEntity entity = list.get(getAdapterPosition());
                        // Product orders choose a screen by state: 0, then 1 or 2, then 3 or 4,
                        // then 5 or 6, then 7 or 12, then 8 to 11, 13 and 14 each map to one
                        // detail activity. Any other state ignores the tap. Example: state 12
                        // opens the same screen as state 7. Every branch passes the whole entity
                        // under "order_detail".
                        if (entity.getOrderType() == 1) {
                            if (entity.getOrderState() == 0) {
                                Bundle b = new Bundle();
                                b.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, WaitPayOrderDetailActivity.class,
                                        b);
                            } else if (entity.getOrderState() == 1 || entity.getOrderState() == 2) {
                                Bundle b = new Bundle();
                                b.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, WaitSendOrderDetailActivity.class,
                                        b);
                            } else if (entity.getOrderState() == 3 || entity.getOrderState() == 4) {
                                Bundle b = new Bundle();
                                b.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, SendOrderDetailActivity.class,
                                        b);
                            } else if (entity.getOrderState() == 5 || entity.getOrderState() == 6) {
                                Bundle b = new Bundle();
                                b.putSerializable("order_detail", entity);
                                // Named in full because OrderDetailActivity is already imported
                                // from the refund package, which handles states 7 and 12 below.
                                IntentUtils.startActivity(context, com.galnero.spend.yw.user.ui.order.finish.detail.OrderDetailActivity.class,
                                        b);
                            } else if (entity.getOrderState() == 7 || entity.getOrderState() == 12) {
                                Bundle b = new Bundle();
                                b.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, OrderDetailActivity.class,
                                        b);
                            } else if (entity.getOrderState() == 8 || entity.getOrderState() == 9
                                    || entity.getOrderState() == 10 || entity.getOrderState() == 11
                                    || entity.getOrderState() == 13 || entity.getOrderState() == 14) {
                                Bundle b = new Bundle();
                                b.putSerializable("order_detail", entity);
                                IntentUtils.startActivity(context, OrderCloseDetailActivity.class,
                                        b);
                            }
                        } else if (entity.getOrderType() == 3) {
                            Bundle b = new Bundle();
                            b.putSerializable("order_detail", entity);
                            IntentUtils.startActivity(context, AirOrderDetailActivity.class,
                                    b);
                        } else if (entity.getOrderType() == 4) {
                            Bundle b = new Bundle();
                            b.putSerializable("order_detail", entity);
                            IntentUtils.startActivity(context, HotelOrderDetailActivity.class, b);
                        }
                    }
                }
            });
        }
    }
}
