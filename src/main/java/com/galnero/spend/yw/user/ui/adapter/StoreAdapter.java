/*
 * Lists a seller's stores for switching, each with a round licence image, the store name and a
 * checkbox. The checkbox mirrors the bean's check flag on every bind. A tap does not change the
 * selection itself; it posts a ChooseStoreEvent with the row position on the AppBus, so any
 * selection change and refresh happen on the receiving side.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.otto.ChooseStoreEvent;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * 更换门店适配器
 */
public class StoreAdapter extends BaseRVAdapter<UserSeller.DataBean.SellerStoreListBean.ListBean, StoreAdapter.Holder> {

    public StoreAdapter(Context context, List<UserSeller.DataBean.SellerStoreListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_change_store;
    }

    @Override
    public void onBindViewHolder(StoreAdapter.Holder holder, int position) {
        UserSeller.DataBean.SellerStoreListBean.ListBean listBean=list.get(position);
        if (listBean != null) {
            // CircleTransform is applied as an optional transform, and the placeholder shows while
            // loading.
            Glide.with(context)
                    .load(listBean.getBussinessLicenseImgUrl())
                    .apply(new RequestOptions().optionalTransform(new CircleTransform())
                            .placeholder(R.drawable.ic_place_pic))
                    .into(holder.iv);
            // A null name leaves the text as it was, which on a recycled row is the previous
            // store's name.
            if (listBean.getStoreName()!=null){
                holder.tv.setText(listBean.getStoreName());
            }
            // The checked state comes only from the bean, so selection changes must update
            // isIscheck and rebind for the box to change.
            holder.cb.setChecked(listBean.isIscheck());
        }
    }

    @Override
    protected StoreAdapter.Holder getViewHolder(View view) {
        return new Holder(view);
    }

    class Holder extends BaseRVHolder {

        @BindView(R.id.iv_change_store_head)
        ImageView iv;
        @BindView(R.id.tv_change_store_name)
        TextView tv;
        @BindView(R.id.cb_change_store)
        CheckBox cb;
        public Holder(View itemView) {
            super(itemView);
            // Receivers get the adapter position at tap time. This can be NO_POSITION (-1) while
            // the row is being removed, so they must check it before indexing the list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选中门店
                    AppBus.getInstance().post(new ChooseStoreEvent(getAdapterPosition()));
                }
            });
        }
    }
}
