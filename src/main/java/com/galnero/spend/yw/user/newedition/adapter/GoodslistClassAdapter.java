/*
 * Shows ClassIfication categories as a list of titles in which one row is highlighted with a
 * larger bold title and a visible underline. A tap stores its position in selected and restyles
 * the rows. It then drives GoodsListActivity through the static intence: it clears listBeans,
 * refreshes classifyBeanCommAdapter and loads page 1 for the chosen category id. Each row's style
 * comes only from selected, so recycled rows are restyled correctly.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsListActivity;
import com.galnero.spend.yw.user.newedition.bean.ClassIfication;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class GoodslistClassAdapter extends RecyclerView.Adapter {

    /**
     * -1 means no tap yet. In that state row 0 is drawn highlighted, but selected stays -1.
     */
    private int selected = -1;
    private Context context;
    private List<ClassIfication.DataBean> dataBeans;

    public GoodslistClassAdapter(Context context, List<ClassIfication.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * selected is left unchanged, so the same index stays highlighted even if it now holds a
     * different category.
     */
    public void setList(List<ClassIfication.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list_class, null, false);
        Holder holder = new Holder(view);
        holder.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The tapped holder is styled at once, then notifyDataSetChanged rebinds all rows
                // from selected, which also removes the old row's highlight.
                selected = position;
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_y));
                holder.tvLine.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextSize(16);
                holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                notifyDataSetChanged();
                // The old results are cleared and their adapter refreshed before the new page is
                // requested. GoodsListActivity.intence must be non-null when a tap happens.
                GoodsListActivity.intence.listBeans.clear();
                GoodsListActivity.intence.classifyBeanCommAdapter.notifyDataSetChanged();
                GoodsListActivity.intence.loadDataPage(1, "3", dataBeans.get(selected).getId(), 273);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        h.tvTitle.setText(dataBeans.get(position).getName());
        // With selected -1, row 0 gets text_y, 16 sp and bold with the line visible, while the
        // other rows get text_99, 15 sp, normal and no line. After a tap on row 2, only row 2 gets
        // the first style.
        if (selected == -1) {
            if (position == 0) {
                h.tvTitle.setTextColor(context.getResources().getColor(R.color.text_y));
                h.tvLine.setVisibility(View.VISIBLE);
                h.tvTitle.setTextSize(16);
                h.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                h.tvTitle.setTextColor(context.getResources().getColor(R.color.text_99));
                h.tvLine.setVisibility(View.GONE);
                h.tvTitle.setTextSize(15);
                h.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            if (selected == position) {
                h.tvTitle.setTextColor(context.getResources().getColor(R.color.text_y));
                h.tvLine.setVisibility(View.VISIBLE);
                h.tvTitle.setTextSize(16);
                h.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                h.tvTitle.setTextColor(context.getResources().getColor(R.color.text_99));
                h.tvLine.setVisibility(View.GONE);
                h.tvTitle.setTextSize(15);
                h.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.rlCheck)
        RelativeLayout rlCheck;

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
