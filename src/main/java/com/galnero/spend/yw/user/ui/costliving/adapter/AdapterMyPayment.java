/*
 * Shows MyPayment entries as item_my_payment rows with a Glide image, a name taken from a string
 * resource, and the account prefixed by the account view's hint text. The position is stored as
 * the item view id on bind, and a row tap passes the matching entry to the abstract itemClick.
 * update either replaces the backing list or appends to it, then rebinds all rows.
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
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;

import java.util.List;

/**
 * 我的缴纳
 */
public abstract class AdapterMyPayment extends RecyclerView.Adapter<AdapterMyPayment.ViewHolderMyPayment> {
    private List<MyPayment> list;

    public AdapterMyPayment(List<MyPayment> list) {
        this.list = list;
    }

    /**
     * 更新
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            // When nothing is held yet, the list is taken even with alter true, since there is
            // nothing to append to.
            if (this.list == null || !alter) {
                this.list = list;
            } else {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderMyPayment onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderMyPayment(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderMyPayment holder, int position) {
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the adapter can be created before data arrives.
        return list == null ? 0 : list.size();
    }

    public class ViewHolderMyPayment extends RecyclerView.ViewHolder {
        private ImageView image; // 图片
        private TextView text,
                textAccount;

        public ViewHolderMyPayment(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            text = (TextView) itemView.findViewById(R.id.text);
            textAccount = (TextView) itemView.findViewById(R.id.textAccount);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(list.get(v.getId()));
                }
            });
        }

        public void fill(MyPayment payment) {
            // This runs on every bind, before the image, the name resource and the account are
            // read below.
            payment.generateIncidentalMember();
            Glide.with(image.getContext()).load(payment.getImage()).into(image);
            // getNameResId feeds the resource-id overload of setText, so it must be a valid string
            // resource.
            text.setText(payment.getNameResId());
            // The prefix is the hint text defined in the layout. Once the text is set, the hint is
            // no longer shown.
            textAccount.setText(String.format("%s%s", textAccount.getHint().toString(), payment.getAccount()));
        }
    }

    public abstract void itemClick(MyPayment myPayment);
}
