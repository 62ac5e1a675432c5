/*
 * Lists withdrawal balance entries under date-label headers for a list view that pins section
 * headers. inflaterItems copies the entries of the bills list into a TreeMap grouped by label. It
 * then adds to items a type 1 ChildPayTheBillBean header per label, in reverse key order, each
 * followed by type 0 entries for that label. notifyDataSetChanged repeats this rebuild before the
 * list refreshes. getView shows each header with its withdrawal total from countBeans and each
 * entry with its type description, creation time and balance. No click handling is attached to
 * rows.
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
import com.galnero.spend.yw.user.newedition.bean.ChildPayTheBillBean;
import com.galnero.spend.yw.user.newedition.bean.PayTheBillBean;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RobRecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {
    private Activity context;
    /**
     * Totals per date label; a header shows the first entry whose label matches its group name.
     */
    private List<PayTheBillBean.DataBean.ListCountBean> countBeans;
    /**
     * 分组的数据
     */
    private TreeMap<String, ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean>> groupBills;
    /**
     * Flattened header and entry rows; all list callbacks read from here, and it is empty before
     * the first rebuild.
     */
    private ArrayList<ChildPayTheBillBean> items;
    /**
     * The caller's list, stored by reference; edit it and call notifyDataSetChanged to refresh the
     * grouping.
     */
    private ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean> bills;

    public void inflaterItems() {
        // Clearing first lets inflaterItems run many times without duplicating rows.
        items.clear();
        groupBills.clear();
        for (PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean bill : bills) {
            // Makes a String key from the label; a null label gives the key "null".
            String dateLabel = bill.getDateLabel() + "";
            if (groupBills != null && groupBills.containsKey(dateLabel)) {
                // Entries sharing a label stay in their original bills order.
                groupBills.get(dateLabel).add(bill);
            } else {
                ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean> bills = new ArrayList<>();
                bills.add(bill);
                groupBills.put(dateLabel, bills);
            }
        }
        // The reversed walk over String keys puts label "10" before "09", and "9" before "10",
        // since comparison is character by character.
        for (Map.Entry<String, ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean>> map : groupBills.descendingMap().
                entrySet()) {
            // A type 1 header carrying only the label comes before the type 0 entries that carry
            // each bill.
            items.add(new ChildPayTheBillBean(1, map.getKey()));
            for (PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean bill : map.getValue()) {
                items.add(new ChildPayTheBillBean(0, bill));
            }
        }
    }

    public RobRecordAdapter(Activity context, List<PayTheBillBean.DataBean.ListCountBean> countBeans, ArrayList<PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean> bills) {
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
    public int getViewTypeCount() {
        //返回分组头部view和正常的view
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only the view type equal to ChildPayTheBillBean.SECTION is pinned while scrolling.
        return viewType == ChildPayTheBillBean.SECTION;
    }

    @Override
    public int getItemViewType(int position) {
        // Values are 0 or 1 from inflaterItems, matching the two types reported by
        // getViewTypeCount.
        return items.get(position).type;
    }

    @Override
    public void notifyDataSetChanged() {
        // Regroups bills before notifying so that getCount and getView see the current data.
        inflaterItems();
        super.notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildPayTheBillBean item = (ChildPayTheBillBean) getItem(position);
        // Type 1 draws a header layout and anything else draws an entry layout; a new view is
        // inflated on each call.
        if (item.type == 1) {
            //分组头部view
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_offline_record_new, null);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_phone_record_date);
            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_record_price);
            tvTime.setText(item.groupName);
            // Linear search stopping at the first label match; with no match the total keeps the
            // layout's text.
            for (PayTheBillBean.DataBean.ListCountBean countBean : countBeans) {
                if (countBean.getDateLabel().equals(item.groupName)) {
                    tvPrice.setText("提现总计¥" + FloatUtils.priceNums(countBean.getTotalCount()));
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
            Glide.with(context).load("")
                    .apply(new RequestOptions().optionalTransform(new CircleTransform())
                            .placeholder(R.drawable.icon_round_logo).error(R.drawable.icon_round_logo)).into(ivHead);
            if (item.getTypeDesc()!=null)tvName.setText(item.getTypeDesc());
            // The creation time goes into the order-number view; when it is absent the view is
            // hidden with INVISIBLE, which keeps its space in the row.
            if (item.getCreateTime()!=null){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(item.getCreateTime());
            }else {
                tvStatus.setVisibility(View.INVISIBLE);
            }
            tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
            // The amount always shows the entry's balance in the one text color.
            tvMoney.setText(FloatUtils.priceNums(item.getBalance()));
            // Only the last row of the entire list hides its divider, not the last row of each
            // section.
            if (position == items.size() - 1) {
                viewLine.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

}
