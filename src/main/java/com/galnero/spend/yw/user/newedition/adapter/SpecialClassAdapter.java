/*
 * Keeps a direct reference to the host SpecialListActivity, both as Glide's context and as the
 * target of taps, so it cannot serve another screen. setList replaces the classes and refreshes,
 * and a null list shows nothing.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.SpecialListActivity;
import com.galnero.spend.yw.user.newedition.bean.SpecialClass;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

import java.util.List;

/**
 * Shows one rounded image per topic class. Tapping a row asks the owning SpecialListActivity to
 * load page 1 of that class's topics.
 */
public class SpecialClassAdapter extends RecyclerView.Adapter<SpecialClassAdapter.Holder> {
    private SpecialListActivity context;
    private List<SpecialClass.DataBean.ListBean> datas;

    public SpecialClassAdapter(SpecialListActivity context, List<SpecialClass.DataBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setList(List<SpecialClass.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_* attributes on the item's root are dropped and
        // RecyclerView gives the row default layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_special_img, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide is tied to the activity, so loads stop with its lifecycle.
        Glide.with(context).load(datas.get(position).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.rSpecImg);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        RoundImageView rSpecImg;

        Holder(@NonNull View itemView) {
            super(itemView);
            rSpecImg = itemView.findViewById(R.id.rSpecImg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // Taps on a holder no longer bound to a position are ignored.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Each tap restarts from page 1 for the tapped class's id, even when the same
                    // class is tapped twice; 273 is passed as it stands.
                    context.loadDataPage(1, datas.get(pos).getId(), 273);
                }
            });
        }
    }
}
