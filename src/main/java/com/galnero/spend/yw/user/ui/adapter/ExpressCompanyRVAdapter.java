/*
 * Lists express companies by name. A tap posts the chosen ExpressCompanyEntity on the app bus, and
 * the superclass supplies the list, layout inflation and holder creation through getLayoutId and
 * getViewHolder.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;
import com.galnero.spend.yw.user.otto.ChooseCompanyEvent;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class ExpressCompanyRVAdapter extends BaseRVAdapter<ExpressCompanyEntity, ExpressCompanyRVAdapter.Holder> {
    public ExpressCompanyRVAdapter(Context context, List<ExpressCompanyEntity> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The text is getCom() of the entry at this position, with no null or empty handling.
        holder.tvName.setText(list.get(position).getCom());
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_express_company;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_express_company_name)
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard skips taps while the row has no adapter position or the list has
                    // shrunk before the adapter was notified.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()) {
                        // The selection leaves this adapter only as a ChooseCompanyEvent on
                        // AppBus.getInstance(). Whatever listens on that bus decides what the
                        // choice does.
                        AppBus.getInstance().post(new ChooseCompanyEvent(list.get(getAdapterPosition())));
                    }
                }
            });
        }
    }
}
