/*
 * Shows store categories in a RecyclerView, one text row per StoreClass.DataBean. The row layout
 * and holder reach BaseRVAdapter through getLayoutId and getViewHolder, and this class fills each
 * row with the category name. The base adapter's list is read both when a row is bound and when it
 * is tapped. A tapped row reports its category's id and name to the one listener set by
 * addOnItemClickListener; with no listener set, taps do nothing.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * 类目
 */
public class BusinessTypeRVAdapter extends BaseRVAdapter<StoreClass.DataBean, BusinessTypeRVAdapter.Holder> {

    private IOnItemClickListener mListener;

    public BusinessTypeRVAdapter(Context context, List<StoreClass.DataBean> itemList) {
        super(context, itemList);
    }

    @Override
    public void onBindViewHolder(BusinessTypeRVAdapter.Holder viewHolder, int position) {
        StoreClass.DataBean item = list.get(position);
        // Null entries are skipped, so no getter is called on null.
        if (item != null) {
            viewHolder.tv.setText(item.getBusinessTypeName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_textview;
    }

    @Override
    protected BusinessTypeRVAdapter.Holder getViewHolder(View view) {
        return new BusinessTypeRVAdapter.Holder(view);
    }

    public interface IOnItemClickListener {
        void onItemClick(String businessTypeId, String businessTypeName);
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void addOnItemClickListener(IOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_layout_textview)
        TextView tv;

        public Holder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, and it is negative (NO_POSITION) while the
                    // row is being removed or is not yet laid out, which the check below skips.
                    int position = getAdapterPosition();
                    if (mListener != null && position >= 0) {
                        mListener.onItemClick(list.get(position).getId(), list.get(position).getBusinessTypeName());
                    }
                }
            });
        }
    }
}
