/*
 * Binds saved delivery addresses into list rows: name, masked phone, detailed address and a
 * default-address badge. Row actions are not handled here but posted on the app bus. The edit and
 * delete icons post an AddressEvent tagged "update" or "delete" with the row position, and a tap
 * on the row posts a ChooseAddressEvent. Listeners are set on every bind, replacing those from the
 * holder's previous item.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.otto.AddressEvent;
import com.galnero.spend.yw.user.otto.ChooseAddressEvent;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class AddressAdapter extends BaseRVAdapter<AddressEntity.Addr, AddressAdapter.Holder> {
    public AddressAdapter(Context mContext, List<AddressEntity.Addr> list) {
        super(mContext, list);
        // The context must be an Activity, since it is cast for the screen-width lookup. width is
        // static, so each new adapter overwrites the value shared by all of them.
        width = CommonUtils.getScreenWidth((Activity) mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Positions beyond the list and null entries are not bound, so such a reused holder keeps
        // what it showed before.
        if (list.size() > position) {
            AddressEntity.Addr addr = list.get(position);
            if (addr != null) {
                // Empty fields are cleared, so a reused holder does not keep the text it showed
                // before.
                if (StringUtils.isNotEmpty(addr.getConsigneeName())) {
                    holder.tvName.setText(addr.getConsigneeName());
                } else {
                    holder.tvName.setText("");
                }
                // Only 11-character numbers are masked. For example, "12345678901" becomes
                // "123****8901". Numbers of any other length clear the field.
                if (StringUtils.isNotEmpty(addr.getPhoneNum())&&addr.getPhoneNum().length()==11) {
                    String phone=addr.getPhoneNum().substring(0,3).toString()+"****"+addr.getPhoneNum().substring(addr.getPhoneNum().length()-4,addr.getPhoneNum().length()).toString();
                    holder.tvPhone.setText(phone);
                } else {
                    holder.tvPhone.setText("");
                }
                if (StringUtils.isNotEmpty(addr.getDetailsAddress())) {
                    holder.tvAddress.setText(addr.getDetailsAddress());
                } else {
                    holder.tvAddress.setText("");
                }
                // Only isDefault == 1 shows the badge; any other value hides it.
                if (addr.getIsDefault() == 1) {
                    holder.ivDefaulf.setVisibility(View.VISIBLE);
                } else {
                    holder.ivDefaulf.setVisibility(View.GONE);

                }
                // addr and position are captured at bind time, so the events carry the position
                // from the last bind. With an empty ReceiveAddressID, taps on edit and delete do
                // nothing.
                holder.ivUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isNotEmpty(addr.getReceiveAddressID())) {
                            AppBus.getInstance().post(new AddressEvent(addr, "update", position));
                        }
                    }
                });
                holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isNotEmpty(addr.getReceiveAddressID())) {
                            AppBus.getInstance().post(new AddressEvent(addr, "delete", position));
                        }
                    }
                });

                // Choosing posts for every address, whether or not it has an ID.
                holder.cl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppBus.getInstance().post(new ChooseAddressEvent(addr));
                    }
                });
            }
        }
    }

    static int width;

    @Override
    protected Holder getViewHolder(View itemview) {
        return new Holder(itemview);
    }

    /**
     * AddressAdapter$Holder_ViewBinding assigns these fields from the listed ids.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_address_name)
        TextView tvName;
        @BindView(R.id.tv_address_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_address_update)
        ImageView ivUpdate;
        @BindView(R.id.iv_default)
        ImageView ivDefaulf;
        @BindView(R.id.cl_content)
        ConstraintLayout cl;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
