/*
 * Shows city entries as rows labelled with each entry's area name and hands the tapped entry to
 * the subclass through itemClick. The whole row is clickable. Its listener looks the entry up by
 * the row's view id, which onBindViewHolder sets to the position. AdapterToggleCitys nests one of
 * these per letter group and refills it through update.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;

import java.util.List;

public abstract class AdapterToggleCity extends RecyclerView.Adapter<AdapterToggleCity.ViewHolderToggleCity>{
    private List<CityEntity.DataBean.ListBean> list;

    public AdapterToggleCity( List<CityEntity.DataBean.ListBean> list) {
        this.list = list;
    }

    /**
     * 更新数据
     *
     * @param list    数据集合
     * @param isAddAll 是不是添加上去
     */
    public void update(List list, boolean isAddAll) {
        if (list != null){
            // With isAddAll false, the given list object itself becomes the data, so changes made
            // to it later appear on the next refresh.
            if (this.list != null && isAddAll){
                this.list.addAll(list);
            }else {
                this.list = list;
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public AdapterToggleCity.ViewHolderToggleCity onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderToggleCity(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_toggle_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterToggleCity.ViewHolderToggleCity holder, int position) {
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 点击返回对应类型的 bean
     */
    public abstract void itemClick(CityEntity.DataBean.ListBean bean);

    public class ViewHolderToggleCity extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolderToggleCity(View view) {
            super(view);
            // This is looked up by R.id.textView in item_toggle_city; fill skips setting text if
            // it is not found.
            textView = view.findViewById(R.id.textView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The lookup uses the list held at tap time, so the id must still be a valid
                    // index after any update.
                    itemClick(list.get(view.getId()));
                }
            });
        }

        public void fill(CityEntity.DataBean.ListBean data) {
            if (textView != null){
                textView.setText(data.getAreaName());
            }
        }
    }
}
