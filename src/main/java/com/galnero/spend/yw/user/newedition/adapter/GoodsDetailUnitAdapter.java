/*
 * Lists the option texts of one spec: the row whose position equals checked gets the text_r colour
 * and red round shape, every other row text_33 and the grey shape, and getView makes this
 * comparison on each call.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;

import java.util.List;

/**
 * The options of one goods spec (their texts) in which at most one is highlighted, the one at the
 * index given to setChecked.
 */
public class GoodsDetailUnitAdapter extends BaseAdapter {

    private List<String> datas;
    private Context context;
    /**
     * -1 matches no position, so no option is highlighted until setChecked is called.
     */
    private int checked = -1;

    public GoodsDetailUnitAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Only stores the index. The caller must call notifyDataSetChanged() before rows restyle.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        // Reads datas directly, so it must be non-null once the adapter is attached.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout_* attributes on the item's root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_specifications, null);
            holder = new ViewHolder();
            holder.tvSpecifications = (TextView) convertView.findViewById(R.id.tvSpecifications);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSpecifications.setText(datas.get(position));
        // Both branches set colour and background, so a recycled row never keeps the other state;
        // with checked = 2, row 2 is red and rows 0, 1 and 3 are grey.
        if (checked == position) {
            holder.tvSpecifications.setTextColor(context.getResources().getColor(R.color.text_r));
            holder.tvSpecifications.setBackground(context.getResources().getDrawable(R.drawable.shape_round_empty_red_five));
        } else {
            holder.tvSpecifications.setTextColor(context.getResources().getColor(R.color.text_33));
            holder.tvSpecifications.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_five));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvSpecifications;
    }
}
