/*
 * Shows LifePaymentAccount entries in a RecyclerView, one item_account row each, with an image
 * loaded through Glide and a text line built from the account's name, an account-number label and
 * the account value. Each bind stores the row's position as the item view id. The clear icon's
 * click handler reads that id back, looks up the account and hands it to the abstract itemClick,
 * which a subclass supplies. update and remove change the backing list and then rebind every row,
 * which also refreshes the stored positions.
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
import com.galnero.spend.yw.user.ui.costliving.model.LifePaymentAccount;

import java.util.List;

/**
 * 账号管理
 */
public abstract class AdapterAccountManager extends RecyclerView.Adapter<AdapterAccountManager.ViewHolderAccountManager> {
    private List<LifePaymentAccount> list;

    public AdapterAccountManager(List<LifePaymentAccount> list) {
        this.list = list;
    }

    /**
     * 更新
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            // With alter false, or when there is no list yet, the passed list object itself
            // becomes the backing list. With alter true its items are appended, so 3 rows plus 2
            // new ones gives 5. A null argument changes nothing and triggers no refresh.
            if (this.list == null || !alter) {
                this.list = list;
            } else {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 删除
     */
    public void remove(LifePaymentAccount account) {
        if (account != null) {
            // The list finds the entry to remove by equals. The full refresh rebinds every row, so
            // each item view id again matches its new position.
            list.remove(account);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderAccountManager onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderAccountManager(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderAccountManager holder, int position) {
        // 用 id 记录位置，供点击时取回
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderAccountManager extends RecyclerView.ViewHolder {
        private ImageView image,
                imageClear;
        private TextView textView;

        public ViewHolderAccountManager(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.text);
            imageClear = (ImageView) itemView.findViewById(R.id.imageClear);
            imageClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the id written in onBindViewHolder, not from the
                    // holder's adapter position.
                    itemClick(list.get(itemView.getId()));
                }
            });
        }

        public void fill(LifePaymentAccount account) {
            Glide.with(image.getContext()).load(account.getImageResId()).into(image);
            // The result has the shape name, " | ", the accountNumbers label, then the account
            // value with no separator before it.
            textView.setText(String.format("%s | %s%s", textView.getContext().getString(account.getNameResId()), textView.getContext().getString(R.string.accountNumbers), account.getAccount()));
        }
    }

    public abstract void itemClick(LifePaymentAccount account);
}
