// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.holder.Holder), not served by any registry: the
// holder of one banner page; initView finds its views once, updateUI shows an item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
