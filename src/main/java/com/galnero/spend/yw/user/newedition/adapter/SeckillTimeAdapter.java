/*
 * Draws the row of flash-sale start times and tracks which one is selected. A tap makes the tapped
 * slot the selection, restyles it at once, redraws every slot, and asks RecommendFragment.intaince
 * to load that slot's goods by index, label and id. During binding, the selected slot is
 * highlighted and its id is written into CommonConfig.INSTANCE. That shared value therefore
 * follows whichever slot was last bound as selected.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.fragment.recommend.RecommendFragment;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class SeckillTimeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> datas;
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> times;
    /**
     * Index into times of the highlighted slot. It is 0 by default, so the first slot starts
     * selected.
     */
    private int selected = 0;

    public SeckillTimeAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> times, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> datas) {
        this.context = context;
        this.datas = datas;
        this.times = times;
    }

    /**
     * Moves the highlight without touching the lists. The redraw is what restyles both the old and
     * the new slot.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();

    }

    public void setList(int selected, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> times, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> datas) {
        this.datas = datas;
        this.times = times;
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is attached once per created holder and reads the holder's current
        // adapter position at click time. This keeps it correct after rows move or are recycled.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_seckill_time, null, false);
        Holder holder = new Holder(view);
        holder.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is not currently tied to an item, for example while
                // a layout is pending, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = position;
                holder.time.setBackground(context.getResources().getDrawable(R.drawable.sy_miaosha_shijian));
                holder.time.setTextColor(context.getResources().getColor(R.color.white));
                holder.time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                notifyDataSetChanged();
                // The bounds check keeps the fragment call from reading past times when the
                // position no longer fits the list.
                if (selected < times.size()) {
                    RecommendFragment.intaince.setGoodsList(selected, times.get(selected).getLabel(), times.get(selected).getId());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder holder1 = (Holder) holder;
        holder1.time.setText(times.get(position).getStartTime());
        //第一个item去掉左边padding
        if (position == 0) {
            holder1.space.setVisibility(View.GONE);
        } else {
            holder1.space.setVisibility(View.VISIBLE);
        }

        // Binding the selected row stores its id again each time. After setList with a new
        // selected index, the stored id changes only when that row is bound.
        if (selected == position) {
            String id = times.get(position).getId();
            CommonConfig.INSTANCE.setSpickeTypeId(id);
            holder1.time.setBackground(context.getResources().getDrawable(R.drawable.sy_miaosha_shijian));
            holder1.time.setTextColor(context.getResources().getColor(R.color.white));
            holder1.time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Unselected slots must be reset fully, because a recycled view may still carry the
            // selected background, color and bold type.
            holder1.time.setBackgroundColor(context.getResources().getColor(R.color.bg_all));
            holder1.time.setTextColor(context.getResources().getColor(R.color.text_33));
            holder1.time.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_seckill_time)
        TextView time;
        @BindView(R.id.tvSpace)
        TextView space;

        public Holder(View view) {
            super(view);
        }
    }
}
