/*
 * Draws a row of page indicators, one per drawable resource id. The indicator at currentPosition
 * is stretched to 15 dp and the rest stay 6 dp wide. The host sets the index through
 * currentPosition, and the new widths appear when the rows are bound again.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.util.List;

public class TurnoverIndicatorAdapter extends RecyclerView.Adapter<TurnoverIndicatorAdapter.TurnoverIndicatorAdapterViewHolder> {
    private Context context;
    /**
     * Each entry is a drawable resource id, used as the background of the indicator at that
     * position.
     */
    private List<Integer> drawableList;
    private int currentPosition = 0;

    public TurnoverIndicatorAdapter(Context context, List<Integer> drawableList) {
        this.context = context;
        this.drawableList = drawableList;
    }

    @Override
    public TurnoverIndicatorAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TurnoverIndicatorAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trunover_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(TurnoverIndicatorAdapterViewHolder holder, int position) {
        holder.turnoverIndicator.setBackgroundResource(drawableList.get(position));
        // The cast needs the indicator's params to be LinearLayout.LayoutParams, which come from a
        // LinearLayout parent in item_trunover_indicator; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.turnoverIndicator.getLayoutParams();
        // For example, with three indicators and currentPosition 1, the widths come out 6, 15 and
        // 6 dp.
        if (position == currentPosition) {
            layoutParams.width = CommonUtils.dip2px(context, 15);
        } else {
            layoutParams.width = CommonUtils.dip2px(context, 6);
        }
        // Setting the params again makes the view lay itself out with the new width.
        holder.turnoverIndicator.setLayoutParams(layoutParams);
    }

    /**
     * Only stores the index; indicators on screen keep their widths until they are bound again.
     */
    public void currentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public int getItemCount() {
        return drawableList.size();
    }

    public static class TurnoverIndicatorAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView turnoverIndicator;

        public TurnoverIndicatorAdapterViewHolder(View itemView) {
            super(itemView);
            turnoverIndicator = itemView.findViewById(R.id.turnoverIndicator);
        }
    }
}
