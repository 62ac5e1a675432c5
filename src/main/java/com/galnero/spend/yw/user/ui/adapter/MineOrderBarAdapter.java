/*
 * Fills a row of order-status shortcuts, one per title in the list, each shown as a radio button
 * with a fixed icon and an optional count badge. Everything is keyed by row position: the title,
 * the icon in ids, the count in orderCount and the screen opened on a tap all use the same index.
 * The list must therefore keep that order and hold no more than five entries.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.order.MyOrdersActivity;
import com.galnero.spend.yw.user.ui.order.returns.ReturnOrderActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.ArrayList;
import java.util.List;

public class MineOrderBarAdapter extends BaseRVAdapter<String, MineOrderBarAdapter.Holder> {
    /**
     * Icons by row position, so row 0 uses the first entry. A list longer than five entries makes
     * ids[position] throw in onBindViewHolder.
     */
    int[] ids = {R.drawable.wait_collection, R.drawable.wait_send, R.drawable.wait_received,
            R.drawable.evaluate_pic, R.drawable.sale_return};
    /**
     * Badge counts by row position. The list is empty until setOrderOne is called, so the first
     * binds leave every badge unchanged.
     */
    List<Integer> orderCount = new ArrayList<>();

    public MineOrderBarAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Stores the given list itself rather than a copy, then rebinds every row so the badges pick
     * up the new counts.
     */
    public void setOrderOne(List<Integer> integers) {
        this.orderCount = integers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.rb.setText(list.get(position));
        Drawable d = context.getResources().getDrawable(ids[position]);
        holder.rb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, d, null, null);
        // When orderCount has no entry for this row, the badge keeps whatever visibility and text
        // the recycled view last had. Example: counts [2, 0] show "2" on row 0, hide the badge on
        // row 1 and leave rows 2 to 4 untouched.
        if (orderCount.size() > position) {
            if (orderCount.get(position) > 0) {
                holder.tv.setVisibility(View.VISIBLE);
                holder.tv.setText("" + String.valueOf(orderCount.get(position)));
            } else {
                holder.tv.setVisibility(View.GONE);
            }
        }
        // The listener captures the position at bind time, so a row must be rebound if items move.
        // Rows 0 to 3 open the orders screen with "position" set to the row index plus one, so row
        // 2 passes 3. Row 4 opens the return screen with no extras.
        holder.rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        Bundle b = new Bundle();
                        b.putInt("position", 1);
                        IntentUtils.startActivity(context, MyOrdersActivity.class, b);
                        break;
                    case 1:
                        b = new Bundle();
                        b.putInt("position", 2);
                        IntentUtils.startActivity(context, MyOrdersActivity.class, b);
                        break;
                    case 2:
                        b = new Bundle();
                        b.putInt("position", 3);
                        IntentUtils.startActivity(context, MyOrdersActivity.class, b);
                        break;
                    case 3:
                        b = new Bundle();
                        b.putInt("position", 4);
                        IntentUtils.startActivity(context, MyOrdersActivity.class, b);
                        break;
                    case 4:
                        IntentUtils.startActivity(context, ReturnOrderActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_status_bar;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.rb_mine_order_bar)
        RadioButton rb;
        @BindView(R.id.tv_order_bar_num)
        TextView tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
