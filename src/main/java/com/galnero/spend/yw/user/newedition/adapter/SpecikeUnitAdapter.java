/*
 * Shows a goods item's SKU names as a list of labels and highlights the label whose position
 * equals the checked index. The owning view passes the SKU list to the constructor and calls
 * setChecked when the selection changes. getView then gives that row red text on a red-outlined
 * shape, and every other row dark text on a gray shape.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;

import java.util.List;

public class SpecikeUnitAdapter extends BaseAdapter {

    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> datas;
    private Context context;
    /**
     * Starts at -1, a value no row position can equal, so no label is highlighted until setChecked
     * is called.
     */
    private int checked = -1;

    public SpecikeUnitAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Only stores the index; rows already on screen keep their old look until they are drawn
     * again, for example after notifyDataSetChanged.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;

        // A fresh row caches its TextView in a ViewHolder stored as the view's tag, so a recycled
        // row skips the findViewById lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_specifications, null);
            holder = new ViewHolder();
            holder.tvSpecifications = (TextView) convertView.findViewById(R.id.tvSpecifications);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSpecifications.setText(datas.get(position).getSkuName());
        // Both branches set colour and background, because a recycled row may still carry the
        // highlight from the position it showed before.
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
