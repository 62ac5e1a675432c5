package com.galnero.spend.yw.user.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder whose @BindView fields are bound from the row view when it is built.
 */
public class BaseRVHolder extends RecyclerView.ViewHolder {

    public BaseRVHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
