/*
 * Lists hotel search results. Each row shows a hotel's first image, name, address, star rating and
 * price, and a tap posts a HotelDetailEvent with the tapped hotel on the app event bus.
 * BaseRVAdapter supplies the list and context, and this class gives it the row layout and holder
 * through getLayoutId and getViewHolder. Each text view is written only when its value is
 * non-null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.HotelEntity;
import com.galnero.spend.yw.user.otto.HotelDetailEvent;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class HotelAdapter extends BaseRVAdapter<HotelEntity, HotelAdapter.Holder> {
    public HotelAdapter(Context context, List<HotelEntity> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HotelEntity entity = list.get(position);
        // A null entry is skipped entirely.
        if (entity != null) {
            // Loads the first image's small path, or nothing when there are no images. The
            // same placeholder is shown while loading and on error.
            String imgPath = entity.getImgs() != null && !entity.getImgs().isEmpty() ? entity.getImgs().get(0).getSmallImgPath() : null;
            Glide.with(context).load(imgPath).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic).error(R.drawable.ic_place_pic)).into(holder.ivPic);
            if (entity.getCnName() != null) {
                holder.tvName.setText(entity.getCnName());
            }
            if (entity.getAddress() != null) {
                holder.tvAddress.setText(entity.getAddress());
            }
            if (entity.getStarID() != null) {
                // Only the first character of the star ID is shown, followed by a fixed suffix.
                // For example, "5A" gives "5" plus the suffix.
                holder.tvType.setText(entity.getStarID().substring(0, 1).toString() + "星级");
            }
            // A start price that is not a number makes parseDouble throw. The exception is printed
            // and the price text is not written.
            try {
                if (entity.getStartPrice() != null) {
                    // displayed price is the start price raised by 10%
                    int price = (int) (Double.parseDouble(entity.getStartPrice()) * 1.1);
                    // Worked example: a start price of "100" gives 100 × 1.1 = 110.00000000000001,
                    // and the int cast truncates this toward zero to 110, shown after the yuan
                    // sign.
                    holder.tvMoney.setText("￥" + price);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hotel_search;
    }

    /**
     * Non-static so the click listener can read the adapter's list. The fields are assigned by
     * HotelAdapter$Holder_ViewBinding.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_hotel_search_pic)
        ImageView ivPic;
        @BindView(R.id.tv_hotel_search_name)
        TextView tvName;
        @BindView(R.id.tv_hotel_search_type)
        TextView tvType;
        @BindView(R.id.tv_hotel_search_address)
        TextView tvAddress;
        @BindView(R.id.tv_hotel_search_distance)
        TextView tvDistance;
        @BindView(R.id.tv_hotel_search_money)
        TextView tvMoney;

        public Holder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Posts only while the position is valid and below the list size.
                    int position = getAdapterPosition();
                    if (position >= 0 && list.size() > position) {
                        // The event carries the list's own entity object, not a copy.
                        AppBus.getInstance().post(new HotelDetailEvent(list.get(position)));
                    }
                }
            });
        }
    }
}
