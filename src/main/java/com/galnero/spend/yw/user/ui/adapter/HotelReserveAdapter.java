/*
 * Shows each room type of a hotel as one list row with the room name, the breakfast and bed text,
 * a price and a reserve button. The row text and price come only from the first set meal and that
 * meal's first price entry. Tapping reserve posts a HotelReverseEvent carrying the row's room on
 * the app-wide bus, so the reaction to a booking lives with the bus subscribers, not in this
 * adapter.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.otto.HotelReverseEvent;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class HotelReserveAdapter extends BaseRVAdapter<HotelDetailEntity.HotelDetail.yufu.RoomTypes, HotelReserveAdapter.Holder> {
    public HotelReserveAdapter(Context context, List<HotelDetailEntity.HotelDetail.yufu.RoomTypes> list) {
        super(context, list);
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_hotel_room_type_remark)
        TextView tvTypeName;
        @BindView(R.id.tv_hotel_room_type)
        TextView tvContent;
        @BindView(R.id.tv_hotel_room_price)
        TextView tvPrice;
        @BindView(R.id.tv_hotel_room_reserve)
        TextView tvReserve;

        public Holder(View itemView) {
            super(itemView);

        }


    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HotelDetailEntity.HotelDetail.yufu.RoomTypes room = list.get(position);
        if (room != null) {
            // The price is cleared first because it is set again only when a price entry exists,
            // so a recycled row cannot keep another room's price.
            holder.tvPrice.setText("");
            if (room.getRoomName() != null)
                holder.tvTypeName.setText(room.getRoomName());
            if (room.getRoomSetmeals() != null && room.getRoomSetmeals().size() > 0) {

                if (room.getBedType() != null)
                    holder.tvContent.setText(room.getRoomSetmeals().get(0).getBreakfastName() + "\t" + room.getBedType());
                else
                    holder.tvContent.setText(room.getRoomSetmeals().get(0).getBreakfastName());

                if (room.getRoomSetmeals().get(0).getRoomPrices() != null && room.getRoomSetmeals().get(0).getRoomPrices().size() > 0) {
                    // The first price is scaled by 1.1 and the cast drops the fraction, e.g. 200
                    // gives 220 and 99.5 gives 109.45, which shows as 109.
                    int price = (int) (room.getRoomSetmeals().get(0).getRoomPrices().get(0).getPrice() * 1.1);
                    holder.tvPrice.setText("￥" + price);
                }
            } else {
                if (room.getBedType() != null)
                    holder.tvContent.setText(room.getBedType());
            }
            // A new listener is attached on every bind and captures this bind's room, so a
            // recycled row posts the room it now shows.
            holder.tvReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppBus.getInstance().post(new HotelReverseEvent(room));
                }
            });

        }
    }

    @Override
    protected Holder getViewHolder(View layoutView) {
        return new Holder(layoutView);
    }

    @Override
    protected int getLayoutId() {
        // Row layout inflated by the base adapter for every holder.
        return R.layout.item_hotel_detail;
    }
}
