/*
 * Shows city entries in sections, one row per inner list, each with a header letter and a
 * three-column grid of that group's cities. Each row's grid runs on its own AdapterToggleCity,
 * made once per holder and refilled on every bind. Its clicks are forwarded to this adapter's
 * itemClick, so the subclass gets taps from every group. The header shows only the first entry's
 * first letter.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;

import java.util.List;

public abstract class AdapterToggleCitys extends RecyclerView.Adapter<AdapterToggleCitys.ViewHolderToggleCity> {
    /**
     * The outer index is the section row; each inner list holds that section's cities.
     */
    private List<List<CityEntity.DataBean.ListBean>> list;

    public AdapterToggleCitys(List<List<CityEntity.DataBean.ListBean>> list) {
        this.list = list;
    }

    /**
     * 更新数据
     *
     * @param list    数据集合
     * @param isAddAll 是不是添加上去
     */
    public void update(List list, boolean isAddAll) {
        if (list != null) {
            if (this.list != null && isAddAll) {
                // Appending adds whole groups; it does not add cities to the last group.
                this.list.addAll(list);
            } else {
                this.list = list;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取全部城市
     */
    public List<List<CityEntity.DataBean.ListBean>> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolderToggleCity onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderToggleCity(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_toggle_citys, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderToggleCity holder, int position) {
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
        private TextView textLetter;
        private RecyclerView recyclerView;

        public ViewHolderToggleCity(View view) {
            super(view);
            textLetter = view.findViewById(R.id.text);
            recyclerView = view.findViewById(R.id.recycler);
            // The grid is vertical with three cities per line, so a group of 7 fills lines of 3, 3
            // and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3, RecyclerView.VERTICAL, false));
            // Starts with null data, which getItemCount treats as zero items until fill supplies a
            // group.
            recyclerView.setAdapter(new AdapterToggleCity(null) {
                @Override
                public void itemClick(CityEntity.DataBean.ListBean bean) {
                    AdapterToggleCitys.this.itemClick(bean);
                }
            });

        }

        public void fill(List<CityEntity.DataBean.ListBean> data) {
            // A null or empty group changes nothing, so the holder keeps what it showed before.
            if (data != null && data.size() > 0) {
                textLetter.setText(data.get(0).getFirstLetter());
                AdapterToggleCity adapterToggleCity = (AdapterToggleCity) recyclerView.getAdapter();
                // false replaces the inner adapter's list with this group instead of appending, so
                // a recycled holder does not mix groups.
                adapterToggleCity.update(data, false);
            }
        }
    }
}
