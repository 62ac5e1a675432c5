/*
 * Shows any list of items as single text rows; the subclass's setTextView fills the text and picks
 * the gravity, and itemClick reports taps. Each bound row gets its adapter position as its view
 * id. The tap listener, made once per holder, reads that id back to fetch the item from the list
 * held at that moment.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import java.util.List;

/**
 * 显示普通文字
 */
public abstract class AdapterText extends RecyclerView.Adapter<AdapterText.ViewHolderText> {
    /**
     * Holds the reference it was given. Null is allowed and counts as zero rows.
     */
    private List<Object> list;

    public AdapterText(List list) {
        this.list = list;
    }

    /**
     * 更新数据
     *
     * @param list    数据集合
     * @param isAddAll 是不是添加上去
     */
    public void update(List list, boolean isAddAll) {
        // A null argument is ignored, with no refresh. The new items are appended only when a list
        // is already held and isAddAll is true; otherwise the new list replaces the old reference.
        if (list != null) {
            if (this.list != null && isAddAll) {
                this.list.addAll(list);
            } else {
                this.list = list;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderText onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderText(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_center_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderText holder, int position) {
        // The position is kept as the view id so the click listener, built once per holder, can
        // find the item this row shows now.
        holder.itemView.setId(position);
        holder.fill(list.get(position));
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

    public class ViewHolderText extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolderText(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(list.get(view.getId()));
                }
            });
        }

        public void fill(Object data) {
            // The subclass's return value becomes the gravity, for example Gravity.CENTER.
            textView.setGravity(setTextView(textView, data));
        }
    }
}
