/*
 * Shows a fixed pair of turnover panels. Position 0 uses the new layout, with the
 * pending-settlement, available and total balances and a query icon. Position 1 uses the old
 * layout, which shows one turnover figure. All values are strings held in the adapter, default to
 * "0.00", and are replaced together by setData, which redraws both rows. Taps on the query icon go
 * to an OnChildClickListener the host registers.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

public class TurnoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shown as given; the caller supplies the final text, such as "0.00".
     */
    private String turnover = "0.00";
    private String yesAvailableBalance = "0.00";
    private String yesUnavailableBalance = "0.00";
    private String yesAllBalance = "0.00";
    /**
     * Position 0 maps to this type, and getItemViewType returns 2 for position 1.
     */
    private static final int NewType = 1;
    private Context context;
    private OnChildClickListener onChildClickListener;


    public TurnoverAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than NewType gets the old layout.
        if (viewType == NewType) {
            return new TurnoverNewViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_turnover_new, parent, false));
        } else {
            return new TurnoverOldViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_turnover_old, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TurnoverNewViewHolder) {
            TurnoverNewViewHolder newViewHolder = (TurnoverNewViewHolder)holder;
            // The pending amount is framed by a label and the yuan unit; for example "12.50"
            // becomes 待结算营业款12.50元.
            newViewHolder.tvTurnoverFreeze.setText("待结算营业款" + yesUnavailableBalance + "元");
            newViewHolder.tvTurnoverBalance.setText(yesAllBalance);
            newViewHolder.tvTurnoverNums.setText(yesAvailableBalance);
            // The listener field is read at click time, so a listener registered after binding
            // still receives the tap.
            newViewHolder.ivQuery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.onQuery();
                    }
                }
            });
        } else if (holder instanceof TurnoverOldViewHolder) {
            TurnoverOldViewHolder oldViewHolder = (TurnoverOldViewHolder)holder;
            // The old layout shows the same turnover value in both of its text views.
            oldViewHolder.tvTurnoverBalance.setText(turnover);
            oldViewHolder.tvTurnoverNums.setText(turnover);
        }
    }

    /**
     * All four values are replaced at once, and notifyDataSetChanged rebinds both rows so they
     * show the new text.
     */
    public void setData(String turnover, String yesAvailableBalance, String yesUnavailableBalance, String yesAllBalance) {
        this.turnover = turnover;
        this.yesAvailableBalance = yesAvailableBalance;
        this.yesUnavailableBalance = yesUnavailableBalance;
        this.yesAllBalance = yesAllBalance;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored, so once a listener is set this method cannot remove it.
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        if (onChildClickListener != null) {
            this.onChildClickListener = onChildClickListener;
        }
    }

    @Override
    public int getItemCount() {
        // The row count stays at two whatever the data, one row for each view type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return NewType;
        else
            return 2;
    }

    public static class TurnoverNewViewHolder extends RecyclerView.ViewHolder {
        TextView tvTurnoverFreeze;
        TextView tvTurnoverNums;
        TextView tvTurnoverBalance;
        ImageView ivQuery;

        public TurnoverNewViewHolder(View itemView) {
            super(itemView);
            tvTurnoverFreeze = itemView.findViewById(R.id.tvTurnoverFreeze);
            tvTurnoverNums = itemView.findViewById(R.id.tvTurnoverNums);
            tvTurnoverBalance = itemView.findViewById(R.id.tvTurnoverBalance);
            ivQuery = itemView.findViewById(R.id.iv_query);
        }
    }

    public static class TurnoverOldViewHolder extends RecyclerView.ViewHolder {
        TextView tvTurnoverNums;
        TextView tvTurnoverBalance;

        public TurnoverOldViewHolder(View itemView) {
            super(itemView);
            tvTurnoverNums = itemView.findViewById(R.id.tvTurnoverNums);
            tvTurnoverBalance = itemView.findViewById(R.id.tvTurnoverBalance);
        }
    }

    public interface OnChildClickListener {
        void onQuery();
    }
}
