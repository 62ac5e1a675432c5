/*
 * Lists the seats of one flight line and reports a reserve tap on the app event bus instead of
 * starting a screen. Each row shows the seat's settle price and its message text. Tapping the
 * reserve view posts an AirReserveEvent carrying that seat to AppBus, where subscribers handle it.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.otto.AirReserveEvent;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class AirReserveRVAdapter extends BaseRVAdapter<AirEntity.resonses.lines.airLine.airSeats.AirSeat, AirReserveRVAdapter.Holder> {
    public AirReserveRVAdapter(Context context, List<AirEntity.resonses.lines.airLine.airSeats.AirSeat> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AirEntity.resonses.lines.airLine.airSeats.AirSeat airSeat = list.get(position);
        if(airSeat!=null){
            // The price is formatted by CommonUtils.formatMoney whether or not the seat has a
            // message.
            holder.tvMoney.setText(CommonUtils.formatMoney(airSeat.getSettlePrice()));
            if(airSeat.getSeatMsg()!=null){
                holder.tvType.setText(airSeat.getSeatMsg());
            }
            // A new listener is set on every bind and replaces the previous one. airSeat is
            // captured from this bind, so the click always posts the seat most recently bound to
            // this row.
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppBus.getInstance().post(new AirReserveEvent(airSeat));
                }
            });
        }
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    protected int getLayoutId() {
        // This is the row layout that the base adapter inflates for each seat.
        return R.layout.item_air_reserve;
    }

    class Holder extends BaseRVHolder{
        @BindView(R.id.tv_air_detail_money)
        TextView tvMoney;
        @BindView(R.id.tv_air_detail_type)
        TextView tvType;
        @BindView(R.id.tv_air_detail_reserve)
        TextView tv;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
