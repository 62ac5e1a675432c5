/*
 * Shows a list of image URLs as thumbnails, where a null entry stands for an empty upload slot and
 * is drawn as an upload label instead of a picture. Taps leave the adapter through
 * OnItemClickListener: tapping an upload slot calls onItemClicked, and tapping a picture's delete
 * icon calls onItemDel. The adapter holds the caller's list itself, so the caller edits that list
 * and notifies the adapter to change what is shown.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdsRVAdapter extends RecyclerView.Adapter<ImageAdsRVAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The empty list is replaced by the constructor's argument, which must not be null because
     * getItemCount reads its size.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Receiver of row taps; each method gets the row index.
     */
    public interface OnItemClickListener {
        void onItemClicked(int index);

        void onItemDel(int index);
    }

    public ImageAdsRVAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String imgUrl = mList.get(position);

        // A null URL marks the upload slot.
        if (imgUrl == null) {
            holder.tvDefaultUpload.setVisibility(View.VISIBLE);
            // This tap reports the position captured at bind time, while the delete tap reports
            // getAdapterPosition at the moment of the tap.
            holder.tvDefaultUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClicked(position);
                }
            });
            // The picture and delete icon are hidden here and shown in the other branch, so a
            // recycled row never keeps the views of its previous state.
            holder.ivAdsImg.setVisibility(View.GONE);
            holder.ivDel.setVisibility(View.GONE);
        } else {
            holder.tvDefaultUpload.setVisibility(View.GONE);
            holder.ivAdsImg.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.VISIBLE);
            // Glide shows the placeholder drawable until the image at the URL has loaded into the
            // picture view.
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                    .into(holder.ivAdsImg);
        }
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment_upload)
        TextView tvDefaultUpload;
        @BindView(R.id.iv_comment_pic)
        ImageView ivAdsImg;
        @BindView(R.id.iv_comment_del)
        ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because ivDel is null until ButterKnife has filled it.
            ButterKnife.bind(this, itemView);
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemDel(getAdapterPosition());
                }
            });

        }
    }
}
