/*
 * Shows a product's comments as one RecyclerView: a summary header row followed by individual
 * comments. The list mixes types: getItemViewType returns 1 for ProductCommentEntity.CommentList
 * and 0 for anything else, which onBindViewHolder casts to ProductCommentEntity. The header shows
 * a rating, a satisfaction line and a row of label checkboxes built by Lales and getTextView.
 * Tapping a label selects only that label and posts a ProductDetailCommentEvent with its text and
 * position. Comment rows show avatar, name, time, text and a strip of pictures that opens
 * BigPictureActivity when tapped.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.ProductCommentEntity;
import com.galnero.spend.yw.user.otto.ProductDetailCommentEvent;
import com.galnero.spend.yw.user.ui.product.detail.BigPictureActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.widget.LineFeedView;

import java.util.ArrayList;
import java.util.List;

/**
 * @discription：商品评论
 */
public class CommentListAdapter extends RecyclerView.Adapter {
    /**
     * These must match getItemViewType, which returns the literals 0 and 1.
     */
    private static final int VIEW_TITLE = 0;
    private static final int VIEWS = 1;

    LayoutInflater inflater;
    Context context;
    /**
     * Replaced wholesale by the constructor and by setData; the reference is kept, so changes by
     * the caller appear at the next bind.
     */
    List<Object> list = new ArrayList<>();
    /**
     * One entry per label view now in the header, in position order, so a label's click handler
     * can reach its siblings by index.
     */
    List<View> labels = new ArrayList<>();
    /**
     * Position of the label to check when labels are rebuilt; it defaults to 0, so the first label
     * starts checked until setChoose changes it.
     */
    int index;
    /**
     * Last label text chosen by a tap, cut at the first ':'.
     */
    String CommentLables = "";
    boolean flag = true;

    public CommentListAdapter(Context context, List<Object> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setData(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setChoose(int index) {
        // Neither notifies nor rebuilds; the new index takes effect the next time the header is
        // bound and Lales runs.
        this.index = index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // getItemViewType yields only 0 or 1, so the null return is never reached for this
        // adapter's own types.
        int type = i;
        if (type == VIEW_TITLE) {
            return new Title(inflater.inflate(R.layout.fragment_detail_comment, parent, false));
        } else if (type == VIEWS) {
            return new Holder(inflater.inflate(R.layout.item_comment, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        int type = getItemViewType(i);
        if (type == VIEW_TITLE) {
            Title holder1 = (Title) holder;
            // Every non-CommentList element lands here, so a header entry of any other class makes
            // this cast throw.
            ProductCommentEntity entity = (ProductCommentEntity) list.get(i);
            if (entity != null) {
                holder1.ratingBar.setRating(entity.getScore());
                if (entity.getSatisfaction() != null && !entity.getSatisfaction().isEmpty()) {
                    // Example: a satisfaction of "98%" is shown as "98%满意度"; a null or empty value
                    // leaves the text as it was.
                    holder1.tvGoods.setText(entity.getSatisfaction() + "满意度");
                }
                if (entity.getCommentLables() != null) {
                    // A null label string skips the rebuild, so the labels from the previous bind
                    // remain.
                    Lales(holder1.lfv, entity.getCommentLables());
                }
            }
        } else {
            Holder holder1 = (Holder) holder;
            ProductCommentEntity.CommentList companyBean = (ProductCommentEntity.CommentList) list.get(i);
            if (companyBean != null) {
                Glide.with(context).load(companyBean.getHeadImg())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)
                                .error(R.drawable.ic_place_pic))
                        .into(holder1.ivHead);
                if (companyBean.getNickName() != null) {
                    holder1.tvName.setText(companyBean.getNickName());
                }
                if (companyBean.getCommentTime() != null) {
                    holder1.tvTime.setText(companyBean.getCommentTime());
                }
                if (companyBean.getCommentContent() != null) {
                    holder1.tvComment.setText(companyBean.getCommentContent());
                }
                if (companyBean.getCommentImg() != null && !companyBean.getCommentImg().isEmpty()) {
                    holder1.llPics.setVisibility(View.VISIBLE);
                    // Cleared first so that a recycled holder does not keep the previous comment's
                    // pictures.
                    holder1.llPics.removeAllViews();
                    // Splitting a string with no comma would also give one element, so both
                    // branches add one picture per URL; "a.jpg,b.jpg" adds two views.
                    if (companyBean.getCommentImg().contains(",")) {
                        String[] strings = companyBean.getCommentImg().split(",");
                        for (String url : strings) {
                            addViews(holder1.llPics, url);
                        }
                    } else {
                        addViews(holder1.llPics, companyBean.getCommentImg());
                    }
                    // The whole image string is passed on unsplit under the "images" key.
                    holder1.llPics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle b = new Bundle();
                            b.putString("images", companyBean.getCommentImg());
                            IntentUtils.startActivity(context, BigPictureActivity.class, b);
                        }
                    });
                } else {
                    holder1.llPics.setVisibility(View.GONE);
                }
            }
        }
    }

    public void addViews(LinearLayout llPics, String url) {
        // Inflated without a parent, so the root's own layout params are dropped and
        // LinearLayout.addView gives it default ones; the fixed size goes on the inner ImageView
        // instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_comment_pic, null);
        ImageView imageView = view.findViewById(R.id.iv_comment_pic);
        // Each thumbnail is 97 by 97 with a right margin of 12, each value passed through
        // CommonUtils.dip2px first.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 97), CommonUtils.dip2px(context, 97));
        lp.rightMargin = CommonUtils.dip2px(context, 12);
        imageView.setLayoutParams(lp);
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(imageView);
        llPics.addView(view);

    }

    /**
     * Rebuilds the label checkboxes from a comma-separated string. labels is cleared together with
     * the layout, so its indexes match label positions. An empty string adds no labels at all.
     */
    public void Lales(LineFeedView layout, String s) {
        layout.removeAllViews();
        labels.clear();
        if (!s.isEmpty()) {
            String[] ss = s.split(",");
            for (int i = 0; i < ss.length; i++) {
                layout.addView(getTextView(i, layout, ss[i]));
            }
        }
    }

    private View getTextView(int position, LineFeedView layout, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_star_comment, layout, false);
        final CheckBox checkBox = view.findViewById(R.id.cb_star_comment);
        checkBox.setTag(text);
        // The display drops every ':' but keeps the rest: "Good:12" shows as "Good12", while a tap
        // sends only "Good", the part before the first ':'.
        if (text.contains(":")) {
            checkBox.setText(text.replace(":", "").toString());
        } else {
            checkBox.setText(text);
        }
        // Checks the label whose position equals index; if index is past the last label, none
        // starts checked.
        if (index == position) {
            checkBox.setChecked(true);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = false;
                if (text.contains(":")) {
                    CommentLables = text.split(":")[0];
                } else {
                    CommentLables = text;
                }
                // Single-select: every label in labels is unchecked except the one at this
                // position, which is set checked again even if the tap just toggled it off.
                for (int i = 0; i < labels.size(); i++) {
                    View view = labels.get(i);
                    CheckBox box = view.findViewById(R.id.cb_star_comment);
                    if (i == position) {
                        box.setChecked(true);
                    } else {
                        box.setChecked(false);
                    }
                }
                // index is not updated here, so a later rebuild checks the label set by setChoose,
                // not necessarily the one tapped.
                AppBus.getInstance().post(new ProductDetailCommentEvent(CommentLables, position));

            }
        });
        // Added in the same order that Lales adds views, so labels.get(i) is the view at position
        // i.
        labels.add(view);
        return view;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null element is not a CommentList, so it becomes a header whose bind does nothing.
        Object object= list.get(position);
        if( object instanceof ProductCommentEntity.CommentList){
            return 1;
        }else{
            return 0;
        }
    }
    /**
     * Comment row; ButterKnife.bind fills its fields through
     * CommentListAdapter$Holder_ViewBinding.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_comment_head)
        ImageView ivHead;
        @BindView(R.id.tv_item_comment_name)
        TextView tvName;
        @BindView(R.id.tv_item_comment_time)
        TextView tvTime;
        @BindView(R.id.tv_item_comment_content)
        TextView tvComment;
        @BindView(R.id.ll_item_comment_pic)
        LinearLayout llPics;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Header row; ButterKnife.bind fills its fields through CommentListAdapter$Title_ViewBinding.
     */
    class Title extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_detail_comment_star)
        RatingBar ratingBar;
        @BindView(R.id.tv_detail_comment_remark)
        TextView tvGoods;
        @BindView(R.id.lfv_comment)
        LineFeedView lfv;


        public Title(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
