/*
 * Shows store pictures as square tiles in one of two modes, chosen by which constructor runs: a
 * list of BusinessRecommendBean entries, each with an image and an editable title, or a plain list
 * of image URLs without titles. Tile and delete taps go out through onItemClicked and onItemDel in
 * both modes. In bean mode, text typed into a focused title box goes out through OnEditChange with
 * the row position. The tile side length is worked out once from the screen width, and a null or
 * empty URL shows the upload placeholder instead of a picture.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.bean.BusinessRecommendBean;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;

import java.util.List;

public class ImageStoreAdsRVAdapter extends RecyclerView.Adapter<ImageStoreAdsRVAdapter.ImageViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Tile side in pixels, equal to half of the screen width minus 14dp. For example, a 1080 px
     * screen where 14dp converts to 42 px gives (1080 - 42) / 2 = 519.
     */
    int widths = 0;
    /**
     * Bean-mode data; set only by the two-argument constructor, and null in URL mode.
     */
    private List<BusinessRecommendBean> mJsonList = null;
    /**
     * URL-mode data; set only by the three-argument constructor, and null in bean mode.
     */
    private List<String> mList;
    private boolean isHasTitle;

    public interface OnItemClickListener {
        void onItemClicked(int index);

        void onItemDel(int index);

        /**
         * Receives the edited title text and the row's layout position.
         */
        void OnEditChange(String str, int pos);
    }

    public ImageStoreAdsRVAdapter(Context context, List<BusinessRecommendBean> list) {
        this.mContext = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        widths = (CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 14)) / 2;
        mJsonList = list;
    }

    public ImageStoreAdsRVAdapter(Context context, List<String> list, boolean isHasTitle) {
        this.mContext = context;
        this.mList = list;
        widths = (CommonUtils.getScreenWidth((Activity) mContext) - CommonUtils.dip2px(mContext, 14)) / 2;
        this.isHasTitle = isHasTitle;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_show_pic, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, int position) {
        //店铺图片
        Log.d("Test", "---------------------" + position);
        String imgUrl = "";
        String title = "";

        if (mJsonList != null) {
            BusinessRecommendBean recommendBean = mJsonList.get(holder.getLayoutPosition());

            // A null bean yields an empty URL and title, so the tile falls into the placeholder
            // branch below.
            imgUrl = recommendBean == null ? "" : recommendBean.getImgUrl();
            title = recommendBean == null ? "" : recommendBean.getTitle();
        } else {
            Log.d("Test", "-----------------------------------------");
            imgUrl = mList.get(position);
        }

        ViewGroup.LayoutParams params = holder.rl.getLayoutParams();
        // Makes the tile square by changing the existing layout params object in place, widths by
        // widths.
        params.width = params.height = widths;

        // Covers both a null URL from the string list and the empty string produced for a null
        // bean.
        if (imgUrl == null || imgUrl.isEmpty()) {
            holder.tvDefaultUpload.setVisibility(View.VISIBLE);
            holder.ivAdsImg.setVisibility(View.GONE);
            holder.ivDel.setVisibility(View.GONE);
        } else {
            holder.tvDefaultUpload.setVisibility(View.GONE);
            holder.ivAdsImg.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                    .into(holder.ivAdsImg);
        }
        if (mJsonList != null) {
            // Only a null bean in the last slot hides the title box and hint. INVISIBLE keeps
            // their space, so the tile stays the same height as the others, while a null bean
            // elsewhere shows an empty title.
            if (position == mJsonList.size() - 1 && mJsonList.get(mJsonList.size() - 1) == null) {
                holder.etAbout.setVisibility(View.INVISIBLE);
                holder.tvHint.setVisibility(View.INVISIBLE);
            } else {
                holder.etAbout.setVisibility(View.VISIBLE);
                holder.etAbout.setText(title);
                holder.tvHint.setVisibility(View.VISIBLE);
            }
            // The tag records the position this row was bound for, and the watcher compares it
            // with the current layout position before reporting.
            holder.etAbout.setTag(holder.getLayoutPosition());
            // The old watcher is removed first, or a recycled holder would gather one watcher per
            // bind and report a single edit several times.
            if (holder.titleWatcher != null) {
                holder.etAbout.removeTextChangedListener(holder.titleWatcher);
            }
            holder.titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The cast unboxes the Integer tag set during bind, and the focus check below
                    // passes on typing in the focused box but not text set while the box is
                    // unfocused.
                    if ((int) holder.etAbout.getTag() == holder.getLayoutPosition()) {
                        if (holder.etAbout.hasFocus()) {
                            // There is no null check here, so a listener must be set before a
                            // title can be edited in bean mode.
                            mOnItemClickListener.OnEditChange(s.toString(), holder.getLayoutPosition());
                            Log.d("Test", "save success!!!!");
                        }
                    }
                }
            };
            holder.etAbout.addTextChangedListener(holder.titleWatcher);


        } else {
            // In URL mode the title box and hint are GONE, so they take no space in the tile.
            holder.etAbout.setVisibility(View.GONE);
            holder.tvHint.setVisibility(View.GONE);
        }
    }

    private void saveCacheRecommend() {
        String jsonArrays = JSON.toJSONString(mJsonList);
        SharePreferencesUtils.putStringValue(App.appContext, "CACHE_RECOMEND", jsonArrays);
    }

    @Override
    public int getItemCount() {
        // mList is checked first; in bean mode it is null, so the bean count is used, and with
        // neither list set the count is 0.
        if (mList != null) {
            return mList.size();
        }
        if (mJsonList != null) {
            return mJsonList.size();
        }
        return 0;
    }

    public String getItemTitle(int pos) {
        // Only valid in bean mode, where mJsonList is set; a null bean yields an empty title.
        BusinessRecommendBean bean = mJsonList.get(pos);
        return bean != null ? bean.getTitle() : "";
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_store_images)
        RelativeLayout rl;
        @BindView(R.id.tv_store_upload)
        TextView tvDefaultUpload;
        @BindView(R.id.iv_store_pic)
        ImageView ivAdsImg;
        @BindView(R.id.iv_store_del)
        ImageView ivDel;
        @BindView(R.id.item_et_about)
        public EditText etAbout;
        @BindView(R.id.item_tv_hint)
        TextView tvHint;
        /**
         * Watcher currently attached to etAbout, kept so the next bind can detach it.
         */
        TextWatcher titleWatcher;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the tile reports the holder's adapter position at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClicked(getAdapterPosition());
                }
            });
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
