/*
 * Shows payment record beans as item_payment_details rows: a Glide image, a "name | recharge
 * number" line, the pay time, and a status whose text and color both come from resource ids on the
 * bean. The position is saved as the item view id on bind, and a tap sends the matching bean to
 * the abstract itemClick. AdapterPaymentRecords nests one instance per group and fills it through
 * update with alter false.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;

import java.util.List;

/**
 * 支付(记录)
 */
public abstract class AdapterPaymentRecord extends RecyclerView.Adapter<AdapterPaymentRecord.ViewHolderPaymentRecord> {
    private List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> list;

    public AdapterPaymentRecord(List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> list) {
        this.list = list;
    }

    /**
     * 更新
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            // alter false stores the given list object itself. This is how the grouping adapter
            // swaps each nested list on rebind.
            if (this.list == null || !alter) {
                this.list = list;
            } else {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderPaymentRecord onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPaymentRecord(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderPaymentRecord holder, int position) {
        // The id is reset on each bind so a recycled view reports its current position when
        // tapped.
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderPaymentRecord extends RecyclerView.ViewHolder {
        private ImageView imageView; // 图片
        private TextView text,
                textTime,
                textStatus;

        public ViewHolderPaymentRecord(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            text = (TextView) itemView.findViewById(R.id.text);
            textTime = (TextView) itemView.findViewById(R.id.textTime);
            textStatus = (TextView) itemView.findViewById(R.id.textStatus);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(list.get(v.getId()));
                }
            });
        }

        public void fill(PaymentRecord.ListRechargeOrderPageInfoBean.ListBean payment) {
            Glide.with(imageView.getContext()).load(payment.getImageResId()).into(imageView);
            // The name is resolved from a string resource and joined to the recharge number with "
            // | ".
            text.setText(String.format("%s | %s", text.getContext().getString(payment.getNameResId()), payment.getRechargeNumber()));
            textTime.setText(payment.getPayTime());
            textStatus.setText(payment.getStatusResId());
            // ContextCompat turns the bean's color resource id into a color int before it is
            // applied as the text color.
            textStatus.setTextColor(ContextCompat.getColor(textStatus.getContext(), payment.getStatusTextColorId()));
        }
    }

    public abstract void itemClick(PaymentRecord.ListRechargeOrderPageInfoBean.ListBean paymentDetails);
}
