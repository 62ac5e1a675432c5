/*
 * Draws a shipping timeline, with one row per tracking event showing its remark and time. Each
 * holder records the layout backgrounds of its top and bottom connectors when it is created. Each
 * bind within range restores those backgrounds first, then styles the row by position. The first
 * row gets a red marker and dark text, and later rows get a gray marker and gray text. The first
 * and last rows recolor their outer connector white.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.OrderDetail;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class LogisticsRVAdapter extends BaseRVAdapter<OrderDetail.DataBean.ShippingInfoVOBean.ResultBean.ListBean,LogisticsRVAdapter.Holder> {
    public LogisticsRVAdapter(Context context, List<OrderDetail.DataBean.ShippingInfoVOBean.ResultBean.ListBean> list){
        super(context,list);
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Positions beyond the list leave the holder untouched.
        if (list.size() > position){
            // Connectors get back their layout background before a style branch changes one.
            restoreBackground(holder.viewTop, holder.topBackground);
            restoreBackground(holder.viewBottom, holder.bottomBackground);
            // Example with three events: row 0 whitens its top connector, row 2 its bottom one,
            // and row 1 keeps both. With a single event, position 0 is also the last, but only
            // this first branch runs, so its bottom connector keeps the layout background.
            if(position == 0){
                holder.viewTop.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.iv.setBackgroundResource(R.drawable.shape_logistics_circle_red);
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.textColorBlackH2));
            }else if(position == list.size()-1) {
                holder.viewBottom.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.iv.setBackgroundResource(R.drawable.shape_logistics_circle_gray);
                holder.tvContent.setTextColor(Color.GRAY);
            }else {
                // The marker and the text color are set in every branch, so they need no reset the
                // way the connectors do.
                holder.iv.setBackgroundResource(R.drawable.shape_logistics_circle_gray);
                holder.tvContent.setTextColor(Color.GRAY);
            }
            OrderDetail.DataBean.ShippingInfoVOBean.ResultBean.ListBean bean = list.get(position);
            holder.tvContent.setText(bean.getRemark());
            holder.tvTime.setText(bean.getDatetime());

        }
    }

    private static Drawable.ConstantState layoutBackground(View view) {
        // A ConstantState is kept rather than the Drawable, so each restore can build a fresh
        // drawable. A view with no background yields null.
        return view.getBackground() == null ? null : view.getBackground().getConstantState();
    }

    private void restoreBackground(View view, Drawable.ConstantState state) {
        // A null state clears the background, which matches a connector that had none in the
        // layout.
        view.setBackground(state == null ? null : state.newDrawable(context.getResources()));
    }

    @Override
    protected Holder getViewHolder(View inflate) {
        return new Holder(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_logistics;
    }

    class Holder extends BaseRVHolder{
        @BindView(R.id.view_logistics_left_top)
        View viewTop;
        @BindView(R.id.view_logistics_left_bottom)
        View viewBottom;
        @BindView(R.id.view_logistics_left_choose)
        ImageView iv;
        @BindView(R.id.tv_logistics_content)
        TextView tvContent;
        @BindView(R.id.tv_logistics_time)
        TextView tvTime;
        Drawable.ConstantState topBackground;
        Drawable.ConstantState bottomBackground;

        public Holder(View itemView) {
            super(itemView);
            // viewTop and viewBottom are read right after super, so they must already be bound by
            // then. This runs before any bind has recolored them.
            topBackground = layoutBackground(viewTop);
            bottomBackground = layoutBackground(viewBottom);
        }
    }
}
