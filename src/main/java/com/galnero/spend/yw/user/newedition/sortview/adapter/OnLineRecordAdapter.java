/*
 * Turns a flat list of discount records into rows for a list view that pins section headers, with
 * one header row per date label. inflaterItems groups the shared bills list by date label in a
 * TreeMap, then walks the groups in reverse key order, adding one header item followed by that
 * group's records. notifyDataSetChanged runs this rebuild before telling the list to redraw.
 * getView shows headers with the matching income total from countBeans, and shows records with
 * avatar, name, time, order number and amount. Row clicks go to the one registered listener.
 */
package com.galnero.spend.yw.user.newedition.sortview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.DiscountRecord;
import com.galnero.spend.yw.user.newedition.sortview.bean.RecordItem;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OnLineRecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {
    private Activity context;
    /**
     * Per-date totals; each header row searches this list for the entry whose date label equals
     * its own group name.
     */
    private List<DiscountRecord.DataBean.ListCountBean> countBeans;
    /**
     * 分组的数据
     */
    private TreeMap<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>> groupBills;
    /**
     * Flattened rows the list actually shows; empty until inflaterItems first runs, so getCount
     * returns 0 before the first notifyDataSetChanged.
     */
    private ArrayList<RecordItem> items;
    /**
     * Held by reference from the constructor; callers change this list and then call
     * notifyDataSetChanged to regroup it.
     */
    private ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills;

    /**
     * Only one listener is kept; each call to addOfflineChargeItemClickListener replaces the
     * previous one.
     */
    private IOfflineChargeItemClickListener mListener;

    public void inflaterItems() {
        // Both collections are cleared first so repeated rebuilds don't duplicate groups or rows.
        items.clear();
        groupBills.clear();
        for (DiscountRecord.DataBean.PageResult.ListBean bill : bills) {
            // Concatenating with an empty string makes a String key; a null label becomes the key
            // "null".
            String dateLabel = bill.getDateLabel() + "";
            if (groupBills != null && groupBills.containsKey(dateLabel)) {
                // Within a group, records keep the order they have in bills.
                groupBills.get(dateLabel).add(bill);
            } else {
                ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills = new ArrayList<>();
                bills.add(bill);
                groupBills.put(dateLabel, bills);
            }
        }
        // descendingMap walks keys in reverse natural String order, so labels "07" and "12" put
        // the "12" section first, then "07".
        for (Map.Entry<String, ArrayList<DiscountRecord.DataBean.PageResult.ListBean>> map : groupBills.descendingMap().
                entrySet()) {
            // Type 1 marks a header that carries the group key; the type 0 rows after it carry the
            // records.
            items.add(new RecordItem(1, map.getKey()));
            for (DiscountRecord.DataBean.PageResult.ListBean bill : map.getValue()) {
                items.add(new RecordItem(0, bill));
            }
        }
    }

    public OnLineRecordAdapter(Activity context, List<DiscountRecord.DataBean.ListCountBean> countBeans, ArrayList<DiscountRecord.DataBean.PageResult.ListBean> bills) {
        this.context = context;
        this.countBeans = countBeans;
        this.bills = bills;
        items = new ArrayList<>();
        groupBills = new TreeMap<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RecordItem item = (RecordItem) getItem(position);
        // A new view is inflated on every call, so a header layout is never bound as a record row
        // or the other way round.
        if (item.type == 1) {
            //分组头部view
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_offline_record_new, null);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_phone_record_date);
            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_record_price);
            tvTime.setText(item.groupName);
            // Linear search where the first matching label wins; with no match the price text
            // keeps whatever the layout sets.
            for (DiscountRecord.DataBean.ListCountBean countBean : countBeans) {
                if (countBean.getDateLabel().equals(item.groupName)) {
                    tvPrice.setText("收入总计¥" + FloatUtils.priceNums(countBean.getTotalCount()));
                    break;
                }
            }
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_received_record_old, null);
            ImageView ivHead = (ImageView) convertView.findViewById(R.id.iv_received_record_head);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_received_record_name);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_received_record_time);
            TextView tvMoney = (TextView) convertView.findViewById(R.id.tv_received_record_money);
            TextView tvStatus = (TextView) convertView.findViewById(R.id.tv_received_record_orderNum);
            View viewLine = convertView.findViewById(R.id.viewLine);
            // The click passes this row's RecordItem back, so a listener must have been added
            // before rows are tapped.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(item);
                }
            });
            // Each optional field is set only when non-null, otherwise the layout default stays;
            // the avatar is cropped by CircleTransform and shows a placeholder while it loads.
            if (item.photoUrl!=null)Glide.with(context).load(item.photoUrl).apply(new RequestOptions()
                    .optionalTransform(new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(ivHead);
            if (item.userName!=null)tvName.setText(item.userName);
            if (item.changeTime!=null)tvTime.setText(item.changeTime);
            if (item.getOrderNum()!=null)tvStatus.setText(item.getOrderNum());
            tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
            tvMoney.setText(FloatUtils.priceNums(item.payCount));
            // Hides the divider only under the last row of the whole list; the last row of every
            // other group keeps its divider.
            if (position == items.size() - 1) {
                viewLine.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        //返回分组头部view和正常的view
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only rows whose view type equals RecordItem.SECTION stay pinned at the top while
        // scrolling.
        return viewType == RecordItem.SECTION;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the 0 or 1 set in inflaterItems, which stays within the two types reported by
        // getViewTypeCount.
        return items.get(position).type;
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilding before the super call means getCount and getItem already match the bills list
        // when the list redraws.
        inflaterItems();
        super.notifyDataSetChanged();
    }

    public interface IOfflineChargeItemClickListener {
        void onItemClick(RecordItem item);
    }

    public void addOfflineChargeItemClickListener(IOfflineChargeItemClickListener listener) {
        this.mListener = listener;
    }
}
