/*
 * Shows SpecialClass entries as rows of rounded images. When a row is tapped, the owning
 * FindListActivity reloads page 1 for that entry's id. Binding and the click handler both read
 * datas, so a tap always uses the list last installed by the constructor or setList.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.FindListActivity;
import com.galnero.spend.yw.user.newedition.bean.SpecialClass;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class FindClassAdapter extends RecyclerView.Adapter {
    private FindListActivity context;
    private List<SpecialClass.DataBean.ListBean> datas;

    public FindClassAdapter(FindListActivity context, List<SpecialClass.DataBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Stores the caller's list reference and redraws every row. Later changes to that same list
     * need another notify call to show.
     */
    public void setList(List<SpecialClass.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_special_img, null, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        // Glide ties the load to the activity's lifecycle and shows ic_place_pic until the image
        // from getImageUrl() arrives. Loading into a recycled view replaces that view's earlier
        // request.
        Glide.with(context).load(datas.get(position).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(h.rSpecImg);
    }

    @Override
    public int getItemCount() {
        // datas must be non-null; an empty list shows no rows.
        return datas.size();
    }

    class Holder extends BaseRVHolder {

        @BindView(R.id.rSpecImg)
        RoundImageView rSpecImg;

        public Holder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back for a row being removed, or for one tapped before the
                    // next layout. Without this check datas would be indexed with -1.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    context.loadDataPage(1, datas.get(pos).getId(),
                            "0", 273);
                }
            });
        }
    }
}
