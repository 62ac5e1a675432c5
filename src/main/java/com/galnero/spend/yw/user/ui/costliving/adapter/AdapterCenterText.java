/*
 * Lists plain strings in rows inflated from item_center_text, and stores the row position as the
 * item view id at each bind. A tap on the text view calls the abstract itemClick with a string
 * looked up from the list by the tapped view's id.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;

import java.util.List;

/**
 * 文字居中
 */
public abstract class AdapterCenterText extends RecyclerView.Adapter<AdapterCenterText.ViewHolderCenterText> {
    private List<String> list;

    public AdapterCenterText(List<String> list) {
        this.list = list;
    }

    @Override
    public ViewHolderCenterText onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCenterText(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderCenterText holder, int position) {
        // The item view id holds the position so that a click handler can map a view back to its
        // list entry.
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderCenterText extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolderCenterText(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(list.get(v.getId()));
                }
            });
        }

        public void fill(String string) {
            // The null check lets binding skip the text when the layout has no view with id text.
            if (textView != null) {
                textView.setText(string);
            }
        }
    }

    public abstract void itemClick(String text);
}
