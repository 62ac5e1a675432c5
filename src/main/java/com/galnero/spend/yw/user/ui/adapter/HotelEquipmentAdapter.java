/*
 * Shows hotel equipment names, one plain string per row, in a RecyclerView built on BaseRVAdapter,
 * which gets the row layout and holder from getLayoutId and getViewHolder. The rows have no click
 * handling.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class HotelEquipmentAdapter extends BaseRVAdapter<String, HotelEquipmentAdapter.Holder> {
    public HotelEquipmentAdapter(Context context, List<String> list) {
        super(context, list);
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // Null strings are skipped, and the text view is not written for them.
        if (list.get(position) != null) {
            holder.tvName.setText(list.get(position));
        }
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hotel_equipment;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_hotel_equipment_name)
        TextView tvName;

        public Holder(View view) {
            super(view);

        }
    }
}
