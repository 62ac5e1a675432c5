/*
 * Renders one mixed list of category headers and category tiles, with each element's runtime class
 * deciding its row type. getItemViewType maps SortProduct elements to tiles and all other elements
 * to headers read as RightSort. onCreateViewHolder and onBindViewHolder branch on that type.
 * Tapping a tile opens SearchProductResultActivity for that tile's category id.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.galnero.spend.yw.user.net.entity.SortEntity;
import com.galnero.spend.yw.user.ui.search.result.activity.product.SearchProductResultActivity;
import com.galnero.spend.yw.user.utils.StringUtils;

import java.util.List;

public class SortRVAdapter extends RecyclerView.Adapter {

    /**
     * Row kind for header elements. It is also the fallback for any element that is not a
     * SortProduct.
     */
    private final static int VIEW_TITLE=0;//类名
    private final static int VIEW_SORT=1;//三级分类
    private Context context;
    /**
     * Heterogeneous list of RightSort headers and SortProduct tiles. The element types must match
     * getItemViewType's mapping, or the casts below fail.
     */
    private List<Object> list;

    public SortRVAdapter(Context context, List<Object> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only the two type values from getItemViewType reach here, so any non-title type gets the
        // tile layout.
        if (viewType==VIEW_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_sort_one,parent,false));
        }else {
            return new SortHolder(inflater.inflate(R.layout.item_sort_two,parent,false));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the list element, so the holder cast below matches the holder
        // onCreateViewHolder built for this type.
        int type = getItemViewType(position);
        // Any exception while binding is swallowed, including a ClassCastException from a header
        // element that is not a RightSort. The row then keeps its previous content.
        try {
            if (type==VIEW_TITLE) {
                TitleHolder titleHolder=(TitleHolder) holder;
                SortEntity.RightSort title = (SortEntity.RightSort) list.get(position);
                if (title!=null) {
                    if (!StringUtils.isEmpty(title.getClassName())) {
                        titleHolder.tvTitle.setText(title.getClassName());
                    }
                }
            } else if (type==VIEW_SORT) {
                SortHolder sortHolder=(SortHolder) holder;
                SortEntity.SortProduct sort = (SortEntity.SortProduct) list.get(position);
                if (sort!=null) {
                    if (!StringUtils.isEmpty(sort.getClassName())) {
                        sortHolder.tvName.setText(sort.getClassName());
                    }
                    // Loads the tile image with the same drawable as placeholder and error
                    // fallback.
                    Glide.with(context)
                        .load(sort.getImglink())
                        .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_pic)
                            .error(R.drawable.ic_place_pic))
                        .into(sortHolder.iv);
                }
            }

        }catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element is not an instance of SortProduct, so it becomes a title row. The null
        // check in onBindViewHolder then skips it.
        if (list.get(position) instanceof SortEntity.SortProduct) {
            return VIEW_SORT;
        } else {
            return VIEW_TITLE;
        }
    }

    /**类目名称**/
    class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort_one_name)
        TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            // Fields must be bound here because this holder extends RecyclerView.ViewHolder
            // directly.
            ButterKnife.bind(this,itemView);
        }
    }

    /**三级分类**/
    class SortHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sort_pic)
        ImageView iv;
        @BindView(R.id.tv_sort_two_name)
        TextView tvName;

        public SortHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. NO_POSITION and positions beyond the
                    // current list size are ignored, which avoids reading past the end after a
                    // removal.
                    if (getAdapterPosition()!=RecyclerView.NO_POSITION && list.size()>getAdapterPosition()) {
                        // Only SortHolders exist for VIEW_SORT rows, and VIEW_SORT is chosen only
                        // for SortProduct elements, so this cast matches the tapped element.
                        SortEntity.SortProduct sort = (SortEntity.SortProduct) list.get(getAdapterPosition());
                        Intent intent = new Intent(context, SearchProductResultActivity.class);
                        Bundle bundle = new Bundle();
                        // Sends an empty search key together with the tapped category's AutoId
                        // under "Classid".
                        bundle.putString("key", "");
                        bundle.putString("Classid", sort.getAutoId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

}
