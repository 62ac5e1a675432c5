package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;

import java.util.List;

/**
 * The store's photos on the store detail, in a row.
 */
public class BusinessImgAdapter extends RecyclerView.Adapter<BusinessImgAdapter.Holder> {

    private Context context;
    private List<String> datas;

    public BusinessImgAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setList(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_business_img, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(datas.get(position)).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.imgBusiness);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView imgBusiness;

        Holder(View view) {
            super(view);
            imgBusiness = view.findViewById(R.id.imgBusiness);
        }
    }
}
