/*
 * Binds topic entries to item_home_recommend rows: cover image through Glide with a placeholder,
 * then title, subtitle and category name. setList swaps the whole list and refreshes, and a tap
 * passes the tapped topic's detail URL and title to WebViews under "url" and "title".
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

/**
 * Topic rows of the home topic module; a tap opens the topic's page in WebViews.
 */
public class SpecialAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Must be non-null whenever the RecyclerView asks for a count, since getItemCount has no null
     * check; setList(null) breaks it too.
     */
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SubjectListBean.ListBean> list;

    public SpecialAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SubjectListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SubjectListBean.ListBean> list) {
        this.list = list;
        // Every row is rebound since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder hd = (Holder) holder;
        // A placeholder shows until the cover arrives, and a recycled row's earlier load is
        // replaced.
        Glide.with(context).load(list.get(position).getCoverImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(hd.rImgSub);
        hd.tvTitle.setText(list.get(position).getTitle());
        hd.tvContent.setText(list.get(position).getSubTitle());
        // The category name goes in tvSubName while the subtitle goes in tvContent.
        hd.tvSubName.setText(list.get(position).getSubjectCategoryName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        RoundImageView rImgSub;
        TextView tvTitle, tvSubName, tvContent;

        public Holder(View itemView) {
            super(itemView);
            rImgSub = itemView.findViewById(R.id.rImgSub);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubName = itemView.findViewById(R.id.tvSubName);
            tvContent = itemView.findViewById(R.id.tvContent);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder being removed reports NO_POSITION; returning avoids list.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Bundle bundle = new Bundle();
                    // Both values are read from the list at tap time, so a setList since binding
                    // is reflected.
                    bundle.putString("url", list.get(getAdapterPosition()).getDetailUrl());
                    bundle.putString("title", list.get(getAdapterPosition()).getTitle());
                    IntentUtils.startActivity(context, WebViews.class, bundle);
                }
            });
        }
    }
}
