/*
 * Turns a list of image URLs into thumbnail rows: each bind has Glide load one URL with a
 * placeholder, and a tap passes a copy of the whole list plus the tapped row's index to
 * BigPictureActivity under the keys "url" and "position".
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.big.BigPictureActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's photos in a row; a tap opens them all in BigPictureActivity at the tapped one.
 */
public class BusinessImgAdapter extends RecyclerView.Adapter<BusinessImgAdapter.Holder> {

    private Context context;
    /**
     * Shared with the click handlers; may be null, in which case getItemCount reports 0.
     */
    private List<String> datas;

    public BusinessImgAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setList(List<String> datas) {
        this.datas = datas;
        // Rebinds every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_img, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(datas.get(position)).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.imgBusiness);
        holder.imgBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Copied at tap time because putStringArrayList needs an ArrayList, and so a later
                // setList cannot alter the list already handed over.
                bundle.putStringArrayList("url", new ArrayList<>(datas));
                // Read when tapped, not captured at bind time, so a row that moved since binding
                // still sends its current index.
                bundle.putInt("position", holder.getAdapterPosition());
                IntentUtils.startActivity(context, BigPictureActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView imgBusiness;

        Holder(View view) {
            super(view);
            imgBusiness = view.findViewById(R.id.img_business);
        }
    }
}
