/*
 * Shows a list of limited-time slots, each with a start time and a status label, and highlights
 * one slot. Until a row is tapped (selected is -1), the style follows the label: a row labelled
 * 抢购中 gets the bold white style and writes its id to LimitedFragment.intaince.labelId. A tap
 * stores the row's position in selected, writes that slot's id, maps its label to a type code and
 * calls LimitedFragment.intaince.upLoad. From then on the highlight follows selected rather than
 * the label. Binding and click handling share the selected and type fields.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.LimitedBean;
import com.galnero.spend.yw.user.newedition.fragment.limited.LimitedFragment;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class LimitedTimeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LimitedBean.DataBean.LimitTimeDurationVOListBean> datas;
    /**
     * -1 means no row has been tapped, and onBindViewHolder styles rows by label; any other value
     * is compared with each bound position.
     */
    private int selected = -1;
    //1:抢购中   2:即将开始   3:其他
    private String type = "1";

    public LimitedTimeAdapter(Context context, List<LimitedBean.DataBean.LimitTimeDurationVOListBean> vos) {
        this.context = context;
        this.datas = vos;
    }

    /**
     * Replaces the backing list and rebinds every row; selected is kept as an index into the new
     * list.
     */
    public void setList(List<LimitedBean.DataBean.LimitTimeDurationVOListBean> vos) {
        this.datas = vos;
        notifyDataSetChanged();
    }

    /**
     * Passing a position switches binding to position-based highlighting, and passing -1 goes back
     * to label-based styling.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_limited_time, null, false);
        Holder holder = new Holder(view);
        // The listener is attached once per holder and reads the position only when clicked, so it
        // still points at the right row after the holder is recycled.
        holder.ll_time_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // NO_POSITION is reported while a row is being removed or before a pending data
                // change is laid out; the tap is ignored in that case.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = position;
                // These lines style the tapped row at once. The notifyDataSetChanged call below
                // then rebinds all rows, which also returns the row selected before to the plain
                // style.
                holder.ll_time_bg.setBackground(null);
                LimitedFragment.intaince.labelId = datas.get(selected).getId();
                holder.img_y.setBackground(context.getResources().getDrawable(R.drawable.sy_xianshigou_zhengzaiqianggou));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_w));
                holder.tv_limited_state.setTextColor(context.getResources().getColor(R.color.text_w));
                holder.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_limited_state.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tvTime.setTextSize(18);
                holder.tv_limited_state.setTextSize(13);
                notifyDataSetChanged();
                // The label maps to a code: 抢购中 gives "1", 即将开始 gives "2", and any other label
                // gives "3".
                if (datas.get(selected).getLabel().equals("抢购中")) {
                    type = "1";
                } else if (datas.get(selected).getLabel().equals("即将开始")) {
                    type = "2";
                } else {
                    type = "3";
                }
                // Sends the slot id and its type code to the fragment after the list refresh has
                // been requested.
                LimitedFragment.intaince.upLoad(datas.get(selected).getId(), type);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;
        // Time and label text are set on every bind, whatever the highlight state.
        holder.tvTime.setText(datas.get(i).getStartTime());
        holder.tv_limited_state.setText(datas.get(i).getLabel());
        // In label mode, type is overwritten for each bound row, so it ends up holding the code of
        // the last row bound. If several rows are labelled 抢購中, each is highlighted, and labelId
        // keeps the id of the last one bound.
        if (selected == -1) {
            if ("抢购中".equals(datas.get(i).getLabel())) {
                type = "1";
                LimitedFragment.intaince.labelId = datas.get(i).getId();
                holder.ll_time_bg.setBackground(null);
                holder.img_y.setBackground(context.getResources().getDrawable(R.drawable.sy_xianshigou_zhengzaiqianggou));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_w));
                holder.tv_limited_state.setTextColor(context.getResources().getColor(R.color.text_w));
                holder.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_limited_state.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tvTime.setTextSize(18);
                holder.tv_limited_state.setTextSize(13);
            } else if ("即将开始".equals(datas.get(i).getLabel())) {
                type = "2";
                holder.img_y.setBackground(null);
                holder.ll_time_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_99));
                holder.tv_limited_state.setTextColor(context.getResources().getColor(R.color.text_99));
                holder.tvTime.setTextSize(16);
                holder.tv_limited_state.setTextSize(12);
                holder.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tv_limited_state.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                type = "3";
                holder.img_y.setBackground(null);
                holder.ll_time_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_99));
                holder.tv_limited_state.setTextColor(context.getResources().getColor(R.color.text_99));
                holder.tvTime.setTextSize(16);
                holder.tv_limited_state.setTextSize(12);
                holder.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tv_limited_state.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            // Only the row at position selected gets the white, bold 18/13 style on the
            // sy_xianshigou_zhengzaiqianggou drawable; every other row gets grey, normal 16/12 on
            // white.
            if (selected == i) {
                holder.ll_time_bg.setBackground(null);
                holder.img_y.setBackground(context.getResources().getDrawable(R.drawable.sy_xianshigou_zhengzaiqianggou));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_w));
                holder.tv_limited_state.setTextColor(context.getResources().getColor(R.color.text_w));
                holder.tvTime.setTextSize(18);
                holder.tv_limited_state.setTextSize(13);
                holder.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_limited_state.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // Each style property set in the highlighted branch is reset here, because a
                // recycled holder keeps whatever an earlier bind applied.
                holder.img_y.setBackground(null);
                holder.ll_time_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_99));
                holder.tv_limited_state.setTextColor(context.getResources().getColor(R.color.text_99));
                holder.tvTime.setTextSize(16);
                holder.tv_limited_state.setTextSize(12);
                holder.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tv_limited_state.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list's size is read directly, so datas must be non-null whenever the RecyclerView
        // asks for the count.
        return datas.size();
    }

    /**
     * The fields are package-visible so the binding class in the same package can assign them and
     * set them back to null.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.ll_time_bg)
        LinearLayout ll_time_bg;
        @BindView(R.id.img_y)
        RelativeLayout img_y;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tv_limited_state)
        TextView tv_limited_state;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
