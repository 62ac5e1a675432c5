/*
 * Lists integral orders in a RecyclerView, each row showing the product picture, name, label,
 * count and total, plus a logistics button when the order has a waybill number. onBindViewHolder
 * fills a row from the shared list and sets the button's listener on each bind with that row's
 * entity. The row's own listener is set once in the Holder; it reads the list at the current
 * adapter position and opens the integral product detail screen.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.IntegralOrderEntity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.ui.integral.mall.detail.IntegralMallDetailActivity;
import com.galnero.spend.yw.user.ui.order.logistics.LogisticsActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

@SuppressWarnings("ALL")
public class IntegralOrderRVAdapter extends BaseRVAdapter<IntegralOrderEntity, IntegralOrderRVAdapter.Holder> {

    public IntegralOrderRVAdapter(Context context, List<IntegralOrderEntity> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IntegralOrderEntity entity = list.get(position);
        if (entity != null) {
            // Glide shows the placeholder drawable while the image at getImgurl loads. Calling
            // into() on the same ImageView replaces any load left over from the row's previous
            // item.
            Glide.with(context).load(entity.getImgurl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivPic);

            // A null name or label clears the view. The count line is always rewritten.
            if (entity.getProductName() != null) {
                holder.tvName.setText(entity.getProductName());
            } else {
                holder.tvName.setText("");
            }

            if (entity.getLabels() != null) {
                holder.tvLabel.setText(entity.getLabels());
            } else {
                holder.tvLabel.setText("");
            }

            // getProductCount is joined as text, so a count of 3 shows "x3".
            holder.tvCount.setText("x" + entity.getProductCount());
            if (entity.getPrices() != null) {
                // With a count of 2 and prices "100", this shows "共2件,共计100". It is cleared
                // when prices is null.
                holder.tvMoney.setText("共" + entity.getProductCount() + "件,共计" + entity.getPrices());
            } else {
                holder.tvMoney.setText("");
            }

            if (entity.getWaybillNum() != null && !entity.getWaybillNum().isEmpty()) {
                // Visibility is set in both branches because the row view is reused. A row without
                // a waybill must hide a button that was shown for an earlier order.
                holder.tvOneBlack.setVisibility(View.VISIBLE);

                // A new listener replaces the one from the row's last bind and captures this
                // entity. A tap therefore uses the express and waybill values of the order shown
                // at bind time.
                holder.tvOneBlack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // LogisticsActivity reads the express company and the waybill number.
                        Bundle bundle = new Bundle();
                        bundle.putString("shippingCompanyCode", entity.getExpressNo());
                        bundle.putString("shippingCode", entity.getWaybillNum());
                        IntentUtils.startActivity(context, LogisticsActivity.class, bundle);
                    }
                });
            } else {
                holder.tvOneBlack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        // Item layout for each row; it must contain every id that the Holder binder requires.
        return R.layout.item_order_integral;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_order_integral_pic)
        ImageView ivPic;
        @BindView(R.id.tv_order_integral_name)
        TextView tvName;
        @BindView(R.id.tv_order_integral_color)
        TextView tvLabel;
        @BindView(R.id.tv_order_integral_count)
        TextView tvCount;
        @BindView(R.id.tv_order_integral_money)
        TextView tvMoney;
        @BindView(R.id.tv_order_one)
        TextView tvOneBlack;

        public Holder(View v) {
            super(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is ignored when the holder has no adapter position, when the
                    // position is past the end of the list, or when the item or its product id is
                    // null. Unlike the mall list, an empty id still opens the detail screen.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && list.get(getAdapterPosition()) != null && list.get(getAdapterPosition()).getIntegralProductID() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productID", list.get(getAdapterPosition()).getIntegralProductID());
                        IntentUtils.startActivity(context, IntegralMallDetailActivity.class, bundle);
                    }
                }
            });
        }
    }
}
