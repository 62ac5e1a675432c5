/*
 * Shows sign-in days as item_signin_day rows, each with an image loaded through Glide and a label
 * that joins a name string with a day number. Unlike the other adapters here it is concrete and
 * registers no click listener, so it only displays data. update replaces or appends to the backing
 * list and then rebinds every row.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.Signin;

import java.util.List;

/**
 * 签到天数
 */
public class AdapterSignin extends RecyclerView.Adapter<AdapterSignin.ViewHolderSignin> {
    private List<Signin> list;

    public AdapterSignin(List<Signin> list) {
        this.list = list;
    }

    /**
     * 更新
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            if (this.list == null || !alter) {
                // With alter false, or with no list held yet, the passed list replaces the current
                // one. Otherwise its items are appended, so 7 days plus 7 gives 14.
                this.list = list;
            } else {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderSignin onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderSignin(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_day, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderSignin holder, int position) {
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderSignin extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        public ViewHolderSignin(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.image);
            this.textView = (TextView) itemView.findViewById(R.id.text);
        }

        public void fill(Signin signin) {
            Glide.with(imageView.getContext()).load(signin.getImageResId()).into(imageView);
            // The format puts nothing between the name and the day, so a name "Day" with day 3
            // gives "Day3". getDay must return an integral type for %d to format it.
            textView.setText(String.format("%s%d", textView.getContext().getString(signin.getNameResId()), signin.getDay()));
        }
    }
}
