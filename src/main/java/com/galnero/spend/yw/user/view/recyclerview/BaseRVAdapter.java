package com.galnero.spend.yw.user.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: each row is inflated from getLayoutId and wrapped by
 * getViewHolder; subclasses bind rows from list and context.
 */
public abstract class BaseRVAdapter<T, H extends BaseRVHolder> extends RecyclerView.Adapter<H> {

    protected Context context;
    protected List<T> list;

    public BaseRVAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return getViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    protected abstract int getLayoutId();

    protected abstract H getViewHolder(View view);
}
