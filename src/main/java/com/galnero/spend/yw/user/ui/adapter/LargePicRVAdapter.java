/*
 * Shows a list of image paths in a RecyclerView. A null entry becomes an upload prompt, and a
 * non-null entry becomes its loaded picture with a delete button. Taps on the prompt and on the
 * delete button both go to one optional OnItemClickListener. The adapter reads that listener only
 * when a click happens, so it may be set before or after the list is shown.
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

/**
* @Description: 上传图片
* 根据返回的列表长度显示图片，如果data为null则显示默认上传图片,在adapter中实现
*/
public class LargePicRVAdapter extends RecyclerView.Adapter<LargePicRVAdapter.ViewHolder> {
    private Context mContext;

    private List<String> mList = new ArrayList<>();

    public LargePicRVAdapter(Context context, List<String> list) {
        mContext = context;
        // The caller's list itself is kept, not a copy, so its size drives getItemCount, and a
        // null list would fail there. The initial empty ArrayList is always replaced here.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_large_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String data = mList.get(position);
        // Each branch sets all three visibilities, so a recycled holder shows the right mix
        // whatever kind of row it showed before. Example: entries [path, null] give row 0 an image
        // and a delete icon, and row 1 only the upload text.
        if (data == null) {
            holder.tvDefaultUpload.setVisibility(View.VISIBLE);
            holder.tvDefaultUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // position is the value captured when this row was bound; it is not read
                        // again at click time.
                        mOnItemClickListener.onItemClicked(position);
                    }
                }
            });
            holder.ivAdsImg.setVisibility(View.GONE);
            holder.ivDel.setVisibility(View.GONE);
        } else {
            holder.tvDefaultUpload.setVisibility(View.GONE);
            holder.ivAdsImg.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.VISIBLE);
            // The placeholder drawable shows in ivAdsImg until Glide finishes loading the path.
            Glide.with(mContext).load(data).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivAdsImg);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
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
            // The fields are bound here, before ivDel is used on the next line.
            ButterKnife.bind(this, itemView);
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time. RecyclerView returns NO_POSITION
                        // (-1) when the holder has none, and that value reaches the listener as
                        // is.
                        mOnItemClickListener.onItemDel(getAdapterPosition());
                    }
                }
            });
        }
    }

    // 点击事件处理接口
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null turns both click callbacks into no-ops.
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);

        void onItemDel(int position);
    }
}
