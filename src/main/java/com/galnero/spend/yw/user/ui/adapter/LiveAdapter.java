/*
 * Lists organizations by name and returns the tapped one to the screen that opened the host
 * Activity. Binding writes each entry's organization name into the holder's text view. A tap packs
 * the entry into a result Intent and closes the host. The context given to the constructor must
 * therefore be an Activity, or the casts in the click handler throw.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.io.Serializable;
import java.util.List;

public class LiveAdapter extends BaseRVAdapter<CompanyEntity.DataBean.ListBean,LiveAdapter.Holder> {
    public LiveAdapter(Context context,List<CompanyEntity.DataBean.ListBean> list){
        super(context,list);
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CompanyEntity.DataBean.ListBean bean = list.get(position);
        // A null bean or name clears the text, so a reused holder does not keep the name it
        // showed before.
        if (bean != null&&bean.getOrganizationName()!=null){
            holder.tv.setText(bean.getOrganizationName());
        } else {
            holder.tv.setText("");
        }
    }

    @Override
    protected Holder getViewHolder(View inflate) {
        return new Holder(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_live_query;
    }

    class Holder extends BaseRVHolder{
        @BindView(R.id.tv_live_query_name)
        TextView tv;
        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check skips taps while the holder has no position (-1), or after the
                    // list has shrunk below that position.
                    int pos = getAdapterPosition();
                    if (pos >= 0 && list.size() > pos){
                        Bundle bundle = new Bundle();
                        // The cast throws ClassCastException if the entry is not Serializable. The
                        // entry travels under the key "live_detail".
                        bundle.putSerializable("live_detail",(Serializable) list.get(pos));
                        Intent intent = new Intent();
                        // The result is set before finish, so the caller receives RESULT_OK
                        // together with this Intent.
                        intent.putExtras(bundle);
                        ((Activity)context).setResult(Activity.RESULT_OK, intent);
                        ((Activity)context).finish();
                    }
                }
            });
        }
    }
}
