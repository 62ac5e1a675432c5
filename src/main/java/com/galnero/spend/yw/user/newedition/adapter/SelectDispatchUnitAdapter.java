/*
 * Lists the SKU names of a limited-time goods item for an AdapterView, outlining the checked entry
 * in red. Rows are recycled through a holder stored in each view's tag.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.LimitedBean;

import java.util.List;

public class SelectDispatchUnitAdapter extends BaseAdapter {

    private Context context;
    private List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean.GoodsSkuListBean> datas;
    /**
     * A value of -1 means no SKU is checked; it matches no row because positions start at 0.
     */
    private int checked = -1;

    public SelectDispatchUnitAdapter(Context context, List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean.GoodsSkuListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Only stores the index. The caller must call notifyDataSetChanged for the new highlight to
     * show.
     */
    public void setChecked(int position) {
        checked = position;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    /**
     * Item ids are the positions themselves, so they do not follow an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Its TextView is cached in
        // the tag, so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_specifications, null);
            holder = new ViewHolder();
            holder.tvSpecifications = convertView.findViewById(R.id.tvSpecifications);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSpecifications.setText(datas.get(position).getSkuName());
        // Both branches set the color and background, because a recycled row may still carry the
        // other state.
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
