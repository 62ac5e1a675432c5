/*
 * Shows a user's spending records in a list view with pinned section headers, grouped by date
 * label. inflaterItems buckets the bills list passed to the constructor into a TreeMap keyed by
 * label. It then flattens the map in reverse key order into UserRecordItem rows: a type 1 header,
 * then each record of that group as type 0. notifyDataSetChanged always rebuilds first, so callers
 * edit bills and then call it. getView draws headers with the expense total looked up in
 * countBeans and draws records with store logo, store name, time, order number and original price.
 * Record clicks go to a single listener.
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
import com.galnero.spend.yw.user.newedition.bean.DiscountUserRecord;
import com.galnero.spend.yw.user.newedition.sortview.bean.UserRecordItem;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OnUserLineRecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {
    private Activity context;
    /**
     * Per-date totals used only by header rows, matched on the date label string.
     */
    private List<DiscountUserRecord.DataBean.ListCountBean> countBeans;
    /**
     * Scratch grouping rebuilt on every inflaterItems call; TreeMap keeps keys sorted so the
     * reversed walk orders the sections.
     */
    private TreeMap<String, ArrayList<DiscountUserRecord.DataBean.PageResultBean.ListBean>> groupBills;
    /**
     * What getCount, getItem and getItemViewType read; it stays empty until the first rebuild.
     */
    private ArrayList<UserRecordItem> items;
    /**
     * Same list object the caller passed in; it is not copied here, so outside changes show up at
     * the next rebuild.
     */
    private ArrayList<DiscountUserRecord.DataBean.PageResultBean.ListBean> bills;

    /**
     * Set through addOfflineItemClickListener; record rows call it on click.
     */
    private IOfflineItemClickListener mListener;

    public void inflaterItems() {
        // Clearing both first keeps a second rebuild from adding the same records again.
        items.clear();
        groupBills.clear();
        for (DiscountUserRecord.DataBean.PageResultBean.ListBean bill : bills) {
            // The label is turned into a String key; a null label becomes "null" and forms its own
            // group.
            String dateLabel = bill.getDateLabel() + "";
            if (groupBills != null && groupBills.containsKey(dateLabel)) {
                groupBills.get(dateLabel).add(bill);
            } else {
                // This local list shadows the field bills only inside this branch; it holds the
                // first record of a new label.
                ArrayList<DiscountUserRecord.DataBean.PageResultBean.ListBean> bills = new ArrayList<>();
                bills.add(bill);
                groupBills.put(dateLabel, bills);
            }
        }
        // Reverse order of String keys: labels "05" and "11" yield the "11" header and its records
        // before the "05" header.
        for (Map.Entry<String, ArrayList<DiscountUserRecord.DataBean.PageResultBean.ListBean>> map : groupBills.descendingMap().
                entrySet()) {
            //这里先放一个label项
            items.add(new UserRecordItem(1, map.getKey()));
            //再把每一项放进去
            for (DiscountUserRecord.DataBean.PageResultBean.ListBean bill : map.getValue()) {
                items.add(new UserRecordItem(0, bill));
            }
        }
    }

    public OnUserLineRecordAdapter(Activity context, List<DiscountUserRecord.DataBean.ListCountBean> countBeans, ArrayList<DiscountUserRecord.DataBean.PageResultBean.ListBean> bills) {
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
        // The cast holds because inflaterItems only adds UserRecordItem objects to items.
        final UserRecordItem item = (UserRecordItem) getItem(position);
        if (item.type == 1) {
            //分组头部view
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_offline_record_new, null);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_phone_record_date);
            TextView tvMoney = (TextView) convertView.findViewById(R.id.tv_record_price);
            tvTime.setText(item.groupName);
            // Stops at the first countBean whose label equals the header's group name; if none
            // matches, the total text is left as the layout has it.
            for (DiscountUserRecord.DataBean.ListCountBean countBean : countBeans) {
                if (countBean.getDateLabel().equals(item.groupName)) {
                    tvMoney.setText("支出总计¥" + FloatUtils.priceNums(countBean.getTotalCount()));
                    break;
                }
            }
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_received_record_old, null);
            ImageView headView = (ImageView) convertView.findViewById(R.id.iv_received_record_head);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_received_record_name);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_received_record_time);
            TextView tvMoney = (TextView) convertView.findViewById(R.id.tv_received_record_money);
            TextView tvStatus = (TextView) convertView.findViewById(R.id.tv_received_record_orderNum);
            View viewLine = convertView.findViewById(R.id.viewLine);
            // The listener receives the row's UserRecordItem, so addOfflineItemClickListener must
            // be called before any record row is clicked.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(item);
                }
            });
            // Logo, store name, time and order number are each bound only when non-null; the logo
            // is loaded with a circular transform and a placeholder.
            if (item.getLogo()!=null)Glide.with(context).load(item.getLogo()).apply(new RequestOptions()
                    .optionalTransform(new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(headView);
            if (item.getStoreName()!=null)tvName.setText(item.getStoreName());
            if (item.getCreateTime()!=null)tvTime.setText(item.getCreateTime());
            if (item.getOrderNumber()!=null)tvStatus.setText(item.getOrderNumber());
            tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
            // The amount is always set and takes the original price, not another price field.
            tvMoney.setText(FloatUtils.priceNums(item.getOriginalPrice()));
            // Compared against the full items list, so only the final row of the final section
            // drops its divider.
            if (position == items.size() - 1) {
                //如果是最后的就隐藏掉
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
        // Tells the list which view type to pin; only the type equal to UserRecordItem.SECTION is
        // pinned.
        return viewType == UserRecordItem.SECTION;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 1 for header items and 0 for record items, as built in inflaterItems.
        return items.get(position).type;
    }

    @Override
    public void notifyDataSetChanged() {
        // Regrouping here before the super call keeps the row count and rows consistent with bills
        // at redraw time.
        inflaterItems();
        super.notifyDataSetChanged();
    }

    public interface IOfflineItemClickListener{
        void onItemClick(UserRecordItem item);
    }

    public void addOfflineItemClickListener(IOfflineItemClickListener listener){
        // Replaces any earlier listener; only one is held.
        this.mListener=listener;
    }
}
