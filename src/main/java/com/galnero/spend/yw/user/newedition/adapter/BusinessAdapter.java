/*
 * Lists seller stores in a RecyclerView. Each bound row gets the store's logo, name, brief and hot
 * value. Missing values reset the row's view, so recycled rows show no stale data. Tapping a row
 * reads its current adapter position and opens BusinessDetailActivity with that store's id.
 * setList replaces the backing list and redraws every row.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.BusinessDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter {

    /**
     * Used both for Glide requests and as the context that starts the detail activity.
     */
    private Context context;
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SellerStoresBean.ListBeanX> listBeans;

    public BusinessAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SellerStoresBean.ListBeanX> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * The whole list is replaced, and every row is redrawn, even when only one item changed.
     */
    public void setList(List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SellerStoresBean.ListBeanX> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, so the root's width and
        // height attributes are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_seckill_business, viewGroup, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;
        // When logo, name or brief is null, the view is reset, so a recycled holder does not keep
        // the previous store's value.
        if (listBeans.get(i).getLogo() != null) {
            Glide.with(context)
                    .load(listBeans.get(i).getLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                    .into(holder.rImgbus);
        } else {
            // Clearing cancels any pending Glide load for this recycled view, so a late image
            // cannot overwrite the placeholder.
            Glide.with(context).clear(holder.rImgbus);
            holder.rImgbus.setImageResource(R.drawable.ic_place_pic);
        }


        if (listBeans.get(i).getStoreName() != null) {
            holder.tvName.setText(listBeans.get(i).getStoreName());
        } else {
            holder.tvName.setText("");
        }

        if (listBeans.get(i).getBrief() != null) {
            holder.tvContent.setText(listBeans.get(i).getBrief());
        } else {
            holder.tvContent.setText("");
        }

        // Concatenating with an empty string turns the value into text, so it is never passed to
        // setText as a resource id.
        holder.tv_business_hot.setText("" + listBeans.get(i).getHotValue());

    }

    @Override
    public int getItemCount() {
        // Row count is the current list's size; setList changes it.
        return listBeans.size();
    }

    class Holder extends BaseRVHolder {

        @BindView(R.id.rImgbus)
        RoundImageView rImgbus;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDistance)
        TextView tvDistance;
        @BindView(R.id.tv_business_hot)
        TextView tv_business_hot;

        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A row that is being removed or not yet laid out reports NO_POSITION, and its
                    // tap is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The detail screen gets the store id under the key "id".
                    bundle.putString("id", listBeans.get(position).getId());
                    IntentUtils.startActivity(context, BusinessDetailActivity.class, bundle);
                }
            });
        }

    }
}
