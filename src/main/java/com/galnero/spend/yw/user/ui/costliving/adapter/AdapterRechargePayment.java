/*
 * Shows RechargePayment entries as item_charge_payment tiles with a Glide image and a name.
 * Entries flagged gray have their image passed through the ColorfulToGrey transformation. The
 * position is saved as the item view id on bind, and a tile tap hands the matching entry to the
 * abstract itemClick. update replaces or extends the backing list and rebinds all tiles.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.RechargePayment;
import com.galnero.spend.yw.user.ui.costliving.util.ColorfulToGrey;

import java.util.List;

/**
 * 充值缴费
 */
public abstract class AdapterRechargePayment extends RecyclerView.Adapter<AdapterRechargePayment.ViewHolderRechargePayment> {
    private List<RechargePayment> list;

    public AdapterRechargePayment(List<RechargePayment> list) {
        this.list = list;
    }

    /**
     * 更新
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            // A replaced list is the caller's own object, so later changes the caller makes to it
            // appear at the next refresh.
            if (this.list == null || !alter) {
                this.list = list;
            } else {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderRechargePayment onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderRechargePayment(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderRechargePayment holder, int position) {
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tiles.
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderRechargePayment extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView textView;

        public ViewHolderRechargePayment(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id read here is the position written in onBindViewHolder.
                    itemClick(list.get(v.getId()));
                }
            });
        }

        public void fill(RechargePayment payment) {
            if (textView != null) {
                // The request is built first so the gray transformation can be added conditionally
                // before the image is loaded into the view.
                RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(payment.getImage());
                if (payment.isGray()) {
                    builder.apply(new RequestOptions().transform(new ColorfulToGrey())); // 转灰
                }
                builder.into(image);
                // Only the image request depends on the gray flag; the name is set the same way in
                // both cases.
                textView.setText(payment.getName());
            }
        }
    }

    public abstract void itemClick(RechargePayment rechargePayment);
}
