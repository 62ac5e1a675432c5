/*
 * Renders the goods attached to a FindList entry as rows with a thumbnail, name and price. The
 * activity serves only as Glide's context, and rows handle no clicks. Items flow from the
 * constructor or setList into datas, and each bind reads the item at its position.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.FindListActivity;
import com.galnero.spend.yw.user.newedition.bean.FindList;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class FindItemGoodsAdapter extends RecyclerView.Adapter {
    private FindListActivity context;
    private List<FindList.DataBean.ListBean.NoteGoodsRelationListBean> datas;

    /**
     * Stores the new list by reference and rebinds every visible row, without diffing old against
     * new.
     */
    public void setList(List<FindList.DataBean.ListBean.NoteGoodsRelationListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public FindItemGoodsAdapter(FindListActivity context, List<FindList.DataBean.ListBean.NoteGoodsRelationListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_findl_goods, null, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        // ic_place_pic fills imgGoods until the thumbnail loads. A recycled row's pending load is
        // replaced by this one.
        Glide.with(context).load(datas.get(position).getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(h.imgGoods);
        h.tvGoodsName.setText(datas.get(position).getGoodsName());
        // getPrice() is a String that Integer.parseInt turns into an int for FloatUtils.priceNums.
        // For example, "1250" passes 1250, and the result is shown after "¥ ". A null, empty,
        // decimal or out-of-range price throws NumberFormatException while binding.
        h.tvPrice.setText("¥ " + FloatUtils.priceNums(Integer.parseInt(datas.get(position).getPrice())));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.imgGoods)
        ImageView imgGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
