/*
 * Shows a list of subject entries, each with a cover image, title, subtitle and category name, and
 * opens a web page for an entry when its row is tapped. The adapter keeps the caller's list by
 * reference and reads it at bind time and at click time, so the item count and content follow that
 * list; no method here replaces or changes it. onCreateViewHolder inflates one row layout,
 * onBindViewHolder fills it from the entry at its position, and the Holder's click listener looks
 * the entry up again by adapter position to send its detail URL and title.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.NewProBean;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NewProBean.DataBean.SubjectListBean.ListBeanX> subList;

    public RecommendAdapter(Context context, List<NewProBean.DataBean.SubjectListBean.ListBeanX> subList) {
        this.context = context;
        this.subList = subList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder hd = (Holder) holder;
        // Only the first row sets the header block to visible; rows at other positions do not
        // touch relTitle's visibility.
        if (position == 0) {
            hd.relTitle.setVisibility(View.VISIBLE);
        }
        // The placeholder drawable is shown in the round image while the cover loads.
        Glide.with(context).load(subList.get(position).getCoverImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(hd.rImgSub);
        hd.tvTitle.setText(subList.get(position).getTitle());
        hd.tvContent.setText(subList.get(position).getSubTitle());
        hd.tvSubName.setText(subList.get(position).getSubjectCategoryName());
    }

    @Override
    public int getItemCount() {
        return subList.size();
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.rImgSub)
        RoundImageView rImgSub;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubName)
        TextView tvSubName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.relTitle)
        RelativeLayout relTitle;

        /**
         * The listener is attached once per holder rather than on every bind, so it reads the
         * current adapter position when tapped instead of keeping a position from an earlier bind.
         */
        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is returned when the holder has been removed or the data changed
                    // since the last layout; a tap then does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", subList.get(getAdapterPosition()).getDetailUrl());
                    bundle.putString("title", subList.get(getAdapterPosition()).getTitle());
                    IntentUtils.startActivity(context, WebViews.class, bundle);
                }
            });
        }
    }
}
