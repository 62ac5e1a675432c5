/*
 * Shows flight lines as rows and opens a detail screen for the line the user taps. The base
 * adapter inflates the layout from getLayoutId and wraps it through getViewHolder.
 * onBindViewHolder then fills the holder's text views from the line at that position. The itemId
 * set on the adapter is shared by every row and is sent with the tapped line to AirDetailActivity.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.ui.air.detail.AirDetailActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * Lists flight lines in R.layout.item_air_search rows. Each field is written when its value
 * is non-null and cleared otherwise, so a null field shows no text from the recycled row.
 */
public class AirRVAdapter extends BaseRVAdapter<AirEntity.resonses.lines.airLine, AirRVAdapter.Holder> {
    /**
     * Starts empty and is read when a row is tapped, not when it is bound. Calling setItemId after
     * rows are shown therefore still affects later taps.
     */
    String itemId = "";
    public AirRVAdapter(Context context, List<AirEntity.resonses.lines.airLine> list) {
        super(context, list);
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AirEntity.resonses.lines.airLine airLine = list.get(position);
        // For a null entry no view is written, so the row keeps whatever it last showed.
        if(airLine!=null){
            if(airLine.getFlightCompanyName()!=null){
                // Joins company, plane type and flight number with "|" separators; for example
                // company A, type B and number 1 give "A|B|1". Only the company name decides
                // whether this line is shown or cleared.
                holder.tvModel.setText(airLine.getFlightCompanyName()+"|"+airLine.getPlaneType()+"|"+airLine.getFlightNo());
            }else{
                holder.tvModel.setText("");
            }
            if(airLine.getDepTime()!=null){
                holder.tvStartTime.setText(airLine.getDepTime());
            }else{
                holder.tvStartTime.setText("");
            }
            if(airLine.getOrgCityName()!=null){
                holder.tvStartPlace.setText(airLine.getOrgCityName());
            }else{
                holder.tvStartPlace.setText("");
            }
            if(airLine.getArriTime()!=null){
                holder.tvEndTime.setText(airLine.getArriTime());
            }else{
                holder.tvEndTime.setText("");
            }
            if(airLine.getDstCityName()!=null){
                holder.tvEndPlace.setText(airLine.getDstCityName());
            }else{
                holder.tvEndPlace.setText("");
            }
            // The base price is always written, even when the other fields are null.
            holder.tvMoney.setText(CommonUtils.formatMoney(airLine.getBasePrice()));
        }
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_air_search;
    }

    /**
     * Holder's text views are filled in by AirRVAdapter$Holder_ViewBinding, which matches each
     * field to its annotated id.
     */
    class Holder extends BaseRVHolder{
        @BindView(R.id.tv_air_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_air_start_place)
        TextView tvStartPlace;
        @BindView(R.id.tv_air_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_air_end_place)
        TextView tvEndPlace;
        @BindView(R.id.tv_air_money)
        TextView tvMoney;
        @BindView(R.id.tv_air_model)
        TextView tvModel;

        public Holder(View itemView) {
            super(itemView);
            // The listener is set once per holder and reads the position at tap time, so a
            // recycled holder opens the line it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The whole line object goes into the bundle as a Serializable under "lines",
                    // with itemId beside it, for the detail screen to read.
                    bundle.putSerializable("lines", list.get(getAdapterPosition()));
                    bundle.putString("itemId", itemId);
                    IntentUtils.startActivity(context, AirDetailActivity.class, bundle);
                }
            });
        }
    }
}
