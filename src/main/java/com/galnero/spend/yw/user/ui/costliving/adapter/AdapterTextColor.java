/*
 * Shows items as text rows like AdapterText, but one highlighted position gets its own color.
 * protrudePosition is shared by binding, clicks and getCurrentText. A tap stores the tapped row's
 * position, calls itemClick with that item, then rebinds every row so the highlight moves. Colors
 * are resource ids resolved at bind time. With the list-only constructor both color ids are 0, so
 * no row is recolored, and the highlighted position starts at 0.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import java.util.List;

/**
 * 显示普通文字，点击的文字用凸显颜色显示
 */
public abstract class AdapterTextColor extends RecyclerView.Adapter<AdapterTextColor.ViewHolderTextColor> {
    private List<Object> list;
    /**
     * These are color resource ids, and 0 means the text color is left unchanged. protrudePosition
     * is an index into list.
     */
    private int normalColorId, protrudeColorId, protrudePosition;

    public AdapterTextColor(List<Object> list) {
        this.list = list;
    }

    public AdapterTextColor(List<Object> list, int normalColorId, int protrudeColorId, int protrudePosition) {
        this.list = list;
        this.normalColorId = normalColorId;
        this.protrudeColorId = protrudeColorId;
        this.protrudePosition = protrudePosition;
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
                this.list.addAll(list);
            } else {
                this.list = list;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 设置凸显的文字的位置
     */
    public void setProtrudePosition(int protrudePosition) {
        // This only moves the highlight; itemClick is not called.
        this.protrudePosition = protrudePosition;
        notifyDataSetChanged();
    }

    /**
     * 获取所有的文字
     */
    public List getList() {
        return list;
    }

    /**
     * 获取当前文字
     */
    public Object getCurrentText() {
        // Throws if the list is null or the highlighted index is outside it, for example position
        // 3 of a two-item list.
        return list.get(protrudePosition);
    }

    @Override
    public ViewHolderTextColor onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderTextColor(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_center_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTextColor holder, int position) {
        holder.itemView.setId(position);
        // Example: with protrudePosition 2, row 2 gets protrudeColorId and every other row gets
        // normalColorId.
        holder.fill(list.get(position), position == protrudePosition ? protrudeColorId : normalColorId);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 回显文字
     */
    public abstract int setTextView(TextView textView, Object data);

    /**
     * 点击返回对应类型的 bean
     */
    public abstract void itemClick(Object bean);

    public class ViewHolderTextColor extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolderTextColor(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onBindViewHolder set the view id to the row position, so this marks the
                    // tapped row as highlighted before the callback runs.
                    protrudePosition = view.getId();
                    itemClick(list.get(view.getId()));
                    notifyDataSetChanged();
                }
            });
        }

        public void fill(Object data, int colorId) {
            textView.setGravity(setTextView(textView, data));
            // A zero id skips coloring, so the text keeps the color it already has.
            if (colorId != 0) {
                int color = ContextCompat.getColor(textView.getContext(), colorId);
                textView.setTextColor(color);
            }
        }
    }
}
